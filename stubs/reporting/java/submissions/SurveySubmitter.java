/* Stand-in for the reporting library's survey answer sender (core of the embedded reporting library, declared nowhere in
 * the tree; see README "Stand-ins"). Features are off: no answered survey is sent. */
package submissions;

import android.content.Context;

public final class SurveySubmitter {
    private SurveySubmitter() {
    }

    public static void submit(Context context) {
    }
}
