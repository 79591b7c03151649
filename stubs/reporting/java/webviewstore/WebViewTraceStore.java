/* Stand-in for the in-memory store of the APM web view traces still running (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"):
 * the APM configuration provider and the traces by id (app.dispatch.DispatchRunnable kind 8). */
package webviewstore;

import java.util.HashMap;

public class WebViewTraceStore {
    public final Object configProvider;
    public final HashMap traces = new HashMap();

    public WebViewTraceStore(Object configProvider) {
        this.configProvider = configProvider;
    }
}
