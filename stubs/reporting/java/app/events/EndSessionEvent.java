/* Stand-in for the bug-report library's SDK core event (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): the running v3 session ended; INSTANCE is the one event. */
package app.events;

public final class EndSessionEvent extends SessionEvent {
    public static final EndSessionEvent INSTANCE = new EndSessionEvent();

    private EndSessionEvent() {
    }
}
