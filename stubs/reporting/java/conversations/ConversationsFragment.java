/* Stand-in for the bug-report library's conversations screen (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"):
 * its pull-to-refresh layout, null until the view is made (app.dispatch.DispatchRunnable kind 23). */
package conversations;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import base.BaseViewFragment;

public abstract class ConversationsFragment extends BaseViewFragment implements ConversationsView {
    public SwipeRefreshLayout swipeRefreshLayout;
}
