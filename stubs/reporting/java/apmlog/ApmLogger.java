/* Stand-in for the APM logger (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): writes to the Android log. */
package apmlog;

import android.util.Log;

public class ApmLogger {
    public void logError(String message, Throwable error) {
        Log.e("IBG-APM", message, error);
    }

    public static void reportError(String message, Throwable error) {
        Log.e("IBG-APM", message, error);
    }
}
