/* Stand-in name for the APM trace logger of the embedded reporting library (declared nowhere in the tree; see README "Stand-ins"). The full class is app.apm.logging.TraceStore. */
package app.tracing;

public class TraceStore extends tracing.TraceStore {
    /** Shows the message to the developer in the log (a warning). */
    public void showMessage(String message) {
        logWarning(message);
    }

    /** Shows the error message to the developer in the log. */
    public void showError(String message) {
        logError(message);
    }
}
