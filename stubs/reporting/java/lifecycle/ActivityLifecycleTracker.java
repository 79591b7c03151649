/* Stand-in for the APM app-launch lifecycle tracker of the embedded reporting library (declared nowhere in the tree; see README "Stand-ins"). Holds the launch stages that the activity lifecycle tasks record. */
package lifecycle;

import app.launch.AppLaunchData;

public final class ActivityLifecycleTracker {
    public final AppLaunchData appLaunchData = new AppLaunchData();
    /** The same launch data, under the name app.jobs.DispatchTask kind 8 reads it by. */
    public final AppLaunchData launchData = appLaunchData;
    /** Whether a cold launch may still be reported. */
    public boolean coldLaunchPending = true;

    /** Reports the screen's launch type ("cold", "hot" or "warm"); the APM stand-ins send nothing, so it is logged. */
    public void reportLaunchType(String screenName, String launchType) {
        logging.AccessUtils.logDebug("IBG-APM", "App launch of type " + launchType + " ended on " + screenName);
    }
}
