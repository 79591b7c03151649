/* Stand-in for the view inspector of the embedded reporting library (declared nowhere in the tree; see README "Stand-ins"). */
package inspection;

import android.view.View;

public final class ViewInspector {
    /** The view itself is what the markers look at. */
    public Object inspect(Object view) {
        return view;
    }
}
