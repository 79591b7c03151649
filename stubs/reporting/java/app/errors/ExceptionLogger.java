/* The exception log (app.exceptions.ExceptionLogs) under the name app.task.BackgroundTask kind 7 calls it by. */
package app.errors;

public final class ExceptionLogger {
    private ExceptionLogger() {
    }

    public static void log(Throwable throwable, StringBuilder message, String tag) {
        app.exceptions.ExceptionLogs.logException(throwable, message, tag);
    }
}
