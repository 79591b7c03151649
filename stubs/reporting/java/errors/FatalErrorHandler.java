/* Stand-in for the reporting library's failure reporter (declared nowhere in the tree; see README "Stand-ins"). Uses android.support.v4.media.session.NonFatalReporter, so it waits with it. */
package errors;

/**
 * reportFailure takes the outcome of a guarded call (a value, or a kotlin.Result failure): a
 * failure is logged with message and, when report is set, also reported as a non-fatal.
 */
public final class FatalErrorHandler {
    private FatalErrorHandler() {
    }

    public static void reportFailure(Object result, String message, boolean report) {
        if (!(result instanceof kotlin.Result.Failure)) {
            return;
        }
        Throwable error = ((kotlin.Result.Failure) result).exception;
        logging.AccessUtils.logError("IBG-Core", message, error);
        if (report) {
            android.support.v4.media.session.NonFatalReporter.report(message, 0, error);
        }
    }
}
