/*
 * Failure outcome of an SSO login that holds a LoginSSOError; the constructor throws on null.
 * Equality compares errors with ==, and hashCode and toString delegate to the error.
 */
package app.sso;

import kotlin.jvm.internal.Intrinsics;

import com.ixnolor.android.core.domain.entities.server.LoginSSOError;

public final class LoginSsoFailure extends LoginSsoResult {
    public final LoginSSOError error;

    public LoginSsoFailure(LoginSSOError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        this.error = error;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoginSsoFailure)) {
            return false;
        }
        LoginSsoFailure failure = (LoginSsoFailure) other;
        // Reference comparison: two distinct but equal-valued error objects make the failures
        // unequal.
        return this.error == failure.error;
    }

    @Override
    public final int hashCode() {
        return this.error.hashCode();
    }

    @Override
    public final String toString() {
        return "Failure(error=" + this.error + ")";
    }
}
