/*
 * Success outcome of an SSO login that holds one string. Equality compares it null-safely through
 * Intrinsics.areEqual.
 */
package app.sso;

import kotlin.jvm.internal.Intrinsics;

import io.realm.b0_2;

public final class LoginSsoSuccess extends LoginSsoResult {
    public final String tokenAndUsername;

    public LoginSsoSuccess(String tokenAndUsername) {
        this.tokenAndUsername = tokenAndUsername;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoginSsoSuccess)) {
            return false;
        }
        LoginSsoSuccess success = (LoginSsoSuccess) other;
        return Intrinsics.areEqual(this.tokenAndUsername, success.tokenAndUsername);
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on the string directly, so hashing requires a non-null tokenAndUsername.
        return this.tokenAndUsername.hashCode();
    }

    @Override
    public final String toString() {
        return b0_2.t(new StringBuilder("Success(tokenAndUsername="), this.tokenAndUsername, ")");
    }
}
