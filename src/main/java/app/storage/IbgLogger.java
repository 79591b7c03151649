package app.storage;

import android.util.Log;

import logging.AccessUtils;

/**
 * The bug-report library's message-first log calls (message, tag): they write to logcat through
 * {@link AccessUtils}. Calls without a tag log under the library's core tag.
 */
public class IbgLogger {

    private static final String CORE_TAG = "IBG-Core";

    protected IbgLogger() {
    }

    /** Logs at an android.util.Log priority (2 = VERBOSE, 3 = DEBUG ...). */
    public static void log(int priority, String message, String tag) {
        Log.println(priority, tag, message);
    }

    public static void log(String message, String tag) {
        log(Log.VERBOSE, message, tag);
    }

    public static void logDebug(String message, String tag) {
        AccessUtils.debug(tag, message);
    }

    public static void verbose(String message) {
        verbose(message, CORE_TAG);
    }

    public static void verbose(String message, String tag) {
        AccessUtils.verbose(tag, message);
    }

    public static void debug(String message) {
        debug(message, CORE_TAG);
    }

    public static void debug(String message, String tag) {
        AccessUtils.debug(tag, message);
    }

    public static void info(String message) {
        info(message, CORE_TAG);
    }

    public static void info(String message, String tag) {
        AccessUtils.logInfo(tag, message);
    }

    public static void warn(String message, String tag) {
        AccessUtils.warn(tag, message);
    }

    public static void error(String message, String tag) {
        AccessUtils.error(tag, message);
    }

    /**
     * The message of a failure report. The Result helpers (utils.ViewHierarchyUtils) add the
     * error itself when they log it, so the message is kept as given.
     */
    public static String formatError(String message) {
        return message;
    }
}
