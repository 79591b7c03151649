/* Stand-in for the bug-report library's v3 session timing (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): the session's start (durationMicros, in microseconds, as the session-replay manager passes it on as the start time) and whether the session has expired. */
package app.v3session;

public final class SessionTiming {
    public final long durationMicros;
    private final boolean expired;

    public SessionTiming(long durationMicros, boolean expired) {
        this.durationMicros = durationMicros;
        this.expired = expired;
    }

    public boolean isExpired() {
        return expired;
    }
}
