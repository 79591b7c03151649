/*
 * Sign-out outcome that carries only an online flag, with value equality on that flag.
 */
package app.profile;

public final class SignOut extends SignOutOutcome {
    public final boolean isOnline;

    public SignOut(boolean isOnline) {
        this.isOnline = isOnline;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SignOut)) {
            return false;
        }
        return this.isOnline == ((SignOut) obj).isOnline;
    }

    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        return this.isOnline ? 1231 : 1237;
    }

    public final String toString() {
        return "SignOut(isOnline=" + this.isOnline + ")";
    }
}
