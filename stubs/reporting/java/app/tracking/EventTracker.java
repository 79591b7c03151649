/* Stand-in for the reporting library's event tracker (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): read only so that it is set up before an SDK event is dispatched. */
package app.tracking;

public final class EventTracker {
    private static final EventTracker INSTANCE = new EventTracker();

    public static EventTracker getInstance() {
        return INSTANCE;
    }
}
