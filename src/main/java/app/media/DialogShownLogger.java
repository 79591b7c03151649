/*
 * Callback that takes a dialog state and logs the stored happiness value through the owner's crash
 * log, but only when the dialog's id is "app_rating_dialog"; every other dialog is ignored.
 */
package app.media;

import kotlin.jvm.internal.Intrinsics;
import app.dialog.BaseDialogFragment;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.feedback2.InstabugReporter;
import app.ui.core.StepUpDialogState;

public final class DialogShownLogger implements Function1 {

    public final AppRatingPrompter owner;
    public final float happiness;

    public DialogShownLogger(AppRatingPrompter appRatingPrompter, float f) {
        this.owner = appRatingPrompter;
        this.happiness = f;
    }

    @Override
    public final Object invoke(Object dialog) {
        // The argument is cast to StepUpDialogState and then to BaseDialogFragment, so it must be
        // both.
        if (Intrinsics.areEqual(((BaseDialogFragment) ((StepUpDialogState) dialog)).getDialogId(), "app_rating_dialog")) {
            ((InstabugReporter) owner.crashLog).logInfo("Dialog shown with happiness " + happiness);
        }
        return Unit.INSTANCE;
    }
}
