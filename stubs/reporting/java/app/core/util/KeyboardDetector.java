/* Stand-in for the reporting library's keyboard watcher (embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): finds the activity's content view, whose visible frame
 * app.jobs.DispatchTask kind 7 measures to tell whether the soft keyboard is open. */
package app.core.util;

import android.app.Activity;
import android.view.View;

public class KeyboardDetector {

    public static View findContentView(Activity activity) {
        return activity.findViewById(android.R.id.content);
    }
}
