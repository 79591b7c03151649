/*
 * Mutable record of login input made of a domain, an optional branch, a username and a password.
 * Equality and hashing cover all four fields.
 */
package app.login;

import com.ixnolor.android.core.platform.data.entities.generated.domain.BranchJson;

import io.realm.b0_2;

import kotlin.jvm.internal.Intrinsics;

public final class LoginInfo {

    public String domain;

    public BranchJson branch;

    public String username;

    public String password;

    /**
     * domain, username and password must be non-null, and a null fails here at once; branch may be
     * null.
     */
    public LoginInfo(String domain, BranchJson branch, String username, String password) {
        Intrinsics.checkNotNullParameter(domain, "domain");
        Intrinsics.checkNotNullParameter(username, "username");
        Intrinsics.checkNotNullParameter(password, "password");
        this.domain = domain;
        this.branch = branch;
        this.username = username;
        this.password = password;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoginInfo)) {
            return false;
        }
        LoginInfo loginInfo = (LoginInfo) obj;
        // areEqual treats two nulls as equal, so two records that both lack a branch can still
        // match.
        if (!Intrinsics.areEqual(this.domain, loginInfo.domain) || !Intrinsics.areEqual(this.branch, loginInfo.branch) || !Intrinsics.areEqual(this.username, loginInfo.username) || !Intrinsics.areEqual(this.password, loginInfo.password)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash folds the fields in the order domain, branch, username and password, using 31
        // as the multiplier. domain is dereferenced directly, which relies on the constructor's
        // non-null check.
        int hashCode = this.domain.hashCode() * 31;
        BranchJson branchJson = this.branch;
        // A null branch adds 0 to the hash, which keeps it consistent with equals for records
        // without a branch.
        int hashCode2 = (hashCode + (branchJson == null ? 0 : branchJson.hashCode())) * 31;
        return this.password.hashCode() + b0_2.h(this.username, hashCode2, 31);
    }

    public final String toString() {
        String str = this.domain;
        BranchJson branchJson = this.branch;
        String str2 = this.username;
        String str3 = this.password;
        return "LoginInfo(domain=" + str + ", branch=" + branchJson + ", username=" + str2 + ", password=" + str3 + ")";
    }

    public final String getDomain() {
        return this.domain;
    }

    public final String getUsername() {
        return this.username;
    }

    public final String getPassword() {
        return this.password;
    }
}
