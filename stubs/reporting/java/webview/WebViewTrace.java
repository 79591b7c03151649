/* Stand-in for part of the embedded reporting library's core: an APM web view trace (a row of apm_web_view_trace)
 * (declared nowhere in the tree; see README "Stand-ins"). */
package webview;

public final class WebViewTrace implements webviews.WebViewTrace {
    public long id;
    public String url;
    public long startTimestampMicro;
    public long durationMicro;
    public String vitalsJson;
    public boolean fullScreen;
    public long uiTraceId;

    public WebViewTrace() {
    }

    /** A trace read from a row (app.rx4.CrashReportHelper.g). */
    public WebViewTrace(String url, long startTimestampMicro, long durationMicro, boolean fullScreen, String vitalsJson) {
        this.url = url;
        this.startTimestampMicro = startTimestampMicro;
        this.durationMicro = durationMicro;
        this.fullScreen = fullScreen;
        this.vitalsJson = vitalsJson;
    }
}
