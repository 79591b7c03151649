/* Stand-in name for the bug-report library's SDK core event bus (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): events.CoreEventBus holds it. */
package messages;

public final class CoreEventBus extends events.CoreEventBus {

    private CoreEventBus() {
    }
}
