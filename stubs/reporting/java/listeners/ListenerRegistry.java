/* Stand-in for a registry of listeners of the embedded reporting library (core of the library, declared nowhere in the tree; see README "Stand-ins"): battery.BatteryReceiver is one. */
package listeners;

public interface ListenerRegistry {
    void unregister(Listener listener);
}
