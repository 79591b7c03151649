/*
 * Pairs a FrameLayout root with a ProgressBar given by the caller. getRoot() returns the root, and
 * the class does no lookup or checking of its own.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import ui.view.ViewProvider;

public final class FrameProgressBinding implements ViewProvider {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final ProgressBar progressBar;

    public FrameProgressBinding(@NonNull FrameLayout root, @NonNull ProgressBar progressBar) {
        this.root = root;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
