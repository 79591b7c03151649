package logging;

import app.device2.Logger2;
import app.feedback2.TaggedLogger;

/** Logging through the app logger as the DI container hands it out (its one implementation). */
public final class LogHelpers {
    private LogHelpers() {
    }

    /** Logs message as an error, with no tag. */
    public static void logError(Logger2 logger, String message) {
        ((TaggedLogger) logger).logError(message, null);
    }
}
