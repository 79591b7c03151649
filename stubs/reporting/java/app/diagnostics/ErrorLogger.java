/* Stand-in for the bug-report library's error log call (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): the message and throwable are logged at error level under the tag, as app.logging.InstabugLog.logError does. error and reportError are the one call under the callers' two names. */
package app.diagnostics;

import app.logging.InstabugLog;

public final class ErrorLogger {

    private ErrorLogger() {
    }

    public static void error(String message, String tag, Throwable throwable) {
        InstabugLog.logError(message, tag, throwable);
    }

    public static void reportError(String message, String tag, Throwable throwable) {
        InstabugLog.logError(message, tag, throwable);
    }
}
