package app.ui.player;

import androidx.media3.exoplayer.ExoPlayer;

import java.util.List;

import com.ixnolor.android.core.application.util.view.PlayerRecorderViewModel;
import androidx.media3.common.Player.Events;
import androidx.media3.common.Player.Listener;

/**
 * Player listener that reacts only to playing-state changes. Every other callback does nothing.
 */
public final class VideoPlayerListener implements Listener {
    public final ExoPlayer player;
    public final PlayerRecorderViewModel viewHolder;

    public VideoPlayerListener(ExoPlayer exoPlayerImpl, PlayerRecorderViewModel playerRecorderViewModel) {
        this.player = exoPlayerImpl;
        this.viewHolder = playerRecorderViewModel;
    }

    @Override
    public final void A(n0.H_2 h_) {
    }

    @Override
    public final void B(n0.e_2 e_) {
    }

    @Override
    public final void onIsPlayingChanged(boolean z10) {
        PlayerRecorderViewModel viewHolder = this.viewHolder;
        if (!z10) {
            // The check uses >=, so E1 beyond J1 is handled the same as E1 equal to J1. The
            // holder's player is reached separately from this player, and this branch only runs
            // when playback stops.
            ExoPlayer player = this.player;
            // playback stopped at the end: rewind to the start
            if (player.E1() >= player.J1()) {
                ExoPlayer exoPlayer = viewHolder.playerHolder.player;
                if (exoPlayer != null) {
                    ((Ah.b_2) exoPlayer).n1(0L, 5);
                }
                player.i1();
            }
        }
        // The state is published on every call, after any end handling, so subscribers get false
        // once stopping work has been done.
        Boolean isPlaying = z10;
        viewHolder.isPlayingSubject.onNext(isPlaying);
    }

    @Override
    public final void F(n0.J_2 j_) {
    }

    @Override
    public final void a(int i10) {
    }

    @Override
    public final void b(n0.z_2 z_, int i10) {
    }

    @Override
    public final void d(int i10) {
    }

    @Override
    public final void f(int i10) {
    }

    @Override
    public final void g(n0.X_2 x_) {
    }

    @Override
    public final void h(boolean z10) {
    }

    @Override
    public final void onRenderedFirstFrame() {
    }

    @Override
    public final void j(boolean z10) {
    }

    @Override
    public final void onCues(List list) {
    }

    @Override
    public final void l(int i10, boolean z10) {
    }

    @Override
    public final void m(int i10, n0.M_2 m_, n0.M_2 m_1) {
    }

    @Override
    public final void n(int i10, boolean z10) {
    }

    @Override
    public final void o(n0.C_2 c_) {
    }

    @Override
    public final void p(n0.I_2 i_) {
    }

    @Override
    public final void onPlaybackStateChanged(int i10) {
    }

    @Override
    public final void r(n0.Z_2 z_) {
    }

    @Override
    public final void s(n0.H_2 h_) {
    }

    @Override
    public final void u(boolean z10) {
    }

    @Override
    public final void v(p0.c_2 c_) {
    }

    @Override
    public final void onSurfaceSizeChanged(int i10, int i11) {
    }

    @Override
    public final void onEvents(Events events) {
    }

    @Override
    public final void y(n0.c0_2 c0_) {
    }

    @Override
    public final void z(n0.E_2 e_) {
    }
}
