package app.errors;

/** Logs a failure with its tag (SurveyUtils.saveUser), message first, as logging.Logger.error does. */
public final class ErrorLogger {
    private ErrorLogger() {
    }

    public static void logError(String message, String tag, Throwable error) {
        logging.Logger.error(message, tag, error);
    }
}
