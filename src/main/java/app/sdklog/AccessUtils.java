package app.sdklog;

/**
 * The reporting library's logger under the name some of its callers use; the work is done by
 * {@link logging.AccessUtils}.
 */
public class AccessUtils extends logging.AccessUtils {

    protected AccessUtils() {
    }

    public static void logWithThrowable(String tag, String message, Throwable throwable) {
        logError(tag, message, throwable);
    }

    public static void logWarningVerbose(String tag, String message) {
        logWarning(tag, message);
    }
}
