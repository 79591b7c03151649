/*
 * A Variant carrying one credential string for single sign-on login, with value semantics and a
 * readable toString.
 */
package app.mapping;

import kotlin.jvm.internal.Intrinsics;
import variants.Variant;
import io.realm.b0_2;

/**
 * Single-sign-on credentials. Equality and the hash code depend only on tokenAndUsername, and
 * equals compares that value through Intrinsics.areEqual.
 */
public final class SsoCredentials extends Variant {
    public final String tokenAndUsername;

    /**
     * No null check is made here, unlike the username and password variant. A null value is stored
     * as given, and hashCode then throws NullPointerException.
     */
    public SsoCredentials(String tokenAndUsername) {
        this.tokenAndUsername = tokenAndUsername;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SsoCredentials)) {
            return false;
        }
        SsoCredentials ssoCredentials = (SsoCredentials) obj;
        if (Intrinsics.areEqual(this.tokenAndUsername, ssoCredentials.tokenAndUsername)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.tokenAndUsername.hashCode();
    }

    @Override
    public final String toString() {
        return b0_2.t(new StringBuilder("SSO(tokenAndUsername="), this.tokenAndUsername, ")");
    }
}
