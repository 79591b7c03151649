/* Stand-in for the APM trace logger of the embedded reporting library (declared nowhere in the tree; see README "Stand-ins"). This is the full class; the callers' other names for it (app.trace, trace, traces, tracestore, tracing, app.tracing TraceStore) extend it one after the other, and app.tracing.ConfigProvider hands out the last of them, so the one logger passes every caller's cast. */
package app.apm.logging;

import android.util.Log;

public class TraceStore implements logging.Logger, logs.TraceStore, diagnostics.NetworkLogger {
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
