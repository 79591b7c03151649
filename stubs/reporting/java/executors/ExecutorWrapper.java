/* Stand-in for the executor a UI trace's end work runs on (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"). */
package executors;

import java.util.concurrent.Executor;

public class ExecutorWrapper extends webviews.WebViewTraceTracker {
    public final Executor executor;

    /** It is also the web view traces tracker that app.dispatch.DispatchRunnable kind 8 runs on it. */
    public ExecutorWrapper(Executor executor, webviewstore.WebViewTraceStore traceStore) {
        super(traceStore);
        this.executor = executor;
    }
}
