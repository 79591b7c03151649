/* Stand-in for a window's root view as the embedded reporting library's screenshot code sees it (declared nowhere in the tree; see
 * README "Stand-ins"): the view, its window's layout params and its bounds on screen. */
package rootviews;

import android.graphics.Rect;
import android.view.View;
import android.view.WindowManager;

public final class RootViewInfo {
    public final View view;
    public final WindowManager.LayoutParams layoutParams;
    public final Rect bounds;

    public RootViewInfo(View view, WindowManager.LayoutParams layoutParams, Rect bounds) {
        this.view = view;
        this.layoutParams = layoutParams;
        this.bounds = bounds;
    }
}
