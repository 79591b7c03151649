package app.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import ui.view.ViewProvider;

/**
 * Binding of the loading overlay shown over a playing unit: progress indicator, message text and
 * the dimming view. Built by unit.videoandaudio.LazyBindingFactory.
 */
public final class LoadingOverlayBinding implements ViewProvider {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ProgressBar progressIndicator;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final View overlayView;

    public LoadingOverlayBinding(@NonNull ConstraintLayout root, @NonNull ProgressBar progressIndicator,
        @NonNull TextView messageText, @NonNull View overlayView) {
        this.root = root;
        this.progressIndicator = progressIndicator;
        this.messageText = messageText;
        this.overlayView = overlayView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
