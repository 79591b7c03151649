/*
 * Event value that pairs the 2FA challenge asking for step-up with the time it arrived. Equality
 * needs both the challenge and the instant to match, and the hash combines them as 31 times the
 * challenge hash plus the time hash.
 */
package app.twofactor.stepup;

import com.ixnolor.android.core.platform.data.entities.generated.twofactor.TwoFactorAuthChallengeJson;

import java.time.Instant;

import kotlin.jvm.internal.Intrinsics;

public final class StepUpRequested extends StepUpEvent {
    /** The 2FA challenge that asks for step-up re-verification. */
    public final TwoFactorAuthChallengeJson challenge;
    /** Time of the request. */
    public final Instant now;

    /**
     * challenge must be non-null; now is stored as given.
     */
    public StepUpRequested(TwoFactorAuthChallengeJson challenge, Instant now) {
        Intrinsics.checkNotNullParameter(challenge, "challenge");
        this.challenge = challenge;
        this.now = now;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof StepUpRequested)) return false;
        StepUpRequested stepUpRequested = (StepUpRequested) o;
        if (Intrinsics.areEqual(this.challenge, stepUpRequested.challenge) && Intrinsics.areEqual(this.now, stepUpRequested.now)) return true;
        return false;
    }

    @Override
    public final int hashCode() {
        // For example, a challenge hash of 2 and a time hash of 5 give 2 * 31 + 5 = 67.
        return this.now.hashCode() + (this.challenge.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "StepUpRequested(challenge=" + this.challenge + ", now=" + this.now + ")";
    }
}
