/* Stand-in for the gesture tracker holder of the embedded reporting library (declared nowhere in the tree; see README "Stand-ins"). */
package tracking;

public final class TrackerHolder {
    public static TrackerHolder instance;

    public final int kind;

    public TrackerHolder(int kind) {
        this.kind = kind;
    }
}
