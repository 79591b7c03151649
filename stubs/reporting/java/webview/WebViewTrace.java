/* Stand-in for part of the embedded reporting library's core: an APM web view trace (a row of apm_web_view_trace)
 * (declared nowhere in the tree; see README "Stand-ins"). */
package webview;

public final class WebViewTrace {
    public long id;
    public String url;
    public long startTimestampMicro;
    public long durationMicro;
    public String vitalsJson;
    public boolean fullScreen;
    public long uiTraceId;
}
