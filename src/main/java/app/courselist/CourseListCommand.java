/*
 * Zero-argument function reference whose invoke dispatches on kind to act on the bound receiver b,
 * cast to the type that case expects. Kinds 0, 1 and 5 emit Unit on a RetryButtonController's
 * subject. Kind 8 does the same and also emits on its emptyViewClicks. Kinds 2, 3 and 4 call into
 * a plugin, a presenter or a unit view model, and every other kind calls countDownTimerTicked2 on
 * a TestViewModel. Each case returns Unit.
 */
package app.courselist;

import app.media.RetryButtonController;
import app.events2.EventsPresenter;
import app.test.TestViewModel;

import anr.background.BackgroundAnrPlugin;

import com.ixnolor.android.core.application.ui.units.types.base.BaseUnitViewModel;

public final class CourseListCommand extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function0 {
    /**
     * Chooses the case in invoke. It must agree with the receiver's type, or the cast there throws
     * ClassCastException.
     */
    public final int kind;
    /**
     * The bound receiver (the reference's receiver), under the name the cases read.
     */
    public final Object b;

    /**
     * The receiver obj is handed to the base reference and also kept in b for the cases to read.
     */
    public CourseListCommand(int i_2, Object obj, Class cls, String str, String str2, int i2, int kind) {
        super(i_2, obj, cls, str, str2, i2);
        this.kind = kind;
        this.b = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                RetryButtonController retryButtonController = (RetryButtonController) this.b;
                kotlin.Unit unitA = kotlin.Unit.INSTANCE;
                retryButtonController.subject.onNext(unitA);
                return unitA;
            }
            case 1: {
                RetryButtonController retryButtonController = (RetryButtonController) this.b;
                kotlin.Unit unitA = kotlin.Unit.INSTANCE;
                retryButtonController.subject.onNext(unitA);
                return unitA;
            }
            case 2:
                BackgroundAnrPlugin.updateEnabledState((BackgroundAnrPlugin) this.b);
                return kotlin.Unit.INSTANCE;
            case 3:
                EventsPresenter.onAction((EventsPresenter) this.b);
                return kotlin.Unit.INSTANCE;
            case 4:
                ((BaseUnitViewModel) this.b).tickCountdown();
                return kotlin.Unit.INSTANCE;
            case 5: {
                RetryButtonController retryButtonController = (RetryButtonController) this.b;
                kotlin.Unit unitA = kotlin.Unit.INSTANCE;
                retryButtonController.subject.onNext(unitA);
                return unitA;
            }
            case 8: {
                RetryButtonController retryButtonController = (RetryButtonController) this.b;
                kotlin.Unit unitA = kotlin.Unit.INSTANCE;
                retryButtonController.subject.onNext(unitA);
                // The subject fires before emptyViewClicks, so a subscriber to both sees them in
                // that order.
                retryButtonController.emptyViewClicks.onNext(unitA);
                return unitA;
            }
            default:
                ((TestViewModel) this.b).countDownTimerTicked2();
                return kotlin.Unit.INSTANCE;
        }
    }
}
