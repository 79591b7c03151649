/*
 * A successful resend outcome that carries resendAvailableIn, with equality and hash based on that
 * int alone.
 */
package login.result;

public final class ResendSuccess extends ResendResult {
    public final int resendAvailableIn;

    public ResendSuccess(int resendAvailableIn) {
        this.resendAvailableIn = resendAvailableIn;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof ResendSuccess)) {
            return false;
        } else {
            ResendSuccess that = (ResendSuccess) object;
            // Two results are equal exactly when their counts match, whatever the objects are.
            return (this.resendAvailableIn == that.resendAvailableIn);
        }
    }

    public final int hashCode() {
        // The int itself is the hash, so a value of 30 hashes to 30.
        return this.resendAvailableIn;
    }

    public final String toString() {
        return "Success(resendAvailableIn=" + this.resendAvailableIn + ")";
    }
}
