/*
 * A failed resend outcome that holds the TwoFactorApiError behind it.
 */
package login.result;

import kotlin.jvm.internal.Intrinsics;

public final class ResendFailure extends ResendResult {
    /**
     * Needs to be non-null for hashCode, which calls it directly, even though the constructor does
     * not check it.
     */
    public final TwoFactorApiError error;

    public ResendFailure(TwoFactorApiError error) {
        this.error = error;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof ResendFailure)) {
            return false;
        } else {
            ResendFailure that = (ResendFailure) object;
            // Null-safe comparison that falls back to the wrapped error's equals.
            if (!Intrinsics.areEqual(this.error, that.error)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public final int hashCode() {
        return this.error.hashCode();
    }

    public final String toString() {
        // Prints as Failure(...), the same prefix that LoginFailure uses.
        return "Failure(error=" + this.error + ")";
    }
}
