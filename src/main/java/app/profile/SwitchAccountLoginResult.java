/*
 * Immutable pair of a login result and the account it was for. Both are required to be non-null at
 * construction, and equality compares the two fields as values.
 */
package app.profile;

import login.result.LoginResult;

import app.accounts.SheetPendingAction;

import kotlin.jvm.internal.Intrinsics;

public final class SwitchAccountLoginResult {
    public final LoginResult loginResult;
    public final SheetPendingAction userAccount;

    public SwitchAccountLoginResult(LoginResult loginResult, SheetPendingAction userAccount) {
        Intrinsics.checkNotNullParameter(loginResult, "loginResult");
        Intrinsics.checkNotNullParameter(userAccount, "userAccount");
        this.loginResult = loginResult;
        this.userAccount = userAccount;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof SwitchAccountLoginResult) {
            SwitchAccountLoginResult switchAccountLoginResult = (SwitchAccountLoginResult) obj;
            // Both fields are final and checked non-null in the constructor, so these comparisons
            // never see null.
            if (Intrinsics.areEqual(this.loginResult, switchAccountLoginResult.loginResult) && Intrinsics.areEqual(this.userAccount, switchAccountLoginResult.userAccount)) {
                return true;
            }
            return false;
        }
        return false;
    }

    public final int hashCode() {
        // Equals 31 times the login result's hash plus the account's hash. Both fields take part,
        // which keeps it consistent with equals.
        return this.userAccount.hashCode() + (this.loginResult.hashCode() * 31);
    }

    public final String toString() {
        // Prints under the name SwitchAccountLoginResultWithAccount rather than the class name.
        return "SwitchAccountLoginResultWithAccount(loginResult=" + this.loginResult + ", userAccount=" + this.userAccount + ")";
    }
}
