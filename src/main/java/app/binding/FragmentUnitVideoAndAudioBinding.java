package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;

import ui.view.ViewProvider;

/**
 * Binding of fragment_unit_video_and_audio: the speed options card, the player and the subtitles
 * banner (built by unit.videoandaudio.VideoAndAudioBindingFactory).
 */
public final class FragmentUnitVideoAndAudioBinding implements ViewProvider {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ActionBinding speedOptions;

    @NonNull
    public final PlayerView playerView;

    @NonNull
    public final BannerBinding subtitles;

    /** The player's controls, looked up in its controller (see Controls). */
    @NonNull
    public final Controls controls;

    public FragmentUnitVideoAndAudioBinding(@NonNull ConstraintLayout root,
        @NonNull ActionBinding speedOptions, @NonNull PlayerView playerView,
        @NonNull BannerBinding subtitles) {
        this.root = root;
        this.speedOptions = speedOptions;
        this.playerView = playerView;
        this.subtitles = subtitles;
        this.controls = new Controls(playerView);
    }

    /**
     * The player controller's layout (id controller_layout), or null while the player view's
     * controller holds none; ViewMarginAdjuster places the speed options against it.
     */
    public static final class Controls {
        public final ConstraintLayout controllerLayout;

        public Controls(@NonNull PlayerView playerView) {
            View view = playerView.findViewById(com.ixnolor.android.application.R.id.controller_layout);
            this.controllerLayout = view instanceof ConstraintLayout ? (ConstraintLayout) view : null;
        }
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
