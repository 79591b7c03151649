/*
 * Wraps an IllegalStateException as a TwoFactorApiError constructed with 0.
 */
package login.result;


public final class IllegalStateError extends TwoFactorApiError {
    /**
     * Must be non-null: equals and hashCode call it directly, so a null here throws
     * NullPointerException when either one runs.
     */
    public final IllegalStateException exception;

    public IllegalStateError(IllegalStateException exception) {
        super(0);
        this.exception = exception;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof IllegalStateError)) {
            return false;
        } else {
            IllegalStateError that = (IllegalStateError) object;
            // Unless the exception's class overrides equals, this is a same-object test.
            if (!this.exception.equals(that.exception)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public final int hashCode() {
        return this.exception.hashCode();
    }

    public final String toString() {
        // Uses the same General( prefix as GeneralError, so text from the two reads alike.
        return "General(throwable=" + this.exception + ")";
    }
}
