/* Stand-in for the reporting library's APM network log record (declared nowhere in the tree; see README "Stand-ins"). */
package netlog;

/** One captured network request, as app.config3.ApmConfigurator.persistNetworkLog stores it in apm_network_log. */
public class NetworkLog {
    public long id;
    public Long startTime;
    public String url;
    public String method;
    public String requestContentType;
    public String responseContentType;
    public String errorMessage;
    public String radio;
    public String carrier;
    public String graphQlQueryName;
    public String grpcMethodName;
    public String serverSideErrorMessage;
    public long duration;
    public int responseCode;
    public int clientSideErrorCode;
    public long requestBodySize;
    public long responseBodySize;
    public boolean executedOnBackground;
    public boolean userModified;
    public String networkLatencySpans;
    public Boolean w3cTraceIdCaptured;
    public Long w3cTraceIdPid;
    public Long w3cTraceIdTimestamp;
    public String generatedW3cTraceId;
    public String capturedW3cTraceId;
}
