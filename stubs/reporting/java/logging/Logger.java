/* Stand-in for the reporting library's logger (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"). Instances log through logError (app.apm.logging.TraceStore is one); the static calls write to logcat: error(message, throwable) as app.apm.logging.TraceStore.error does, error(message, tag, throwable) message first, and debug/info/warn(tag, message) through logging.AccessUtils. */
package logging;

public interface Logger {
    void logError(String message, Throwable error);

    static void error(String message, Throwable error) {
        app.apm.logging.TraceStore.error(message, error);
    }

    static void error(String message, String tag, Throwable error) {
        AccessUtils.logError(tag, message, error);
    }

    static void debug(String tag, String message) {
        AccessUtils.debug(tag, message);
    }

    static void info(String tag, String message) {
        AccessUtils.logInfo(tag, message);
    }

    static void warn(String tag, String message) {
        AccessUtils.warn(tag, message);
    }

    /** error(tag, message): an error line under tag, through logging.AccessUtils. */
    static void error(String tag, String message) {
        AccessUtils.error(tag, message);
    }

    static void verbose(String tag, String message) {
        AccessUtils.verbose(tag, message);
    }

    static void errorWithCause(String tag, String message, Throwable cause) {
        AccessUtils.errorWithCause(tag, message, cause);
    }
}
