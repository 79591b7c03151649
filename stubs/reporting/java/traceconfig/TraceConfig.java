/* Stand-in for the APM UI-trace end data (embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): the screen's activity name, orientation and end time. */
package traceconfig;

public class TraceConfig {
    public final String activityName;
    public final String orientation;
    public final long endTimeMicros;

    public TraceConfig(String activityName, String orientation, long endTimeMicros) {
        this.activityName = activityName;
        this.orientation = orientation;
        this.endTimeMicros = endTimeMicros;
    }
}
