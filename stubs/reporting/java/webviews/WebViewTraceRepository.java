/* Stand-in for the APM web view traces repository (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"):
 * the apm_web_view_trace table (webview.WebViewTraceStore) and the session metadata handler whose counters it keeps. */
package webviews;

import metadata.SessionMetaDataHandler;
import webview.WebViewTraceStore;

public class WebViewTraceRepository {
    public final WebViewTraceStore traceDao;
    public final SessionMetaDataHandler metaDataHandler;

    public WebViewTraceRepository(WebViewTraceStore traceDao, SessionMetaDataHandler metaDataHandler) {
        this.traceDao = traceDao;
        this.metaDataHandler = metaDataHandler;
    }
}
