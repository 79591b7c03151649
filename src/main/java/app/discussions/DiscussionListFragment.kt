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
import app.rx3.ActionSubject
import app.rx3.ErrorRelay
import app.rx3.RxStream
import app.rx3.SourceOperators
import app.rx3.StateRelay
import app.support.AppUtils
import app.support.SnackbarHelper
import app.time.TimeUtils
import app.media.RetryButtonController
import app.ui.player.EmptyOrErrorView
import app.util2.CoreUtils
import com.jakewharton.rxbinding4.view.clicks
import com.ixnolor.android.core.application.app.settings.DiscussionListSort
import com.ixnolor.android.core.application.util.view.MaxWidthFrameLayout
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.addTo
import org.koin.android.ext.android.inject
import java.lang.ref.WeakReference

class DiscussionListFragment : AppBaseFragment(R.layout.fragment_discussion_list) {
    private var viewModelRef: Any? = null
    private val viewModel: DiscussionListViewModel by inject()
    private val binding: FragmentDiscussionListBinding by viewBinding(FragmentDiscussionListBinding::bind)
    private val loadingOverlay: BannerPresenter by inject()
    private val refreshController: AppRatingPrompter by inject()
    private val settingsLazy = inject<SettingsProvider>()
    private val snackbarHelper: SnackbarHelper by inject()
    private val adapter by lazy { DiscussionTopicAdapter() }
    /**
     * This is read from settings at construction and kept current by sortChanges.
     */
    private var sortOrder: DiscussionListSort = settingsLazy.value.discussionListSort()
    private val errorSignal = ActionSubject<Int>()
    private val doneSignal = ActionSubject<Unit>()
    private lateinit var viewsHandler: RetryButtonController

    private fun applyFilterState(
        reload: Boolean,
        triggeredByUser: Boolean,
        sort: DiscussionListSort = viewModel.state.refreshParams.sort,
        discussionId: Int? = null
    ): RefreshParams {
        viewModel.state.run {
            // This mutates and returns the single shared refreshParams object, so every load
            // request carries that one instance and each call overwrites the fields set by earlier
            // ones.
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
        // viewsHandler is created in onViewCreated, so it is released here.
        viewsHandler.release()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (binding.sortButtons.rootView as MaxWidthFrameLayout).visibility = View.GONE
        val emptyView = EmptyOrErrorView.create(
            binding.root,
            R.drawable.discussions_empty,
            getString(R.string.discussions_empty_message)
        )
        val errorView = EmptyOrErrorView.create(
            binding.root,
            R.drawable.error_splat,
            getString(R.string.discussions_error_fetching)
        )
        val noInternetView = EmptyOrErrorView.create(
            binding.root,
            R.drawable.no_internet,
            getString(R.string.no_internet_message)
        )
        viewsHandler = RetryButtonController(
            emptyView,
            errorView,
            noInternetView,
            binding.swipeRefresh,
            getString(R.string.btn_retry),
            compositeDisposable
        )

        // The saved panel state is restored without animation, while toggles animate.
        CommonUtils.animateOverlayVisibility(
            binding.sortButtons.rootView as MaxWidthFrameLayout,
            binding.overlay,
            viewModel.state.filterOpen,
            false
        )

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@DiscussionListFragment.adapter
        }
        bindViewAfterLayout(binding.recyclerView, null)
        binding.toolbar.leftButton.setOnClickListener { toggleFilterPanel() }
        binding.overlay.setOnClickListener { toggleFilterPanel() }

        val listViewModel = viewModel
        val currentTimeSeconds = TimeUtils.nowSeconds()
        // Force a reload only when the previous load is older than the threshold
        val reload = currentTimeSeconds - listViewModel.lastLoadTime > 2000L
        // lastLoadTime advances only on a forced reload, so the threshold counts from the last
        // full reload. For example, last 1000 and now 3500 gives 2500 > 2000, which reloads.
        if (reload) {
            listViewModel.lastLoadTime = currentTimeSeconds.toLong()
        }
        val initialLoad = RxStream(Observable.just(applyFilterState(reload, false)))

        viewsHandler.actionClicks().subscribe { viewModel.onEmptyViewActionClicked() }.addTo(compositeDisposable)

        // Refresh requests force a user reload. The sort stream starts with a non-reload, non-user
        // request. Error and done signals force a reload.
        val loadRequests = SourceOperators.merge(
            listOf(
                initialLoad,
                viewsHandler.refreshRequests().map { applyFilterState(true, true) },
                CoreUtils.toStreamStartingWith(
                    Observable.mergeArray(
                        (binding.sortButtons.actionView as Button).clicks().map(DiscussionSortMapper.first),
                        (binding.sortButtons.bodyView as Button).clicks().map(DiscussionSortMapper.second),
                        (binding.sortButtons.footerView as Button).clicks().map(DiscussionSortMapper.third)
                    ).map { sort -> applyFilterState(false, true, sort) },
                    applyFilterState(false, false)
                ),
                CoreUtils.toStream(errorSignal).map { discussionId ->
                    applyFilterState(true, false, discussionId = discussionId)
                },
                CoreUtils.toStream(doneSignal).map { applyFilterState(true, false) }
            )
        ).doOnNext {
            // Any load request closes an open filter panel.
            if (viewModel.state.filterOpen) {
                toggleFilterPanel()
            }
        }
        val itemClicks = CoreUtils.toStream(adapter.itemClicks.observe())
        val rightButtonClicks = CoreUtils.toStream(binding.toolbar.rightButton.clicks())
        SourceOperators.just(Unit)

        val discussionListViewModel = viewModel
        // The callbacks hold the view model only weakly and do nothing once it is gone.
        val viewModelReference = WeakReference(discussionListViewModel)
        discussionListViewModel.resultRegistry.register(DiscussionListViewModel.LIST_RESULT_KEY) {
            viewModelReference.get()?.onListResult(it)
        }
        discussionListViewModel.resultRegistry.register(DiscussionListViewModel.ITEM_RESULT_KEY) {
            viewModelReference.get()?.onItemResult(it)
        }
        val loadErrors = ErrorRelay()
        val loadState = StateRelay()
        val errorStream = CoreUtils.toStream(loadErrors)
        val stateStream = loadState.observe()
        // switchMap drops an in-flight load when a newer request arrives.
        val discussions = loadRequests
            .doOnNext { discussionListViewModel.onLoadRequested(it) }
            .switchMap { discussionListViewModel.loadDiscussions(it, loadState, loadErrors) }
        val itemClickResults = itemClicks.map { discussionListViewModel.onDiscussionClicked(it) }
        val rightButtonResults = rightButtonClicks.doOnNext { discussionListViewModel.onRefreshRequested() }
        var isFirstLoad = true
        // Only the first load request reaches loadFirstPage. The flag is cleared inside switchMap,
        // so later requests are filtered out.
        val firstLoad = loadRequests
            .filter { isFirstLoad }
            .switchMap {
                isFirstLoad = false
                discussionListViewModel.loadFirstPage(it)
            }
        val sortChanges = CoreUtils.toStreamStartingWith(
            discussionListViewModel.sortChanges.hide(),
            discussionListViewModel.settings.discussionListSort()
        )

        discussions.subscribe { adapter.setItems(it) }.addTo(compositeDisposable)
        itemClickResults.subscribe().addTo(compositeDisposable)
        rightButtonResults.subscribe().addTo(compositeDisposable)
        firstLoad.subscribe { hideEmptyState() }.addTo(compositeDisposable)
        sortChanges.subscribe { sortOrder = it }.addTo(compositeDisposable)
        viewsHandler.bind(
            loadRequests.map { true },
            discussions.map { it.size }.startWith(0),
            errorStream,
            stateStream
        )
    }

    private fun toggleFilterPanel() {
        viewModel.state.run {
            filterOpen = !filterOpen
            CommonUtils.animateOverlayVisibility(
                binding.sortButtons.rootView as MaxWidthFrameLayout,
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
            // Null or any negative id means there is nothing pending. An id of 0 or more reloads
            // the list and flashes that discussion.
            val discussionId = pendingError ?: -1
            if (discussionId >= 0) {
                AppUtils.showSnackbar(
                    loadingOverlay,
                    getString(R.string.discussion_updated_message),
                    R.drawable.ic_check_dark_24dp
                )
                errorSignal.onNext(discussionId)
                hideEmptyState()
                // This is reset so the snackbar and reload fire only once per pending update.
                pendingError = -1
            }
            if (pendingDone) {
                AppUtils.showSnackbar(
                    loadingOverlay,
                    getString(R.string.message_filters_updated),
                    R.drawable.ic_check_dark_24dp
                )
                doneSignal.onNext(Unit)
                // This is cleared so that resuming again does not repeat the filters-updated
                // reload.
                pendingDone = false
            }
        }
    }

    private fun hideEmptyState() {
        CommonUtils.smoothScrollToTop(binding.recyclerView)
    }

    /**
     * Back is always consumed. When the filter panel is open, it only closes the panel.
     */
    override fun onBackPressed(): Boolean {
        if (viewModel.state.filterOpen) {
            toggleFilterPanel()
            return true
        }
        super.onBackPressed()
        return true
    }
}
