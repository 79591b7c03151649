package app.ui.player;

import android.net.Uri;

import app.media.DeferredAction;
import com.ixnolor.android.core.application.ui.NavigationScreens;
import app.tracing.ConfigProvider;
import app.screens.ScreenFactory;
import app.callbacks.FileDetails;
import app.dispatch4.ScreenCache;
import media.proxy.ProxyServer;
import screens.ScreenRequest;
import lazy.LazyValue;

import kotlin.LazyThreadSafetyMode;

import runtime.Intrinsics;

/**
 * Single shared handler. Both services come through ServiceProvider with SYNCHRONIZED mode and are
 * read via LazyValue.getValue.
 */
public final class DeepLinkHandler extends UrlHandlerBase {
    public static final DeepLinkHandler instance = new DeepLinkHandler();
    /**
     * fileViewerNavigator yields a ScreenCache, and uriMatcher yields a ProxyServer.
     */
    public static final Object fileViewerNavigator;
    public static final Object uriMatcher;

    static {
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        DeepLinkHandler handler = instance;
        fileViewerNavigator = android.support.v4.media.session.b_2.z(mode, new ServiceProvider(handler, 0));

        uriMatcher = android.support.v4.media.session.b_2.z(mode, new ServiceProvider(handler, 1));
    }

    private final ScreenCache getFileViewerNavigator() {
        return (ScreenCache) ((LazyValue) fileViewerNavigator).getValue();
    }

    private final ProxyServer getUriMatcher() {
        return (ProxyServer) ((LazyValue) uriMatcher).getValue();
    }

    @Override
    public final boolean handle(String uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        // A proxy URL opens the file viewer only when its file details parse; otherwise false is
        // returned, with no webview fallback.
        if (this.getUriMatcher().isProxyUrl(uri)) {
            FileDetails details = ConfigProvider.parseFileDetails(uri, "");
            if (details != null) {
                this.getFileViewerNavigator().navigateTo(new ScreenRequest(NavigationScreens.Ids.UNIFIED_FILE_VIEWER, new ScreenFactory(6, details)));
                return true;
            }
        } else {
            ScreenCache navigator = this.getFileViewerNavigator();
            Uri parsed = null;
            try {
                parsed = Uri.parse(uri);
            } catch (Throwable e) {
                // Unparseable links are left unhandled
            }
            // Any other link that parses opens the self-contained webview.
            if (parsed != null) {
                navigator.navigateTo(new ScreenRequest(NavigationScreens.Ids.SELF_CONTAINED_WEBVIEW, new DeferredAction(2, parsed, true)));
                return true;
            }
        }

        return false;
    }
}
