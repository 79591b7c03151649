/*
 * Shows a list of discussion topics with a sort panel, and merges every reason to load (first
 * view, retry, sort buttons and the signals onResume raises) into one stream of RefreshParams
 * requests. Each request goes through the view model's list action. The result count and the
 * load's error and state relays then drive RetryButtonController, which holds the empty, error and
 * no-internet views. Every request is the single RefreshParams object on the view model's state,
 * changed in place by applyFilterState. Router callbacks set in onViewCreated leave flags on that
 * state, which onResume turns into a snackbar and a new request.
 */
package app.discussions

import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.recyclerview.widget.LinearLayoutManager
import app.banner.BannerPresenter
import app.binding.FragmentDiscussionListBinding
import app.binding.viewBinding
import com.ixnolor.android.application.R
import app.collections.CommonUtils
import app.discussions2.DiscussionTopicAdapter
import app.flags2.SettingsProvider
import app.fragments.AppBaseFragment
import app.media.AppRatingPrompter
import app.rx3.ErrorRelay
import app.rx3.RxStream
import app.rx3.SourceOperators
import app.rx3.StateRelay
import app.support.AppUtils
import app.time.TimeUtils
import app.media.RetryButtonController
import app.ui.player.EmptyOrErrorViewFactory
import com.ixnolor.android.core.application.util.view.EmptyOrErrorView
import app.util2.CoreUtils
import com.jakewharton.rxbinding4.view.clicks
import com.ixnolor.android.core.application.app.settings.DiscussionListSort
import com.ixnolor.android.core.application.util.view.MaxWidthFrameLayout
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.rxjava3.kotlin.addTo
import java.lang.ref.WeakReference

class DiscussionListFragment : AppBaseFragment(R.layout.fragment_discussion_list) {
    private var viewModelRef: Any? = null
    /**
     * Lazy with no locking, so its first read must happen on a single thread.
     */
    val viewModel: DiscussionListViewModel by lazy(LazyThreadSafetyMode.NONE) { DiscussionInjectLazy(this, 4).invoke() as DiscussionListViewModel }
    val binding: FragmentDiscussionListBinding by viewBinding(FragmentDiscussionListBinding::bind)
    private val loadingOverlay by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { DiscussionInjectLazy(this, 0).invoke() as BannerPresenter }
    private val refreshController by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { DiscussionInjectLazy(this, 1).invoke() as AppRatingPrompter }
    private val settingsLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { DiscussionInjectLazy(this, 2).invoke() as SettingsProvider }
    /** The step-up coordinator (DiscussionViewModelFunction reads it as a Lazy). */
    @JvmField
    val snackbarHelper = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { DiscussionInjectLazy(this, 3).invoke() }
    @JvmField
    val adapter = lazy { DiscussionTopicAdapter() }
    /**
     * Reading settingsLazy here resolves the settings provider while the fragment is constructed,
     * not on first use.
     */
    @JvmField
    var sortOrder: DiscussionListSort = settingsLazy.value.discussionListSort
    /**
     * Publish subjects reach only current subscribers, so values sent from onResume count only
     * while the onViewCreated subscriptions are alive.
     */
    private val errorSignal = PublishSubject.create<Int>()
    private val doneSignal = PublishSubject.create<Unit>()
    lateinit var viewsHandler: RetryButtonController

    /**
     * Writes the four values into the view model's refreshParams and returns that same object, so
     * every request in the stream is one shared, mutable instance, and a later call changes what
     * earlier emissions carry. Leaving sort out keeps the current sort, and discussionId defaults
     * to null.
     */
    fun applyFilterState(
        reload: Boolean,
        triggeredByUser: Boolean,
        sort: DiscussionListSort = viewModel.state.refreshParams.sort,
        discussionId: Int? = null
    ): RefreshParams {
        viewModel.state.run {
            return refreshParams.apply {
                this.reload = reload
                this.triggeredByUser = triggeredByUser
                this.sort = sort
                this.discussionIdToFlash = discussionId
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (binding.filterPanel.container as MaxWidthFrameLayout).visibility = View.GONE
        val emptyView = EmptyOrErrorViewFactory.addEmptyOrErrorView(
            binding.root,
            R.drawable.discussions_empty,
            getString(R.string.discussions_empty_message), null, null, EmptyOrErrorView.Style.Default, 0
        )
        val errorView = EmptyOrErrorViewFactory.addEmptyOrErrorView(
            binding.root,
            R.drawable.error_splat,
            getString(R.string.discussions_error_fetching), null, null, EmptyOrErrorView.Style.Default, 0
        )
        val noInternetView = EmptyOrErrorViewFactory.addEmptyOrErrorView(
            binding.root,
            R.drawable.no_internet,
            getString(R.string.no_internet_message), null, null, EmptyOrErrorView.Style.Default, 0
        )
        // The three views, the swipe-refresh layout and the retry label go to
        // RetryButtonController, which also gets the view's compositeDisposable.
        viewsHandler = RetryButtonController(
            emptyView,
            errorView,
            noInternetView,
            binding.swipeRefresh,
            getString(R.string.btn_retry),
            disposables
        )

        // Sets the panel and overlay to match the stored filterOpen flag. toggleFilterPanel makes
        // the same call with true as the last argument.
        CommonUtils.animateOverlayVisibility(
            binding.filterPanel.container as MaxWidthFrameLayout,
            binding.overlay,
            viewModel.state.filterOpen,
            false
        )

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@DiscussionListFragment.adapter.value
        }
        bindViewAfterLayout(binding.recyclerView, null)
        binding.toolbar.leftButton.setOnClickListener { toggleFilterPanel() }
        binding.overlay.setOnClickListener { toggleFilterPanel() }

        val listViewModel = viewModel
        // Example: with loadCount at 10000, a view made at 11500 (a gap of 1500) loads without
        // reload, and one made at 12001 reloads and stores 12001.
        val currentTimeSeconds = TimeUtils.currentTimeSeconds()
        // Force a reload only when the previous load is older than the threshold
        val reload = currentTimeSeconds - listViewModel.loadCount > 2000L
        if (reload) {
            listViewModel.loadCount = currentTimeSeconds.toInt()
        }
        // fromCallable defers applyFilterState until subscription, so the reload flag is written
        // into refreshParams only then.
        val initialLoad = RxStream(Observable.fromCallable { applyFilterState(reload, false) })

        viewsHandler.emptyViewActions().subscribe { viewModel.onEmptyViewActionClicked() }.addTo(compositeDisposable)

        // Merges every load trigger: the initial load, a retry from secondaryState (reload, by
        // user), the three sort buttons mapped to their sort (no reload, by user), and the
        // errorSignal and doneSignal requests. startWith calls applyFilterState(false, false)
        // while the chain is built, not at subscription.
        val loadRequests = RxStream(Observable.merge(
            listOf(
                initialLoad,
                viewsHandler.secondaryState.map { applyFilterState(true, true) },
                CoreUtils.observeDefault(
                    Observable.mergeArray(
                        (binding.sortButtons.actionView as Button).clicks().map(DiscussionSortMapper.SORT_RECENT_MAPPER),
                        (binding.sortButtons.bodyView as Button).clicks().map(DiscussionSortMapper.SORT_MOST_RECENTLY_ACTIVE_MAPPER),
                        (binding.sortButtons.footerView as Button).clicks().map(DiscussionSortMapper.SORT_MOST_ACTIVE_EVER_MAPPER)
                    ).map { sort -> applyFilterState(false, true, sort as DiscussionListSort) }.share()
                ).startWith(applyFilterState(false, false)),
                RxStream(errorSignal).map(DiscussionViewModelFunction(this, 1)),
                RxStream(doneSignal).map(DiscussionViewModelFunction(this, 2))
            ).map { it.asFlow() }
        )).doOnNext {
            // Any new request closes an open filter panel, so choosing a sort also dismisses it.
            if (viewModel.state.filterOpen) {
                toggleFilterPanel()
            }
        }
        val itemClicks = RxStream(adapter.value.selectionHelper)
        val rightButtonClicks = RxStream(binding.toolbar.rightButton.clicks())
        SourceOperators.just(Unit)

        val discussionListViewModel = viewModel
        val viewModelReference = WeakReference(discussionListViewModel)
        // The callbacks capture only a WeakReference to the view model, so they do nothing once it
        // is collected. A non-Int argument stores null, which onResume treats as no discussion to
        // flash.
        discussionListViewModel.router.registerCallback(DiscussionListViewModel.tagDiscussionList) {
            viewModelReference.get()?.state?.discussionIdToFlash = it as? Int
        }
        discussionListViewModel.router.registerCallback(DiscussionListViewModel.tagDiscussionListRefresh) {
            viewModelReference.get()?.state?.isAfterDelete = true
        }
        // loadErrors and loadState go into the list action and come back out as errorStream and
        // stateStream for viewsHandler.bind.
        val loadErrors = ErrorRelay()
        val loadState = StateRelay()
        val errorStream = RxStream(loadErrors)
        val stateStream = CoreUtils.observeDefault(loadState)
        val discussions = loadRequests
            .doOnNext(DiscussionEventHandler(discussionListViewModel, 0))
            .switchMap(ListActionFunction(discussionListViewModel, loadState as Any, loadErrors, 0))
        val itemClickResults = itemClicks.map(DiscussionEventHandler(discussionListViewModel, 1))
        val rightButtonResults = rightButtonClicks.doOnNext(DiscussionEventHandler(discussionListViewModel, 2))
        // The flag is local to this onViewCreated, so each new view runs loadFirstPage again for
        // its first request. The switchMap clears the flag, so later requests fail the filter.
        var isFirstLoad = true
        val firstLoad = loadRequests
            .filter { isFirstLoad }
            .switchMap {
                isFirstLoad = false
                discussionListViewModel.loadFirstPage(it)
            }
        // The sort subject replays the current sort, so the buttons and subtitle are set at once.
        val sortChanges = RxStream(discussionListViewModel.sortSubject)

        discussions.subscribe(DiscussionViewModelFunction(this, 4)).addTo(compositeDisposable)
        compositeDisposable.add(itemClickResults.subscribeDefault())
        compositeDisposable.add(rightButtonResults.subscribeDefault())
        // Scrolls to the top on each emission of the first-page load.
        firstLoad.subscribe { updateScrollPosition() }.addTo(compositeDisposable)
        sortChanges.subscribe(DiscussionViewModelFunction(this, 6)).addTo(compositeDisposable)
        // Loading is signalled as true for each request. The item count starts at 0 before any
        // result, and each result is cast to List, so a result that is not a list throws.
        viewsHandler.bind(
            loadRequests.map { true },
            discussions.map { (it as List<*>).size }.startWith(0),
            errorStream,
            stateStream
        )
    }

    /**
     * Flips filterOpen on the view model's state and animates the panel and overlay to match.
     */
    fun toggleFilterPanel() {
        viewModel.state.run {
            filterOpen = !filterOpen
            CommonUtils.animateOverlayVisibility(
                binding.filterPanel.container as MaxWidthFrameLayout,
                binding.overlay,
                filterOpen,
                true
            )
        }
    }

    override fun onResume() {
        super.onResume()
        refreshController.setHidden(false)
        viewModel.state.run {
            // pendingError and pendingDone are the fields the router callbacks set. An id of 0 or
            // more shows the updated snackbar, is sent as a request, scrolls up and is reset to
            // -1. A null or negative id is skipped. Example: a callback given 42 leads here to
            // errorSignal.onNext(42).
            val discussionId = pendingError ?: -1
            if (discussionId >= 0) {
                AppUtils.showSnackbar(
                    loadingOverlay,
                    getString(R.string.discussion_updated_message),
                    R.drawable.ic_check_dark_24dp, false, null, null, null, false, 252
                )
                errorSignal.onNext(discussionId)
                updateScrollPosition()
                pendingError = -1
            }
            if (pendingDone) {
                AppUtils.showSnackbar(
                    loadingOverlay,
                    getString(R.string.message_filters_updated),
                    R.drawable.ic_check_dark_24dp, false, null, null, null, false, 252
                )
                doneSignal.onNext(Unit)
                pendingDone = false
            }
        }
    }

    fun updateScrollPosition() {
        CommonUtils.smoothScrollToTop(binding.recyclerView)
    }

    override fun onBackPressed(): Boolean {
        // While the panel is open, back only closes it. Otherwise super runs, and true is returned
        // in both cases.
        if (viewModel.state.filterOpen) {
            toggleFilterPanel()
            return true
        }
        super.onBackPressed()
        return true
    }

    /** Empties the list, so the entries of an earlier sort are not left on screen. */
    fun resetList() {
        adapter.value.items = emptyList<Any>()
        adapter.value.notifyDataSetChanged()
    }

    /**
     * Example: mask 12 ignores both sort and discussionId, keeping the current sort with a null
     * id. Mask 0 needs a non-null sort, since sort!! throws on null.
     */
    companion object {
        /**
         * applyFilterState in the static form TaggedCallback kind 8 calls: a set bit of mask takes
         * the default of that argument (4 the sort, 8 the discussion id).
         */
        @JvmStatic
        fun loadDiscussions(
            fragment: DiscussionListFragment,
            reload: Boolean,
            triggeredByUser: Boolean,
            sort: DiscussionListSort?,
            discussionId: Int?,
            mask: Int
        ): RefreshParams = fragment.applyFilterState(
            reload,
            triggeredByUser,
            if (mask and 4 != 0) fragment.viewModel.state.refreshParams.sort else sort!!,
            if (mask and 8 != 0) null else discussionId
        )
    }
}

// Names this screen reads on its state, for the fields that hold them.
private var State.filterOpen: Boolean
    get() = sortMenuOpen
    set(value) {
        sortMenuOpen = value
    }

/**
 * Maps onto discussionIdToFlash, the field the tagDiscussionList callback fills.
 */
private var State.pendingError: Int?
    get() = discussionIdToFlash
    set(value) {
        discussionIdToFlash = value
    }

/**
 * Maps onto isAfterDelete, which the tagDiscussionListRefresh callback sets to true.
 */
private var State.pendingDone: Boolean
    get() = isAfterDelete
    set(value) {
        isAfterDelete = value
    }

// The filter panel under the names this screen reads, for the binding fields that hold it.
private val app.binding.FragmentDiscussionListBinding.filterPanel get() = sortButtons
/**
 * The fragment casts this root view to MaxWidthFrameLayout, so the layout's root must be of that
 * type or the cast throws.
 */
private val app.binding.ContainerLayoutBinding.container get() = rootView

// The view's subscriptions under the name the screen reads.
private val DiscussionListFragment.disposables get() = compositeDisposable
