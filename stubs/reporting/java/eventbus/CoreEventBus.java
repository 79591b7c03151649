/* Stand-in name for the bug-report library's SDK core event bus (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): events.CoreEventBus holds it; every instance carries the same stream. */
package eventbus;

public final class CoreEventBus extends events.CoreEventBus {
    public static final CoreEventBus INSTANCE = new CoreEventBus();

    private CoreEventBus() {
    }
}
