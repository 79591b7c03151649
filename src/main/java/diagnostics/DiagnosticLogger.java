package diagnostics;

import logging.AccessUtils;

/**
 * The reporting library's error log under the name some callers use, message first; the work is
 * done by {@link AccessUtils}.
 */
public final class DiagnosticLogger {
    private DiagnosticLogger() {
    }

    public static void error(String message, String tag, Throwable error) {
        AccessUtils.logError(tag, message, error);
    }
}
