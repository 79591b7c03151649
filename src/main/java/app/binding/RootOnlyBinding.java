/*
 * Wraps a single ConstraintLayout with no child views, and getRoot() returns it as given.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import ui.view.ViewProvider;

public final class RootOnlyBinding implements ViewProvider {
    @NonNull
    public final ConstraintLayout root;

    public RootOnlyBinding(@NonNull ConstraintLayout root) {
        this.root = root;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
