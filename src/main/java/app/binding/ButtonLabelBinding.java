/*
 * Holds a ConstraintLayout root with one button and one text label, as handed in by the caller.
 * getRoot() returns that root unchanged, and nothing is looked up here.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import ui.view.ViewProvider;

public final class ButtonLabelBinding implements ViewProvider {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final Button actionButton;

    @NonNull
    public final TextView label;

    public ButtonLabelBinding(@NonNull ConstraintLayout root, @NonNull Button actionButton,
        @NonNull TextView label) {
        this.root = root;
        this.actionButton = actionButton;
        this.label = label;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
