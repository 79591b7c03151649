package app.reporting;

/**
 * Logs a failure of the crash reporter: the message begun in prefix, completed with the failure's
 * own message (SurveyUtils). GUESS: the tag ("IBG-CR") and the unused mask argument.
 */
public final class ListSync {
    private ListSync() {
    }

    public static void logError(Throwable failure, StringBuilder prefix, Throwable cause, int mask) {
        helpers.SdkHelpers.appendErrorAndLog("IBG-CR", prefix, failure);
    }
}
