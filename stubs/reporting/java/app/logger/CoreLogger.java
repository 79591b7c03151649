/* Stand-in name for the core logger (app.logging.CoreLogger, over logging.AccessUtils; see README "Stand-ins"), under the name SdkEventHandler logs by. */
package app.logger;

public final class CoreLogger {
    private CoreLogger() {
    }

    public static void error(String message, String tag, Throwable error) {
        logging.AccessUtils.logError(tag, message, error);
    }
}
