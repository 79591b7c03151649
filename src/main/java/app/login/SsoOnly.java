package app.login;

import android.support.v4.media.session.b_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds whatever b_2 value was passed in as loginOutcome. null is allowed: it hashes as 0 and
 * equals another SsoOnly holding null.
 */
public final class SsoOnly extends DomainResultState {

    public final b_2 loginError;

    public SsoOnly(b_2 loginOutcome) {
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
        b_2 loginOutcome = this.loginError;
        if (loginOutcome == null) {
            return 0;
        }
        return loginOutcome.hashCode();
    }

    public final String toString() {
        return "SsoOnly(loginError=" + this.loginError + ")";
    }
}
