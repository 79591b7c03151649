/* Stand-in for the bug-report library's SDK core event (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): the session events by name: SESSION_START, SESSION_STOP and SESSION_RESET (the session was reset). */
package app.coreevents;

public final class CoreEvents extends ErrorConstants {

    public static final ErrorConstants SESSION_START = SessionStartedEvent.INSTANCE;
    public static final ErrorConstants SESSION_STOP = DeleteSessionTask.INSTANCE;
    public static final ErrorConstants SESSION_RESET = new CoreEvents();

    private CoreEvents() {
    }
}
