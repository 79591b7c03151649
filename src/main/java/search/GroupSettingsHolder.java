/*
 * Fills the files tab only under a SearchFragment host: onViewCreated attaches the adapter,
 * forwards adapter clicks to the host's openResult, turns pull to refresh into the host's
 * refreshTab, and feeds the host's "FILES" output both to the adapter and, as a list size, to the
 * empty-view controller. Every subscription goes into the fragment's disposables.
 */
package search;

import android.os.Bundle;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import app.ui.player.EmptyOrErrorViewFactory;
import app.binding.FragmentSearchResultsBinding;
import app.media.DefaultRefreshParams;
import app.media.RetryButtonController;
import app.rx3.SourceOperators;
import app.search.AbstractSearchFragment;
import app.search.SearchFragment;
import com.ixnolor.android.application.R;
import com.ixnolor.android.core.application.util.view.EmptyOrErrorView;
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
        // Binds the current view on each call, so both getters need the view created; requireView
        // throws before that.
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
        // With any other parent the adapter is set, but no clicks, refresh or results are wired.
        if (parent instanceof SearchFragment) {
            SearchFragment host = (SearchFragment) parent;
            getDisposables().add(adapter.listUpdater.subscribe(item -> host.openResult(item)));
            SwipeRefreshLayout swipe = getSwipeRefreshLayout();
            swipe.setOnRefreshListener(() -> {
                host.refreshTab(this);
                // The spinner is cleared right after the request is made; nothing here waits for
                // the new results.
                swipe.setRefreshing(false);
            });
            // The empty view shows while a search has found no file, as on the Courses and Units tabs.
            RetryButtonController viewsHandler = new RetryButtonController(EmptyOrErrorViewFactory.addEmptyOrErrorView(
                    FragmentSearchResultsBinding.bind(view).root, R.drawable.v8_no_search_result, getString(R.string.search_noresult),
                    null, null, EmptyOrErrorView.Style.SearchEmptyView, 0), null, null, swipe, null, getDisposables());
            // The callback subscribes to the files stream twice: once to submit the list, once
            // mapped to its size.
            host.withOutput("FILES", output -> {
                getDisposables().add(output.files.subscribe(files -> {
                    adapter.submit((List) files);
                    return Unit.INSTANCE;
                }));
                // The controller gets the row count; for example, an empty result list gives 0.
                viewsHandler.bind(SourceOperators.just(new DefaultRefreshParams(true, true)),
                        output.files.map(files -> ((List) files).size()), null, null);
                return Unit.INSTANCE;
            });
        }
        // Runs after the wiring, whatever the parent is; a null callback is skipped.
        if (viewCreatedCallback != null) {
            viewCreatedCallback.invoke(this);
        }
    }
}
