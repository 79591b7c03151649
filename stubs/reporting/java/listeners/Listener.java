/* Stand-in for a listener of the embedded reporting library (core of the library, declared nowhere in the tree; see README "Stand-ins"): what a listener registry (listeners.ListenerRegistry) holds; battery.BatteryLevel is one. */
package listeners;

public interface Listener {
}
