/* Stand-in for the bug-report library's SDK core event (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): the session events (eventName "session"): SessionStartedEvent, DeleteSessionTask (the session finished) and CoreEvents.SESSION_RESET. */
package app.coreevents;

public abstract class ErrorConstants extends events.CoreEvent {

    protected ErrorConstants() {
        super("session");
    }
}
