/* Stand-in for the survey module's user switch step (embedded reporting library, declared nowhere in the tree; see README "Stand-ins").
 * app.core.SdkComponent.onValue hands it the stored surveys with the uuid before it resets their display state; each survey's
 * state is kept as the user's row of user_interaction (action_on_type 0), the row app.device.BackgroundTaskRunnable kind 12
 * reads back (answers.SurveyAnswers.lookup) for the current user.
 * The row takes the uuid onValue is given, and the state the survey holds (answered, shown at, shown count, event index,
 * targeting). */
package surveyupdates;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import java.util.List;

import database.DatabaseManager;
import database.SQLiteDatabaseWrapper;
import surveymodel.SurveyQuestionList;

public final class SurveyProcessor {
    private SurveyProcessor() {
    }

    public static synchronized void process(String uuid, List surveys) {
        SQLiteDatabaseWrapper database = DatabaseManager.getInstance().openDatabase();
        database.beginTransaction();
        try {
            for (Object item : surveys) {
                SurveyQuestionList survey = (SurveyQuestionList) item;
                ContentValues values = new ContentValues();
                values.put("survey_id", survey.id);
                values.put("uuid", uuid == null ? "null" : uuid);
                values.put("action_on_type", 0);
                values.put("surveyTargeting", survey.state.targeting.toJson());
                values.put("answered", survey.state.answered ? 1 : 0);
                values.put("shown_at", survey.state.lastShownAt);
                values.put("attemptCount", survey.state.shownCount);
                values.put("eventIndex", survey.state.eventIndex);
                database.insertWithOnConflict("user_interaction", null, values, SQLiteDatabase.CONFLICT_REPLACE);
            }
            database.setTransactionSuccessful();
        } catch (org.json.JSONException e) {
            logging.AccessUtils.logWarning("IBG-Surveys", "saving survey interactions failed due to " + e.getMessage());
        } finally {
            database.endTransaction();
            database.close();
        }
    }
}
