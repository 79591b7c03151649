/*
 * Shows one discussion's posts in a list, with a sort menu overlay, a bottom action sheet and
 * empty, error and pull-to-refresh views. onViewCreated turns clicks, adapter events and the
 * subjects into streams and passes them to viewModel.start. It then subscribes to the outputs to
 * fill the adapter, mark the chosen sort, publish the header and open the sheet. The shared state
 * lives in viewModel.state: sortMenuOpen, refreshParams and the saved sheet state, which onPause
 * stores and onResume restores. Every subscription goes to compositeDisposable.
 */
package app.discussion.single

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.viewBinding
import app.instabug.util.showDefaultSheet as showSheet
import discussions.post.list.PostItemData
import discussions.post.list.PostListAdapter
import app.fragments.AppBaseFragment
import app.ui.core.SheetDialogState
import app.navigation.ScreenRequest
import app.screens.ScreenFactory
import app.stream.Stream
import app.rx3.SourceOperators as Streams
import app.stream.toStream
import app.stream.toStreamWith
import app.tracing.ConfigProvider
import app.ui.WorkProgress
import app.ui.player.EmptyOrErrorViewFactory
import app.util.OptionalValue
import app.views.BottomSheetHost
import app.views.ViewsHandler
import app.discussion.single.ProfileFlags as DiscussionHeader
import com.ixnolor.android.core.application.ui.NavigationScreens
import com.ixnolor.android.core.application.util.view.EmptyOrErrorView
import com.jakewharton.rxbinding4.view.clicks
import com.ixnolor.android.application.R
import com.ixnolor.android.application.databinding.FragmentDiscussionSingleBinding
import com.ixnolor.android.application.databinding.SheetDiscussionActionsBinding
import com.ixnolor.android.core.application.ui.discussions.discussion_single.DiscussionPostsSort
import com.ixnolor.android.core.application.util.impl.DefaultSheetView
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.subjects.BehaviorSubject
import org.koin.android.ext.android.inject

class DiscussionSingleFragment : AppBaseFragment(R.layout.fragment_discussion_single) {
    val viewModel: DiscussionSingleViewModel by inject()
    val binding by viewBinding(FragmentDiscussionSingleBinding::bind)

    @JvmField
    val pageSubject = BehaviorSubject.createDefault(DiscussionHeader(null))
    @JvmField
    val refreshSubject = BehaviorSubject.create<Unit>()
    @JvmField
    val retrySubject = BehaviorSubject.create<Unit>()
    /**
     * Holds the latest adapter like click wrapped in OptionalValue; the selections stream drops
     * the empty ones, including this initial value.
     */
    val sortSubject = BehaviorSubject.createDefault(OptionalValue(null))

    private val adapter by lazy { PostListAdapter() }
    private val sheetHost: BottomSheetHost by inject()

    private lateinit var viewsHandler: ViewsHandler
    /**
     * The last sheet opened by setUpSheet, null until one is shown; read by onBackPressed and
     * onPause.
     */
    @JvmField
    var sheetView: DefaultSheetView? = null

    companion object Factory {
        /** The companion as the Java helpers see it: they read it only as a DiscussionSingleMapper. */
        @JvmField
        val Companion: DiscussionSingleMapper = DiscussionSingleMapper.EMPTY_RESULT
    }

    /** Fragment.getString under the name the Java helpers call. */
    fun K(resId: Int): String = getString(resId)

    /** The post list adapter, under the name the Java helpers read it by. */
    fun getListViewModel(): PostListAdapter = adapter

    /**
     * Closes layers in order: an open sort menu first, then a showing sheet, then defers to super.
     * Every branch returns true, so the back press is always reported as handled.
     */
    override fun onBackPressed(): Boolean {
        return when {
            viewModel.state.sortMenuOpen -> {
                toggleBottomPanel()
                true
            }
            sheetView?.isShowing == true -> {
                sheetView?.dismiss()
                true
            }
            else -> {
                super.onBackPressed()
                true
            }
        }
    }

    /**
     * Mutates the one shared refreshParams in place and returns that same object, so every refresh
     * emission is the same instance carrying whatever the last call wrote. For example, tapping
     * Most likes leaves reload=true, triggeredByUser=true, sort=MostLikes.
     */
    fun updateFilter(
        reload: Boolean,
        triggeredByUser: Boolean,
        sort: DiscussionPostsSort
    ) = viewModel.state.refreshParams.apply {
        this.reload = reload
        this.triggeredByUser = triggeredByUser
        this.sort = sort
    }

    /**
     * Builds new sheet content on each call. Each button first dismisses the sheet with false,
     * then calls its view model handler. A null sheetState opens a fresh sheet; onResume passes
     * the saved one to restore it.
     */
    fun setUpSheet(sheetState: SheetDialogState?) {
        val host = sheetHost
        val sheetBinding = SheetDiscussionActionsBinding.inflate(layoutInflater)
        val sheetContent = sheetBinding.root
        applyWindowInsets(sheetContent, null)
        sheetBinding.newPostButton.setOnClickListener { sheetView?.dismiss(false); viewModel.onNewPostSelected() }
        sheetBinding.shareButton.setOnClickListener { sheetView?.dismiss(false); viewModel.onShareSelected() }
        sheetBinding.copyLinkButton.setOnClickListener { sheetView?.dismiss(false); viewModel.onCopyLinkSelected() }
        sheetView = showSheet(host,
            content = { sheetContent },
            forceCloseIcon = ContextCompat.getColor(binding.root.context, android.R.color.transparent),
            dialogState = sheetState
        )
    }

    fun toggleBottomPanel() {
        // The flag is flipped before the animation so the overlay and onBackPressed both see the
        // new value.
        viewModel.state.sortMenuOpen = !viewModel.state.sortMenuOpen
        WorkProgress.animateOverlayVisibility(
            binding.sortMenu.menuLayout as FrameLayout,
            binding.container,
            viewModel.state.sortMenuOpen,
            true
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // viewsHandler is lateinit and only set in onViewCreated, so this relies on that having
        // run.
        viewsHandler.stopRefreshing()
    }

    override fun onPause() {
        // Saved before super so onResume can reopen the sheet; it stays null when no sheet was
        // ever shown.
        viewModel.state.sheet = sheetView?.currentState
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        val sheet = viewModel.state.sheet
        // Reopens only a sheet that was showing, then clears the saved state so a later resume
        // does not reopen it again.
        if (sheet != null && sheet.isShowing()) {
            setUpSheet(viewModel.state.sheet)
            viewModel.state.sheet = null
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (binding.sortMenu.menuLayout as FrameLayout).visibility = View.GONE

        // The empty and error views are added to the root layout and handed to viewsHandler with
        // the refresh layout.
        val emptyView = EmptyOrErrorViewFactory.addEmptyOrErrorView(
            binding.root,
            2131231242,
            getString(R.string.discussion_list_default_empty),
            null, null, EmptyOrErrorView.Style.Default, 0
        )

        val errorView = EmptyOrErrorViewFactory.addEmptyOrErrorView(
            binding.root,
            2131231281,
            getString(R.string.error_discussion_list),
            null, null, EmptyOrErrorView.Style.Default, 0
        )

        viewsHandler = ViewsHandler(
            emptyView,
            errorView,
            null,
            binding.refreshLayout,
            getString(R.string.discussion_list_refresh_str),
            compositeDisposable
        )

        WorkProgress.animateOverlayVisibility(
            binding.sortMenu.menuLayout as FrameLayout,
            binding.container,
            viewModel.state.sortMenuOpen,
            false
        )

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@DiscussionSingleFragment.adapter
        }
        applyWindowInsets(binding.recyclerView, null)

        // Each like click becomes the latest value of sortSubject, which reaches the view model as
        // selections.
        adapter.likeClicks.hide()
            .subscribe { sortSubject.onNext(OptionalValue(it)) }
            .addTo(compositeDisposable)

        // Each load-more request from the adapter is pushed into refreshSubject.
        adapter.loadMoreRequests()
            .subscribe { refreshSubject.onNext(Unit) }
            .addTo(compositeDisposable)

        // A tap on a row's file opens it in the file viewer, as the message screen does.
        adapter.attachmentClicks.hide()
            .subscribe { post ->
                ConfigProvider.toFileDetails((post as PostItemData).attachmentUrl, post.attachmentName ?: "")?.let { details ->
                    viewModel.router.navigateTo(ScreenRequest(NavigationScreens.Ids.UNIFIED_FILE_VIEWER, ScreenFactory(6, details)))
                }
            }
            .addTo(compositeDisposable)

        binding.toolbar.rightButton.setOnClickListener {
            toggleBottomPanel()
        }
        binding.container.setOnClickListener {
            toggleBottomPanel()
        }
        binding.toolbar.leftButton
            .setOnClickListener { onBackPressed() }

        // A single Unit, mapped through updateFilter, so the first request carries the stored sort
        // with reload and triggeredByUser both false.
        val initialLoad = Stream(
            Observable.just(Unit)
                .toFlowable(BackpressureStrategy.LATEST)
                .replay(1)
                .refCount()
                .map { updateFilter(false, false, viewModel.state.refreshParams.sort) },
            Streams.VALUE_MAPPER
        )

        // Each sort button maps to its sort and marks the request as a user reload. The argument
        // to toStreamWith is evaluated here, so building this stream already resets reload and
        // triggeredByUser to false.
        val sortChanges = Observable.merge(
            (binding.sortMenu.sortRecentButton as Button).clicks().map { DiscussionPostsSort.Recent },
            (binding.sortMenu.sortMostLikesButton as Button).clicks().map { DiscussionPostsSort.MostLikes }
        )
            .map { sort -> updateFilter(true, true, sort) }
            .toStreamWith(updateFilter(false, false, viewModel.state.refreshParams.sort))

        // Merges the initial load, pull-to-refresh from viewsHandler.secondaryState (forcing
        // reload) and sort taps. doOnNext closes an open sort menu, so choosing a sort also hides
        // the panel.
        val refreshRequests = Streams.combineAll(
            listOf(
                initialLoad,
                viewsHandler.secondaryState.map { updateFilter(true, true, viewModel.state.refreshParams.sort) },
                sortChanges
            )
        ).doOnNext { if (viewModel.state.sortMenuOpen) toggleBottomPanel() }

        val selections = sortSubject.toStreamWith(OptionalValue(null))
            .filter { (it as OptionalValue).value != null }
            .map { (it as OptionalValue).value!! }
        val refreshes = refreshSubject.toStream()
        val retries = retrySubject.toStream()
        val addPostClicks = binding.addPostButton.clicks().toStream()
        val replyClicks = adapter.postClicks.hide().toStream()
        // Any retry or refresh emits an empty OptionalValue into sheetRequests, clearing a pending
        // menu target.
        val resets = Observable.merge(retrySubject, refreshSubject).map { OptionalValue(null) }
        val sheetRequests = Observable.merge(
            adapter.menuClicks.hide().map { OptionalValue(it) },
            resets
        ).toStreamWith(OptionalValue(null))

        val output = viewModel.start(
            refreshRequests,
            selections,
            refreshes,
            retries,
            addPostClicks,
            replyClicks,
            sheetRequests
        )

        // After the adapter gets a list, a pending reload scrolls to the top and is cleared. A
        // user sort change scrolls once, while later load-more pages keep the position.
        output.posts
            .doOnNext { adapter.submitList(it) }
            .subscribe {
                if (viewModel.state.refreshParams.reload) {
                    binding.recyclerView.scrollToPosition(0)
                    viewModel.state.refreshParams.reload = false
                }
            }
            .addTo(compositeDisposable)
        // These outputs are subscribed with no consumer only so their work runs; their values are
        // dropped here.
        output.selectionResults.subscribe().addTo(compositeDisposable)
        output.refreshResults.subscribe().addTo(compositeDisposable)
        output.actionResults.subscribe().addTo(compositeDisposable)
        output.header
            .subscribe { pageSubject.onNext(it) }
            .addTo(compositeDisposable)
        // Exactly one button is marked selected for Recent or MostLikes; any other value unselects
        // both.
        output.sort
            .subscribe {
                (binding.sortMenu.sortRecentButton as Button).isSelected = it == DiscussionPostsSort.Recent
                (binding.sortMenu.sortMostLikesButton as Button).isSelected = it == DiscussionPostsSort.MostLikes
            }
            .addTo(compositeDisposable)
        output.newPostResults.subscribe().addTo(compositeDisposable)
        // Each sheet event opens a fresh sheet with no restored state.
        output.sheetEvents
            .subscribe { setUpSheet(null) }
            .addTo(compositeDisposable)

        // Gives the handler the same request stream as the view model, the size of each posts
        // list, and the loading and error streams.
        viewsHandler.bind(
            refreshRequests,
            output.posts.map { it.size }.toStream(),
            output.loading,
            output.errors
        )
    }
}

// Names this screen calls and reads, for the members that hold them.
private fun app.fragments.AppBaseFragment.applyWindowInsets(view: android.view.View, widthSource: android.view.View?) =
    bindViewAfterLayout(view, widthSource)

/**
 * The menu layout is the binding root; use sites cast it to FrameLayout.
 */
private val app.binding.ActionBinding.menuLayout get() = root

// The sort menu's buttons under the names this screen reads.
private val app.binding.ActionBinding.sortRecentButton get() = content
/**
 * Use sites cast both sort buttons to Button.
 */
private val app.binding.ActionBinding.sortMostLikesButton get() = badge
