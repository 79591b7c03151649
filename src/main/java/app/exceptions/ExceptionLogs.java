package app.exceptions;

import logging.AccessUtils;

/**
 * Logs an exception under a tag, with the caller's message followed by the exception's own
 * message.
 */
public final class ExceptionLogs {

    private ExceptionLogs() {
    }

    public static void logException(Throwable throwable, StringBuilder message, String tag) {
        helpers.SdkHelpers.appendErrorAndLog(tag, message, throwable);
    }
}
