/*
 * A mutable holder for the email-code screen's challenge and its initial resend cooldown, with
 * value equality over both fields.
 */
package app.twofactor.email;

import com.ixnolor.android.core.platform.data.entities.generated.twofactor.TwoFactorAuthChallengeJson;

import kotlin.jvm.internal.Intrinsics;

public final class ViewState {
    public TwoFactorAuthChallengeJson challenge;
    public int initialResendCooldownSeconds;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ViewState)) {
            return false;
        }
        ViewState viewState = (ViewState) obj;
        // challenge is compared null-safely, so two states with no challenge and the same cooldown
        // are equal.
        if (!Intrinsics.areEqual(this.challenge, viewState.challenge) || this.initialResendCooldownSeconds != viewState.initialResendCooldownSeconds) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        TwoFactorAuthChallengeJson twoFactorAuthChallengeJson = this.challenge;
        // A null challenge counts as 0; for example, no challenge and a 60-second cooldown give 60
        // + 0 * 31 = 60.
        return this.initialResendCooldownSeconds + ((twoFactorAuthChallengeJson == null ? 0 : twoFactorAuthChallengeJson.hashCode()) * 31);
    }

    public final String toString() {
        TwoFactorAuthChallengeJson twoFactorAuthChallengeJson = this.challenge;
        int i = this.initialResendCooldownSeconds;
        return "State(challenge=" + twoFactorAuthChallengeJson + ", initialResendCooldownSeconds=" + i + ")";
    }
}
