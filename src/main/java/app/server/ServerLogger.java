package app.server;

import java.util.logging.Logger;

/** The java.util.logging logger that the temp-file cleanup (CompositeCallback type 14) warns through. */
public final class ServerLogger {
    public static final Logger logger = Logger.getLogger(ServerLogger.class.getName());

    private ServerLogger() {
    }
}
