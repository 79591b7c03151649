/* Stand-in for the reporting library's API-level outlines (embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): the process exits the system recorded for this app (Android 11 and
 * later), newest first, as ActivityManager gives them. */
package app.compat;

import android.app.ActivityManager;
import android.app.ApplicationExitInfo;

import java.util.List;

public final class ApiOutlines {
    private ApiOutlines() {
    }

    public static List<ApplicationExitInfo> getHistoricalExitReasons(ActivityManager activityManager) {
        return activityManager.getHistoricalProcessExitReasons(null, 0, 0);
    }
}
