/*
 * Shows a course's units in a swipe-to-refresh list and shows or hides a sheet and a progress bar
 * as the list scrolls. When the parent is a CourseDetailsFragment, onViewCreated takes that
 * parent's view model and feeds load requests, swipe refreshes, action signals, adapter
 * selections, download-button clicks and unit actions to the parent through Rx subscriptions.
 * onPageScrolled and toggleSheet share the sheetShowing and progressShowing flags. While the sheet
 * is up, a progress step is not run at once: it is passed as the callback of a toggleSheet(false,
 * ...) call. The sheet state and its chosen item are kept in the view model from onDestroyView
 * until onResume reopens the sheet.
 */
package app.course.unit

import android.os.Bundle
import app.course.unit.ScreenActionLambda
import app.course.unit.ScreenActionLambda as StickyHeaderDecorationAction
import app.course.unit.UnitTransitionListener
import app.course.unit.UnitTransitionListener as ActionCallbackListener
import app.ui.core.SheetDialogState
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.transition.ArcMotion
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager
import clickmapping.ClickMapper
import clicks.SheetItemClick
import instabug.util.InstabugHelpers
import com.jakewharton.rxbinding4.view.clicks
import com.ixnolor.android.application.R
import com.ixnolor.android.application.databinding.FragmentCourseUnitListBinding
import com.ixnolor.android.core.application.util.LinearLayoutManagerWithoutPredictiveAnimations
import com.ixnolor.android.core.application.util.impl.DefaultSheetView
import app.binding.viewBinding
import contentmodeimpl.OfflineContentMode
import course2.IdleState
import contentmodes.ContentMode
import app.coursedetails.BaseSwipeRecyclerFragment
import coursedetails.CourseDetailsAction
import app.coursedetails.CourseDetailsFragment
import app.decor.StickyHeaderDecoration
import downloadprogress.DownloadProgressUpdate
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import app.profile.ProfileLayoutListener
import org.koin.androidx.viewmodel.ext.android.getViewModel
import refresh.RefreshConsumer
import app.sheet.SheetAction
import app.sheet.SheetActionGroup
import app.jobs.MultiTypeHolder
import app.instabug.util.showDefaultSheet
import sheethost.SheetHost
import concurrency.MainThreadExecutor
import uicore.ThemeProvider
import scrolling.UnitListScrollListener
import unitactions.ScrollResetAction
import app.threading.ValuePresentFilter
import app.html.ResultWrapper
import kotlin.jvm.internal.Ref
import unititems.UnitListItem

class CourseUnitListFragment : BaseSwipeRecyclerFragment(R.layout.fragment_course_unit_list) {
    /**
     * Assigned only in onViewCreated, from a CourseDetailsFragment parent; onResume, onDestroyView
     * and onPageScrolled read it without a check, so the fragment needs such a parent.
     */
    lateinit var viewModel: CourseViewModel
    @JvmField
    var units: Any? = null
    @JvmField var sheetVisible: Boolean = false
    /**
     * Item of the sheet opened by showOptionsSheet; onDestroyView saves the sheet state only while
     * this is set.
     */
    var selectedFilter: UnitItemAndIndex? = null
    @JvmField
    var bottomSheet: DefaultSheetView? = null
    /**
     * sheetShowing and progressShowing hold what toggleSheet and onPageScrolled last asked for, so
     * repeated scroll events with the same outcome do nothing.
     */
    var sheetShowing: Boolean = false
    var progressShowing: Boolean = false
    @JvmField
    var layoutListenerAdded: Boolean = false

    val binding by viewBinding { CourseUnitListBindingFunction.BINDER.invoke(it) as FragmentCourseUnitListBinding }
    fun getBinding43(): FragmentCourseUnitListBinding = binding

    /**
     * Each holder is resolved on first access; SYNCHRONIZED makes concurrent first reads run the
     * initializer once.
     */
    @JvmField val unitsAdapterHolder = lazy(LazyThreadSafetyMode.SYNCHRONIZED, KoinServiceProvider(this, 0))
    @JvmField val themeProvider = lazy(LazyThreadSafetyMode.SYNCHRONIZED, KoinServiceProvider(this, 1))
    @JvmField val progressHolder = lazy(LazyThreadSafetyMode.SYNCHRONIZED, KoinServiceProvider(this, 2))
    @JvmField val resourceHolder = lazy(LazyThreadSafetyMode.SYNCHRONIZED, KoinServiceProvider(this, 3))
    @JvmField val offlineHolder = lazy(LazyThreadSafetyMode.SYNCHRONIZED, KoinServiceProvider(this, 4))
    @JvmField val connectionHolder = lazy(LazyThreadSafetyMode.SYNCHRONIZED, KoinServiceProvider(this, 5))

    /**
     * Adapter and sticky-header decoration are created on first use; getUnitsAdapter and onResume
     * cast them to their types.
     */
    val adapterLazy = lazy(StickyHeaderDecorationAction(this, 0))
    val itemDecorationLazy = lazy(StickyHeaderDecorationAction(this, 2))

    @JvmField
    var firstLoad: Boolean = true
    @JvmField var listState: ContentMode = IdleState.instance

    /**
     * A PublishSubject keeps no value, so actions sent before onViewCreated subscribes are lost.
     */
    @JvmField val unitsSubject = PublishSubject.create<Any>()
    // The list state and the unit actions under the names this screen reads.
    private val contentMode get() = listState
    private val unitActions get() = unitsSubject
    /**
     * hide() exposes the subject as a plain Observable, so subscribers cannot push values into it.
     */
    val unitActionsObservable = unitActions.hide()

    @JvmField val sheetHostHolder = lazy(LazyThreadSafetyMode.SYNCHRONIZED, KoinServiceProvider(this, 6))

    /**
     * loadRequests and actionSubject both become RefreshParams in onViewCreated; neither replays a
     * value to late subscribers.
     */
    val loadRequests = PublishSubject.create<Unit>()
    @JvmField val actionSubject = PublishSubject.create<Unit>()

    /**
     * Returns false after hiding a visible sheet; otherwise a CourseDetailsFragment parent
     * decides, and without one the base handling runs but true is returned whatever it says.
     */
    override fun onBackPressed(): Boolean {
        var ret = true
        val sheet = bottomSheet
        if (sheet != null && sheet.isShowing) {
            bottomSheet?.hideSheet()
            return false
        } else {
            val parent = (parentFragment as? CourseDetailsFragment)
            if (parent != null) {
                ret = parent.onBackPressed()
            } else {
                super.onBackPressed()
            }
        }
        return ret
    }

    override fun getRecyclerView(): RecyclerView {
        return binding.recyclerViewUnits
    }

    override fun getSwipeRefreshLayout(): SwipeRefreshLayout {
        return binding.swipeRefreshLayout
    }

    /**
     * Rewrites only the vertical constraints of view, so its horizontal ones stay as cloned. With
     * anchor 0 and alignBottom false, the view's top meets the parent's bottom, placing it just
     * below the visible area; with alignBottom true, its bottom meets the parent's bottom. A
     * non-zero anchor lets the top follow the anchor's top, or puts the view right above the
     * anchor when alignBottom is true.
     */
    fun animateLayout(view: FrameLayout, alignBottom: Boolean, animate: Boolean, collapseBehavior: Int, callback: Function0<*>?) {
        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.content)
        constraintSet.clear(view.id, ConstraintSet.TOP)
        constraintSet.clear(view.id, ConstraintSet.BOTTOM)
        // An anchor id of 0 is the parent: the view is then parked just outside its edge.
        if (!alignBottom) {
            constraintSet.connect(view.id, ConstraintSet.TOP, collapseBehavior, if (collapseBehavior != 0) {
                ConstraintSet.TOP
            } else {
                ConstraintSet.BOTTOM
            })
        } else {
            constraintSet.connect(view.id, ConstraintSet.BOTTOM, collapseBehavior, if (collapseBehavior == 0) {
                ConstraintSet.BOTTOM
            } else {
                ConstraintSet.TOP
            })
        }
        // beginDelayedTransition must come before applyTo so the transition sees the old bounds;
        // callback goes to the transition's listener instead of being invoked here.
        if (animate) {
            val constraintLayout = binding.content
            val changeBounds = ChangeBounds()
            changeBounds.setPathMotion(ArcMotion())
            changeBounds.interpolator = FastOutSlowInInterpolator()
            changeBounds.duration = resources.getInteger(R.integer.transition_duration_animation).toLong()
            changeBounds.addListener(ActionCallbackListener(callback))
            TransitionManager.beginDelayedTransition(constraintLayout, changeBounds)
        }
        constraintSet.applyTo(binding.content)
        // With no transition to report its end, callback runs right after the constraints are
        // applied.
        if (!animate && callback != null) {
            callback.invoke()
        }
        if (!layoutListenerAdded) {
            layoutListenerAdded = true
            val vto = getRecyclerView().viewTreeObserver
            vto.addOnGlobalLayoutListener(ProfileLayoutListener(vto, 2, this))
        }
    }

    fun getUnitsAdapter(): UnitListAdapter {
        return adapterLazy.value as UnitListAdapter
    }

    /**
     * Returns false for an index outside the list (5 in a 3-item list) or for a section header;
     * otherwise it keeps the old flag in wasExpanded before overwriting it and redraws that row
     * alone.
     */
    fun setUnitExpanded(i: Int, expandable: Boolean): Boolean {
        val adapter = getUnitsAdapter()
        val item = adapter.items.getOrNull(i)
        if (item != null && !item.isSection) {
            item.wasExpanded = item.isExpanded
            item.isExpanded = expandable
            adapter.notifyItemChanged(i)
            return true
        } else {
            return false
        }
    }

    /**
     * selectedFilter is overwritten even when savedState is null, and the sheet host is resolved
     * before the context check. The saved state goes to the new sheet as its dialogState, and
     * bottomSheet takes whatever showDefaultSheet returns, null included.
     */
    fun showOptionsSheet(savedState: ClearContentSheetState?) {
        this.selectedFilter = savedState?.item
        val host = sheetHostHolder.value as SheetHost
        val context = context ?: return
        val clearAction = SheetAction(
            getString(R.string.communication),
            true, false,
            SheetDismissLambda(this, savedState, 0), 4
        )
        val doneAction = SheetAction(
            getString(R.string.privacy),
            false, true,
            ScreenActionLambda(this, 1), 2
        )
        val groups = listOf(SheetActionGroup(clearAction, doneAction))
        bottomSheet = showDefaultSheet(
            host, MultiTypeHolder(context, groups),
            dialogState = savedState
        )?.apply { sheetBackgroundTint = ContextCompat.getColor(binding.root.context, android.R.color.transparent) }
    }

    /**
     * In OfflineContentMode the arguments are ignored: the call only clears a set progressShowing
     * flag, runs the progress step and returns.
     */
    fun toggleSheet(showing: Boolean, changeSheetState: Boolean, callback: Function0<*>?) {
        if (contentMode is OfflineContentMode) {
            if (progressShowing) {
                progressShowing = false
                val hideProgress = FrameVisibilityLambda(this, false, false, null, 0)
                if (sheetShowing) {
                    toggleSheet(false, false, hideProgress)
                } else {
                    hideProgress.invoke()
                }
            }
            return
        }
        // A request for the state already recorded does nothing.
        if (sheetShowing == showing) {
            return
        }
        sheetShowing = showing
        val updateSheet = FrameVisibilityLambda(this, showing, changeSheetState, callback, 1)
        // A visible progress frame is dealt with first, and updateSheet is passed as its callback.
        // To show the sheet, the nested call (showing false) sets sheetShowing to false and passes
        // hideProgress as its callback, so sheetShowing is then set back to true.
        if (progressShowing) {
            progressShowing = false
            val hideProgress = FrameVisibilityLambda(this, false, false, updateSheet, 0)
            if (showing) {
                toggleSheet(false, false, hideProgress)
                sheetShowing = showing
            } else {
                hideProgress.invoke()
            }
            return
        }
        updateSheet.invoke()
    }

    @Suppress("UNCHECKED_CAST")
    fun updateDownloadProgress() {
        val parent = parentFragment as? CourseDetailsFragment ?: return
        var count = 0
        var progressCount = 0.0f
        var finishedCount = 0
        for (item in (units ?: emptyList<UnitListItem>()) as List<UnitListItem>) {
            if (item.isDownloadable && !item.isSection) {
                count++
                if (item.isExpanded) {
                    progressCount += 1 - (item.downloadTask?.progress?.progressPercent ?: 0) / 100f
                }
                if (item.downloaded) {
                    finishedCount++
                }
            }
        }
        parent.hasActiveDownloads = progressCount > 0f || finishedCount > 0
        MainThreadExecutor.run(DownloadProgressUpdate(this, Ref.IntRef().apply { element = count }, Ref.FloatRef().apply { element = progressCount }, Ref.IntRef().apply { element = finishedCount }, 1))
    }

    /**
     * progress is the share of position not yet covered by positionOffset: position 4 and offset 1
     * give (4 - 1) / 4 = 0.75, shown on the bar as 75; position 0 gives 0.
     */
    fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        val total = position.toFloat()
        val remaining = total - positionOffset
        val progress = if (total > 0f) {
            remaining / total
        } else {
            0f
        }
        // While the offset lies strictly between 0 and position, progress is between 0 and 1, so
        // showing is true here: the progress frame is asked to show and the sheet to hide.
        if (positionOffset > 0f && positionOffset < total) {
            viewModel.state.downloadsBarHidden = false
            val showing = progress < 100f
            if (progressShowing != showing) {
                progressShowing = showing
                val showProgress = FrameVisibilityLambda(this, showing, true, null, 0)
                // If the sheet is up, the progress step becomes the callback of hiding it;
                // otherwise it runs at once.
                if (sheetShowing) {
                    toggleSheet(false, false, showProgress)
                } else {
                    showProgress.invoke()
                }
            }
            toggleSheet(false, true, null)
            binding.progress.progress = (progress * 100f).toInt()
        } else if (!viewModel.state.downloadsBarHidden && !getSwipeRefreshLayout().isRefreshing && positionOffsetPixels < position) {
            if (progressShowing) {
                progressShowing = false
                val hideProgress = FrameVisibilityLambda(this, false, true, null, 0)
                if (sheetShowing) {
                    toggleSheet(false, false, hideProgress)
                } else {
                    hideProgress.invoke()
                }
            }
            toggleSheet(true, true, null)
        } else {
            // In all other cases both are hidden, with the sheet request made first.
            toggleSheet(false, true, null)
            if (progressShowing) {
                progressShowing = false
                val hideProgress = FrameVisibilityLambda(this, false, true, null, 0)
                if (sheetShowing) {
                    toggleSheet(false, false, hideProgress)
                } else {
                    hideProgress.invoke()
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        val fragment = parentFragment as? CourseDetailsFragment ?: return
        // Without a CourseDetailsFragment parent, nothing is handed over.
        fragment.runOrQueue("UNIT_LIST", ScrollResetAction(11)::invoke)
    }

    override fun onDestroyView() {
        val model = viewModel
        // The sheet state is saved only when both a sheet state and selectedFilter exist;
        // otherwise null is written, which wipes any earlier saved state.
        var savedState: ClearContentSheetState? = null
        val state = bottomSheet?.currentState
        if (state != null) {
            val expanded = state.isExpanded()
            val sheetState = state.getState()
            val item = selectedFilter
            if (item != null) {
                savedState = ClearContentSheetState(expanded, sheetState, item)
            }
        }
        model.state.savedSheetState = savedState
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        val state = viewModel.state.savedSheetState
        // The sheet reopens only if the saved state says it was showing, and only then is the
        // saved state cleared; a state that was not showing stays in the view model.
        if (state != null && state.isExpanded) {
            showOptionsSheet(state)
            viewModel.state.savedSheetState = null
        }
        try {
            // Removing before adding keeps a single sticky-header decoration across repeated
            // resumes; any exception from either call is swallowed.
            binding.recyclerViewUnits.removeItemDecoration(itemDecorationLazy.value as StickyHeaderDecoration)
            binding.recyclerViewUnits.addItemDecoration(itemDecorationLazy.value as StickyHeaderDecoration)
        } catch (ignored: Throwable) {
        }
        val alignBottom = !firstLoad
        val callback = StickyHeaderDecorationAction(this, 3)
        if (!firstLoad) {
            // Resolves the offline view model before the layout is moved.
            progressHolder.value
        }
        // Anchor 0 with alignBottom false parks the sheet below the content on first load; later
        // resumes pin it to the bottom. Both moves animate.
        animateLayout(binding.bottomSheet, alignBottom, true, 0, callback)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new view starts with neither the sheet nor the progress frame shown, so both flags are
        // cleared before any scroll event.
        progressShowing = false
        sheetShowing = false
        getRecyclerView().adapter = getUnitsAdapter()
        getRecyclerView().layoutManager = LinearLayoutManagerWithoutPredictiveAnimations(requireContext())
        val parent = parentFragment as? CourseDetailsFragment
        val loadTrigger = loadRequests
        // viewModel and every link to the parent are set up only when the parent is a
        // CourseDetailsFragment.
        if (parent != null) {
            viewModel = parent.courseViewModel
            val unitUpdates = loadTrigger.observeOn(AndroidSchedulers.mainThread()).map { ViewStateLambda(this, 2).invoke(it) as RefreshParams }
            val refreshes = InstabugHelpers.toRefreshObservable(binding.swipeRefreshLayout)
            // Swipe refreshes and actionSubject signals are merged with load requests, and all of
            // them reach the parent as RefreshParams in one stream.
            val refreshUpdates = Observable.merge(
                refreshes.doOnNext(RefreshConsumer(13, this)).observeOn(AndroidSchedulers.mainThread()),
                actionSubject.observeOn(AndroidSchedulers.mainThread())
            ).map { ViewStateLambda(this, 3).invoke(it) as RefreshParams }
            compositeDisposable.add(
                Observable.merge(listOf(unitUpdates, refreshUpdates)).subscribe(CourseDetailsAction(parent, 8)::invoke)
            )
            // Download clicks are mapped, kept only when ValuePresentFilter accepts them and then
            // unwrapped from ResultWrapper.
            val downloadClicks = binding.downloadButton.clicks()
                .map(ClickMapper(15, this))
                .filter(ValuePresentFilter.INSTANCE)
                .map { (it as ResultWrapper).value }
                .observeOn(AndroidSchedulers.mainThread())
            compositeDisposable.add(
                getUnitsAdapter().selectionChanges.hide().observeOn(AndroidSchedulers.mainThread()).subscribe(StepUpResultLambda(this, parent, 2)::invoke)
            )
            compositeDisposable.add(downloadClicks.subscribe(StepUpResultLambda(this, parent, 3)::invoke))
            compositeDisposable.add(unitActionsObservable.observeOn(AndroidSchedulers.mainThread()).subscribe(CourseDetailsAction(parent, 9)::invoke))
            parent.runOrQueue("UNIT_LIST", ViewStateLambda(this, 0)::invoke)
        }
        viewCreatedCallback?.invoke(this)
        // Sent after the subscriptions so the PublishSubject delivers the first load; without a
        // parent nothing listens, and the signal is lost.
        loadTrigger.onNext(Unit)
        // The scroll listener is added only outside landscape.
        if (!(themeProvider.value as ThemeProvider).isLandscape()) {
            binding.recyclerViewUnits.addOnScrollListener(UnitListScrollListener(this))
        }
        (parentFragment as? CourseDetailsFragment)?.let { fragment ->
            binding.fab.setOnClickListener(SheetItemClick(fragment, 20, this))
        }
        // Adapter item events are observed whether or not there is a parent.
        compositeDisposable.add(
            getUnitsAdapter().itemEvents.observeOn(AndroidSchedulers.mainThread()).subscribe(ViewStateLambda(this, 12)::invoke)
        )
    }
}

// A unit row's expanded flag and a sheet state's showing flag under the names this screen reads.
private var UnitListItem.isExpanded: Boolean
    get() = expanded
    set(value) { expanded = value }
private fun SheetDialogState.isExpanded() = isShowing()
/**
 * A Boolean property named isExpanded gets a JVM getter isExpanded(), which would clash with the
 * function above on the same receiver, so the getter is renamed.
 */
@get:JvmName("expandedFlag")
private val SheetDialogState.isExpanded: Boolean get() = isShowing()
private fun DefaultSheetView.hideSheet() = dismiss()
private val ClearContentSheetState.item get() = unitItemAndIndex
private val UnitListItem.isDownloadable get() = isPlayable
private var CourseDetailsFragment.hasActiveDownloads: Boolean
    get() = downloadAvailable
    set(value) { downloadAvailable = value }
private val CourseViewModel.state get() = viewState
private var CourseViewState.downloadsBarHidden: Boolean
    get() = isReloadingUnits
    set(value) { isReloadingUnits = value }
private var CourseViewState.savedSheetState: ClearContentSheetState?
    get() = clearContentSheetState
    set(value) { clearContentSheetState = value }
private fun SheetDialogState.getState() = getScrollPosition()
