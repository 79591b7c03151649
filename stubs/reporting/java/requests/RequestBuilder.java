/* Stand-in for the bug-report library's request builder (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): method and endpoint, built into an ApiRequest with no URL and no headers. */
package requests;

import java.util.ArrayList;

public class RequestBuilder {

    public String method;
    public String endpoint;

    public RequestBuilder() {
    }

    public ApiRequest build() {
        return new ApiRequest(endpoint, null, method, new ArrayList<>());
    }
}
