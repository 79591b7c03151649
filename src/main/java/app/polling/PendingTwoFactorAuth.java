/*
 * Holds the username, password and account-switch flag as one immutable value, with equality and
 * hashing over all three fields.
 */
package app.polling;

import io.realm.b0_2;

import kotlin.jvm.internal.Intrinsics;

public final class PendingTwoFactorAuth {
    public final String password;
    public final boolean switchAccountOnSuccess;
    public final String username;

    public PendingTwoFactorAuth(String username, String password, boolean switchAccountOnSuccess) {
        // Both strings must be non-null; checkNotNullParameter throws otherwise, so equals and
        // hashCode can rely on them.
        Intrinsics.checkNotNullParameter(username, "username");
        Intrinsics.checkNotNullParameter(password, "password");
        this.username = username;
        this.password = password;
        this.switchAccountOnSuccess = switchAccountOnSuccess;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PendingTwoFactorAuth)) {
            return false;
        }
        PendingTwoFactorAuth pendingTwoFactorAuth = (PendingTwoFactorAuth) obj;
        // Two instances are equal only when username, password and the switch flag all match.
        return Intrinsics.areEqual(this.username, pendingTwoFactorAuth.username) && Intrinsics.areEqual(this.password, pendingTwoFactorAuth.password) && this.switchAccountOnSuccess == pendingTwoFactorAuth.switchAccountOnSuccess;
    }

    @Override
    public final int hashCode() {
        // The username hash times 31 is combined with the password through b0_2.h. The flag then
        // adds 1231 for true or 1237 for false, the same values Boolean.hashCode uses.
        return b0_2.h(this.password, this.username.hashCode() * 31, 31) + (this.switchAccountOnSuccess ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "PendingTwoFactorAuth(username=" + this.username + ", password=" + this.password + ", switchAccountOnSuccess=" + this.switchAccountOnSuccess + ")";
    }
}
