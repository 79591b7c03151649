package utils;

import app.storage.IbgLogger;
import base.ResultUtils;

/**
 * Reading kotlin.Result values with a fallback: a failure is logged with the message and gives
 * the default.
 */
public final class ViewHierarchyUtils {
    private ViewHierarchyUtils() {
    }

    /**
     * The value of result, or defaultValue after logging message when result is a failure. A null
     * tag logs under the library's core tag; mask tells which of the trailing arguments were left
     * to their defaults.
     */
    public static Object getOrDefault(Object result, Object defaultValue, String message, String tag, int mask) {
        Throwable error = ResultUtils.exceptionOrNull(result);
        if (error == null) {
            return result;
        }
        IbgLogger.error(message + " " + error, tag != null ? tag : "IBG-Core");
        return defaultValue;
    }
}
