/* Stand-in for the activity monitor of the embedded reporting library's APM part (declared nowhere in the tree; see README
 * "Stand-ins"): activity starts are handled on its executor (SwitchingRunnable kind 26), which records the activity started last
 * and when (tracking.ActivityTask). */
package tracking;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;

public final class ActivityMonitor {
    public final Executor executor;
    /** The activity started last; null before the first start. */
    public volatile WeakReference<Activity> startedActivity;
    /** When it started, in microseconds since the epoch. */
    public volatile long startedAtMicros;

    public ActivityMonitor(Executor executor) {
        this.executor = executor;
    }
}
