/* Stand-in for part of the embedded reporting library's core: its core error log (declared nowhere in the tree; see
 * README "Stand-ins"). It logs through logging.AccessUtils. */
package corelog;

import logging.AccessUtils;

public final class CoreLogger {
    private CoreLogger() {
    }

    public static void error(String message, String tag, Throwable error) {
        AccessUtils.logError(tag, message, error);
    }

    public static void logError(String message, String tag, Throwable error) {
        AccessUtils.logError(tag, message, error);
    }
}
