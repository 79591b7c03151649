/* Stand-in for the registry of the library's event buses (embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): read so that it is set up before the ANR bus is posted to. */
package eventbus;

public final class EventBusRegistry {
    public static final EventBusRegistry INSTANCE = new EventBusRegistry();

    private EventBusRegistry() {
    }
}
