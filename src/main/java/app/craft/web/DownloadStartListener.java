/*
 * Download listener for WebViews that passes the requested download URL to the shared
 * DeepLinkHandler instead of downloading it.
 */
package app.craft.web;

import android.webkit.DownloadListener;

import app.bugs.BugStore;
import app.ui.player.DeepLinkHandler;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadStartListener implements DownloadListener {
    public final int kind;

    public DownloadStartListener(int i) {
        this.kind = i;
    }

    @Override
    public final void onDownloadStart(String str, String str2, String str3, String str4, long j) {
        // Both kinds handle the URL the same way, and kind 0 also reads UnitEmptyFragment.cache. A
        // null URL makes checkNotNull throw; the user agent, disposition, MIME type and length are
        // ignored.
        switch (this.kind) {
            case 0: {
                BugStore bugStore = UnitEmptyFragment.cache;
                DeepLinkHandler handler = DeepLinkHandler.instance;
                Intrinsics.checkNotNull(str);
                handler.handle(str);
                return;
            }
            default: {
                DeepLinkHandler handler = DeepLinkHandler.instance;
                Intrinsics.checkNotNull(str);
                handler.handle(str);
                return;
            }
        }
    }
}
