/*
 * Two-argument callback whose behavior is chosen by kind, with three untyped slots cast
 * differently per kind. Kind 0 receives a unit update result and forwards a unit event to the view
 * model's rating prompter when both the unit and the server response exist. It always emits the
 * result to an Rx emitter, and UnitRxTask builds it this way to complete a unit. Any other kind
 * handles a button press on the two-factor step-up alert dialog.
 */
package app.unit2;

import com.ixnolor.android.core.platform.data.entities.generated.unit.UnitUpdateResponseJson;

import app.media.AppRatingPrompter;
import app.twofactor.stepup.StepUpTask;
import app.twofactor.stepup.StepUpDialogController;
import kotlin.jvm.internal.Intrinsics;
import app.dialog.BaseDialogFragment;
import com.ixnolor.android.core.domain.entities.unit.CourseUnit;
import domain.UnitUpdate;
import app.ui.core.RequestSession;
import app.ui.core.UnitUpdateUnitEvent;
import app.ui.core.UnitUpdateBase;
import kotlin.jvm.functions.Function2;
public final class UnitCompletionCallback implements Function2 {
    public final int kind;
    public final Object target;
    public final Object sink;
    public final Object state;

    public UnitCompletionCallback(Object target, Object sink, Object state, int kind) {
        this.kind = kind;
        this.target = target;
        this.sink = sink;
        this.state = state;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        switch (this.kind) {
            case 0: {
                final UnitUpdate update = (UnitUpdate) o;
                final UnitUpdateBase result = (UnitUpdateBase) o2;
                Intrinsics.checkNotNullParameter(update, "<unused var>");
                Intrinsics.checkNotNullParameter(result, "result");
                final CourseUnit unit = (CourseUnit) this.target;
                // The event needs both the unit and a server response. A null unit or response
                // skips the prompter, but the result is still emitted below.
                if (unit != null) {
                    final UnitUpdateResponseJson response = result.response;
                    if (response != null) {
                        final AppRatingPrompter moodManager = ((UnitViewModel) this.state).moodManager;
                        final UnitUpdateUnitEvent trigger = new UnitUpdateUnitEvent(unit, response);
                        moodManager.onUnitUpdate(trigger);
                    }
                }
                ((io.reactivex.rxjava3.core.ObservableEmitter) this.sink).onNext(result);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                final BaseDialogFragment dialog = (BaseDialogFragment) o;
                final RequestSession button = (RequestSession) o2;
                Intrinsics.checkNotNullParameter(dialog, "dialog");
                Intrinsics.checkNotNullParameter(button, "button");
                // Presses from other dialogs are ignored. For the step-up alert, the controller's
                // dialog state is cleared first, whichever button was pressed, so a button other
                // than verify or later only clears that state.
                if (Intrinsics.areEqual(dialog.getDialogId(), "two_factor_step_up_alert")) {
                    ((StepUpDialogController) this.target).dialogState = null;
                    final String label = button.requestId;
                    if (Intrinsics.areEqual(label, "two_factor_step_up_verify")) {
                        ((StepUpTask) this.sink).invoke();
                    } else if (Intrinsics.areEqual(label, "two_factor_step_up_later")) {
                        ((StepUpTask) this.state).invoke();
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
