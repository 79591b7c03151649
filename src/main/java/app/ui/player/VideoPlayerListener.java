/*
 * media3 Player.Listener that links one ExoPlayer to a PlayerRecorderViewModel. Only
 * onIsPlayingChanged acts. It forwards each playing flag to isPlayingSubject. When playback stops
 * at or past the end, it rewinds the view model's player to the start and pauses this player.
 * Every other callback is empty.
 */
package app.ui.player;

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

public final class VideoPlayerListener implements Listener {
    /**
     * player supplies the position and duration that are checked. viewHolder supplies the player
     * that is rewound and the subject that is notified.
     */
    public final ExoPlayer player;
    public final PlayerRecorderViewModel viewHolder;

    public VideoPlayerListener(ExoPlayer exoPlayerImpl, PlayerRecorderViewModel playerRecorderViewModel) {
        this.player = exoPlayerImpl;
        this.viewHolder = playerRecorderViewModel;
    }

    @Override
    public final void onPlaylistMetadataChanged(MediaMetadata h_) {
    }

    @Override
    public final void onAudioAttributesChanged(AudioAttributes e_) {
    }

    @Override
    public final void onIsPlayingChanged(boolean z10) {
        PlayerRecorderViewModel viewHolder = this.viewHolder;
        if (!z10) {
            // The check uses >=, so a position beyond the duration is handled as one equal to it. The
            // holder's player is reached separately from this player, and this branch only runs
            // when playback stops.
            ExoPlayer player = this.player;
            // playback stopped at the end: rewind to the start
            if (player.getCurrentPosition() >= player.getDuration()) {
                // If the holder has no player, the seek is skipped but this player is still
                // paused, so it stays at the end.
                ExoPlayer exoPlayer = viewHolder.playerHolder.player;
                if (exoPlayer != null) {
                    exoPlayer.seekTo(0L);
                }
                player.pause();
            }
        }
        // The flag is emitted after any rewind, for both true and false, so subscribers see each
        // stop, including the one at the end.
        Boolean isPlaying = z10;
        viewHolder.isPlayingSubject.onNext(isPlaying);
    }

    @Override
    public final void onPlaybackParametersChanged(PlaybackParameters j_) {
    }

    @Override
    public final void onRepeatModeChanged(int i10) {
    }

    @Override
    public final void onMediaItemTransition(MediaItem z_, int i10) {
    }

    @Override
    public final void onAudioSessionIdChanged(int i10) {
    }

    @Override
    public final void onPlaybackSuppressionReasonChanged(int i10) {
    }

    @Override
    public final void onTrackSelectionParametersChanged(TrackSelectionParameters x_) {
    }

    @Override
    public final void onIsLoadingChanged(boolean z10) {
    }

    @Override
    public final void onRenderedFirstFrame() {
    }

    @Override
    public final void onShuffleModeEnabledChanged(boolean z10) {
    }

    @Override
    public final void onCues(List list) {
    }

    @Override
    public final void onDeviceVolumeChanged(int i10, boolean z10) {
    }

    @Override
    public final void onPositionDiscontinuity(Player.PositionInfo m_, Player.PositionInfo m_1, int i10) {
    }

    @Override
    public final void onPlayWhenReadyChanged(boolean z10, int i10) {
    }

    @Override
    public final void onDeviceInfoChanged(DeviceInfo c_) {
    }

    @Override
    public final void onPlayerErrorChanged(PlaybackException i_) {
    }

    /**
     * Playback state is ignored here. The end of playback is detected only through the playing
     * flag.
     */
    @Override
    public final void onPlaybackStateChanged(int i10) {
    }

    @Override
    public final void onTracksChanged(Tracks z_) {
    }

    @Override
    public final void onMediaMetadataChanged(MediaMetadata h_) {
    }

    @Override
    public final void onSkipSilenceEnabledChanged(boolean z10) {
    }

    @Override
    public final void onCues(CueGroup c_) {
    }

    @Override
    public final void onSurfaceSizeChanged(int i10, int i11) {
    }

    /**
     * Batched events are not used. Only the individual playing-state callback matters.
     */
    @Override
    public final void onEvents(Player player, Events events) {
    }

    @Override
    public final void onVideoSizeChanged(VideoSize c0_) {
    }

    @Override
    public final void onAvailableCommandsChanged(Player.Commands e_) {
    }
}
