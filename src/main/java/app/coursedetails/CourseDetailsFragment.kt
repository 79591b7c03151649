/*
 * Hosts a course screen with a tabbed pager under a header, plus three bottom sheets: course info
 * with an intro video, an options menu and a close sheet. Sheets are shown through the injected
 * SheetPresenter. Their states are saved into the CourseViewModel state in onPause and shown again
 * in onResume. onViewCreated wires the toolbar, the tabs and the Rx subjects into the units view
 * model's output. Callers that need that output before it exists queue an action through
 * runOrQueue, and those actions run once the output is built. One shared video container plays
 * YouTube links or plain files and is torn down in onDestroyView.
 */
package app.coursedetails

import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.utils.widget.ImageFilterButton
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings
import app.fragments.AppBaseFragment
import callbacks.FragmentCallback
import com.ixnolor.android.application.R
import app.binding.PagerSheetBinding
import app.coursedetails.CourseDetailsFactory as CourseDetailsAction
import com.ixnolor.android.core.application.ui.two_factor_auth.step_up.TwoFactorStepUpTriggerSource
import com.ixnolor.android.core.application.util.impl.DefaultSheetView
import com.ixnolor.android.core.application.util.view.UniversalVideoPlayerView.VideoType
import common.ClickableLinkMovementMethod
import common.CourseTask
import common.TouchHandler
import app.ui.player.VideoPlayerContainer
import config.FeatureConfig
import impl.SheetPresenter
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.subjects.PublishSubject
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.lang.ref.WeakReference
import app.device.DeviceUtils.extractYouTubeId
import app.device.DeviceUtils.removeFromParent
import options.OptionsSheetView
import org.koin.android.ext.android.inject
import pager.setupTabs
import app.attachments.AttachmentUtils
import app.attachments.AttachmentUtils.findCurrentFragment
import sheetitems.CourseInfoSummary
import app.sheet.ImageSheetView
import sheetitems.SheetButton
import sheetitems.SheetButtonRow
import sheetitems.SheetHeader
import ui.view.ViewProvider
import streamutil.filterEqualTo
import app.rx3.RxStream
import tabs.CourseTabsAdapter
import tabs.TabPage
import concurrency.MainThreadExecutor
import twofactor.TwoFactorStepUpHandler
import app.course.unit.CourseUnitsOutput
import app.course.unit.createOutput
import app.course.unit.downloadCoordinator
import app.course.unit.downloadEvents
import units.CourseUnitsViewModel
import units.RefreshRequest
import util.PurchaseViewModel
import util.SheetState
import util.SyncController
import videofile.VideoFileData
import videofile.VideoFilePlayerFragment
import viewbinding.viewBinding
import app.ui.callbacks.SwitchCallback
import youtube.YouTubePlayerFragment
import youtube.YouTubeVideoData

class CourseDetailsFragment : AppBaseFragment(R.layout.pager_sheet) {

    val viewModelCourse: TwoFactorStepUpHandler by inject()
    val viewModelPurchase: PurchaseViewModel by inject()
    val featureConfig: FeatureConfig by inject()
    val themeProvider: SheetPresenter by inject()
    /**
     * Both holders are resolved lazily under a lock; the first value read happens in
     * onViewCreated, where their callbacks are attached.
     */
    @JvmField val unitContentHolder = lazy(LazyThreadSafetyMode.SYNCHRONIZED, CourseDetailsLocator(this, 3))
    @JvmField val notificationHolder = lazy(LazyThreadSafetyMode.SYNCHRONIZED, CourseDetailsLocator(this, 5) as () -> app.banner.BannerPresenter)
    val userInfoHolder: SyncController by inject()
    /**
     * Actions waiting for unitsOutput, keyed so a later action under the same key replaces the
     * earlier one; drained and cleared at the end of onViewCreated.
     */
    val pendingCallbacks = mutableMapOf<String, ((CourseUnitsOutput) -> Unit)>()

    companion object
        : details.CourseDetailsCompanion

    @JvmField
    var videoPlayerView: VideoPlayerContainer? = null
    @JvmField
    var dragBarOffset: Float = 0f
    @JvmField
    var isSubscriptionRequired: Boolean = false
    @JvmField
    var isSheetBinding: Boolean = false
    var isPurchaseFlow: Boolean = false
    @set:JvmName("setTabsEnabledValue")
    var tabsEnabled: Boolean = true
    @JvmField var downloadAvailable: Boolean = false

    @JvmField
    var layoutDragEnabled: Float = 0F

    /**
     * Back press closes the options sheet first, then the info sheet, and only with neither open
     * falls through to the base handling.
     */
    override fun onBackPressed(): Boolean {
        if (courseSheet?.isShowing == true) {
            courseSheet?.dismiss()
        } else if (unitSheet?.isShowing == true) {
            unitSheet?.dismiss()
        } else {
            super.onBackPressed()
            return true
        }
        return false
    }

    /**
     * Runs the action at once when the output already exists and drops any queued action under
     * that key. Otherwise the action is stored until onViewCreated builds the output.
     */
    fun runOrQueue(key: String, action: ((CourseUnitsOutput) -> Unit)) {
        unitsOutput?.also {
            action.invoke(it)
            pendingCallbacks.remove(key)
        } ?: run {
            pendingCallbacks[key] = action
        }
    }

// region ------------------------- UI COMPONENTS -------------------------

// Binding
val binding by viewBinding { CourseDetailsBinder.INSTANCE.invoke(it) as PagerSheetBinding }

val courseViewModel: CourseUnitsViewModel by viewModel()

val courseState: CourseViewModel by viewModel()

/** The course view model, under the name WeakActionTask's close-sheet timer calls. */
fun getViewModel(): CourseViewModel = courseState

/**
 * Restricted only while the purchase model reports both restricted and active; this flag decides
 * whether the info sheet is shown and saved and where the video container attaches.
 */
@get:JvmName("hasAccessRestriction")
val hasAccessRestriction: Boolean
    get() = viewModelPurchase.isRestricted() && viewModelPurchase.isActive()

    // endregion -------------------------------------------------------------

    @JvmField val refreshRequests = PublishSubject.create<Any>()
    /**
     * These subjects are only exposed as hidden streams below, which onViewCreated hands to
     * createOutput or subscribes to.
     */
    @JvmField val unitIndexSubject = PublishSubject.create<Any>()
    @JvmField val unitSelections = PublishSubject.create<Any>()
    @JvmField val primarySheetEvents = PublishSubject.create<Any>()
    @JvmField val secondarySheetEvents = PublishSubject.create<Any>()

    val refreshTrigger = RxStream(refreshRequests.hide())
    val proceedToUnitAtIndex = RxStream(unitIndexSubject.hide())
    val clearUnitContent = RxStream(unitSelections.hide())
    val clearContentForCourse = RxStream(primarySheetEvents.hide())
    val reloadUnits = RxStream(secondarySheetEvents.hide())

    // region -------------------------------- Content -------------------------------------------------------

    var unitsOutput: CourseUnitsOutput? = null
    var unitSheet: DefaultSheetView? = null
    @JvmField
    var courseSheet: DefaultSheetView? = null
    var closeSheet: DefaultSheetView? = null

    /**
     * Does nothing until the root has been laid out, because a zero height means the tab layout
     * has no position yet.
     */
    fun onNestedFragmentScrollToProperPosition(contentFragment: BaseSwipeRecyclerFragment) {
        if (binding.root.height == 0) return

        applyPaddings(contentFragment)

        val layoutParams = binding.header.layoutParams as? ViewGroup.MarginLayoutParams
        // Without margin layout params on the header, the offset is left untouched.
        val topMarginOffset = layoutParams?.topMargin ?: return

        // A fragment whose offset equals the negated header margin is left as is.
        if (contentFragment.topOffset == -topMarginOffset) return

        // The offset is the tab layout's bottom edge: a tab layout at y 120 with height 48 gives
        // an offset of 168.
        val topOffset = binding.tabLayout.y.toInt()
        contentFragment.topOffset = topOffset + binding.tabLayout.height
    }

    fun onNestedFragmentScroll(scrollY: Int) {
    }

    fun selectFirstTab() {
        // Wrapped so a failure during selection, such as a missing first tab, is swallowed.
        runCatching { binding.tabLayout.selectTab(binding.tabLayout.getTabAt(0), true) }
    }

    fun showCloseSheet(w: SheetState?) {
        // The click listener and the delayed dismiss reach the fragment only through this weak
        // reference, so neither holds it alive.
        val weakRef = WeakReference(this)
        val view = layoutInflater.inflate(R.layout.sheet_close_course, null, false)
        val btClose = ViewBindings.findChildViewById<ImageFilterButton>(view, R.id.btClose)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.btClose))
        // The inflated root is used as the sheet content, so it must be a FrameLayout or the cast
        // throws.
        val oLayout = view as FrameLayout
        btClose.setOnClickListener {
            weakRef.get()?.closeSheet?.dismiss()
        }
        // The sheet is shown on every call, but the auto-dismiss below is armed only once.
        closeSheet = themeProvider.showSheet(
            sc = ViewProvider { oLayout },
            lc = null,
            anchorView = binding.sheetContainer,
            initialState = w,
            closeOutside = true
        )

        // The flag lives in the view model state, so only the first showing gets the ten second
        // timer.
        if (courseState.state.closeSheetShown) return
        courseState.state.closeSheetShown = true

        // After 10000 ms the close sheet is dismissed if the fragment and the sheet still exist.
        Handler(Looper.getMainLooper()).postDelayed({
            weakRef.get()?.closeSheet?.dismiss()
        }, 10_000
        )
    }

    fun showCourseInfoSheet(w: SheetState?) {
        // Skipped when an info sheet already exists and the requested state is expanded, or when
        // access is restricted.
        if ((unitSheet != null && w?.isExpanded() == true) || hasAccessRestriction) return

        val ctx = context ?: return
        val model = courseState.state.course ?: return
        // Playing the intro video first creates videoPlayerView, which the summary view below
        // receives.
        model.introVideoUrl?.also { playVideo(youtubeLink = it) }

        val header = SheetHeader(model.title, ctx, model.description)

        val summary = ImageSheetView(model.descriptionText, model.imageUrl, videoPlayerView, ctx)

        unitSheet = themeProvider.showSheet(
            sc = header,
            lc = summary,
            anchorView = binding.infoSheetContainer,
            initialState = w,
            closeOutside = true
        )
    }

    /**
     * Builds a row with the course button and, only in the purchase flow, a hide-purchase button;
     * without it the row's array holds null in that slot.
     */
    fun showOptionsSheet(w: SheetState?) {
        val presenter = themeProvider
        val ctx = context ?: return

        val courseButton = SheetButton(
            str = getString(R.string.sheet_course_title),
            onClick = CourseDetailsAction(this, 7),
        )
        val hideButton = if (isPurchaseFlow) {
            val f = SheetButton(
                str = getString(R.string.course_view_hide_purchase),
                closeSheetOnClick = true, onClick = CourseDetailsAction(this, 8),
            )
            f
        }
        else null
        val c = SheetButtonRow(arrayOf(courseButton, hideButton))

        // The cancel button is marked blockClick, unlike the hide button, which closes the sheet
        // on click.
        val cancelButton = SheetButton(
            str = getString(R.string.button_cancel),
            blockClick = true, onClick = CourseDetailsAction(this, 9),
        )
        val items = listOf(c, cancelButton)

        // Shown with a transparent status bar colour and no dimming behind the sheet.
        courseSheet = presenter.showSheet(
            sc = OptionsSheetView(ctx, items),
            statusbarColour = ContextCompat.getColor(binding.root.context, android.R.color.transparent),
            dimAmount = 0f,
            title = null,
            initialState = w,
        )
    }

// endregion -------------------------------- Content -------------------------------------------------------

    fun requestContentDownload() {
        // A pending two-factor challenge routes the download through a step-up first, with action
        // 3 as its continuation. Without one, a refresh request with enabled set is pushed
        // straight to the units view model.
        if (viewModelCourse.state.challenge != null) {
            viewModelCourse.requestStepUp(TwoFactorStepUpTriggerSource.contentDownload, CourseDetailsAction(this, 3))
        }
        else {
            courseViewModel.reloadSubject.onNext(RefreshRequest(true, false).apply { enabled = true })
        }
    }

    fun playVideo(youtubeLink: String) {
        var contentId = youtubeLink
        // The container is created once and reused; with no context the method returns before
        // anything is played.
        if (videoPlayerView == null) {
            videoPlayerView = VideoPlayerContainer(
                lifecycle,
                context ?: return,
            )

        }
        videoPlayerView?.also { videoPlayerView ->
            val videoType = when (extractYouTubeId(youtubeLink)) {
                null -> VideoType.VideoFile
                else -> VideoType.YouTube
            }

            when (videoType) {
                VideoType.VideoFile -> contentId = youtubeLink
                VideoType.YouTube -> contentId = extractYouTubeId(youtubeLink) ?: ""
            }

            val registry = VideoPlayerContainer.playerRegistry
            val v = registry.currentPlayer()
            // A player of the same type is kept. It is reattached to the container, then resumed
            // if it already holds this content, or loaded with the new link otherwise.
            if (v?.videoType() == videoType) {
                videoPlayerView.setPlayer(null)

                if (contentId == registry.currentPlayer()?.contentId()) registry.currentPlayer()?.play()
                else registry.currentPlayer()?.loadSource(contentId)

            } else {
                // A player of the other type is released before the new one is built. A YouTube
                // player given a link with no YouTube id is dropped, and a file player is made
                // from Uri.parse of the link.
                registry.currentPlayer()?.also { registry.release() }

                val handler = when (videoType) {
                    VideoType.YouTube -> {

                        val dataSource = YouTubeVideoData(contentId, false)
                        YouTubePlayerFragment.newInstance(dataSource)
                    }
                    VideoType.VideoFile -> {

                        val vfd = VideoFileData(
                            Uri.parse(contentId),
                            null,
                            false,
                            null,
                            null,
                            false,
                            false,
                            false,
                            "",
                            null
                        )
                        VideoFilePlayerFragment.newInstance(vfd)
                    }
                }

                // The new player is attached to the container before its source is loaded.
                videoPlayerView.setPlayer(handler)

                handler.loadSource(contentId)
            }
        }
    }

    // endregion -------------------------- END OF UI COMPONENTS --------------------------

    override fun onPause() {
        // The info sheet state is saved only when unrestricted, matching onResume, which restores
        // it only in that case. The options sheet state is always saved.
        if (!hasAccessRestriction) {
            courseState.state.infoSheetState = unitSheet?.currentState
        }
        courseState.state.optionsSheetState = courseSheet?.currentState
        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        with(userInfoHolder) {
           // Auto-sync is turned off unless the info or close sheet was saved as expanded.
           if (courseState.state.infoSheetState?.isExpanded() == true || courseState.state.closeSheetState?.isExpanded() == true) return@with
            setAutoSync(false)
        }

        if (!hasAccessRestriction) {
            // An expanded info sheet is shown again. Otherwise it is also shown, with the saved
            // state, while a registered player is still playing. Each saved state is cleared once
            // used so a later resume does not show it twice.
            if (courseState.state.infoSheetState?.isExpanded() == true) {
                showCourseInfoSheet(courseState.state.infoSheetState)
                courseState.state.infoSheetState = null
            } else {
                if (VideoPlayerContainer.playerRegistry.currentPlayer()?.isPlaying() == true) {
                    showCourseInfoSheet(courseState.state.infoSheetState)
                    courseState.state.infoSheetState = null
                }
            }
        }


        if (courseState.state.closeSheetState?.isExpanded() == true) {
            showCloseSheet(courseState.state.closeSheetState)
            courseState.state.closeSheetState = null
        }

        if (courseState.state.optionsSheetState?.isExpanded() == true) {
            showOptionsSheet(courseState.state.optionsSheetState)
            courseState.state.optionsSheetState = null
        }

        if (hasAccessRestriction) {
            // When restricted, no info sheet holds the video, so the container is attached to the
            // second panel's header instead.
            videoPlayerView?.attachTo(binding.secondPanel.header as ViewGroup)
        }

        val itemCount = binding.viewPager.adapter?.itemCount ?: 0
        // Each page fragment is looked up by the tag "f" plus its index, and any that is a
        // BaseSwipeRecyclerFragment gets its paddings and offset aligned with the header.
        for (i in 0..itemCount) {
            val fragment = childFragmentManager.findFragmentByTag(
                "f$i"
            ) as? BaseSwipeRecyclerFragment
            fragment?.let { onNestedFragmentScrollToProperPosition(it) }
        }

        (findCurrentFragment(binding.viewPager, childFragmentManager) as? BaseSwipeRecyclerFragment)?.also { applyPaddings(it) }
    }

    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        super.onViewCreated(v, savedInstanceState)

        // Listeners and callbacks are attached before the streams below are subscribed.
        binding.toolbar.leftButton.setOnClickListener(CourseDetailsClickListener(this, 0))
        binding.toolbar.rightButton.setOnClickListener(CourseDetailsClickListener(this, 1))

        binding.header.setOnTouchListener(TouchHandler(2, this))

        notificationHolder.value.callback = FragmentCallback(15, this)
        // The download warning's buttons (CourseDetailsActions kind 2) come back to this screen.
        (unitContentHolder.value as app.dialog.DialogManager).positiveButton = app.callbacks.DialogCallbacks(15, this)

        // This subscription is made before the output exists, since reloadUnits comes straight
        // from secondarySheetEvents.
        reloadUnits.subscribe(CourseDetailsActions(this, 2)::invoke).addTo(compositeDisposable)

        courseViewModel.pendingCourse = CourseDetailsActions(this, 1)

        // A course already held in state is handed to a main-thread task rather than handled
        // inline.
        courseState.state.coursePlaceholder?.let { MainThreadExecutor.post(CourseTask(this, 8, it)) }

        (binding.secondPanel.extra as android.widget.TextView).movementMethod = ClickableLinkMovementMethod()

        val tabPages = mutableListOf(
            TabPage(getString(R.string.course_view_unit_tab), CourseDetailsAction(this, 0))
        )
        // The let block always runs, so the forum tab is always added and the pager has three
        // pages.
        featureConfig.let {
            tabPages.add(TabPage(getString(R.string.course_view_forum_tab), CourseDetailsAction(this, 1)))
        }
        tabPages.add(TabPage(getString(R.string.course_view_discussion_tab), CourseDetailsAction(this, 2)))
        val tabsAdapter = CourseTabsAdapter(this, tabPages)
        setupTabs(
            binding.viewPager,
            tabsAdapter,
            binding.tabLayout,
            R.style.TabTextAppearance
        )
        // The pager adapter reports a selected page and scroll events back to the two
        // onNestedFragment methods through these callbacks.
        tabsAdapter.selectedListener = SwitchCallback(1, this, CourseDetailsFragment::class.java, "onNestedFragmentScrollToProperPosition", "onNestedFragmentScrollToProperPosition(Lapp/coursedetails/BaseSwipeRecyclerFragment;)V", 0, 2)
        tabsAdapter.scrollListener = SwitchCallback(1, this, CourseDetailsFragment::class.java, "onNestedFragmentScroll", "onNestedFragmentScroll(I)V", 0, 3)

        setTabsEnabled(
            true
        )

        // The four hidden subject streams become the view model's inputs; the resulting output is
        // stored before anything subscribes to it.
        val output = courseViewModel.createOutput(
            refreshTrigger,
            proceedToUnitAtIndex,
            clearUnitContent,
            clearContentForCourse
        )
        unitsOutput = output

        courseViewModel.downloadCoordinator.downloadEvents.subscribe(CourseDetailsActions(this, 0)::invoke).addTo(compositeDisposable)

        // Only true values from proceedSubject reach action 3.
        filterEqualTo(
            courseViewModel.proceedSubject.hide(),
            true
        )
            .subscribe(CourseDetailsActions(this, 3)::invoke)
            .addTo(compositeDisposable)

        output.shouldWarnAboutMobileData.subscribe(CourseDetailsActions(this, 4)::invoke).addTo(compositeDisposable)

        output.isConnectedToInternet.subscribe(CourseDetailsActions(this, 5)::invoke).addTo(compositeDisposable)

        // Actions queued by runOrQueue before this point run now against the new output, then the
        // queue is emptied.
        pendingCallbacks.forEach { (_, callback) -> callback.invoke(output) }
        pendingCallbacks.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The container is detached from its parent and from its lifecycle, then dropped so the
        // next playVideo builds a fresh one for the new view.
        videoPlayerView?.let { player ->
            player.removeAllViews()
            removeFromParent(player)
            player.lifecycle?.removeObserver(player)
        }
        videoPlayerView = null

        notificationHolder.value.callback = null
    }

    fun applyPaddings(contentFragment: BaseSwipeRecyclerFragment) {
        // Both dimensions fall back to 0 when there is no context.
        val statusBarTotalHeight = featureConfig.let { context?.theme?.resources?.getDimensionPixelSize(R.dimen.status_bar_draw_behind_height) ?: 0 }
        val dragBarHeight = featureConfig.let { context?.theme?.resources?.getDimensionPixelSize(R.dimen.drag_bar_height) ?: 0 }
        contentFragment.statusBarHeight = statusBarTotalHeight
        contentFragment.dragBarHeight = dragBarHeight

        // Padding updates run inside runCatching, so a failure there leaves the fields set but is
        // otherwise ignored.
        runCatching { contentFragment.updatePaddings() }
    }

    fun setTabsEnabled(enable: Boolean) {
        tabsEnabled = enable

        // Disabling hides the right toolbar button, the tab strip and pager swiping together.
        binding.toolbar.rightButton.visibility = if (enable) View.VISIBLE else View.GONE

        val showTabs = enable && featureConfig.let { true }
        binding.tabLayout.visibility = if (showTabs) View.VISIBLE else View.GONE
        binding.viewPager.isUserInputEnabled = showTabs

        val selectedTabPos = binding.tabLayout.selectedTabPosition
        // With tabs hidden, the pager is forced back to the first tab so a hidden tab never stays
        // selected.
        if (!showTabs && selectedTabPos != 0) {
            selectFirstTab()
        }

        val viewPager = binding.viewPager
        val viewPagerParams = viewPager.layoutParams as ViewGroup.MarginLayoutParams
        // When disabled, the pager is pulled up by the partial drag bar height: a 24 px dimension
        // gives a top margin of -24.
        viewPagerParams.topMargin = if (enable) 0 else featureConfig.let {
            viewPager.context.resources.getDimension(R.dimen.sheet_drag_bar_partial).toInt() * -1
        }

        viewPager.layoutParams = viewPagerParams
    }
}

// The pager binding's views, the course state's sheets and the sheet state's flag under the names
// this screen reads.
private val PagerSheetBinding.tabLayout get() = tabs
private val PagerSheetBinding.viewPager get() = pager
private val PagerSheetBinding.infoSheetContainer get() = firstSheet
private val PagerSheetBinding.sheetContainer get() = secondSheet
private val CourseState.course get() = coursePlaceholder
/**
 * applyPaddings writes these two values into the fragment's topPadding and bottomInset.
 */
private var BaseSwipeRecyclerFragment.statusBarHeight: Int
    get() = topPadding
    set(value) { topPadding = value }
private var BaseSwipeRecyclerFragment.dragBarHeight: Int
    get() = bottomInset
    set(value) { bottomInset = value }
/**
 * The offset compared and set in onNestedFragmentScrollToProperPosition is the fragment's
 * anchorTop.
 */
private var BaseSwipeRecyclerFragment.topOffset: Int
    get() = anchorTop
    set(value) { anchorTop = value }
/**
 * The three saved sheet states are stored in detailsSheet, courseCompletionSheet and
 * unitDownloadSheetState of the course state.
 */
private var CourseState.infoSheetState: SheetState?
    get() = detailsSheet
    set(value) { detailsSheet = value }
private var CourseState.closeSheetState: SheetState?
    get() = courseCompletionSheet
    set(value) { courseCompletionSheet = value }
private var CourseState.optionsSheetState: SheetState?
    get() = unitDownloadSheetState
    set(value) { unitDownloadSheetState = value }
private var CourseState.closeSheetShown: Boolean
    get() = isShowingCourseCompletionSheet
    set(value) { isShowingCourseCompletionSheet = value }
/**
 * A saved state counts as expanded when it reports that it is showing.
 */
private fun SheetState.isExpanded() = isShowing()
