/*
 * A plain mutable holder with public fields and no logic; a fresh instance has 0, false or null in
 * every field until the reader sets them.
 */
package networklogs;

import java.util.Map;

/**
 * One row of apm_network_log as the network-log reader (app.instabug.core.CompositeCallback.readNetworkLog)
 * gives it back, with the request's external trace attributes (null when it has none).
 */
public final class NetworkLogEntry {
    public int id;
    public String url;
    public String method;
    public String carrier;
    public String radio;
    public String errorMessage;
    public long requestBodySize;
    public String requestContentType;
    public String requestHeaders;
    public long responseBodySize;
    public int responseCode;
    public int clientSideErrorCode;
    public String responseContentType;
    public String responseHeaders;
    public long startTime;
    public long totalDuration;
    public boolean executedInBackground;
    public boolean userModified;
    public String graphQlQueryName;
    public String grpcMethodName;
    public String serverSideErrorMessage;
    public String latencySpans;
    /**
     * As a boxed Long this field and the other trace times can hold null, while the primitive
     * fields above default to 0.
     */
    public Long externalTraceId;
    public Long externalTraceStartTime;
    /**
     * Boxed, so null, true and false are three distinct values.
     */
    public Boolean isW3CTraceIdCaptured;
    public Long w3CPid;
    public Long w3CTimestamp;
    public String generatedW3CTraceId;
    public String capturedW3CTraceId;
    public Map<String, String> externalTraceAttributes;
}
