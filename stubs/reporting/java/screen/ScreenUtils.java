/* Stand-in for the reporting library's screen helper (declared nowhere in the tree; see README "Stand-ins"): the orientation an activity is shown in, as a step records it. */
package screen;

import android.app.Activity;
import android.content.res.Configuration;

public final class ScreenUtils {
    private ScreenUtils() {
    }

    public static String getOrientation(Activity activity) {
        return activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE ? "landscape" : "portrait";
    }
}
