/*
 * media3 Player.Listener shared by two uses, selected by kind and paired with an untyped target.
 * With kind 0 the target is a PlayerRecorderViewModel. Once playback is ready, the player's
 * duration is stored on the current track, the track is emitted on playbackStateSubject, and the
 * listener detaches itself. Any other kind treats the target as a PlayerNotificationManager and
 * invalidates it in onEvents when a batch contains any of a fixed set of event codes. The
 * remaining callbacks only read kind.
 */
package app.ui.player;

import android.os.Handler;

import androidx.media3.exoplayer.ExoPlayer;

import java.util.List;

import com.ixnolor.android.core.application.util.view.PlayerRecorderViewModel;
import androidx.media3.common.AudioAttributes;
import androidx.media3.common.DeviceInfo;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.Player.Events;
import androidx.media3.common.Player.Listener;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;
import androidx.media3.common.text.CueGroup;

public final class PlayerEventDispatcher implements Listener {
    /**
     * kind decides both which callbacks act and how target is cast. A target of the wrong type
     * fails with ClassCastException only when a handling callback fires.
     */
    public final int kind;
    public final Object target;

    /**
     * Nothing ties kind to the target's type. The caller must pair 0 with a
     * PlayerRecorderViewModel and any other value with a PlayerNotificationManager.
     */
    public PlayerEventDispatcher(int i10, Object obj) {
        this.kind = i10;
        this.target = obj;
    }

    private final void ignoreVideoSize(VideoSize c0_) {
    }

    private final void ignorePlaybackParameters(PlaybackParameters j_) {
    }

    private final void ignoreCueList(List list) {
    }

    private final void ignoreCueGroup(CueGroup c_) {
    }

    private final void skipCueList(List list) {
    }

    private final void skipCueGroup(CueGroup c_) {
    }

    private final void ignoreEvents(Events events) {
    }

    private final void ignoreIsPlaying(boolean z10) {
    }

    private final void skipIsPlaying(boolean z10) {
    }

    private final void ignoreIsLoading(boolean z10) {
    }

    private final void skipIsLoading(boolean z10) {
    }

    private final void ignoreTimeline(MediaItem z_, int i10) {
    }

    private final void skipTimeline(MediaItem z_, int i10) {
    }

    private final void ignoreDeviceInfonDeviceInfoChanged(DeviceInfo c_) {
    }

    private final void skipDeviceInfonDeviceInfoChanged(DeviceInfo c_) {
    }

    private final void ignoreMediaItem(Player.Commands e_) {
    }

    private final void skipMediaItem(Player.Commands e_) {
    }

    private final void ignoreDeviceVolume(int i10, boolean z10) {
    }

    private final void skipDeviceVolume(int i10, boolean z10) {
    }

    private final void ignorePlayerError(PlaybackException i_) {
    }

    private final void skipPlayerError(PlaybackException i_) {
    }

    private final void ignorePlaybackState(int i10) {
    }

    private final void ignoreRepeatMode(int i10) {
    }

    private final void skipRepeatMode(int i10) {
    }

    private final void ignoreMediaMetadata(MediaMetadata h_) {
    }

    private final void ignoreAudioAttributes(AudioAttributes e_) {
    }

    private final void skipMediaMetadata(MediaMetadata h_) {
    }

    private final void ignorePlaylistMetadata(MediaMetadata h_) {
    }

    private final void skipAudioAttributes(AudioAttributes e_) {
    }

    private final void skipPlaylistMetadata(MediaMetadata h_) {
    }

    private final void ignorePlayWhenReady(int i10, boolean z10) {
    }

    private final void skipPlayWhenReady(int i10, boolean z10) {
    }

    private final void ignorePositionDiscontinuity(int i10, Player.PositionInfo m_, Player.PositionInfo m_1) {
    }

    private final void skipPositionDiscontinuity(int i10, Player.PositionInfo m_, Player.PositionInfo m_1) {
    }

    private final void ignoreFirstFrame() {
    }

    private final void skipFirstFrame() {
    }

    private final void ignoreAudioSessionId(int i10) {
    }

    private final void skipAudioSessionId(int i10) {
    }

    private final void ignoreShuffleMode(boolean z10) {
    }

    private final void skipShuffleMode(boolean z10) {
    }

    private final void ignoreSkipSilence(boolean z10) {
    }

    private final void skipSkipSilence(boolean z10) {
    }

    private final void ignoreSurfaceSize(int i10, int i11) {
    }

    private final void skipSurfaceSize(int i10, int i11) {
    }

    private final void skipPlaybackParameters(PlaybackParameters j_) {
    }

    private final void ignoreSuppressionReason(int i10) {
    }

    private final void skipSuppressionReason(int i10) {
    }

    private final void ignoreTrackSelection(TrackSelectionParameters x_) {
    }

    private final void skipTrackSelection(TrackSelectionParameters x_) {
    }

    private final void ignoreTracks(Tracks z_) {
    }

    private final void skipTracks(Tracks z_) {
    }

    private final void skipVideoSize(VideoSize c0_) {
    }

    /**
     * Like most callbacks here, the kind is read into a local and then ignored, so this event has
     * no effect for either kind.
     */
    @Override
    public final void onPlaylistMetadataChanged(MediaMetadata h_) {
        int kind = this.kind;
    }

    @Override
    public final void onAudioAttributesChanged(AudioAttributes e_) {
        int kind = this.kind;
    }

    /**
     * Playing-state changes are not used. Kind 0 waits on the playback state instead.
     */
    @Override
    public final void onIsPlayingChanged(boolean z10) {
        int kind = this.kind;
    }

    @Override
    public final void onPlaybackParametersChanged(PlaybackParameters j_) {
        int kind = this.kind;
    }

    @Override
    public final void onRepeatModeChanged(int i10) {
        int kind = this.kind;
    }

    @Override
    public final void onMediaItemTransition(MediaItem z_, int i10) {
        int kind = this.kind;
    }

    @Override
    public final void onAudioSessionIdChanged(int i10) {
        int kind = this.kind;
    }

    @Override
    public final void onPlaybackSuppressionReasonChanged(int i10) {
        int kind = this.kind;
    }

    @Override
    public final void onTrackSelectionParametersChanged(TrackSelectionParameters x_) {
        int kind = this.kind;
    }

    @Override
    public final void onIsLoadingChanged(boolean z10) {
        int kind = this.kind;
    }

    @Override
    public final void onRenderedFirstFrame() {
        int kind = this.kind;
    }

    @Override
    public final void onShuffleModeEnabledChanged(boolean z10) {
        int kind = this.kind;
    }

    @Override
    public final void onCues(List list) {
        int kind = this.kind;
    }

    @Override
    public final void onDeviceVolumeChanged(int i10, boolean z10) {
        int kind = this.kind;
    }

    @Override
    public final void onPositionDiscontinuity(Player.PositionInfo m_, Player.PositionInfo m_1, int i10) {
        int kind = this.kind;
    }

    @Override
    public final void onPlayWhenReadyChanged(boolean z10, int i10) {
        int kind = this.kind;
    }

    @Override
    public final void onDeviceInfoChanged(DeviceInfo c_) {
        int kind = this.kind;
    }

    /**
     * Errors are handled by neither kind, so nothing in this class detaches the listener after a
     * failed load.
     */
    @Override
    public final void onPlayerErrorChanged(PlaybackException i_) {
        int kind = this.kind;
    }

    @Override
    public final void onPlaybackStateChanged(int i10) {
        // Only kind 0 reacts to playback state. For other kinds this is a no-op.
        switch (this.kind) {
            case 0:
                // once ready, publish the track duration and stop listening
                if (i10 == 3) {
                    PlayerRecorderViewModel playerRecorderViewModel = (PlayerRecorderViewModel) this.target;
                    PlaybackState playerHolder = playerRecorderViewModel.playerHolder;
                    Track track = playerHolder.track;
                    // With no current track nothing is emitted, but the listener is still removed
                    // below, so later ready states go unseen.
                    if (track != null) {
                        ExoPlayer player = playerHolder.player;
                        // Example: a player reporting 12000 ms sets duration to 12000 before
                        // emitting. With no player the duration becomes null, yet the track is
                        // still emitted.
                        track.duration = player != null ? Long.valueOf(((ExoPlayer) player).getDuration()) : null;
                        playerRecorderViewModel.playbackStateSubject.onNext(track);
                    }
                    // Removal goes through the holder's player field. If that field is null, the
                    // listener stays attached.
                    ExoPlayer currentPlayer = playerRecorderViewModel.playerHolder.player;
                    if (currentPlayer != null) {
                        ((ExoPlayer) currentPlayer).removeListener(this);
                    }
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void onTracksChanged(Tracks z_) {
        int kind = this.kind;
    }

    @Override
    public final void onMediaMetadataChanged(MediaMetadata h_) {
        int kind = this.kind;
    }

    @Override
    public final void onSkipSilenceEnabledChanged(boolean z10) {
        int kind = this.kind;
    }

    @Override
    public final void onCues(CueGroup c_) {
        int kind = this.kind;
    }

    @Override
    public final void onSurfaceSizeChanged(int i10, int i11) {
        int kind = this.kind;
    }

    @Override
    public final void onEvents(Player player, Events events) {
        // Kind 0 reacts only in onPlaybackStateChanged, so it does nothing here.
        switch (this.kind) {
            case 0:
                break;
            default:
                // containsAny checks the whole batch delivered in one call, so several matching
                // changes cause a single invalidate, asking the manager to rebuild its
                // notification.
                if (events.containsAny(4, 5, 7, 0, 12, 11, 8, 9, 14)) {
                    ((androidx.media3.ui.PlayerNotificationManager) this.target).invalidate();
                }
                break;
        }
    }

    @Override
    public final void onVideoSizeChanged(VideoSize c0_) {
        // Video size and available-command changes are ignored for both kinds.
        int kind = this.kind;
    }

    @Override
    public final void onAvailableCommandsChanged(Player.Commands e_) {
        int kind = this.kind;
    }
}
