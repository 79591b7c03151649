/* Stand-in for a screen's holder of its activity (embedded reporting library, declared nowhere in the tree; see README "Stand-ins") (ActionRunnable kind 7 finishes it once the UI is reported closed). */
package activityui;

import android.app.Activity;

public class ActivityHolder {
    public Activity activity;
}
