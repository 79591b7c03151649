/*
 * Wraps a LoginError so that it can be returned where a LoginResult is expected.
 */
package login.result;


import kotlin.jvm.internal.Intrinsics;

public final class LoginFailure extends LoginResult {
    /**
     * Must be non-null even though equals would accept null, because hashCode calls
     * loginError.hashCode() with no check.
     */
    public final LoginError loginError;

    public LoginFailure(LoginError loginError) {
        this.loginError = loginError;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof LoginFailure)) {
            return false;
        } else {
            LoginFailure that = (LoginFailure) object;
            // Null-safe, so equality depends only on the wrapped LoginError's own equals.
            if (!Intrinsics.areEqual(this.loginError, that.loginError)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public final int hashCode() {
        return this.loginError.hashCode();
    }

    public final String toString() {
        // Prints as Failure(...) instead of the class name.
        return "Failure(loginError=" + this.loginError + ")";
    }
}
