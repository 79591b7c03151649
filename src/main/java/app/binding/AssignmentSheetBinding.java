package app.binding;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of sheet_assignment_actions, as AssignmentSheetAction (case 3) looks them up. The root is
 * the editing container that WeakDelegateCallback shows while an answer is being edited.
 */
public final class AssignmentSheetBinding implements ui.view.ViewProvider {
    public final ConstraintLayout editingContainer;

    public final Button primaryActionButton;

    public final Button secondaryActionText;

    public final AppCompatImageView progressIcon;

    public AssignmentSheetBinding(ConstraintLayout editingContainer, Button primaryActionButton,
            Button secondaryActionText, AppCompatImageView progressIcon) {
        this.editingContainer = editingContainer;
        this.primaryActionButton = primaryActionButton;
        this.secondaryActionText = secondaryActionText;
        this.progressIcon = progressIcon;
    }

    @Override
    public ConstraintLayout getRoot() {
        return editingContainer;
    }
}
