/*
 * Pairs the dialog manager with the current step-up dialog state, which stays null until something
 * assigns it.
 */
package app.twofactor.stepup;

import app.dialog.DialogManager;
import app.ui.core.StepUpDialogState;

public final class StepUpDialogController {
    public final DialogManager dialogPresenter;
    public StepUpDialogState dialogState;

    public StepUpDialogController(DialogManager dialogPresenter) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialogPresenter, "dialogPresenter");
        this.dialogPresenter = dialogPresenter;
    }
}
