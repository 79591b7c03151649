/*
 * Wraps a TwoFactorApiError as a LoginError so two-factor failures can be reported through the
 * login error type.
 */
package login.result;

import kotlin.jvm.internal.Intrinsics;

public final class TwoFactorAuthError extends LoginError {
    public final TwoFactorApiError error;

    public TwoFactorAuthError(TwoFactorApiError error) {
        // Not null-checked, but hashCode dereferences it, so callers must pass a non-null error.
        this.error = error;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof TwoFactorAuthError)) {
            return false;
        } else {
            TwoFactorAuthError that = (TwoFactorAuthError) object;
            // Null-safe comparison that delegates to the wrapped error's equals.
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
        return "TwoFactorAuth(error=" + this.error + ")";
    }
}
