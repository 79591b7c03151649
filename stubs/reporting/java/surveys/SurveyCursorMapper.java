/* Stand-in for the surveys table's row reader (embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): a surveys_table row as a survey. Only the columns the survey model
 * and its display state hold (survey_id, survey_type, paused, answered, shown_at, eventIndex) are read; the rest of the row has no
 * field in the model. */
package surveys;

import android.database.Cursor;

public final class SurveyCursorMapper {

    private SurveyCursorMapper() {
    }

    public static SurveyQuestionList fromCursor(Cursor cursor) {
        SurveyQuestionList survey = new SurveyQuestionList();
        survey.id = cursor.getLong(cursor.getColumnIndexOrThrow("survey_id"));
        survey.type = cursor.getInt(cursor.getColumnIndexOrThrow("survey_type"));
        survey.paused = cursor.getInt(cursor.getColumnIndexOrThrow("paused")) != 0;
        survey.state.answered = cursor.getInt(cursor.getColumnIndexOrThrow("answered")) != 0;
        survey.state.lastShownAt = cursor.getLong(cursor.getColumnIndexOrThrow("shown_at"));
        survey.state.eventIndex = cursor.getInt(cursor.getColumnIndexOrThrow("eventIndex"));
        return survey;
    }
}
