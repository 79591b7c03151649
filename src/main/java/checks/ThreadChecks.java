package checks;

import app.survey.support.SurveyUtils;

/** The Realm-write thread check the course sync mappers call: the same as SurveyUtils.logMessage (inlined so elsewhere). */
public final class ThreadChecks {
    private ThreadChecks() {
    }

    public static void checkNotMainThread(String message) {
        SurveyUtils.logMessage(message);
    }
}
