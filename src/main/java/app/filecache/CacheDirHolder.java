/*
 * Holds a directory provider and a directory that stays null until the first command that needs it
 * asks the provider, after which every command reuses it.
 */
package app.filecache;

import app.data.WebViewTracesMigration;

public final class CacheDirHolder implements veldato.VeldaToHandler {
    public final WebViewTracesMigration directoryProvider;

    public NamedCacheFile directory;

    public CacheDirHolder(WebViewTracesMigration webViewTracesMigration) {
        this.directoryProvider = webViewTracesMigration;
    }
}
