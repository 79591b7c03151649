/* Stand-in name for the bug-report library's log calls (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): logging.AccessUtils holds them. */
package logging;

public final class LogUtils extends AccessUtils {

    private LogUtils() {
    }

    public static void logErrorMessage(String tag, String message) {
        AccessUtils.logError(tag, message);
    }
}
