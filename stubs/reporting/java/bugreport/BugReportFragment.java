/* Stand-in for the bug report screen (embedded reporting library, declared nowhere in the tree; see README "Stand-ins"), as ActionRunnable kind 18 sees it after a report is sent: finishReporting closes the report
 * (its host activity). */
package bugreport;

import android.app.Activity;

import androidx.fragment.app.Fragment;

public class BugReportFragment extends Fragment {

    public void finishReporting() {
        Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }
}
