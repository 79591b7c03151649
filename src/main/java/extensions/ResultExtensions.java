package extensions;

/** Helpers for kotlin.Result values (the failed form is kotlin.Result.Failure). */
public final class ResultExtensions {

    private ResultExtensions() {
    }

    /**
     * When result is a failure, logs message with the error under IBG-Core, and reports it as a non-fatal too when
     * reportNonFatal is set; a success does nothing.
     */
    public static void reportIfFailed(Object result, String message, boolean reportNonFatal) {
        reportIfFailed(result, message, null, reportNonFatal);
    }

    /** As above, logging under tag (a null tag: the library's core tag). Every "log a failed result" helper ends here. */
    public static void reportIfFailed(Object result, String message, String tag, boolean reportNonFatal) {
        Throwable error = base.ResultUtils.exceptionOrNull(result);
        if (error == null) {
            return;
        }
        if (reportNonFatal) {
            android.support.v4.media.session.NonFatalReporter.report(message, 0, error);
        }
        logging.AccessUtils.logError(tag != null ? tag : "IBG-Core", message, error);
    }
}
