/*
 * Writes the display state of surveys to surveys_table in one transaction: run takes the list or
 * single-survey path depending on the target's type, and update maps each survey onto its row.
 */
package surveys;

import android.content.ContentValues;

import java.util.List;

import database.DatabaseManager;
import database.SQLiteDatabaseWrapper;
import surveymodel.SurveyQuestionList;

/**
 * A surveys_table job for the surveys-db executor. Kind 1 writes the display state (answered, shown
 * at, shown count, event index, paused) of one survey, or of each survey of a list, to its row.
 */
public class SurveyDbTask implements Runnable {
    public final int kind;
    public final Object target;

    public SurveyDbTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Holding the ErrorLogger class lock makes this job wait for other code synchronized on
        // that class, so two such jobs never interleave their transactions.
        synchronized (ErrorLogger.class) {
            SQLiteDatabaseWrapper database = DatabaseManager.getInstance().openDatabase();
            database.beginTransaction();
            try {
                if (this.target instanceof List) {
                    for (Object survey : (List) this.target) {
                        update(database, (SurveyQuestionList) survey);
                    }
                } else {
                    update(database, (SurveyQuestionList) this.target);
                }
                // This line is reached only when every update has returned; if a cast or an update
                // throws, endTransaction rolls back the whole batch.
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
                database.close();
            }
        }
    }

    private static void update(SQLiteDatabaseWrapper database, SurveyQuestionList survey) {
        ContentValues values = new ContentValues();
        // Booleans are stored as 1 or 0.
        values.put("answered", survey.state.answered ? 1 : 0);
        values.put("shown_at", survey.state.lastShownAt);
        values.put("attemptCount", survey.state.shownCount);
        values.put("eventIndex", survey.state.eventIndex);
        values.put("paused", survey.paused ? 1 : 0);
        // The row is matched by survey_id, so a survey that has no row changes nothing.
        database.update("surveys_table", values, "survey_id=? ", new String[]{String.valueOf(survey.id)});
    }
}
