/* Stand-in for the APM web view traces tracker (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"):
 * the store of the traces it tracks (app.dispatch.DispatchRunnable kinds 8 and 10). */
package webviews;

import webviewstore.WebViewTraceStore;

public class WebViewTraceTracker {
    public final WebViewTraceStore traceStore;

    public WebViewTraceTracker(WebViewTraceStore traceStore) {
        this.traceStore = traceStore;
    }
}
