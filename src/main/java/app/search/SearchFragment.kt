/*
 * The search screen: a fragment that connects a search bar, a recent-searches list and three
 * result tabs to UnifiedSearchViewModel. onViewCreated merges three query sources into one stream:
 * the bar's refresh trigger, IME search actions, and requests from tabs or other callers. It
 * passes that stream, along with item selections and remove and clear taps, to
 * searchViewModel.bind. It then subscribes to the returned Output to drive the list, the tab
 * badges, the loading state and item opening. Callers that need Output before the view exists
 * register through withOutput, and their actions run once bind returns. onDestroyView unbinds and
 * drops the output, so later registrations wait for the next view.
 */
package app.search

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.view.doOnPreDraw
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import app.fragments.AppBaseFragment
import com.google.android.material.tabs.TabLayout
import com.ixnolor.android.application.R
import com.ixnolor.android.application.databinding.FragmentUnifiedSearchBinding
import com.ixnolor.android.core.application.ui.two_factor_auth.step_up.TwoFactorStepUpTriggerSource
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.discussion.tabs.TabPagerAdapter
import app.stream.toStream
import stream.RxStreams
import app.core.util.DownloadQueueCleaner.Companion.setupTabsWithPager
import app.twofactor.stepup.StepUpCoordinator
import viewbinding.viewBinding
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxbinding4.widget.editorActions as imeActions
import java.util.LinkedHashMap
import search.item.SearchListItem as SearchItem
import app.stream.mergeStreams
import app.discussion.tabs.TabConfig
import com.ixnolor.android.core.application.util.view.SearchBar
import com.ixnolor.android.core.application.ui.toolbar_top.ToolbarTop
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

class SearchFragment : AppBaseFragment(2131558513) {
    private val searchViewModel: UnifiedSearchViewModel by viewModel()
    val binding by viewBinding(FragmentUnifiedSearchBinding::bind)
    private val navigator by lazy { SearchNavigator(searchViewModel) }
    private val stepUpCoordinator: StepUpCoordinator by inject()
    /**
     * Created once with the fragment, so it outlives any single view, and each onViewCreated
     * attaches it to the new recycler.
     */
    private val resultsAdapter = SearchResultsAdapter(this)
    /**
     * Lazy because getString needs the fragment attached. This order is the pager's tab order and
     * the badge order in updateTabCounts: courses 0, units 1, files 2.
     */
    val resultTabs by lazy {
        listOf(
            TabConfig(getString(R.string.search_tab_courses), SearchObjectFactory(0)),
            TabConfig(getString(R.string.search_tab_units), SearchObjectFactory(1)),
            TabConfig(getString(R.string.search_tab_files), SearchObjectFactory(2)),
        )
    }
    /**
     * Feeds openRequests in bind. A PublishSubject only reaches current subscribers, so selections
     * made before bind are not delivered.
     */
    val itemSelections = PublishSubject.create<SearchItem>()
    val querySubmissions = PublishSubject.create<String>()
    val queryRequests = PublishSubject.create<String>()
    /**
     * Built once, at construction, and merged into the query stream on every bind.
     */
    private val submittedQueries = querySubmissions.asObservable().toStream()

    // Actions waiting for the output that is created once the view exists
    private val pendingOutputActions = LinkedHashMap<String, (Output) -> Unit>()

    /**
     * True when the last recent-searches list was non-empty. It is read only by
     * updateViewVisibility.
     */
    private var tabsVisible: Boolean = false
    /**
     * Null until onViewCreated calls bind and again after onDestroyView. withOutput branches on
     * it.
     */
    private var output: Output? = null

    /** withOutput under the name the results pages call. */
    fun registerCallback(key: String, action: (Output) -> Unit) = withOutput(key, action)

    /**
     * With an output it runs the action at once and drops any queued action under the same key.
     * Otherwise it stores the action, replacing an earlier one under that key. For example, two
     * calls with key "a" before the view exists leave only the second to run.
     */
    fun withOutput(key: String, action: (Output) -> Unit) {
        val output = output
        if (output != null) {
            action(output)
            pendingOutputActions.remove(key)
            return
        }
        pendingOutputActions[key] = action
    }

    fun openWithStepUp(item: SearchItem) {
        stepUpCoordinator.queueSync(TwoFactorStepUpTriggerSource.searchSync) { navigator.open(item) }
        // Opened now; queued too, so a step-up challenge that this open brings runs it again once verified.
        navigator.open(item)
    }

    // Result rows of the tabs (courses, units) open as items of this screen do.
    fun openResult(item: Any) = openWithStepUp(item as SearchItem)

    /**
     * The cast throws ClassCastException for anything that is not a SearchItem.
     */
    fun openItem(item: Any) = openWithStepUp(item as SearchItem)

    // A tab's search request enters the same query stream as an external request.
    fun search(params: Any?) = queryRequests.onNext((params as RefreshParams).query)

    // A tab's pull to refresh or retry searches the bar's current text again.
    fun refreshTab(tab: AbstractSearchFragment) = queryRequests.onNext(binding.searchBar.text.orEmpty())

    fun retry(tab: AbstractSearchFragment) = refreshTab(tab)

    /**
     * Each resume overwrites the bar with the view model's initial query, then recomputes
     * visibility from that text.
     */
    override fun onResume() {
        super.onResume()
        binding.searchBar.setText(searchViewModel.initialSearchQuery.value)
        updateViewVisibility()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view model's tasks hold the streams bind subscribed, the search bar's debounced refresh among them: they end with the view.
        searchViewModel.unbind()
        output = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        /**
         * Results adapter
         * */
        binding.searchResultsRecyclerView.layoutManager =
            LinearLayoutManager(binding.searchResultsRecyclerView.context)
        binding.searchResultsRecyclerView.adapter = resultsAdapter
        bindViewAfterLayout(binding.searchResultsRecyclerView, null)

        /**
         * Tabs
         * */
        val tabLayout = binding.tabLayout
        // Runs once, before the first draw, when the strip has its measured width. A 1080 px strip
        // on a 1080 px wide screen scrolls, while a narrower strip stays fixed.
        tabLayout.doOnPreDraw {
            tabLayout.tabMode = if (tabLayout.width >= resources.displayMetrics.widthPixels) {
                TabLayout.MODE_SCROLLABLE
            } else {
                TabLayout.MODE_FIXED
            }
        }
        bindViewAfterLayout(binding.searchBar, null)
        bindViewAfterLayout(binding.searchTabsContainer, null)
        bindViewAfterLayout(binding.searchTabsContainer, binding.searchTabsContainer.parent as? View)

        val tabPager = TabPagerAdapter(this, resultTabs)
        setupTabsWithPager(binding.viewPager, tabPager, binding.tabLayout, 2131952230)

        // A tapped recent search only fills the bar with its term. The cast expects every clicked
        // row to be a RecentSearchListItem.
        compositeDisposable.add(
            resultsAdapter.itemClicks.asObservable().toStream().subscribe { query ->
                binding.searchBar.setText((query as search.item.RecentSearchListItem).searchTerm)
            }
        )

        /**
         * Search bar
         * */
        binding.searchBar.getEditText().imeOptions = EditorInfo.IME_ACTION_SEARCH
        val editText = binding.searchBar.getEditText()
        // Only the search action passes the filter. It submits the bar's text, or "" when the text
        // is null.
        compositeDisposable.add(
            editText.imeActions { actionId -> actionId == EditorInfo.IME_ACTION_SEARCH }
                .toStream()
                .subscribe { querySubmissions.onNext(binding.searchBar.getText().orEmpty()) }
        )

        /**
         * Search refresh trigger
         * */
        val refreshQueries = binding.searchBar.getRefreshTrigger()
            .map { binding.searchBar.getText().orEmpty() }
            .doOnNext { updateViewVisibility() }
        val openRequests = itemSelections.toStream()
        val requestedQueries = queryRequests.toStream()
        // The text is read when the trigger fires, and visibility is updated before that query
        // reaches the view model alongside submitted and requested queries.
        val queries = mergeStreams(refreshQueries, submittedQueries, requestedQueries)
        val removeClicks = resultsAdapter.itemRemoveClicks.asObservable().toStream()
        val clearClicks = binding.clearRecentSearchesButton.clicks().toStream()

        val output = searchViewModel.bind(openRequests, queries, removeClicks, clearClicks)
        // Stored before the pending actions run, so withOutput calls made afterwards run directly
        // instead of queueing.
        this.output = output

        // These are subscribed with no handler, and their values are not used on this screen.
        compositeDisposable.add(output.clearedRecentSearches.subscribe())
        compositeDisposable.add(output.removedRecentSearches.subscribe())
        // Each count starts at 0, so the badges show before any results arrive. Courses and units
        // come from the same results emission. For example, 3 courses, 5 units and no documents
        // yet give badges 3, 5, 0.
        compositeDisposable.add(
            RxStreams.combineLatest3(
                output.results.map { (it as CourseAndUnitResults).courses.size }.startWith(0),
                output.results.map { (it as CourseAndUnitResults).units.size }.startWith(0),
                output.documentResults.map { (it as List<*>).size }.startWith(0),
                ::updateTabCounts,
            ).subscribe()
        )
        compositeDisposable.add(
            output.recentSearches.subscribe { recentSearches ->
                resultsAdapter.submitList(recentSearches)
                // An empty list hides the tabs container in the short-query state.
                tabsVisible = (recentSearches as List<*>).isNotEmpty()
                updateViewVisibility()
            }
        )
        compositeDisposable.add(output.isLoading.subscribe { setLoadingState(it as Boolean) })
        // Opens requested by the view model take the same step-up path as direct opens.
        compositeDisposable.add(output.itemsToOpen.subscribe { openWithStepUp(it as SearchItem) })

        // Queued actions run in registration order and are then discarded, so each runs once.
        for (entry in pendingOutputActions) {
            entry.value(output)
        }
        pendingOutputActions.clear()
    }

    fun setLoadingState(isLoading: Boolean) {

        binding.searchBar
            .apply {
                // The spinner shows only while the bar has text, so an empty bar never shows
                // loading.
                val isLoading = isLoading && getText().orEmpty().isNotEmpty()
                setLoading(isLoading)
            }
    }

    private fun updateTabCounts(firstTabCount: Int, secondTabCount: Int, thirdTabCount: Int) {

        // getTabAt returns null for a missing position, and the safe call then skips that badge.
        binding.tabLayout.getTabAt(0)?.orCreateBadge?.number = firstTabCount
        binding.tabLayout.getTabAt(1)?.orCreateBadge?.number = secondTabCount
        binding.tabLayout.getTabAt(2)?.orCreateBadge?.number = thirdTabCount
    }

    fun updateViewVisibility() {

        // Two characters is the threshold: "a" is too short, while "ab" is long enough.
        val isSearchQueryTooShort = binding.searchBar.getText().orEmpty().length < 2

        // With a long enough query the results group shows and the list and tabs container hide.
        // With a short query the list shows, and the tabs container shows only when tabsVisible is
        // true.
        binding.lcContainer.isVisible = !isSearchQueryTooShort

        if (!isSearchQueryTooShort) {

            binding.searchResultsRecyclerView.isGone = true
            binding.searchTabsContainer.isGone = true
        } else {

            binding.searchResultsRecyclerView.isGone = false
            binding.searchTabsContainer.isGone = !tabsVisible
        }
    }
}

// The views of fragment_unified_search under the names this screen uses.
private val FragmentUnifiedSearchBinding.searchResultsRecyclerView get() = itemsList
private val FragmentUnifiedSearchBinding.viewPager get() = pager
private val FragmentUnifiedSearchBinding.lcContainer get() = groupSearch
private val FragmentUnifiedSearchBinding.searchTabsContainer get() = bottomSeparator
/**
 * Looks the toolbar up with findViewById on each access.
 */
private val FragmentUnifiedSearchBinding.clearRecentSearchesButton get() = root.findViewById<ToolbarTop>(R.id.toolbar).rightButton

private fun SearchBar.getText(): String? = text
private fun SearchBar.setText(query: String?) { text = query }
private fun SearchBar.getEditText() = editText
private fun SearchBar.getRefreshTrigger() = refreshTrigger

/**
 * hide returns an Observable that cannot be cast back to the subject, so subscribers cannot push
 * values into it.
 */
private fun <T : Any> PublishSubject<T>.asObservable(): Observable<T> = hide()

// The recent searches of the list: taps, remove taps, and the list shown.
private val SearchResultsAdapter.itemClicks get() = itemClickSubject
private val SearchResultsAdapter.itemRemoveClicks get() = actionClickSubject
/**
 * Replaces the whole item list, and notifyDataSetChanged rebinds every row.
 */
private fun SearchResultsAdapter.submitList(list: Any?) {
    items = list
    notifyDataSetChanged()
}

// subscribeDefault under the name this screen calls (RxStream's own subscribe takes a mapper).
private fun app.rx3.RxStream.subscribe() = subscribeDefault()
