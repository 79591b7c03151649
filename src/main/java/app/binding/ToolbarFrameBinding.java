/*
 * Holds a ConstraintLayout root with a ToolbarTop and a FrameLayout container given by the caller.
 * getRoot() returns the root, and the class itself looks nothing up.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixnolor.android.core.application.ui.toolbar_top.ToolbarTop;

import ui.view.ViewProvider;

public final class ToolbarFrameBinding implements ViewProvider {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final ToolbarTop toolbar;

    /**
     * Arguments are stored in order. Container and toolbar differ in type, so they cannot be
     * swapped silently.
     */
    public ToolbarFrameBinding(@NonNull ConstraintLayout root, @NonNull FrameLayout container,
        @NonNull ToolbarTop toolbar) {
        this.root = root;
        this.container = container;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
