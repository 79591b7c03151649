/* Stand-in for the bug-report library's screenshot request (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): the activity whose screen is to be captured. */
package requests;

import android.app.Activity;

public final class ScreenshotRequest {

    public final Activity activity;

    public ScreenshotRequest(Activity activity) {
        this.activity = activity;
    }
}
