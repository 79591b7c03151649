/* The APM logger as the APM sessions handler keeps it (app.apm.SessionHandler.logger), under the name the session start (app.task.BackgroundTask kind 10)
 * logs with: its warnings go to the APM log (app.apm.logging.TraceStore). */
package app.apm.trace;

public class TraceStore {
    public static void logWarning(String message) {
        app.apm.logging.TraceStore.warn(message);
    }
}
