/* Stand-in for part of the embedded reporting library's core: the feature requests list screen (declared nowhere in the tree; see README "Stand-ins"). */
package R6;

import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ProgressBar;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * x0: the pull-to-refresh; o0: the list; p0: its adapter; u0: the paging progress; y0: a page is
 * loading. M0 and N0 show the empty state online and offline, K0 the list (app.continuation.DispatchTask kind 26).
 */
public abstract class f_2 extends g7.f_2 implements e_2 {
    public SwipeRefreshLayout x0;
    public AbsListView o0;
    public BaseAdapter p0;
    public ProgressBar u0;
    public boolean y0;

    public abstract void M0();

    public abstract void N0();

    public abstract void K0();
}
