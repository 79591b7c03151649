/* Stand-in for the APM activity timings holder of the embedded reporting library (declared nowhere in the tree; see README "Stand-ins"). */
package app.apm.timing;

public final class ActivityTimings {
    public final int kind;

    public ActivityTimings(int kind) {
        this.kind = kind;
    }
}
