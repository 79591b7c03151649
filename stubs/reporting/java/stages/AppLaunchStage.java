/* Stand-in for the APM app-launch stage of the embedded reporting library (declared nowhere in the tree; see README "Stand-ins"). A stage's start (wall clock and elapsed time, microseconds), the screen it ran for and its end. */
package stages;

public final class AppLaunchStage {
    public long startWallTime;
    public final int flags;
    public final String screenName;
    public long startElapsedTime;
    public long endTime;

    public AppLaunchStage(long startWallTime, int flags, String screenName, long startElapsedTime) {
        this.startWallTime = startWallTime;
        this.flags = flags;
        this.screenName = screenName;
        this.startElapsedTime = startElapsedTime;
    }
}
