package app.reporting;

/**
 * Logs a failure of the crash reporter: the message begun in prefix, completed with the failure's
 * own message (SurveyUtils), under the crash reporter's tag "IBG-CR". mask is not read.
 */
public final class ListSync {
    private ListSync() {
    }

    public static void logError(Throwable failure, StringBuilder prefix, Throwable cause, int mask) {
        helpers.SdkHelpers.appendErrorAndLog("IBG-CR", prefix, failure);
    }
}
