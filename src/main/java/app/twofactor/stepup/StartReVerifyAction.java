/*
 * Action that starts re-verification from a given verify source; the reducer emits it for each
 * VerifyTapped event.
 */
package app.twofactor.stepup;

import com.ixnolor.android.core.application.ui.two_factor_auth.step_up.TwoFactorStepUpVerifySource;

public final class StartReVerifyAction extends StepUpAction {
    public final TwoFactorStepUpVerifySource source;

    public StartReVerifyAction(TwoFactorStepUpVerifySource source) {
        super();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(source, "source");
        this.source = source;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The enum source is compared by identity; equal sources make equal actions, and hashCode
        // follows the same source.
        return (other instanceof StartReVerifyAction) && this.source == ((StartReVerifyAction) other).source;
    }

    public final int hashCode() {
        return this.source.hashCode();
    }

    public final String toString() {
        return "StartReVerify(source=" + this.source + ")";
    }
}
