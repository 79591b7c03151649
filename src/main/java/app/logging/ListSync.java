package app.logging;

import logging.AccessUtils;

/**
 * Error lines whose message is a prefix (already in the builder) followed by the error's own
 * message.
 */
public final class ListSync {
    private ListSync() {
    }

    /** Logs prefix + the error's message under tag, with the error. */
    public static void CALL(String tag, StringBuilder prefix, Throwable error) {
        helpers.SdkHelpers.appendErrorAndLog(tag, prefix, error);
    }

    /** CALL, in the argument order app.chat.ChatEventDispatcher passes them (the error first). */
    public static void appendErrorLog(Throwable error, StringBuilder prefix, String tag) {
        CALL(tag, prefix, error);
    }

    /** A crash-module error line: message, then the error, with the error as cause; mask as for logFailure. */
    public static void log(Throwable error, String message, Throwable cause, int mask) {
        AccessUtils.error("IBG-CR", message + error, cause);
    }

    /**
     * Logs prefix + the error's message as an APM failure (the callers pass the error as cause too).
     * mask tells which trailing arguments were left to their defaults.
     */
    public static void logFailure(Throwable error, StringBuilder prefix, Throwable cause, int mask) {
        helpers.SdkHelpers.appendErrorAndLog("IBG-APM", prefix, error);
    }
}
