package search;

import android.os.Bundle;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import app.binding.FragmentSearchResultsBinding;
import app.search.AbstractSearchFragment;
import app.search.SearchFragment;
import filesearch.FileResultsAdapter;
import java.util.List;
import kotlin.Unit;

/**
 * Files tab of the unified search (SearchObjectFactory kind 2): the shared files that the host's
 * search finds. A tap opens the file through the host; a pull to refresh searches again.
 */
public final class GroupSettingsHolder extends AbstractSearchFragment {
    public final FileResultsAdapter adapter = new FileResultsAdapter();

    @Override
    public RecyclerView getRecyclerView() {
        return FragmentSearchResultsBinding.bind(requireView()).recyclerView;
    }

    @Override
    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return FragmentSearchResultsBinding.bind(requireView()).swipeRefreshLayout;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        getRecyclerView().setAdapter(adapter);
        Fragment parent = getParentFragment();
        if (parent instanceof SearchFragment) {
            SearchFragment host = (SearchFragment) parent;
            getDisposables().add(adapter.listUpdater.subscribe(item -> host.openResult(item)));
            SwipeRefreshLayout swipe = getSwipeRefreshLayout();
            swipe.setOnRefreshListener(() -> {
                host.refreshTab(this);
                swipe.setRefreshing(false);
            });
            host.withOutput("FILES", output -> {
                getDisposables().add(output.files.subscribe(files -> {
                    adapter.submit((List) files);
                    return Unit.INSTANCE;
                }));
                return Unit.INSTANCE;
            });
        }
        if (viewCreatedCallback != null) {
            viewCreatedCallback.invoke(this);
        }
    }
}
