/* Stand-in for the bug-report library's cached features entry (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): reads the "ib_features_cache" JSON that app.dispatch2.MultiRoleHandler stores after a features response; etag is its "hash", the If-Match value of that response. */
package cache;

import org.json.JSONException;
import org.json.JSONObject;

public final class FeaturesCacheEntry {
    public String etag;

    /** A null text leaves the entry empty. */
    public void parse(String json) throws JSONException {
        if (json == null) {
            return;
        }
        JSONObject cache = new JSONObject(json);
        etag = cache.has("hash") ? cache.getString("hash") : null;
    }
}
