/* Stand-in for the APM UI trace end parameters (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): what io.realm.internal.b_2.applyTraceEnd writes onto the ending trace. */
package params;

public class TraceConfig {
    public int batteryLevel;
    public long endTimeMicros;
    public String screenName;
    public Boolean powerSaveMode;
}
