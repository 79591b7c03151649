/*
 * Wraps a LoginSSOError as a LoginError and rejects null when it is constructed.
 */
package login.result;

import com.ixnolor.android.core.domain.entities.server.LoginSSOError;
import kotlin.jvm.internal.Intrinsics;

public final class SsoError extends LoginError {
    public final LoginSSOError ssoError;

    public SsoError(LoginSSOError ssoError) {
        // The null check keeps hashCode, which dereferences ssoError, from failing.
        Intrinsics.checkNotNullParameter(ssoError, "ssoError");
        this.ssoError = ssoError;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof SsoError)) {
            return false;
        } else {
            SsoError that = (SsoError) object;
            // Compared with ==, so a match needs the very same LoginSSOError object.
            return (this.ssoError == that.ssoError);
        }
    }

    public final int hashCode() {
        return this.ssoError.hashCode();
    }

    public final String toString() {
        // Prints as SSO(...) instead of the class name.
        return "SSO(ssoError=" + this.ssoError + ")";
    }
}
