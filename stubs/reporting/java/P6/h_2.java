/* Stand-in for part of the embedded reporting library's core: the feature-request add-comment callback (declared nowhere in the tree; see README "Stand-ins"). */
package P6;

import org.json.JSONObject;

public interface h_2 {
    void h0(JSONObject response);

    void onError(Throwable error);
}
