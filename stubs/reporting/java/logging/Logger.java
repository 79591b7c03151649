/* Stand-in for part of the embedded reporting library's core: its APM logger (declared nowhere in the tree; see README
 * "Stand-ins"); app.apm.logging.TraceStore is the one implementation. */
package logging;

public interface Logger {
    void logError(String message, Throwable error);

    static void error(String message, Throwable error) {
        app.apm.logging.TraceStore.error(message, error);
    }
}
