/*
 * A resend state that carries a two-factor API error, with equality based on that error.
 */
package app.twofactor.email;


import login.result.TwoFactorApiError;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorState extends ResendState {
    public final TwoFactorApiError error;

    public final String toString() {
        return "Error(error=" + this.error + ")";
    }

    public final int hashCode() {
        // Requires a non-null error because it calls error.hashCode() directly, while equals
        // compares through the null-safe Intrinsics.areEqual.
        return this.error.hashCode();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorState)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.error, ((ErrorState) obj).error)) {
            return false;
        }
        return true;
    }

    public ErrorState(TwoFactorApiError errorState) {
        this.error = errorState;
    }
}
