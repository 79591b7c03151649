/* Stand-in for the bug-report library's request description (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"). */
package requests;

import java.util.List;
import java.util.Map;

public class ApiRequest {

    private final String endpoint;
    private final String requestUrl;
    private final String requestMethod;
    private final List<Map.Entry<String, Object>> headers;

    public ApiRequest(String endpoint, String requestUrl, String requestMethod, List<Map.Entry<String, Object>> headers) {
        this.endpoint = endpoint;
        this.requestUrl = requestUrl;
        this.requestMethod = requestMethod;
        this.headers = headers;
    }

    public String getEndpoint() {
        return endpoint;
    }

    public String getRequestUrl() {
        return requestUrl;
    }

    public String getRequestMethod() {
        return requestMethod;
    }

    public List<Map.Entry<String, Object>> getHeaders() {
        return headers;
    }
}
