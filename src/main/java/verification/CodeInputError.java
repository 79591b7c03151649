/*
 * Holds the two-factor API error behind a rejected code as an immutable value, so events with
 * equal errors are equal and hash alike, and toString prints it as Error(error=...).
 */
package verification;

import kotlin.jvm.internal.Intrinsics;

import login.result.TwoFactorApiError;

/**
 * The code was not accepted; error tells why. Equality follows the error.
 */
public final class CodeInputError extends CodeInputEvent {
    public final TwoFactorApiError error;

    public CodeInputError(TwoFactorApiError error) {
        this.error = error;
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof CodeInputError && Intrinsics.areEqual(this.error, ((CodeInputError) obj).error));
    }

    @Override
    public int hashCode() {
        // A null error hashes to 0, which keeps hashCode consistent with equals, since two null
        // errors compare equal.
        return this.error == null ? 0 : this.error.hashCode();
    }

    @Override
    public String toString() {
        return "Error(error=" + this.error + ")";
    }
}
