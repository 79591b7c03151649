/* Stand-in for the reporting library's failure reporter (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): a failed result (kotlin.Result.Failure) is logged with the message, and reported as a non-fatal when asked. */
package errors;

public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void reportFailure(Object result, String message, boolean nonFatal) {
        if (!(result instanceof kotlin.Result.Failure)) {
            return;
        }
        Throwable error = ((kotlin.Result.Failure) result).exception;
        logging.AccessUtils.logError("IBG-Core", message, error);
        if (nonFatal) {
            android.support.v4.media.session.NonFatalReporter.report(message, 0, error);
        }
    }

    /** A failure a screen recovered from, logged through its logger at the priority given (6: error), as InstabugHelpers.logThrowable does. */
    public static void report(app.device2.Logger2 sink, Throwable error, int priority) {
        instabug.util.InstabugHelpers.logThrowable(sink, error, priority);
    }
}
