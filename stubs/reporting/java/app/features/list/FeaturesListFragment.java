/* Stand-in for the feature-requests list screen (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): its refresh spinner, list, progress view and empty state,
 * as app.task.BackgroundTask kinds 11 and 12 reach them. */
package app.features.list;

import android.content.Context;
import android.view.View;
import android.widget.ListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.mvp.BasePresenter;

public class FeaturesListFragment extends fragments.BaseFragment implements FeaturesListView {
    public SwipeRefreshLayout swipeRefreshLayout;
    public ListView listView;
    public View progressView;
    public View emptyView;
    public BasePresenter presenter;

    /** Hides the list and shows the empty state. */
    public void showEmptyState() {
        if (listView != null) {
            listView.setVisibility(View.GONE);
        }
        if (emptyView != null) {
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    /** Empties the list shown. */
    public void clearItems() {
        if (presenter instanceof FeaturesListPresenter) {
            ((FeaturesListPresenter) presenter).items.clear();
        }
    }

    /** Loads the list again (the main screen's pages after a request is sent). */
    public void reload() {
        clearItems();
        if (presenter instanceof FeaturesListPresenter) {
            ((FeaturesListPresenter) presenter).refresh();
        }
    }

    public Context getHostContext() {
        return getContext();
    }

    public String getStringResource(int id) {
        return getString(id);
    }
}
