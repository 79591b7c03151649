/* Stand-in for the registry of the APM web view listeners (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"). */
package webviewlisteners;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public final class WebViewListenerRegistry {
    public static final Set listeners = new CopyOnWriteArraySet();

    private WebViewListenerRegistry() {
    }
}
