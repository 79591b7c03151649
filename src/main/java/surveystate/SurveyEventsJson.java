package surveystate;

import java.util.List;

import org.json.JSONArray;

/**
 * The "surveyEvents" column: the survey events as a JSON array.
 */
public final class SurveyEventsJson {
    private SurveyEventsJson() {
    }

    public static JSONArray toJsonArray(List events) {
        JSONArray array = new JSONArray();
        if (events != null) {
            for (Object event : events) {
                array.put(event);
            }
        }
        return array;
    }
}
