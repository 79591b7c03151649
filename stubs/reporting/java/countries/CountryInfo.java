/* Stand-in for the bug-report library's country information (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): the reply of the surveys' /resolve_ip request, kept as the object the server sent. */
package countries;

import org.json.JSONException;
import org.json.JSONObject;

public final class CountryInfo {

    public JSONObject json;

    /** Reads the reply; a reply that is not a JSON object throws JSONException. */
    public void fromJson(String text) throws JSONException {
        this.json = new JSONObject(text);
    }
}
