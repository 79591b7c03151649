/* Stand-in for the bug-report library's diagnostics log calls (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): the message-first log calls of app.storage.IbgLogger under the callers' names. A call without a tag logs under the library's core tag. formatError gives the message that a failure is reported with. */
package logging;

import app.storage.IbgLogger;

public final class IBGDiagnostics {

    private IBGDiagnostics() {
    }

    public static void logDebug(String message) {
        IbgLogger.debug(message);
    }

    public static void logVerbose(String message) {
        IbgLogger.verbose(message);
    }

    public static void logWarning(String message, String tag) {
        IbgLogger.warn(message, tag);
    }

    public static void logError(String message, String tag) {
        IbgLogger.error(message, tag);
    }

    public static String formatError(String message) {
        return message;
    }
}
