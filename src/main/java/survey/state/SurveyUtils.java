/*
 * Static helpers for survey state and the last survey fetch time. saveLastFetchTime stores the
 * time under survey_last_fetch_time through the editor held by ProtoAnnotationLoader and does
 * nothing when the loader or editor is null; canShowSurvey needs ready and enabled both true;
 * initState and resetState only make sure the shared SurveyState exists.
 */
package survey.state;

import android.content.SharedPreferences;

import java.util.concurrent.TimeUnit;

import app.feedback2.ProtoAnnotationLoader;

public abstract class SurveyUtils {
    /**
     * Seven days, which is 604,800,000 ms.
     */
    public static final long fetchInterval = TimeUnit.DAYS.toMillis(7L);
    public static final int version = 0;
    /** Read by BackgroundTaskRunnable kinds 5 and 6 only to load this class before the survey state. */
    public static final int initMarker = 0;

    public static void saveLastFetchTime(long l) {
        if (ProtoAnnotationLoader.getInstance() == null) {
            return;
        }
        SharedPreferences.Editor editor = (SharedPreferences.Editor) ProtoAnnotationLoader.getInstance().second;
        if (editor != null) {
            editor.putLong("survey_last_fetch_time", l);
            editor.apply();
        }
    }

    public static void initState() {
        SurveyState.getInstance().getClass();
    }

    public static boolean canShowSurvey() {
        return SurveyState.getInstance().ready && SurveyState.getInstance().enabled;
    }

    public static void resetState() {
        SurveyState.getInstance().getClass();
    }
}
