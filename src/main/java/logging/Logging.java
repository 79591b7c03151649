package logging;

import app.device2.Logger2;

/** Logs through the app logger, as an error with no tag (as LogHelpers.logError). */
public final class Logging {
    private Logging() {
    }

    public static void log(Logger2 logger, String message) {
        LogHelpers.logError(logger, message);
    }
}
