/*
 * Singleton URL handler that opens proxy URLs in the unified file viewer and any other parseable
 * URL in a self-contained web view. Its navigator and proxy lookups are resolved from the Koin
 * root scope on first use. This goes through two synchronized lazies built with ServiceProvider
 * modes 0 and 1, so loading the class does not yet need the container.
 */
package app.ui.player;

import android.net.Uri;

import app.media.DeferredAction;
import com.ixnolor.android.core.application.ui.NavigationScreens;
import app.tracing.ConfigProvider;
import app.screens.ScreenFactory;
import app.callbacks.FileDetails;
import app.dispatch4.ScreenCache;
import media.proxy.ProxyServer;
import app.navigation.ScreenRequest;
import kotlin.Lazy;

import kotlin.LazyThreadSafetyMode;

import kotlin.jvm.internal.Intrinsics;

public final class DeepLinkHandler extends UrlHandlerBase {
    public static final DeepLinkHandler instance = new DeepLinkHandler();
    public static final Object fileViewerNavigator;
    public static final Object uriMatcher;

    static {
        // Static initializers run in textual order, so instance already exists here and both
        // providers get a non-null handler.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        DeepLinkHandler handler = instance;
        fileViewerNavigator = kotlin.LazyKt.lazy(mode, new ServiceProvider(handler, 0));

        uriMatcher = kotlin.LazyKt.lazy(mode, new ServiceProvider(handler, 1));
    }

    private final ScreenCache getFileViewerNavigator() {
        return (ScreenCache) ((Lazy) fileViewerNavigator).getValue();
    }

    private final ProxyServer getUriMatcher() {
        return (ProxyServer) ((Lazy) uriMatcher).getValue();
    }

    @Override
    public final boolean handle(String uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        // A proxy URL whose toFileDetails result is null is not retried as a web link; handle then
        // returns false.
        if (this.getUriMatcher().isProxyUrl(uri)) {
            FileDetails details = ConfigProvider.toFileDetails(uri, "");
            if (details != null) {
                this.getFileViewerNavigator().navigateTo(new ScreenRequest(NavigationScreens.Ids.UNIFIED_FILE_VIEWER, new ScreenFactory(6, details)));
                return true;
            }
        } else {
            // The navigator is resolved before parsing, so even a link that fails to parse
            // triggers the first lookup.
            ScreenCache navigator = this.getFileViewerNavigator();
            Uri parsed = null;
            try {
                parsed = Uri.parse(uri);
            } catch (Throwable e) {
                // Unparseable links are left unhandled
            }
            if (parsed != null) {
                navigator.navigateTo(new ScreenRequest(NavigationScreens.Ids.SELF_CONTAINED_WEBVIEW, new DeferredAction(2, parsed, true)));
                return true;
            }
        }

        return false;
    }
}
