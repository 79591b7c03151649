/* Stand-in for part of the embedded reporting library's core: the SDK's own telemetry and error log (declared nowhere in the tree; see README "Stand-ins"). */
package l7;

import logging.AccessUtils;

/** d: reports a start-up trace (start, end, name); the stand-in sends no telemetry. e: logs an error. */
public final class a_2 {
    private a_2() {
    }

    public static void d(long start, long end, String name) {
    }

    public static void e(String message, String tag, Throwable error) {
        AccessUtils.logError(tag, message, error);
    }
}
