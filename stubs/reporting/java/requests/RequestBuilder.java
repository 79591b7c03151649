/* Stand-in for the bug-report library's request builder (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): the request's method, endpoint or URL, type, headers, body parameters, file and flags, built into a Request (an ApiRequest). The full builder; network.RequestBuilder, app.request.RequestBuilder, app.networking.RequestBuilder and requests.FeaturesRequestBody are this class under other names. */
package requests;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class RequestBuilder {

    public String method;
    public String endpoint;
    public String url;
    /** 2 is a multipart upload of fileToUpload. */
    public int requestType;
    public Object fileToUpload;
    public Object requestSetting;
    public boolean shorten = true;
    public boolean hasUuid = true;
    public boolean disableDefaultParameters;
    public final List<Map.Entry<String, Object>> headers = new ArrayList<>();
    public final List<RequestParameter> parameters = new ArrayList<>();

    public RequestBuilder() {
    }

    public RequestBuilder addHeader(RequestParameter header) {
        headers.add(header);
        return this;
    }

    public RequestBuilder addParameter(RequestParameter parameter) {
        parameters.add(parameter);
        return this;
    }

    public Request build() {
        return new Request(this);
    }
}
