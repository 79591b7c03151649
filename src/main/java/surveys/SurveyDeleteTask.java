/*
 * Removes the surveys_table rows whose survey_id equals the given id, inside a single transaction.
 */
package surveys;

import database.SQLiteDatabaseWrapper;
import database.DatabaseManager;
public final class SurveyDeleteTask implements Runnable {
    public final long surveyId;

    public SurveyDeleteTask(long j) {
        this.surveyId = j;
    }

    @Override
    public final void run() {
        long j = this.surveyId;
        Class<ErrorLogger> cls = ErrorLogger.class;
        // The lock on ErrorLogger.class serializes this delete with any other code synchronized on
        // that class.
        synchronized (cls) {
            SQLiteDatabaseWrapper database = DatabaseManager.getInstance().openDatabase();
            String[] strArr = {String.valueOf(j)};
            database.beginTransaction();
            try {
                database.delete("surveys_table", "survey_id=? ", strArr);
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
                database.close();
            }
        }
    }
}
