package app.login;

import login.result.LoginError;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds whatever LoginError value was passed in as loginOutcome. null is allowed: it hashes as 0 and
 * equals another SsoOnly holding null.
 */
public final class SsoOnly extends DomainResultState {

    public final LoginError loginError;

    public SsoOnly(LoginError loginOutcome) {
        this.loginError = loginOutcome;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SsoOnly)) {
            return false;
        }
        return Intrinsics.areEqual(this.loginError, ((SsoOnly) obj).loginError);
    }

    public final int hashCode() {
        LoginError loginOutcome = this.loginError;
        if (loginOutcome == null) {
            return 0;
        }
        return loginOutcome.hashCode();
    }

    public final String toString() {
        return "SsoOnly(loginError=" + this.loginError + ")";
    }
}
