/*
 * Contract for a log record that names its own type and turns itself into JSON.
 */
package reporting.log;

import org.json.JSONException;
import org.json.JSONObject;

public interface LogEntry {
    String getLogType();

    JSONObject toJson() throws JSONException;
}
