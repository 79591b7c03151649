/* Stand-in for the bug-report library's SDK core event (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): the session events; ended is the session ending. */
package coreevents;

public class SessionEvents extends events.CoreEvent {

    public static final SessionEvents ended = new SessionEvents();

    private SessionEvents() {
        super("session");
    }
}
