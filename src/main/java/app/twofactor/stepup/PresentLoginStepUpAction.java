/*
 * Action asking the step-up flow to present login for a given two-factor challenge; the reducer
 * emits it after a re-verify answers with another challenge.
 */
package app.twofactor.stepup;

import com.ixnolor.android.core.platform.data.entities.generated.twofactor.TwoFactorAuthChallengeJson;

public final class PresentLoginStepUpAction extends StepUpAction {
    public final TwoFactorAuthChallengeJson challenge;

    public PresentLoginStepUpAction(TwoFactorAuthChallengeJson challenge) {
        super();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(challenge, "challenge");
        this.challenge = challenge;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PresentLoginStepUpAction)) {
            return false;
        }
        // Value equality on the challenge, so two actions for equal challenges compare equal, and
        // hashCode below uses the same field.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.challenge, ((PresentLoginStepUpAction) other).challenge);
    }

    public final int hashCode() {
        return this.challenge.hashCode();
    }

    public final String toString() {
        return "PresentLoginStepUp(challenge=" + this.challenge + ")";
    }
}
