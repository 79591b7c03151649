/* Stand-in for a non-fatal crash report's state (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): the crash state (app.model.ReplayMetadata)
 * with the extra info the report was made with and the Uri of the state file written for it; toJsonString is the state file's text.
 * The state file holds the session snapshot as given (session_snapshot) and the extra info (extra_info). */
package state;

import android.content.Context;
import android.net.Uri;

import org.json.JSONException;
import org.json.JSONObject;

public class ReplayMetadata extends app.model.ReplayMetadata {
    public String extraInfo;
    public Uri stateUri;

    public static ReplayMetadata fromContext(Context context) {
        return new ReplayMetadata();
    }

    public String toJsonString() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("session_snapshot", sessionSnapshot != null ? String.valueOf(sessionSnapshot) : null);
        json.put("extra_info", extraInfo);
        return json.toString();
    }
}
