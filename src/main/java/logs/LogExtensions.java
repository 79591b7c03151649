package logs;

import app.device2.Logger2;
import app.feedback2.TaggedLogger;

/** Logging through the app logger as the DI container hands it out (its one implementation). */
public final class LogExtensions {
    private LogExtensions() {
    }

    /** Logs message at info level, with no tag. */
    public static void logInfo(Logger2 logger, String message) {
        ((TaggedLogger) logger).logInfo(message, null);
    }
}
