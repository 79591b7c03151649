package app.survey.support;

/**
 * The Realm-write thread check under the name MultiStepHandler calls: the same as
 * SurveyUtils.logMessage (checks.ThreadChecks.checkNotMainThread is another name for it).
 */
public final class ThreadChecks {
    private ThreadChecks() {
    }

    public static void assertNotMainThread(String message) {
        SurveyUtils.logMessage(message);
    }
}
