package app.sync;

/**
 * The error lines of app.logging.ListSync under the names app.dispatch2.MultiRoleHandler logs them
 * by: logError is its CALL (prefix + the error's message, with the error).
 */
public final class ListSync {
    private ListSync() {
    }

    public static void logError(String tag, StringBuilder prefix, Throwable error) {
        app.logging.ListSync.CALL(tag, prefix, error);
    }

    public static void logFailure(Throwable error, StringBuilder prefix, Throwable cause, int mask) {
        app.logging.ListSync.logFailure(error, prefix, cause, mask);
    }
}
