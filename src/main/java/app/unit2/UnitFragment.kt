/*
 * Hosts a unit's pages in a ViewPager2 with swiping turned off, so pages change only through the
 * next and previous buttons, autoAdvance and the selection stream. onViewCreated builds Rx streams
 * from UnitViewModel. Each push on unitsRefresh loads the units once, and that shared result feeds
 * both the adapter's page list and the selected position. Page events, progress and completion
 * drive UnitBottomBar. A question sheet and a help sheet are created on demand; their states are
 * saved into the view model's state in onPause and reopened in onResume. Going back closes open
 * sheets first, then stops the current page and posts a viewed update for the opened unit.
 */
package app.unit2

import android.content.Context
import android.os.Bundle
import app.binding.viewBinding
import android.transition.ChangeBounds
import android.transition.TransitionManager
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.fragments.AppBaseFragment
import org.koin.androidx.viewmodel.ext.android.getViewModel
import com.ixnolor.android.application.R
import com.ixnolor.android.core.application.ui.MainActivity
import com.ixnolor.android.core.application.ui.units.types.base.BaseUnitViewModel
import com.ixnolor.android.core.application.util.impl.DefaultSheetView
import com.ixnolor.android.core.domain.entities.unit.UnitCompletionMethod
import com.ixnolor.android.core.platform.data.entities.generated.unit.UnitViewedUpdateJson
import content.ContentFragment
import contentbase.BaseContentFragment
import activities.ActivityFinder.findActivity
import databinding.FragmentUnitBinding
import com.ixnolor.android.core.domain.entities.unit.CourseUnit
import footer.SheetFooter
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.subjects.PublishSubject
import org.koin.android.ext.android.get
import pager.UnitPageChangeCallback
import question.QuestionSheetContent
import androidx.appcompat.content.res.AppCompatResources.getDrawable as getDrawableCompat
import rx.ActionButtonConfig
import rx.RxStreams
import rxutil.toMappedLatestStream
import rxutil.toMappedStream
import rxutil.toStream
import rxutil.toStreamWithDefault
import sheet.createSheet
import sheetcontent.HtmlSheetContent
import sheetcontent.SheetSizeConfig
import sheets.SheetState
import time.currentTimestamp
import viewhandlers.SheetManager
import app.device.DeviceUtils
import app.unit2.UnitContainerFragment as UnitPageFragment
import app.unit2.UnitBottomBar as UnitBottomBarController
import app.callbacks.WeakDelegateCallback
import app.unit2.CompletionRequest as QuestionResult
import app.threading.DefaultSchedulerProvider
import app.domain.MessageRepository as ServerApi
import app.network2.IxnoLorApi
import app.courses.testing.ViewedUpdatesErrorHandler
import io.reactivex.rxjava3.core.Observable
import java.lang.ref.WeakReference

/**
 * The screen that contains the main content of a unit.
 *
 * Displays a stack of ViewPager2 pages, each containing the content of a single unit.
 */
class UnitFragment : AppBaseFragment(R.layout.fragment_unit2) {

    companion object {
        /**
         * Finds the fragment tagged "FragmentContentTag" in the activity of [context].
         */
        fun findContentFragment(context: Context): ContentFragment? {
            val activity = findActivity(context)
            // Every step is a safe cast or safe call, so a host that is not a FragmentActivity, or
            // no fragment under the tag, ends in null instead of an exception.
            val hostActivity = activity as? FragmentActivity
            val fragmentManager = hostActivity?.supportFragmentManager
            val fragment = fragmentManager?.findFragmentByTag("FragmentContentTag")
            return fragment as? ContentFragment
        }
    }

    /**
     * The question sheet while it is shown. It is passed sheetCallback as its dismiss listener so
     * this reference can be cleared once it closes, and onBackPressed tests it to decide whether a
     * sheet is still open.
     */
    @JvmField
    var primarySheet: DefaultSheetView? = null
    /**
     * The help sheet; unlike primarySheet, it is set to null directly right after each dismiss in
     * onBackPressed and beforeAdvance.
     */
    private var secondarySheet: DefaultSheetView? = null
    private lateinit var adapter: UnitPagerAdapter
    @JvmField
    var bottomBarController: UnitBottomBarController? = null
    /**
     * Written by onQuestionCompleted just before it pushes unitsRefresh; the refresh stream reads
     * it at that moment and hands it to loadUnits.
     */
    private var isCompleting = false
    private var pendingDisposable: Disposable? = null
    private var secondaryDisposable: Disposable? = null

    @JvmField
    val sheetCallback = { primarySheet = null }

    val viewModel: UnitViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getViewModel<UnitViewModel>()
    }

    private val binding by viewBinding { UnitBindingFunction.bindFunction.invoke(it) as FragmentUnitBinding }

    private val sheetManager: SheetManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<SheetManager>()
    }

    /**
     * Added to the process lifecycle at the end of onViewCreated and removed first in
     * onDestroyView, so it is registered only while the view exists.
     */
    private val processLifecycleObserver = LifecycleEventHandler(0, this)

    var selectedPosition = -1

    /**
     * Registered in onResume and unregistered in onPause, so page changes are only observed while
     * the screen is resumed.
     */
    private val pageChangeCallback = UnitPageChangeCallback(this)

    /**
     * Registered and unregistered together with pageChangeCallback, in the same two lifecycle
     * calls.
     */
    private val transactionCallback = PageTransactionCallback()

    /**
     * Items pushed here become page events that the view model turns into bottom bar updates,
     * while the subscription made in onViewCreated is alive.
     */
    val pageSelections = PublishSubject.create<Any>()

    /**
     * A PublishSubject keeps no value for late subscribers, so a refresh is only seen by streams
     * that are already subscribed.
     */
    private val unitsRefresh = PublishSubject.create<Unit>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewModel = viewModel
        // The adapter holds the view model only weakly; getCurrentUnit reads the unit cache
        // through this reference. PREVENT_WHEN_EMPTY holds back restoring saved scroll state until
        // pages have been submitted.
        adapter = UnitPagerAdapter(this).apply {
            viewModelRef = WeakReference(viewModel)
            stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        }
        binding.viewPager.adapter = adapter
        binding.toolbar.rightButton.visibility = View.GONE
        // With swiping off, the pager moves only through the setCurrentItem calls in this class.
        binding.viewPager.isUserInputEnabled = false
        binding.buttonNext.isEnabled = false
        binding.buttonPrevious.isEnabled = false

        val fragmentReference = WeakReference(this)
        // The callback itself captures only a weak reference to this fragment, not the fragment.
        bottomBarController = UnitBottomBarController(this, binding) { WeakDelegateCallback(fragmentReference, 5).invoke(it) }

        binding.toolbar.leftButton.setOnClickListener { onBackPressed() }
        binding.buttonNext.setOnClickListener {
            // ViewPager2 clamps the target item to the adapter's range, so pressing next on the
            // last page or previous on the first does nothing.
            binding.viewPager.setCurrentItem(binding.viewPager.currentItem + 1, true)
        }
        binding.buttonPrevious.setOnClickListener {
            binding.viewPager.setCurrentItem(binding.viewPager.currentItem - 1, true)
        }
        binding.toolbar.rightButton.setOnClickListener { showSecondarySheet(null) }
        // Animated and not forced, so nothing changes if the view state already records normal
        // mode.
        binding.buttonExitFullScreen.setOnClickListener { setFullScreen(false, true, false) }

        // Each refresh carries isCompleting as read when it is pushed; for example, it is true
        // right after onQuestionCompleted received a completed status.
        val refreshes = toStreamWithDefault(unitsRefresh.map { isCompleting }, false)
        val pageEvents = toMappedStream(pageSelections) { it }

        val model = viewModel
        val downloader = model.repository.contentDownloader
        (downloader.schedulers as DefaultSchedulerProvider).getBackgroundSerial().scheduleDirect { downloader.startQueuedDownloads() }
        // switchMap drops a load that is still running when a newer refresh arrives, so only the
        // latest load reaches the pager and the selection.
        val units = refreshes.switchMap { model.loadUnits(it) }
                // One load a refresh for the pager, the pages and the selection alike.
                .replay(1).refCount()
        // Units for which toPages yields no value are skipped, so the adapter keeps its current
        // pages.
        val pages = units.map { model.toPages(it) }.filter { it.isPresent }.map { it.get() }
        // Positions that isValidPosition rejects never reach setCurrentItem.
        val selection = units.map { model.selectedPosition(it) }.filter { model.isValidPosition(it) }
        val progress = model.progressTracker.progress.doOnNext { model.onProgress(it) }
        val pageChanges = pageEvents.flatMap { model.onPageEvent(it) }.doOnNext { model.onPageChanged(it) }
        val connectivity = toMappedLatestStream(model.connectivity) { it }
        // Pairs the connectivity stream with the stream of completed flags from completionUpdates,
        // and lets the view model see each combined value before the bottom bar does.
        val completion = RxStreams.combineLatest(
                connectivity,
                toMappedStream(model.completionUpdates.map { it.isCompleted }) { it })
                .doOnNext { model.onCompletionChanged(it) }

        // Pairs each page list with the latest unit list, so the adapter receives both in one
        // submit call.
        pages.withLatestFrom(units) { pageList, unitList -> pageList to unitList }
                .subscribe { adapter.submit(it.first, it.second) }
                .addTo(compositeDisposable)
        // The selection jumps without animation, unlike the button moves.
        selection.subscribe { binding.viewPager.setCurrentItem(it, false) }.addTo(compositeDisposable)
        val pageReference = WeakReference(this)
        // Goes through a weak reference and bottomBarController's safe call, so it does nothing
        // after onDestroyView has cleared the controller.
        pageChanges.subscribe { pageReference.get()?.bottomBarController?.update(it) }.addTo(compositeDisposable)
        progress.subscribe { bottomBarController?.setProgress(it) }.addTo(compositeDisposable)
        completion.subscribe { bottomBarController?.setCompletion(it) }.addTo(compositeDisposable)

        // The first load is fired only after every subscriber above is attached, because
        // unitsRefresh does not replay.
        unitsRefresh.onNext(Unit)
        ProcessLifecycleOwner.get().lifecycle.addObserver(processLifecycleObserver)
    }

    override fun onDestroyView() {
        // The process observer is removed before super.onDestroyView.
        ProcessLifecycleOwner.get().lifecycle.removeObserver(processLifecycleObserver)
        super.onDestroyView()
        try {
            // Looks the pager up by id on the current view; if there is no view or no match, no
            // adapter is cleared.
            val viewPager = view?.findViewById<ViewPager2>(R.id.views)
            viewPager?.adapter = null
        } catch (throwable: Throwable) {
        }
        // The stream subscribers and other callers use bottomBarController?., so they do nothing
        // once it is null.
        bottomBarController = null
    }

    override fun onStart() {
        val mainActivity = activity as? MainActivity
        mainActivity?.setWindowFlag(128, false)
        super.onStart()
    }

    override fun onPause() {
        // The sheet states are saved before super.onPause; onResume reads them back under the
        // aliases primarySheetState and secondarySheetState.
        viewModel.state.questionSheetState = primarySheet?.currentState
        viewModel.state.feedbackSheetState = secondarySheet?.currentState
        super.onPause()
        binding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
        adapter.unregisterFragmentTransactionCallback(transactionCallback)
    }

    override fun onResume() {
        super.onResume()
        bottomBarController?.currentUnit = getCurrentUnit()
        binding.viewPager.registerOnPageChangeCallback(pageChangeCallback)
        adapter.registerFragmentTransactionCallback(transactionCallback)

        // A question that was answered while this screen was paused is completed now.
        val unit = getCurrentUnit()
        // Only applies to units completed by a question. The stored pair's first value is a unit
        // id, and the result is applied only when it matches the current unit; for example, a
        // result for unit 7 stays stored while unit 9 is showing.
        if (unit?.completionMethod == UnitCompletionMethod.question) {
            val pendingResult = viewModel.state.pendingQuestionResult
            if (pendingResult != null) {
                val unitId = pendingResult.first.toInt()
                val result = pendingResult.second
                val loadedUnit = getCurrentUnit()
                if (loadedUnit != null && unitId == loadedUnit.id) {
                    viewModel.state.pendingQuestionResult = null
                    onQuestionCompleted(result)
                    // The saved question sheet state is dropped so that the block below does not
                    // reopen the sheet that was just answered.
                    viewModel.state.primarySheetState = null
                }
            }
        }

        // Reopen the sheets that were open when this screen was paused.
        val primaryState = viewModel.state.primarySheetState
        // The saved state is cleared after reopening, so a later resume does not open the sheet a
        // second time.
        if (primaryState != null && primaryState.isOpen()) {
            showPrimarySheet(viewModel.state.primarySheetState)
            viewModel.state.primarySheetState = null
        }

        val secondaryState = viewModel.state.secondarySheetState
        if (secondaryState != null && secondaryState.isOpen()) {
            showSecondarySheet(viewModel.state.secondarySheetState)
            viewModel.state.secondarySheetState = null
        }

        // forceUpdate reapplies the saved mode even though the state already matches it; without
        // it, setFullScreen's early return would skip the layout.
        setFullScreen(viewModel.state.isFullScreen, false, true)
    }

    /**
     * Each press closes at most one sheet, the help sheet first, and returns false. Only when
     * neither sheet is open does it stop the page, report the view, call super and return true.
     */
    override fun onBackPressed(): Boolean {
        val secondary = secondarySheet
        if (secondary != null) {
            secondary.dismiss()
            secondarySheet = null
            return false
        }
        val primary = primarySheet
        if (primary != null) {
            primary.dismiss(listener = sheetCallback)
            return false
        }
        val context = context
        if (context != null) {
            hideKeyboard()
        }
        // The page's callback is detached before the page is stopped and saved.
        findCurrentPage()?.containerViewModel?.callback = null
        val page = findCurrentPage()
        // Runs the page's suspendUnit and then destroyUnit, through the aliases stopPlayback and
        // saveProgress.
        if (page != null) {
            page.stopPlayback()
            page.saveProgress()
        }

        // Reports the opened unit as viewed.
        val state = viewModel.state
        // Finds the cached unit whose id is lastUnitViewedId; if none matches, no update is sent.
        val openedUnit = state.unitCache.firstOrNull { it.id == state.lastUnitViewedId }
        if (openedUnit != null) {
            val unitId = openedUnit.id
            val courseId = state.courseId
            val repository = viewModel.repository
            val json = UnitViewedUpdateJson()
            json.courseId = courseId
            json.unitId = unitId
            json.viewedTimestamp = currentTimestamp().toLong()
            val updates = listOf(json)
            val viewedSync = repository.viewedSync
            val schedulers = viewedSync.schedulers as DefaultSchedulerProvider
            // Runs on io; on failure the updates are handed to the error handler instead of raising an
            // error.
            val request = ServerApi.queryFolder(viewedSync.serverAPI) { api -> (api as IxnoLorApi).postUnitViewedUpdates(updates) }
                    .subscribeOn(schedulers.io())
                    .observeOn(schedulers.io())
                    .map { response -> (response as List<*>).isNotEmpty() }
                    .onErrorResumeNext { ViewedUpdatesErrorHandler(viewedSync, updates, 1).apply(it) as Observable<Boolean> }
                    .observeOn(schedulers.mainThread())
                    .map { it }
                    .map { openedUnit }
            // The returned disposable is not kept, so leaving the screen does not cancel the
            // request.
            toStream(request).subscribe { }
        }
        super.onBackPressed()
        return true
    }

    /**
     * Returns null when no page matches the current unit id, or when the page's weak reference to
     * its unit fragment has been cleared.
     */
    fun getUnitViewModel(): BaseUnitViewModel? {
        val page = findCurrentPage()
        if (page != null) {
            val unitFragment = page.unitFragmentReference.get()
            if (unitFragment != null) {
                return unitFragment.viewModel
            }
        }
        return null
    }

    /**
     * Puts the page into full-screen or normal mode.
     *
     * @param noSoftKeys Whether full-screen mode should be used.
     * @param animate Whether the UI changes should be animated.
     * @param forceUpdate Whether the layout should be reconfigured even if the mode did not change.
     */
    fun setFullScreen(noSoftKeys: Boolean, animate: Boolean, forceUpdate: Boolean) {
        // Returns early when the requested mode is already recorded, unless forceUpdate is set.
        if (viewModel.state.isFullScreen == noSoftKeys && !forceUpdate) {
            return
        }

        // Starts from the root's current constraints and clears both listed anchors of the toolbar
        // and the bottom bar, so only the connections made in the branch below remain.
        val constraints = ConstraintSet()
        constraints.clone(binding.root)
        constraints.clear(binding.toolbar.id, 3)
        constraints.clear(binding.toolbar.id, 4)
        constraints.clear(binding.bottomBar.id, 4)
        constraints.clear(binding.bottomBar.id, 3)

        if (noSoftKeys) {
            constraints.connect(binding.toolbar.id, 4, 0, 3)
            constraints.connect(binding.bottomBar.id, 3, 0, 4)
        } else {
            constraints.connect(binding.toolbar.id, 3, 0, 3)
            constraints.connect(binding.bottomBar.id, 4, 0, 4)
        }

        // The delayed transition must begin before applyTo, so that ChangeBounds captures the
        // bounds before the change and animates to the new ones.
        if (animate) {
            val transition = ChangeBounds()
            transition.duration = resources.getInteger(R.integer.unit_fullscreen_duration).toLong()
            TransitionManager.beginDelayedTransition(binding.root, transition)
        }

        constraints.applyTo(binding.root)
        val exitButton = binding.buttonExitFullScreen
        // The exit button fades in only in full-screen mode and fades out otherwise.
        DeviceUtils.setVisibilityWithFade(exitButton, noSoftKeys, true)
        viewModel.state.isFullScreen = noSoftKeys
    }

    /**
     * adapter is lateinit, so calling this before onViewCreated throws. The result is null when
     * the weak view model reference is cleared or no cached unit has the current id.
     */
    fun getCurrentUnit(): CourseUnit? {
        val currentUnitId = viewModel.state.currentUnitId
        return adapter.viewModelRef?.get()?.state?.unitCache?.firstOrNull { it.id == currentUnitId }
    }

    fun findCurrentPage(): UnitPageFragment? {
        // A negative current unit id means that no unit is selected.
        if (viewModel.state.currentUnitId < 0) {
            return null
        }

        for (fragment in childFragmentManager.fragments) {
            val page = fragment as? UnitPageFragment
            // Pages without a unit get id -1, which the check below never accepts.
            val fragmentId = page?.containerViewModel?.currentUnit?.id ?: -1
            if (fragmentId > -1 && fragmentId == viewModel.state.currentUnitId) {
                return page
            }
        }
        return null
    }

    /**
     * Goes to the next page, or leaves the screen if there is no next page.
     */
    fun autoAdvance() {
        // Open sheets are closed and navigation is disabled before the page moves or the screen is
        // left.
        try {
            beforeAdvance()
            bottomBarController?.setNavigationEnabled(false)
            val currentItem = binding.viewPager.currentItem
            // The last page is the only one whose index exceeds itemCount - 2; with 5 pages, item
            // 4 leaves the screen and item 3 moves to 4.
            if (currentItem > adapter.itemCount - 2) {
                onBackPressed()
            } else {
                val context = context
                if (context != null) {
                    hideKeyboard()
                }
                binding.viewPager.setCurrentItem(binding.viewPager.currentItem + 1, true)
            }
        } catch (throwable: Throwable) {
        }
    }

    fun showSecondarySheet(sheetState: SheetState?) {
        val context = context ?: return
        val unit = getCurrentUnit() ?: return
        // helpText reads the same field as feedbackText. When that text is blank or belongs to
        // another unit, it is filled from the first question's text, and the method returns
        // without a sheet if that text is blank. It also returns quietly when there is no context,
        // no current unit, no questions or no first question.
        if (viewModel.state.feedbackText.isBlank() || viewModel.state.feedbackUnitId != unit.id) {
            val items = unit.questions ?: return
            val item = items.firstOrNull() ?: return
            val state = viewModel.state
            state.feedbackText = item.text ?: ""
            viewModel.state.feedbackUnitId = unit.id
            if (viewModel.state.helpText.isBlank()) {
                return
            }
        }
        // The sheet shows the help text as HTML, with an action button and the given state to
        // restore.
        val content = HtmlSheetContent(viewModel.state.helpText, context, null, true)
        val buttonText = getString(R.string.i_got_it)
        secondarySheet = createSheet(
                sheetManager,
                content,
                ActionButtonConfig(buttonText, context, true, R.drawable.ic_close),
                null,
                null,
                0.0f,
                null,
                0.0f,
                null,
                binding.secondarySheetAnchor,
                sheetState,
                false,
                false,
                null,
                true,
                false,
                false)
    }

    fun showPrimarySheet(sheetState: SheetState?) {
        val context = context ?: return
        val fragmentReference = WeakReference(this)
        // The question content reports its result through a weak reference, so a finished question
        // completes this fragment only if the fragment still exists.
        val questionContent = QuestionSheetContent(context) { result ->
            fragmentReference.get()?.onQuestionCompleted(result)
        }
        val footer = SheetFooter(context, sheetCallback)
        val leftDrawable = getDrawableCompat(context, R.drawable.ic_question)
        val sizeConfig = SheetSizeConfig(1, 0.0f)
        primarySheet = createSheet(
                sheetManager,
                questionContent,
                footer,
                leftDrawable,
                null,
                0.0f,
                null,
                0.0f,
                -1.0f,
                binding.primarySheetAnchor,
                sheetState,
                true,
                true,
                sizeConfig,
                true,
                false,
                false)
        // While the content fragment exists, its back callback routes to this fragment's
        // onBackPressed, which closes the sheets before leaving.
        val currentContext = this.context
        if (currentContext != null) {
            val contentFragment = findContentFragment(currentContext)
            if (contentFragment != null) {
                val contentReference = WeakReference(contentFragment)
                val unitReference = WeakReference(this)
                (contentFragment as BaseContentFragment).onBackCallback = {
                    if (contentReference.get() != null) {
                        unitReference.get()?.onBackPressed()
                    }
                }
            }
        }
    }

    /**
     * Closes the question sheet, hides the completion control, stores whether the result is
     * complete, and reloads the units with that flag through unitsRefresh.
     */
    fun onQuestionCompleted(result: QuestionResult) {
        val sheet = primarySheet
        if (sheet != null) {
            sheet.dismiss(listener = sheetCallback)
        }
        bottomBarController?.setCompletionVisible(false)
        isCompleting = result.status.isCompleted
        unitsRefresh.onNext(Unit)
    }

    /**
     * The sheets belong to the unit that is left: the help sheet closes, and the question sheet
     * closes through sheetCallback.
     */
    fun beforeAdvance() {
        secondarySheet?.dismiss()
        secondarySheet = null
        primarySheet?.dismiss(listener = sheetCallback)
    }
}

// The view state's sheets and unit id, and a sheet state's showing flag, under the names this
// screen reads.
private var UnitViewState.primarySheetState: SheetState?
    get() = questionSheetState
    set(value) { questionSheetState = value }
private var UnitViewState.secondarySheetState: SheetState?
    get() = feedbackSheetState
    set(value) { feedbackSheetState = value }
private val UnitViewState.currentUnitId: Int get() = unitId
private fun SheetState.isOpen() = isShowing()
private var UnitViewState.pendingQuestionResult: Pair<Int, QuestionResult>?
    get() = lastCompletionResult
    set(value) { lastCompletionResult = value }
// The view model's use case and its members, the schedulers, the page's calls and fields, the
// feedback text and a question result's completion info under the names this screen reads.
private val UnitViewModel.repository get() = useCase
private val app.mapping.UnitLoader.contentDownloader get() = unitContentDownloader
private val app.mapping.UnitLoader.viewedSync get() = coursesRepository
private fun DefaultSchedulerProvider.io() = getIo()
private fun DefaultSchedulerProvider.mainThread() = getMainThread()
private val UnitPageFragment.unitFragmentReference get() = currentUnitRef
private fun UnitPageFragment.stopPlayback() = suspendUnit()
private fun UnitPageFragment.saveProgress() = destroyUnit()
/**
 * feedbackText and helpText are one field, so what showSecondarySheet copies into feedbackText is
 * what the sheet then shows.
 */
private val UnitViewState.helpText: String get() = feedbackText
private val QuestionResult.status get() = completionInfo
