/* Stand-in for the feature-request details screen's views (embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): the title and subtitle that app.jobs.DispatchTask kind 5 fills. */
package details;

import android.widget.TextView;

public class ViewHolderViews implements ViewHolderBinding {
    public TextView titleText;
    public TextView subtitleText;
}
