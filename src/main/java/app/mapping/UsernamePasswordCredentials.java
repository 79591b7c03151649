/*
 * A Variant carrying a username and password with value semantics. equals compares the username
 * first and then the password. hashCode combines them as 31 times the username hash plus the
 * password hash. The constructor rejects null for either field.
 */
package app.mapping;

import kotlin.jvm.internal.Intrinsics;
import variants.Variant;
import io.realm.b0_2;

public final class UsernamePasswordCredentials extends Variant {
    public final String password;
    public final String username;

    public UsernamePasswordCredentials(String username, String password) {
        Intrinsics.checkNotNullParameter(username, "username");
        Intrinsics.checkNotNullParameter(password, "password");
        this.username = username;
        this.password = password;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UsernamePasswordCredentials)) {
            return false;
        }
        UsernamePasswordCredentials usernamePasswordCredentials = (UsernamePasswordCredentials) obj;
        // A username mismatch returns false before the password is compared.
        if (!Intrinsics.areEqual(this.username, usernamePasswordCredentials.username)) {
            return false;
        }
        if (Intrinsics.areEqual(this.password, usernamePasswordCredentials.password)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Consistent with equals, so equal pairs always hash alike. For example, two instances
        // both built from "ann" and "pw" give the same value.
        return this.password.hashCode() + (this.username.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return b0_2.t(new StringBuilder("UsernameAndPassword(username=").append(this.username).append(", password="), this.password, ")");
    }
}
