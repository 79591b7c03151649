/* Stand-in for the bug-report library's SDK core event (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): a session started; INSTANCE is the one event. */
package app.coreevents;

public final class SessionStartedEvent extends ErrorConstants {

    public static final SessionStartedEvent INSTANCE = new SessionStartedEvent();

    private SessionStartedEvent() {
    }
}
