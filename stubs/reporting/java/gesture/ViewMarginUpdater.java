/* Stand-in for the floating-button placement state of the embedded reporting library (declared nowhere in the tree; see README
 * "Stand-ins"), under the names app.featurerequest.comments.TaskRunnable kind 3 reads: the view placed beside the anchor (targetView),
 * the anchor's layout params, the screen width and the vertical offset. floating.FloatingButtonController is the full controller. */
package gesture;

import android.view.View;
import android.widget.FrameLayout;

public class ViewMarginUpdater {
    public View targetView;
    public FrameLayout.LayoutParams layoutParams;
    public int screenWidth;
    public int offsetY;
}
