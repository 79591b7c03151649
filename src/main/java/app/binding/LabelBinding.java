/*
 * Pairs a text label with its ConstraintLayout root and a kind value chosen by the caller.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import ui.view.ViewProvider;

public final class LabelBinding implements ViewProvider {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView label;

    /**
     * Identifies the layout this binding was created for.
     */
    public final int kind;

    public LabelBinding(@NonNull ConstraintLayout root, @NonNull TextView label, int kind) {
        this.kind = kind;




        this.root = root;
        this.label = label;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Only the default branch exists, so getRoot() returns root for any kind; kind has no
        // effect on the result.
        switch (kind) {
            default: {
                return root;
            }
        }
    }
}
