/* Stand-in for the bug-report library's SDK logger under a mangled name (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): its calls go to logging.AccessUtils. n logs an error with its throwable, m an error, l a debug line and Q a verbose line (the levels the callers' messages fit). */
package Ka;

import logging.AccessUtils;

public final class a_2 {

    private a_2() {
    }

    public static void n(String tag, String message, Throwable throwable) {
        AccessUtils.logError(tag, message, throwable);
    }

    public static void m(String tag, String message) {
        AccessUtils.logError(tag, message);
    }

    public static void l(String tag, String message) {
        AccessUtils.logDebug(tag, message);
    }

    public static void Q(String tag, String message) {
        AccessUtils.logVerbose(tag, message);
    }
}
