/* Stand-in for a listener of battery level or power-save changes (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins") (a running UI trace has one). A listeners.Listener, so the receivers can unregister it. */
package battery;

public interface BatteryLevel extends listeners.Listener {
    void onChanged(Object value);
}
