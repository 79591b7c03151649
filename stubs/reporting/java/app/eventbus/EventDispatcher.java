/* Stand-in for the reporting library's SDK event dispatcher (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): an event goes to the core event bus. */
package app.eventbus;

public final class EventDispatcher {
    private EventDispatcher() {
    }

    public static void dispatch(app.events.SdkEvent event) {
        events.CoreEventBus.post(event);
    }
}
