/* Stand-in for the bug-report library's SDK core event (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): the v3 session events (eventName "v3_session"), StartSessionEvent and EndSessionEvent. */
package app.events;

public abstract class SessionEvent extends events.CoreEvent {

    protected SessionEvent() {
        super("v3_session");
    }
}
