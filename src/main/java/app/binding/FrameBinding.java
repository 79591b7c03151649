/*
 * Wraps a single FrameLayout as a binding with no child views.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import ui.view.ViewProvider;

public final class FrameBinding implements ViewProvider {
    @NonNull
    public final FrameLayout root;

    public FrameBinding(@NonNull FrameLayout root) {
        this.root = root;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static FrameBinding bind(@NonNull View rootView) {
        // @NonNull is only an annotation, so a null argument is caught here with a
        // NullPointerException naming rootView. A non-FrameLayout argument throws
        // ClassCastException at the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new FrameBinding((FrameLayout) rootView);
    }
}
