/* Stand-in name for the APM trace logger of the embedded reporting library (declared nowhere in the tree; see README "Stand-ins"). The full class is app.apm.logging.TraceStore. */
package tracing;

public class TraceStore extends tracestore.TraceStore {
    /** Logs that an APM call was skipped because its feature is disabled. */
    public static void logDisabled(String message) {
        warn(message);
    }
}
