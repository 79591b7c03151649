/* Stand-in for the activity-event task of the embedded reporting library's APM part (declared nowhere in the tree; see README
 * "Stand-ins"). Kind 0 is an activity start (SwitchingRunnable kind 26): the monitor records the activity and the start time
 * captured when the start happened. */
package tracking;

import android.app.Activity;

import java.lang.ref.WeakReference;

import timing.TimeProvider;

public final class ActivityTask implements Runnable {
    private final ActivityMonitor monitor;
    private final Activity activity;
    private final TimeProvider time;
    private final int kind;

    /** The monitor and activity are passed twice, as the callers pass them. */
    public ActivityTask(ActivityMonitor monitor, Activity activity, ActivityMonitor sameMonitor, Activity sameActivity,
            TimeProvider time, int kind) {
        this.monitor = monitor;
        this.activity = activity;
        this.time = time;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            monitor.startedActivity = new WeakReference<>(activity);
            monitor.startedAtMicros = time.getCurrentTime();
        }
    }
}
