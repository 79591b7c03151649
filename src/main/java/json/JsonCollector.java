package json;

import org.json.JSONObject;

/**
 * Collects JSON objects into one array (ResponseHandler's collector role: append adds one,
 * getItems gives the array they were added to).
 */
public interface JsonCollector {
    void append(JSONObject jsonObject);

    Object getItems();
}
