package utils;

import app.storage.IbgLogger;
import base.ResultUtils;

/**
 * Reading kotlin.Result values with a fallback: a failure is logged with the message and gives
 * the default.
 */
public class ViewHierarchyUtils {
    protected ViewHierarchyUtils() {
    }

    /**
     * The value of result, or defaultValue after logging message when result is a failure. A null
     * tag logs under the library's core tag; mask tells which of the trailing arguments were left
     * to their defaults.
     */
    public static Object getOrDefault(Object result, Object defaultValue, String message, String tag, int mask) {
        extensions.ResultExtensions.reportIfFailed(result, message, tag, false);
        return ResultUtils.exceptionOrNull(result) == null ? result : defaultValue;
    }

    public static Object recoverWithLog(Object result, Object defaultValue, String message, String tag, int mask) {
        return getOrDefault(result, defaultValue, message, tag, mask);
    }

    public static Object resultOrDefault(Object result, Object defaultValue, String message, String tag, int mask) {
        return getOrDefault(result, defaultValue, message, tag, mask);
    }

    /**
     * Logs message when result is a failure, as getOrDefault does; the value is not needed.
     */
    public static void reportFailure(Object result, String message, String tag, int mask) {
        getOrDefault(result, null, message, tag, mask);
    }

    public static void logOnFailure(Object result, String message, String tag, int mask) {
        reportFailure(result, message, tag, mask);
    }

    public static void logFailure(Object result, String message, String tag, int mask) {
        reportFailure(result, message, tag, mask);
    }

    public static void reportResult(Object result, String message, String tag, int mask) {
        reportFailure(result, message, tag, mask);
    }

    public static Object getOrReport(Object result, Object defaultValue, String message, String tag, int mask) {
        return getOrDefault(result, defaultValue, message, tag, mask);
    }
}
