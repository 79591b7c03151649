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
}
