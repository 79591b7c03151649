/*
 * Shows the unit part of unified search results inside a parent search screen. onViewCreated sets
 * the adapter on the list and gives an empty view and an error view to a RetryButtonController.
 * When the parent is a SearchHostFragment, the fragment takes that parent's
 * UnifiedSearchViewModel. Result updates then replace the adapter's data, and the unit count
 * drives the empty view. Retry clicks ask the parent to retry, and each primary state of the
 * controller becomes a server search run under the "UNITS" output.
 */
package ui.search

import android.os.Bundle
import app.binding.viewBinding
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import org.koin.androidx.viewmodel.ext.android.getViewModel
import com.ixnolor.android.application.R
import com.ixnolor.android.core.application.ui.unified_search.ServerRefresh
import com.ixnolor.android.core.application.util.view.EmptyOrErrorView
import databinding.FragmentSearchResultsBinding
import app.ui.player.EmptyOrErrorViewFactory
import io.reactivex.rxjava3.kotlin.addTo
import app.rx3.RxStream
import app.rx3.SourceOperators as RxStreams
import app.coroutine.SearchResultsAdapter
import app.search.RefreshParams
import app.search.CourseAndUnitResults
import app.search.SearchFragment
import unifiedsearch.SearchHostFragment
import app.search.UnifiedSearchViewModel
import app.media.RetryButtonController

/**
 * Search results screen.
 */
class UnitSearchResultsFragment : app.search.AbstractSearchFragment() {

    private val binding by viewBinding(FragmentSearchResultsBinding::bind)

    override fun getRecyclerView(): RecyclerView = binding.recyclerView

    override fun getSwipeRefreshLayout(): SwipeRefreshLayout = binding.swipeRefreshLayout

    private val adapterHolder = SearchResultsAdapter(this)

    /**
     * Set only when the parent is a SearchHostFragment; otherwise it stays uninitialized.
     */
    private lateinit var viewModel: UnifiedSearchViewModel

    private lateinit var viewsHandler: RetryButtonController

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getRecyclerView().adapter = adapterHolder

        // The controller gets the empty view, the error view, the swipe refresh layout and this
        // fragment's compositeDisposable.
        viewsHandler = RetryButtonController(
                EmptyOrErrorViewFactory.addEmptyOrErrorView(
                        binding.root,
                        R.drawable.empty_icon,
                        getString(R.string.empty_search_results),
                        null,
                        null,
                        EmptyOrErrorView.Style.SearchEmptyView, 0),
                EmptyOrErrorViewFactory.addEmptyOrErrorView(
                        binding.root,
                        R.drawable.error_icon,
                        getString(R.string.retry_button_text),
                        null,
                        null,
                        EmptyOrErrorView.Style.SearchErrorView, 0),
                null,
                binding.swipeRefreshLayout,
                getString(2131887103),
                compositeDisposable)

        // Item clicks of the results list are handled by the hosting search screen.
        (parentFragment as? SearchHostFragment)?.let { searchFragment ->
            adapterHolder.itemClicks.hide().subscribe { searchFragment.openItem(it) }.addTo(compositeDisposable)
        }

        (parentFragment as? SearchHostFragment)?.let { searchFragment ->
            viewModel = searchFragment.getViewModel<UnifiedSearchViewModel>()
            // A single refresh request with the query as it is when the view is created, asking
            // for no server refresh.
            val query = RxStreams.just(
                    RefreshParams(viewModel.state.query as String, ServerRefresh.NONE))
            viewsHandler.retryClicks().subscribe {
                searchFragment.retry(this)
            }.addTo(compositeDisposable)
            // Each primary state emission becomes a courses-and-units server refresh for the query
            // current at that moment.
            val search = viewsHandler.primaryState.map { RefreshParams(viewModel.state.query as String, ServerRefresh.COURSES_AND_UNITS) }
            // startWith gives the search stream a first value, so results can be combined before
            // any search has run.
            val results = RxStreams.combineLatest3(
                    query,
                    search.startWith(ServerRefresh.NONE),
                    viewModel.state.results.map { (it as CourseAndUnitResults).units }) { q, s, units -> Triple(q, s, units) }
            // Only the unit list, the third value, is given to the adapter, and the whole list is
            // rebound.
            results.subscribe { adapterHolder.contextRef = (it as Triple<*, *, *>).third; adapterHolder.notifyDataSetChanged() }.addTo(compositeDisposable)
            // The empty view shows while a search has found no unit.
            viewsHandler.bind(RxStreams.just(app.media.DefaultRefreshParams(true, true)),
                    viewModel.state.results.map { (it as CourseAndUnitResults).units.size }, null, null)

            searchFragment.withOutput("UNITS") { search.subscribe { p -> searchFragment.search(p) }.addTo(compositeDisposable) }
        }

        // The view-created callback runs last, after all wiring is in place.
        viewCreatedCallback?.invoke(this)
    }
}

// First-commit names of the members this page calls.
private fun app.media.RetryButtonController.retryClicks() = secondaryState
private val SearchResultsAdapter.itemClicks get() = actions
