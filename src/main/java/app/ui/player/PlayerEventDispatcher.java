package app.ui.player;

import android.os.Handler;

import androidx.media3.exoplayer.ExoPlayer;

import java.util.List;

import com.ixnolor.android.core.application.util.view.PlayerRecorderViewModel;
import androidx.media3.common.Player.Events;
import androidx.media3.common.Player.Listener;

/**
 * Listener whose behaviour depends on kind. Kind 0 waits for the ready state of a
 * PlayerRecorderViewModel. Any other kind forwards selected events to a handler held by target.
 * target is cast without a check, so its type must match the kind.
 */
public final class PlayerEventDispatcher implements Listener {
    public final int kind;
    public final Object target;

    public PlayerEventDispatcher(int i10, Object obj) {
        this.kind = i10;
        this.target = obj;
    }

    private final void ignoreVideoSize(n0.c0_2 c0_) {
    }

    private final void ignorePlaybackParameters(n0.J_2 j_) {
    }

    private final void ignoreCueList(List list) {
    }

    private final void ignoreCueGroup(p0.c_2 c_) {
    }

    private final void skipCueList(List list) {
    }

    private final void skipCueGroup(p0.c_2 c_) {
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

    private final void ignoreTimeline(n0.z_2 z_, int i10) {
    }

    private final void skipTimeline(n0.z_2 z_, int i10) {
    }

    private final void ignoreDeviceInfo(n0.C_2 c_) {
    }

    private final void skipDeviceInfo(n0.C_2 c_) {
    }

    private final void ignoreMediaItem(n0.E_2 e_) {
    }

    private final void skipMediaItem(n0.E_2 e_) {
    }

    private final void ignoreDeviceVolume(int i10, boolean z10) {
    }

    private final void skipDeviceVolume(int i10, boolean z10) {
    }

    private final void ignorePlayerError(n0.I_2 i_) {
    }

    private final void skipPlayerError(n0.I_2 i_) {
    }

    private final void ignorePlaybackState(int i10) {
    }

    private final void ignoreRepeatMode(int i10) {
    }

    private final void skipRepeatMode(int i10) {
    }

    private final void ignoreMediaMetadata(n0.H_2 h_) {
    }

    private final void ignoreAudioAttributes(n0.e_2 e_) {
    }

    private final void skipMediaMetadata(n0.H_2 h_) {
    }

    private final void ignorePlaylistMetadata(n0.H_2 h_) {
    }

    private final void skipAudioAttributes(n0.e_2 e_) {
    }

    private final void skipPlaylistMetadata(n0.H_2 h_) {
    }

    private final void ignorePlayWhenReady(int i10, boolean z10) {
    }

    private final void skipPlayWhenReady(int i10, boolean z10) {
    }

    private final void ignorePositionDiscontinuity(int i10, n0.M_2 m_, n0.M_2 m_1) {
    }

    private final void skipPositionDiscontinuity(int i10, n0.M_2 m_, n0.M_2 m_1) {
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

    private final void skipPlaybackParameters(n0.J_2 j_) {
    }

    private final void ignoreSuppressionReason(int i10) {
    }

    private final void skipSuppressionReason(int i10) {
    }

    private final void ignoreTrackSelection(n0.X_2 x_) {
    }

    private final void skipTrackSelection(n0.X_2 x_) {
    }

    private final void ignoreTracks(n0.Z_2 z_) {
    }

    private final void skipTracks(n0.Z_2 z_) {
    }

    private final void skipVideoSize(n0.c0_2 c0_) {
    }

    /**
     * Callbacks that only read kind do nothing for either kind.
     */
    @Override
    public final void A(n0.H_2 h_) {
        int kind = this.kind;
    }

    @Override
    public final void B(n0.e_2 e_) {
        int kind = this.kind;
    }

    @Override
    public final void onIsPlayingChanged(boolean z10) {
        int kind = this.kind;
    }

    @Override
    public final void F(n0.J_2 j_) {
        int kind = this.kind;
    }

    @Override
    public final void a(int i10) {
        int kind = this.kind;
    }

    @Override
    public final void b(n0.z_2 z_, int i10) {
        int kind = this.kind;
    }

    @Override
    public final void d(int i10) {
        int kind = this.kind;
    }

    @Override
    public final void f(int i10) {
        int kind = this.kind;
    }

    @Override
    public final void g(n0.X_2 x_) {
        int kind = this.kind;
    }

    @Override
    public final void h(boolean z10) {
        int kind = this.kind;
    }

    @Override
    public final void onRenderedFirstFrame() {
        int kind = this.kind;
    }

    @Override
    public final void j(boolean z10) {
        int kind = this.kind;
    }

    @Override
    public final void onCues(List list) {
        int kind = this.kind;
    }

    @Override
    public final void l(int i10, boolean z10) {
        int kind = this.kind;
    }

    @Override
    public final void m(int i10, n0.M_2 m_, n0.M_2 m_1) {
        int kind = this.kind;
    }

    @Override
    public final void n(int i10, boolean z10) {
        int kind = this.kind;
    }

    @Override
    public final void o(n0.C_2 c_) {
        int kind = this.kind;
    }

    @Override
    public final void p(n0.I_2 i_) {
        int kind = this.kind;
    }

    @Override
    public final void onPlaybackStateChanged(int i10) {
        switch (this.kind) {
            // Only state 3, the ready state, triggers work. Earlier states leave the listener
            // attached.
            case 0:
                // once ready, publish the track duration and stop listening
                if (i10 == 3) {
                    PlayerRecorderViewModel playerRecorderViewModel = (PlayerRecorderViewModel) this.target;
                    PlayerHolder playerHolder = playerRecorderViewModel.playerHolder;
                    Track track = playerHolder.track;
                    // Duration is null when the holder has no player. The track is published in
                    // both cases, but only when a track exists.
                    if (track != null) {
                        ExoPlayer player = playerHolder.player;
                        track.duration = player != null ? Long.valueOf(((ExoPlayer) player).J1()) : null;
                        playerRecorderViewModel.playbackStateSubject.onNext(track);
                    }
                    // The listener detaches after the first ready state, even when no track was
                    // set. Later ready states are therefore never republished.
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
    public final void r(n0.Z_2 z_) {
        int kind = this.kind;
    }

    @Override
    public final void s(n0.H_2 h_) {
        int kind = this.kind;
    }

    @Override
    public final void u(boolean z10) {
        int kind = this.kind;
    }

    @Override
    public final void v(p0.c_2 c_) {
        int kind = this.kind;
    }

    @Override
    public final void onSurfaceSizeChanged(int i10, int i11) {
        int kind = this.kind;
    }

    @Override
    public final void onEvents(Events events) {
        // Kind 0 ignores batched events.
        switch (this.kind) {
            case 0:
                break;
            default:
                // Any listed event flag schedules message 1 on the handler. The hasMessages check
                // keeps at most one such message queued, so a burst of events leads to a single
                // update.
                if (events.containsAny(4, 5, 7, 0, 12, 11, 8, 9, 14)) {
                    Handler handler = ((r1.u_2) this.target).f;
                    if (!handler.hasMessages(1)) {
                        handler.sendEmptyMessage(1);
                    }
                }
                break;
        }
    }

    @Override
    public final void y(n0.c0_2 c0_) {
        int kind = this.kind;
    }

    @Override
    public final void z(n0.E_2 e_) {
        int kind = this.kind;
    }
}
