/* Stand-in for the reporting library's state layout (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): a frame that shows one of its children by state (0: the content). */
package app.layout;

import android.content.Context;
import android.widget.FrameLayout;

public class StateLayout extends FrameLayout {
    public StateLayout(Context context) {
        super(context);
    }

    /** Shows the child at the index of the state and hides the others. */
    public void applyState(int state) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(i == state ? VISIBLE : GONE);
        }
    }
}
