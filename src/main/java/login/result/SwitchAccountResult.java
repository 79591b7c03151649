/*
 * Pairs the LoginResult from setting a domain with a second LoginResult that may be null. Equality
 * and hash cover both fields, and only domainSetResult is required.
 */
package login.result;

import kotlin.jvm.internal.Intrinsics;

public final class SwitchAccountResult {
    public final LoginResult domainSetResult;
    public final LoginResult loginResult;

    public SwitchAccountResult(LoginResult domainSetResult, LoginResult loginResult) {
        // Only domainSetResult is checked. loginResult may stay null, and equals, hashCode and
        // toString all allow that.
        Intrinsics.checkNotNullParameter(domainSetResult, "domainSetResult");
        this.domainSetResult = domainSetResult;
        this.loginResult = loginResult;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof SwitchAccountResult)) {
            return false;
        } else {
            SwitchAccountResult that = (SwitchAccountResult) object;
            // Both comparisons are null-safe, so two results whose loginResult is null match when
            // their domainSetResults match.
            if (!Intrinsics.areEqual(this.domainSetResult, that.domainSetResult)) {
                return false;
            } else if (!Intrinsics.areEqual(this.loginResult, that.loginResult)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public final int hashCode() {
        // idx first holds domainSetResult's hash, which is scaled into i, and is then reused for
        // loginResult's hash, or 0 when that is null. For example, hashes 5 and null give 5*31+0 =
        // 155, and hashes 5 and 2 give 157.
        int idx = this.domainSetResult.hashCode();
        int i = (idx * 31);
        LoginResult loginResult = this.loginResult;
        if (loginResult != null) {
            idx = loginResult.hashCode();
        } else {
            idx = 0;
        }

        return (i + idx);
    }

    public final String toString() {
        return "SwitchAccountResult(domainSetResult=" + this.domainSetResult + ", loginResult=" + this.loginResult + ")";
    }
}
