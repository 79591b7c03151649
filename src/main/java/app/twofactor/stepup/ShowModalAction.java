/*
 * Action carrying the trigger source of a step-up modal request, with value equality on that
 * source.
 */
package app.twofactor.stepup;

import com.ixnolor.android.core.application.ui.two_factor_auth.step_up.TwoFactorStepUpTriggerSource;

public final class ShowModalAction extends StepUpAction {
    public final TwoFactorStepUpTriggerSource source;

    public ShowModalAction(TwoFactorStepUpTriggerSource source) {
        super();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(source, "source");
        this.source = source;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Sources are enum constants, so identity comparison is exact, and two actions built from
        // the same source are equal.
        return (other instanceof ShowModalAction) && this.source == ((ShowModalAction) other).source;
    }

    public final int hashCode() {
        return this.source.hashCode();
    }

    public final String toString() {
        return "ShowModal(source=" + this.source + ")";
    }
}
