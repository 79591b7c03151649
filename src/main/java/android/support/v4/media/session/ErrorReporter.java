package android.support.v4.media.session;

/**
 * NonFatalReporter under the name some callers give it; reportError is its report.
 */
public class ErrorReporter extends NonFatalReporter {
    protected ErrorReporter() {
    }

    public static void reportError(String message, int priority, Throwable error) {
        report(message, priority, error);
    }
}
