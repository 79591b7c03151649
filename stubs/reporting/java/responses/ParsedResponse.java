/* Stand-in for a reported crash's metadata (embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): the crash payload that was sent and the server's response to it. */
package responses;

import com.instabug.library.networkv2.RequestResponse;

import org.json.JSONObject;

public final class ParsedResponse {
    public final JSONObject payload;
    public final RequestResponse response;

    public ParsedResponse(JSONObject payload, RequestResponse response) {
        this.payload = payload;
        this.response = response;
    }
}
