/*
 * Sign-out outcome holding an account count and an online flag, with value equality over both
 * fields.
 */
package app.profile;

public final class SignOutOfAll extends SignOutOutcome {
    public final boolean isOnline;
    public final int userAccountCount;

    /**
     * Arguments come count first, then the online flag, the reverse of the field order.
     */
    public SignOutOfAll(int userAccountCount, boolean isOnline) {
        this.isOnline = isOnline;
        this.userAccountCount = userAccountCount;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SignOutOfAll)) {
            return false;
        }
        SignOutOfAll other = (SignOutOfAll) obj;
        if (this.isOnline != other.isOnline) {
            return false;
        }
        return this.userAccountCount == other.userAccountCount;
    }

    public final int hashCode() {
        // Example: online with 3 accounts hashes to 1231*31+3 = 38164.
        return ((this.isOnline ? 1231 : 1237) * 31) + this.userAccountCount;
    }

    public final String toString() {
        return "SignOutOfAll(isOnline=" + this.isOnline + ", userAccountCount=" + this.userAccountCount + ")";
    }
}
