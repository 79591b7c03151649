/* Stand-in for the APM trace logger of the embedded reporting library (declared nowhere in the tree; see README "Stand-ins"). */
package app.apm.logging;

import android.util.Log;

public final class TraceStore implements logging.Logger {
    public void log(String message) {
        Log.d("IBG-APM", message);
    }

    public void logDebug(String message) {
        Log.d("IBG-APM", message);
    }

    @Override
    public void logError(String message, Throwable error) {
        Log.e("IBG-APM", message, error);
    }

    public void logWarning(String message) {
        Log.w("IBG-APM", message);
    }

    public static void warn(String message) {
        Log.w("IBG-APM", message);
    }

    public static void error(String message, Throwable error) {
        Log.e("IBG-APM", message, error);
    }

    public void logError(String message) {
        Log.e("IBG-APM", message);
    }
}
