/*
 * Event value that holds a single instant. Equality, hash and text all delegate to it, so two
 * events at the same instant are equal.
 */
package app.twofactor.stepup;

import java.time.Instant;

import kotlin.jvm.internal.Intrinsics;

public final class TokenExpiredWithTwoFactorEnabled extends StepUpEvent {
    public final Instant now;

    /**
     * The instant is stored as given, with no null check, and equals compares it null-safely.
     */
    public TokenExpiredWithTwoFactorEnabled(Instant now) {
        this.now = now;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TokenExpiredWithTwoFactorEnabled)) return false;
        TokenExpiredWithTwoFactorEnabled tokenExpiredWithTwoFactorEnabled = (TokenExpiredWithTwoFactorEnabled) o;
        if (Intrinsics.areEqual(this.now, tokenExpiredWithTwoFactorEnabled.now)) return true;
        return false;
    }

    @Override
    public final int hashCode() {
        return this.now.hashCode();
    }

    @Override
    public final String toString() {
        return "TokenExpiredWithTwoFactorEnabled(now=" + this.now + ")";
    }
}
