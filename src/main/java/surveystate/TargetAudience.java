package surveystate;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Whom an announcement or survey targets: the "targetAudiences" column, kept as the JSON it was
 * read from; the conditions operator and the survey events have columns of their own.
 */
public final class TargetAudience implements java.io.Serializable {
    public String conditionsOperator;

    public List surveyEvents = new ArrayList();

    private String json;

    public void parseJson(String json) throws JSONException {
        // Rejects malformed JSON as the readers expect.
        new JSONObject(json);
        this.json = json;
    }

    public String toJson() {
        return this.json != null ? this.json : "{}";
    }
}
