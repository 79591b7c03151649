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

    public FragmentUnitVideoAndAudioBinding(@NonNull ConstraintLayout root,
        @NonNull ActionBinding speedOptions, @NonNull PlayerView playerView,
        @NonNull BannerBinding subtitles) {
        this.root = root;
        this.speedOptions = speedOptions;
        this.playerView = playerView;
        this.subtitles = subtitles;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
