package app.unit2;

import com.ixnolor.android.core.platform.data.entities.generated.unit.UnitUpdateResponseJson;

import app.media.DefaultMoodManager;
import auth.StepUpAction;
import auth.StepUpState;
import kotlin.jvm.internal.Intrinsics;
import dialogs.MessageDialog;
import com.ixnolor.android.core.domain.entities.unit.CourseUnit;
import domain.UnitUpdate;
import feedback.DialogButton;
import feedback.DialogHandle;
import feedback.MoodManager;
import feedback.MoodTrigger;
import feedback.UnitUpdateResult;
import kotlin.jvm.functions.Function2;
/**
 * Kind 0 handles the unit update result: target is the unit, sink the emitter and state the view
 * model. Every other kind handles the step-up dialog buttons.
 */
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
                final UnitUpdateResult result = (UnitUpdateResult) o2;
                Intrinsics.checkNotNullParameter(update, "<unused var>");
                Intrinsics.checkNotNullParameter(result, "result");
                final CourseUnit unit = (CourseUnit) this.target;
                // A mood trigger needs both a unit and a server response. The result is emitted in
                // every case.
                if (unit != null) {
                    final UnitUpdateResponseJson response = result.response;
                    if (response != null) {
                        final MoodManager moodManager = ((UnitViewModel) this.state).moodManager;
                        final MoodTrigger trigger = new MoodTrigger(unit, response);
                        ((DefaultMoodManager) moodManager).submit(trigger);
                    }
                }
                ((io.reactivex.rxjava3.internal.operators.observable.i) this.sink).onNext(result);
                // The emitter is fed but not completed here.
                return kotlin.Unit.INSTANCE;
            }
            default: {
                final DialogHandle dialog = (DialogHandle) o;
                final DialogButton button = (DialogButton) o2;
                Intrinsics.checkNotNullParameter(dialog, "dialog");
                Intrinsics.checkNotNullParameter(button, "button");
                // Buttons from any other dialog are ignored.
                if (Intrinsics.areEqual(((MessageDialog) dialog).getDialogId(), "two_factor_step_up_alert")) {
                    ((StepUpState) this.target).dialogState = null;
                    final String label = button.label;
                    // Verify runs the action in sink and later runs the one in state. Any other
                    // label only closes the dialog.
                    if (Intrinsics.areEqual(label, "two_factor_step_up_verify")) {
                        ((StepUpAction) this.sink).run();
                    } else if (Intrinsics.areEqual(label, "two_factor_step_up_later")) {
                        ((StepUpAction) this.state).run();
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
