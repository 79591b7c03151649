/*
 * A resend state that carries how many seconds remain before another code may be requested.
 */
package app.twofactor.email;


public final class Cooldown extends ResendState {
    public final int secondsRemaining;

    public final String toString() {
        return "Cooldown(secondsRemaining=" + this.secondsRemaining + ")";
    }

    public final int hashCode() {
        // Equality and hashing rest on the one int, so two Cooldown(30) values are equal and both
        // hash to 30.
        return this.secondsRemaining;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Cooldown)) {
            return false;
        }
        if (this.secondsRemaining != ((Cooldown) obj).secondsRemaining) {
            return false;
        }
        return true;
    }

    public Cooldown(int i) {
        this.secondsRemaining = i;
    }
}
