/* Stand-in for the core's screen-change notifier (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"):
 * kind 16 tells the subscribers of the notification state (com.instabug.library.m_2) that the activity is the resumed one (app.task.BackgroundTask kind 5 posts it). */
package app.jobs;

import android.app.Activity;

public final class CallbackTask implements Runnable {
    public final Activity activity;
    public final int kind;
    public final com.instabug.library.m_2 tracker;

    public CallbackTask(Activity activity, int kind, com.instabug.library.m_2 tracker) {
        this.activity = activity;
        this.kind = kind;
        this.tracker = tracker;
    }

    @Override
    public void run() {
        tracker.emit(activity);
    }
}
