/*
 * Shows the course results of a unified search as one tab inside a SearchFragment parent. When the
 * view is built, it attaches a list adapter, creates empty and error views, and hands them to a
 * RetryButtonController together with the pull-to-refresh layout. Three kinds of request are
 * merged into one stream of RefreshParams, and each request goes to the parent's search: the first
 * load, retry taps and query changes. The view model is taken from the parent, so its query and
 * results are shared with it. The file's private extensions give the controller's two state
 * streams the names used here.
 */
package app.coroutine

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.media.RetryButtonController
import app.stream.mergeStreams
import app.stream.streamOf
import app.util.viewBinding
import com.ixnolor.android.application.R
import com.ixnolor.android.application.databinding.FragmentSearchResultsBinding
import app.search.AbstractSearchFragment
import app.search.RefreshParams
import app.search.SearchFragment
import com.ixnolor.android.core.application.ui.unified_search.UnifiedSearchViewModel
import com.ixnolor.android.core.application.ui.unified_search.ServerRefresh
import app.ui.player.EmptyOrErrorViewFactory
import com.ixnolor.android.core.application.util.view.EmptyOrErrorView
import io.reactivex.rxjava3.kotlin.addTo
import org.koin.androidx.viewmodel.ext.android.getViewModel

class SearchResultsFragment : AbstractSearchFragment() {

    private val binding: FragmentSearchResultsBinding by viewBinding(FragmentSearchResultsBinding::bind)
    /**
     * Set only when the parent is a SearchFragment; reading it otherwise throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: UnifiedSearchViewModel
    private lateinit var viewsHandler: RetryButtonController
    /**
     * Created once per fragment rather than per view, so the same adapter is attached again each
     * time a view is created.
     */
    private val adapter: SearchResultsAdapter = SearchResultsAdapter(this)

    override fun getRecyclerView(): RecyclerView = binding.recyclerView

    override fun getSwipeRefreshLayout(): SwipeRefreshLayout = binding.swipeRefreshLayout

    override fun onDestroyView() {
        super.onDestroyView()
        // Outside a SearchFragment there is no callback to replace.
        val searchFragment = parentFragment as? SearchFragment ?: return
        // Registers a no-op under the same "COURSES" key that onViewCreated uses.
        searchFragment.registerCallback("COURSES") { }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        getRecyclerView().adapter = adapter

        // Despite the name, this is the empty-results view, shown when a search finds nothing.
        val loadingView = EmptyOrErrorViewFactory.addEmptyOrErrorView(
            binding.root,
            R.drawable.v8_no_search_result,
            getString(R.string.search_noresult),
            null,
            null,
            EmptyOrErrorView.Style.SearchEmptyView, 0
        )

        val errorView = EmptyOrErrorViewFactory.addEmptyOrErrorView(
            binding.root,
            R.drawable.v8_no_connexion,
            getString(R.string.core_noConnexion),
            null,
            null,
            EmptyOrErrorView.Style.SearchErrorView, 0
        )

        // The controller gets the fragment's disposables, so its subscriptions are disposed
        // together with the ones made here.
        viewsHandler = RetryButtonController(
            loadingView,
            errorView,
            null,
            binding.swipeRefreshLayout,
            getString(R.string.search_pullToRefresh),
            disposables
        )

        (this.parentFragment as? SearchFragment)?.let { searchFragment ->
            adapter.actions.hide()
                .subscribe { searchFragment.openResult(it) }
                .addTo(disposables)
        }

        (this.parentFragment as? SearchFragment)?.let { searchFragment ->
            viewModel = searchFragment.getViewModel<UnifiedSearchViewModel>()
            // The query is read once, at this point, so this request always carries the query
            // present when the view was created.
            val initialRefresh = streamOf(
                RefreshParams(viewModel.searchQuery.value, ServerRefresh.NONE)
            )

            // A pull-to-refresh asks the parent to refresh this tab instead of searching directly.
            viewsHandler.refreshes()
                .subscribe { searchFragment.refreshTab(this@SearchResultsFragment) }
                .addTo(disposables)

            // Each retry reads the query at tap time, so it repeats the latest search.
            val retries = viewsHandler.retryClicks()
                .map { RefreshParams(viewModel.searchQuery.value, ServerRefresh.NONE) }
            val refreshRequests = mergeStreams(
                initialRefresh,
                retries,
                viewModel.searchQuery.changes
                    .map { query -> RefreshParams(query as String, ServerRefresh.NONE) }
            )
            refreshRequests.subscribe { searchFragment.search(it) }
                .addTo(disposables)
            // The courses of each search are shown in the list.
            viewModel.searchQuery.results.subscribe { adapter.contextRef = (it as app.search.CourseAndUnitResults).courses; adapter.notifyDataSetChanged() }
                .addTo(disposables)
            // The empty view shows while a search has found no course.
            viewsHandler.bind(streamOf(app.media.DefaultRefreshParams(true, true)),
                viewModel.searchQuery.results.map { (it as app.search.CourseAndUnitResults).courses.size }, null, null)

            searchFragment.registerCallback("COURSES") {
                // Each run of this callback adds another subscription to refreshRequests, kept in
                // disposables.
                disposables.add(refreshRequests.subscribe())
            }
        }

        // Called last, after every stream is wired.
        viewCreatedCallback?.invoke(this)
    }
}

// First-commit names of the members this page calls.
private fun app.media.RetryButtonController.refreshes() = primaryState
/**
 * Retry taps come from the controller's secondaryState, and pull-to-refreshes come from its
 * primaryState.
 */
private fun app.media.RetryButtonController.retryClicks() = secondaryState
private fun app.rx3.RxStream.subscribe() = subscribeDefault()
