/* Stand-in for the reporting library's overlay view (declared nowhere in the tree; see README "Stand-ins"): a view laid over an activity's decor view (TaskRunnable kind 0 adds it there). */
package overlay;

import android.content.Context;
import android.widget.FrameLayout;

public class OverlayView extends FrameLayout {
    public OverlayView(Context context) {
        super(context);
    }
}
