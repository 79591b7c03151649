/* Stand-in for the APM trace logger of the embedded reporting library under the name io.realm.internal.b_2 gives it (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): app.apm.logging.TraceStore is the full class and implements this; the static log writes through the logger that app.tracing.ConfigProvider hands out. */
package logs;

public interface TraceStore {
    void logError(String message, Throwable error);

    static void log(String message) {
        app.tracing.ConfigProvider.getTraceStore().log(message);
    }
}
