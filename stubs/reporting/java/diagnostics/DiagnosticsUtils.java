/* Stand-in for the diagnostics helpers of the embedded reporting library (core of the library, declared nowhere in the tree;
 * see README "Stand-ins"): whether a private diagnostics API was called from the library itself, and error reports. */
package diagnostics;

import logging.AccessUtils;

public final class DiagnosticsUtils {
    private DiagnosticsUtils() {
    }

    /** True when a frame of the calling stack belongs to the library (a class name that starts "com.instabug."). */
    public static boolean isPrivateApiCallAllowed(StackTraceElement[] elements) {
        if (elements == null) {
            return false;
        }
        for (StackTraceElement element : elements) {
            if (element.getClassName().startsWith("com.instabug.")) {
                return true;
            }
        }
        return false;
    }

    /** Logs the error under the tag. */
    public static void reportError(String message, String tag, Throwable error) {
        AccessUtils.logException(tag, message, error);
    }
}
