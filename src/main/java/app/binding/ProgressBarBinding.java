/*
 * Binds a FrameLayout whose child ProgressBar is found by id, throwing a NullPointerException that
 * names the id when the bar is absent; getRoot returns the frame.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import ui.view.ViewProvider;

import androidx.viewbinding.ViewBindings;
import com.ixnolor.android.application.R;

public final class ProgressBarBinding implements ViewProvider {
    public final ProgressBar progressBar;
    public final FrameLayout rootFrame;

    public ProgressBarBinding(FrameLayout frameLayout, ProgressBar progressBar) {
        this.rootFrame = frameLayout;
        this.progressBar = progressBar;
    }

    public static ProgressBarBinding bind(View view) {
        int id = R.id.progressBar;
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, id);
        if (progressBar == null) {
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The root is cast only after the child lookup succeeds, so a root that is not a
        // FrameLayout throws ClassCastException here instead of the missing-view error.
        return new ProgressBarBinding((FrameLayout) view, progressBar);
    }

    @Override // ui.view.ViewProvider
    public View getRoot() {
        return this.rootFrame;
    }
}
