/* Stand-in for the APM UI trace start parameters (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): what io.realm.internal.b_2.endUiTrace writes onto the starting trace. */
package params;

public class TraceUpdate {
    public long startTimeMillis;
    public long startTimeMicros;
    public String name;
    public Boolean powerSaveMode;
    public String containerName;
    public String moduleName;
    public String orientation;
    public int batteryLevel;
}
