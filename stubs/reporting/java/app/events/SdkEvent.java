/* Stand-in for an SDK event (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): what raised it, its name (e.g. "captured") and its origin (e.g. "sdk"). */
package app.events;

public class SdkEvent {
    public final Object source;
    public final String name;
    public final String origin;

    public SdkEvent(Object source, String name, String origin) {
        this.source = source;
        this.name = name;
        this.origin = origin;
    }
}
