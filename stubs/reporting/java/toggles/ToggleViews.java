/* Stand-in for the reporting library's toggle screen views (embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): the title and subtitle that app.jobs.DispatchTask kind 10 fills. */
package toggles;

import android.widget.TextView;

public class ToggleViews implements ToggleView {
    public TextView titleText;
    public TextView subtitleText;
}
