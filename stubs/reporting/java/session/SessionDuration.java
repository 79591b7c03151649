/* Stand-in for the bug-report library's session duration (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): a length in microseconds, or unset. */
package session;

public final class SessionDuration {

    public static final long UNSET = -1L;

    private final long microseconds;

    public SessionDuration(long microseconds) {
        this.microseconds = microseconds;
    }

    public boolean isUnset() {
        return microseconds == UNSET;
    }

    public long getMicroseconds() {
        return microseconds;
    }
}
