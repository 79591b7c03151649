/* Stand-in for the APM activity info of a UI trace of the embedded reporting library (declared nowhere in the tree; see README "Stand-ins"). */
package app.apm.screen;

public final class ActivityInfo {
    public final int refreshRate;
    public final long timestamp;
    public final String activityName;
    public final String packageName;

    public ActivityInfo(int refreshRate, long timestamp, String activityName, String packageName) {
        this.refreshRate = refreshRate;
        this.timestamp = timestamp;
        this.activityName = activityName;
        this.packageName = packageName;
    }
}
