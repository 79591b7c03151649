/* Stand-in for the APM app-launch lifecycle tracker of the embedded reporting library (declared nowhere in the tree; see README "Stand-ins"). Holds the launch stages that the activity lifecycle tasks record. */
package lifecycle;

import app.launch.AppLaunchData;

public final class ActivityLifecycleTracker {
    public final AppLaunchData appLaunchData = new AppLaunchData();
}
