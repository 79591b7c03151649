/* Stand-in for the bug-report library's request description (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"). The full request; requests.Request, network.Request, network.FeaturesRequestBody, app.request.FeaturesRequestBody and app.networking.FeaturesRequestBody are this class under other names. */
package requests;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ApiRequest {

    private final String endpoint;
    private final String requestUrl;
    private final String requestMethod;
    private final List<Map.Entry<String, Object>> headers;
    public final List<RequestParameter> requestBodyParameters;
    public final int requestType;
    public final Object fileToUpload;
    public final Object requestSetting;
    public final boolean shorten;
    public final boolean hasUuid;
    public final boolean disableDefaultParameters;

    public ApiRequest(String endpoint, String requestUrl, String requestMethod, List<Map.Entry<String, Object>> headers) {
        this.endpoint = endpoint;
        this.requestUrl = requestUrl;
        this.requestMethod = requestMethod;
        this.headers = headers;
        this.requestBodyParameters = new ArrayList<>();
        this.requestType = 0;
        this.fileToUpload = null;
        this.requestSetting = null;
        this.shorten = true;
        this.hasUuid = true;
        this.disableDefaultParameters = false;
    }

    /** The request that the builder describes. */
    public ApiRequest(RequestBuilder builder) {
        this.endpoint = builder.endpoint;
        this.requestUrl = builder.url;
        this.requestMethod = builder.method;
        this.headers = new ArrayList<>(builder.headers);
        this.requestBodyParameters = new ArrayList<>(builder.parameters);
        this.requestType = builder.requestType;
        this.fileToUpload = builder.fileToUpload;
        this.requestSetting = builder.requestSetting;
        this.shorten = builder.shorten;
        this.hasUuid = builder.hasUuid;
        this.disableDefaultParameters = builder.disableDefaultParameters;
    }

    public String getEndpoint() {
        return endpoint;
    }

    public String getRequestUrl() {
        return requestUrl;
    }

    public String getUrl() {
        return requestUrl;
    }

    public String getRequestMethod() {
        return requestMethod;
    }

    public List<Map.Entry<String, Object>> getHeaders() {
        return headers;
    }
}
