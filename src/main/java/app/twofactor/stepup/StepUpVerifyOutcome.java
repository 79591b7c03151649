/*
 * Pairs a login result with the verify source it came from. StepUpFunctions kind 0 filters these
 * by source, kind 1 unwraps the result and kind 16 turns it into ReVerifyCompleted.
 */
package app.twofactor.stepup;

import com.ixnolor.android.core.application.ui.two_factor_auth.step_up.TwoFactorStepUpVerifySource;

import login.result.LoginResult;

public final class StepUpVerifyOutcome {
    public final LoginResult result;
    public final TwoFactorStepUpVerifySource source;

    public StepUpVerifyOutcome(TwoFactorStepUpVerifySource source, LoginResult result) {
        // Both parts are required, so the functions that read source and result need no null
        // checks.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(source, "source");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "result");
        this.source = source;
        this.result = result;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StepUpVerifyOutcome)) {
            return false;
        }
        StepUpVerifyOutcome stepUpVerifyOutcome = (StepUpVerifyOutcome) other;
        return this.source == stepUpVerifyOutcome.source && kotlin.jvm.internal.Intrinsics.areEqual(this.result, stepUpVerifyOutcome.result);
    }

    public final int hashCode() {
        // The hash is 31 times the source hash plus the result hash, built from the same two
        // fields that equals compares.
        return this.result.hashCode() + (this.source.hashCode() * 31);
    }

    public final String toString() {
        return "TwoFactorStepUpVerifyResult(source=" + this.source + ", result=" + this.result + ")";
    }
}
