/*
 * Holds a domain and username pair with value equality. Either field may be null, and null fields
 * are compared and hashed safely.
 */
package app.screens;

import kotlin.jvm.internal.Intrinsics;

public final class DomainUsername {
    public final String domain;
    public final String username;

    public DomainUsername(String domain, String username) {
        this.domain = domain;
        this.username = username;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DomainUsername)) {
            return false;
        }
        DomainUsername domainUsername = (DomainUsername) other;
        // Intrinsics.areEqual treats two nulls as equal, so two pairs with the same null fields
        // are equal.
        if (!Intrinsics.areEqual(this.domain, domainUsername.domain)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.username, domainUsername.username)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode;
        String str = this.domain;
        int usernameHash = 0;
        if (str != null) {
            hashCode = str.hashCode();
        } else {
            hashCode = 0;
        }
        // Hash is 31 × hash(domain) + hash(username), with null counting as 0. For example, a pair
        // with both fields null hashes to 0.
        int result = hashCode * 31;
        String str2 = this.username;
        if (str2 != null) {
            usernameHash = str2.hashCode();
        }
        return result + usernameHash;
    }

    @Override
    public final String toString() {
        return "DomainAndUsername(domain=" + this.domain + ", username=" + this.username + ")";
    }
}
