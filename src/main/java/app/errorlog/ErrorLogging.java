package app.errorlog;

/** Error logging with a message prefix (CompositeCallback's screenshot save failure). */
public final class ErrorLogging {
    private ErrorLogging() {
    }

    /** Logs prefix followed by the error's message, with the error, under tag. */
    public static void logWithPrefix(String tag, StringBuilder prefix, Throwable error) {
        helpers.SdkHelpers.appendErrorAndLog(tag, prefix, error);
    }
}
