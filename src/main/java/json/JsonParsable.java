package json;

import org.json.JSONException;

/**
 * A model that fills itself from a JSON string (AppUtils.parseJson builds one through its public
 * no-argument constructor).
 */
public interface JsonParsable {
    void fromJson(String json) throws JSONException;
}
