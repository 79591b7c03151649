/* Stand-in for part of the embedded reporting library's view helpers (declared nowhere in the tree; see README "Stand-ins").
 * syncScroll keeps a screen's header in step with its scrolled content (app.instabug.core.CompositeCallback.onScrollChanged):
 * the header is shown once the content has scrolled past its own top. */
package helpers;

import android.view.View;

import androidx.core.widget.NestedScrollView;

public final class ScrollHelper {
    private ScrollHelper() {
    }

    public static void syncScroll(NestedScrollView scrollView, View headerView, View contentView) {
        if (headerView == null || contentView == null) {
            return;
        }
        headerView.setVisibility(scrollView.getScrollY() > contentView.getTop() ? View.VISIBLE : View.INVISIBLE);
    }
}
