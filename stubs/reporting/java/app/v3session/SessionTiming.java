/* Stand-in for the bug-report library's v3 session timing (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): the session's start time (startTimeMicros, in microseconds, which the session-replay manager passes on as the replay session's start) and whether the session has expired. */
package app.v3session;

public final class SessionTiming {
    public final long startTimeMicros;
    private final boolean expired;

    public SessionTiming(long startTimeMicros, boolean expired) {
        this.startTimeMicros = startTimeMicros;
        this.expired = expired;
    }

    public boolean isExpired() {
        return expired;
    }
}
