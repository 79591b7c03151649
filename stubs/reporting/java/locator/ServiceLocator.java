/* Stand-in for the bug-report library's service locator (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"). Only the members that the callers use. */
package locator;

import kotlin.Lazy;
import kotlin.LazyKt;
import screens.ScreensRoot;

public final class ServiceLocator {

    public static final Lazy<ScreensRoot> screensRoot = LazyKt.lazy(ScreensRoot::new);

    private ServiceLocator() {
    }

    /** The reporting library's database manager, or null before it is initialized (as app.tracing.ConfigProvider). */
    public static database.DatabaseManager getDatabaseManager() {
        return app.tracing.ConfigProvider.getDatabaseManager();
    }

    /** The store of the APM web view traces, over the reporting library's database; null before it is initialized. */
    public static webview.WebViewTraceStore getWebViewTraceStore() {
        database.DatabaseManager databaseManager = getDatabaseManager();
        return databaseManager != null ? new webview.WebViewTraceStore(databaseManager) : null;
    }

    private static final metadata.SessionMetaDataHandler metaDataHandler = new metadata.SessionMetaDataHandler();

    /** The APM web view traces repository over getWebViewTraceStore(); null before the database is initialized. */
    public static webviews.WebViewTraceRepository getWebViewTraceRepository() {
        webview.WebViewTraceStore traceStore = getWebViewTraceStore();
        return traceStore != null ? new webviews.WebViewTraceRepository(traceStore, metaDataHandler) : null;
    }

    private static final java.util.Set cleanups = java.util.Collections.synchronizedSet(new java.util.LinkedHashSet());

    /** Records a file cleanup step that ran (app.dispatch.DispatchRunnable kind 25). */
    public static void registerCleanup(cleanup.FileCleanupTask task) {
        cleanups.add(task);
    }

    /** Adds the report state's entries to a report request (as its parameters); a null state adds nothing. */
    public static void attachState(network.RequestBuilder request, state.CrashState state) {
        if (state == null) {
            return;
        }
        for (Object entry : state.toEntries(true)) {
            kotlin.Pair pair = (kotlin.Pair) entry;
            if (pair.getSecond() != null) {
                request.addParameter(new network.RequestParameter(pair.getSecond(), (String) pair.getFirst()));
            }
        }
    }
}
