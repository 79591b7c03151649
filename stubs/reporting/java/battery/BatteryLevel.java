/* Stand-in for a listener of battery level or power-save changes (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins") (a running UI trace has one). */
package battery;

public interface BatteryLevel {
    void onChanged(Object value);
}
