/* Stand-in for the reporting library's survey user-interaction lookup (declared nowhere in the tree; see README
 * "Stand-ins"): reads the user_interaction row of a survey, user and action type. */
package answers;

import android.database.Cursor;

import binding.BindingFactory;
import database.DatabaseManager;
import database.SQLiteDatabaseWrapper;

public final class SurveyAnswers {
    private SurveyAnswers() {
    }

    /** The stored interaction of the user with the survey for the action type, or null when there is none. */
    public static synchronized BindingFactory lookup(String uuid, int actionOnType, long surveyId) {
        SQLiteDatabaseWrapper database = DatabaseManager.getInstance().openDatabase();
        Cursor cursor = null;
        try {
            cursor = database.query("user_interaction", null, "survey_id=? AND uuid=? AND action_on_type=?",
                    new String[]{String.valueOf(surveyId), uuid == null ? "null" : uuid, String.valueOf(actionOnType)}, null);
            if (cursor == null || !cursor.moveToFirst()) {
                return null;
            }
            BindingFactory interaction = new BindingFactory();
            interaction.surveyId = surveyId;
            interaction.uuid = uuid;
            interaction.actionOnType = actionOnType;
            interaction.answered = cursor.getInt(cursor.getColumnIndexOrThrow("answered")) == 1;
            interaction.dismissedAt = cursor.getLong(cursor.getColumnIndexOrThrow("dismissed_at"));
            interaction.shownAt = cursor.getLong(cursor.getColumnIndexOrThrow("shown_at"));
            interaction.isCancelled = cursor.getInt(cursor.getColumnIndexOrThrow("isCancelled")) == 1;
            interaction.attemptCount = cursor.getInt(cursor.getColumnIndexOrThrow("attemptCount"));
            interaction.eventIndex = cursor.getInt(cursor.getColumnIndexOrThrow("eventIndex"));
            interaction.shouldShowAgain = cursor.getInt(cursor.getColumnIndexOrThrow("shouldShowAgain")) == 1;
            interaction.sessionCounter = cursor.getInt(cursor.getColumnIndexOrThrow("sessionCounter"));
            interaction.isAlreadyShown = cursor.getInt(cursor.getColumnIndexOrThrow("is_already_shown")) == 1;
            return interaction;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            database.close();
        }
    }
}
