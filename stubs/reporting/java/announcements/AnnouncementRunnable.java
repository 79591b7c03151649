/* Stand-in for the announcement screen's closing step in the embedded reporting library (declared nowhere in the tree; see README
 * "Stand-ins"): once the announcement is submitted, its screen is closed (posted to the UI thread by SwitchingRunnable kind 23). */
package announcements;

import android.app.Activity;

public final class AnnouncementRunnable implements Runnable {
    private final Activity activity;

    public AnnouncementRunnable(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.finish();
    }
}
