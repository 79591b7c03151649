/* Stand-in for part of the embedded reporting library's core (declared nowhere in the tree; see README "Stand-ins").
 * app.factory.ServiceFactory kind 8 builds it; app.dispatch2.DispatchTask (type 3) drops an activity's screen-loading entry
 * through it. An activity is tracked while the registry holds its entry. */
package screens;

import android.app.Activity;

import registry.ScreenRegistry;

public final class ScreenTracker {
    /** The APM logger its callbacks report errors to. */
    public traces.TraceStore traceStore = new traces.TraceStore();
    public final ScreenRegistry screenRegistry = new ScreenRegistry();

    public static boolean isTracked(ScreenTracker tracker, Activity activity) {
        return tracker.screenRegistry.entries.containsKey(access.AccessUtils.getActivityKey(activity));
    }
}
