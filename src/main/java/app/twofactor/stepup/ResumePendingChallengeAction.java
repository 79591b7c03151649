/*
 * Action asking the flow to resume the challenge the state still held; the reducer emits it when
 * an alert is cleared while a challenge is pending.
 */
package app.twofactor.stepup;

import com.ixnolor.android.core.platform.data.entities.generated.twofactor.TwoFactorAuthChallengeJson;

public final class ResumePendingChallengeAction extends StepUpAction {
    public final TwoFactorAuthChallengeJson challenge;

    public ResumePendingChallengeAction(TwoFactorAuthChallengeJson challenge) {
        super();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(challenge, "challenge");
        this.challenge = challenge;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ResumePendingChallengeAction)) {
            return false;
        }
        // Equal when the challenges are equal by value, and hashCode is taken from the same
        // challenge, so equal actions always hash alike.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.challenge, ((ResumePendingChallengeAction) other).challenge);
    }

    public final int hashCode() {
        return this.challenge.hashCode();
    }

    public final String toString() {
        return "ResumePendingChallenge(challenge=" + this.challenge + ")";
    }
}
