/*
 * Carries a non-null ILTRegistrationErrorType as an ErrorState.
 */
package login.result;

import com.ixnolor.android.core.domain.entities.unit.ILTRegistrationErrorType;
import kotlin.jvm.internal.Intrinsics;

public final class RegistrationError extends ErrorState {
    public final ILTRegistrationErrorType error;

    public RegistrationError(ILTRegistrationErrorType error) {
        // Rejecting null here keeps hashCode, which does no null check, from failing later.
        Intrinsics.checkNotNullParameter(error, "error");
        this.error = error;
    }

    public final boolean equals(Object object) {
        if ((this == object)) {
            return true;
        } else if (!(object instanceof RegistrationError)) {
            return false;
        } else {
            RegistrationError that = (RegistrationError) object;
            // Compared with ==, so two instances match only when they hold the same type object.
            return (this.error == that.error);
        }
    }

    public final int hashCode() {
        return this.error.hashCode();
    }

    public final String toString() {
        // Prints as Error(...) instead of RegistrationError(...).
        return "Error(error=" + this.error + ")";
    }
}
