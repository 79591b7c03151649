/*
 * Value holder for one int reason code. Equality compares that int, and hashCode returns it
 * directly.
 */
package app.login;

public final class ForceSignOut {

    public final int signOutReasonRes;

    public ForceSignOut(int i) {
        this.signOutReasonRes = i;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ForceSignOut)) {
            return false;
        }
        return this.signOutReasonRes == ((ForceSignOut) obj).signOutReasonRes;
    }

    public final int hashCode() {
        return this.signOutReasonRes;
    }

    public final String toString() {
        // The text form uses the label ForceSignOutNotification rather than the class name.
        return "ForceSignOutNotification(signOutReasonRes=" + this.signOutReasonRes + ")";
    }
}
