package app.course.unit

import android.os.Bundle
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
import com.jakewharton.rxbinding4.swiperefreshlayout.refreshes
import com.jakewharton.rxbinding4.view.clicks
import com.ixnolor.android.application.R
import com.ixnolor.android.application.databinding.FragmentCourseUnitListBinding
import com.ixnolor.android.core.application.util.LinearLayoutManagerWithoutPredictiveAnimations
import com.ixnolor.android.core.application.util.impl.DefaultSheetView
import app.binding.viewBinding
import contentmodeimpl.OfflineContentMode
import contentmodeimpl.OnlineContentMode
import contentmodes.ContentMode
import app.coursedetails.BaseSwipeRecyclerFragment
import coursedetails.CourseDetailsAction
import app.coursedetails.CourseDetailsFragment
import app.decor.StickyHeaderDecoration
import downloadprogress.DownloadProgressUpdate
import io.reactivex.rxjava3.subjects.PublishSubject
import app.profile.ProfileLayoutListener
import offline.OfflineSheetViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import refresh.RefreshConsumer
import rxschedulers.observeOnMain
import rxutils.merge
import rxutils.mergeAll
import scrolling.UnitListScrollListener
import app.sheet.SheetAction
import app.sheet.SheetActionGroup
import sheetcontent.SheetActionsView
import sheethost.SheetHost
import sheets.hideSheet
import sheets.showSheet
import threading.runOnMainThread
import uicore.ThemeProvider
import unitactions.ScrollResetAction
import unititems.UnitListItem

/**
 * Unit list page shown inside CourseDetailsFragment; it shares the parent's CourseViewModel and
 * sends its actions to the parent.
 */
class CourseUnitListFragment : BaseSwipeRecyclerFragment(R.layout.fragment_course_unit_list) {
    lateinit var viewModel: CourseViewModel
    var units: Any? = null
    var scrollRestored: Boolean = false
    var selectedFilter: ProfileInfoItem? = null
    var bottomSheet: DefaultSheetView? = null
    var sheetShowing: Boolean = false
    var progressShowing: Boolean = false
    var layoutListenerAdded: Boolean = false

    val binding by viewBinding(FragmentCourseUnitListBinding::bind)

    val progressHolder = lazy(LazyThreadSafetyMode.SYNCHRONIZED, DependencyProvider(this, 0))
    val themeProvider = lazy(LazyThreadSafetyMode.SYNCHRONIZED, DependencyProvider(this, 1))
    val sheetViewModelHolder = lazy(LazyThreadSafetyMode.SYNCHRONIZED, DependencyProvider(this, 2))
    val resourceHolder = lazy(LazyThreadSafetyMode.SYNCHRONIZED, DependencyProvider(this, 3))
    val offlineHolder = lazy(LazyThreadSafetyMode.SYNCHRONIZED, DependencyProvider(this, 4))
    val connectionHolder = lazy(LazyThreadSafetyMode.SYNCHRONIZED, DependencyProvider(this, 5))

    val adapterLazy = lazy(StickyHeaderDecorationAction(this, 0))
    val itemDecorationLazy = lazy(StickyHeaderDecorationAction(this, 2))

    var firstLoad: Boolean = true
    var contentMode: ContentMode = OnlineContentMode

    val unitActions = PublishSubject.create<Any>()
    val unitActionsObservable = unitActions.hide()

    val sheetHostHolder = lazy(LazyThreadSafetyMode.SYNCHRONIZED, DependencyProvider(this, 6))

    val loadRequests = PublishSubject.create<Unit>()
    val refreshRequests = PublishSubject.create<Unit>()

    /**
     * An open sheet takes the back press: it is hidden and false is returned. Otherwise the parent
     * decides. With no parent, super runs but true is returned whatever it does.
     */
    override fun onBackPressed(): Boolean {
        var ret = true
        val sheet = bottomSheet
        if (sheet != null && sheet.isShowing()) {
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

    override fun bindViewAfterLayout(view: View, anchorView: View?) {
        // Nothing to bind once the layout is done.
    }

    override fun getRecyclerView(): RecyclerView {
        return binding.recyclerViewUnits
    }

    override fun getSwipeRefreshLayout(): SwipeRefreshLayout {
        return binding.swipeRefreshLayout
    }

    fun animateLayout(view: FrameLayout, alignBottom: Boolean, animate: Boolean, collapseBehavior: Int, callback: (() -> Unit)?) {
        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.content)
        constraintSet.clear(view.id, ConstraintSet.TOP)
        constraintSet.clear(view.id, ConstraintSet.BOTTOM)
        // An anchor id of 0 is the parent: the view is then parked just outside its edge.
        if (!alignBottom) {
            // When not aligned to the bottom, the top edge is tied to the anchor's top, or to the
            // parent's bottom when the anchor is 0.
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
        // beginDelayedTransition must run before applyTo so the constraint change is captured and
        // animated. The callback then fires from the transition listener.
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
        // Without animation nothing else would fire the callback, so it runs at once.
        if (!animate && callback != null) {
            callback.invoke()
        }
        // The global layout listener is added at most once per fragment instance; this flag is
        // never cleared here.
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
     * Returns false for an out-of-range index or a section row. The old expanded state is kept in
     * wasExpanded before it is overwritten.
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

    fun showOptionsSheet(savedState: ClearContentSheetState?) {
        // Recorded before the context check, so it is set even when no sheet is shown.
        this.selectedFilter = savedState?.item
        val host = sheetHostHolder.value as SheetHost
        val context = context ?: return
        val clearAction = SheetAction(
            title = getString(R.string.communication),
            isDestructive = true,
            onClick = OptionsSheetAction(this, savedState, 0)
        )
        val doneAction = SheetAction(
            title = getString(R.string.privacy),
            isPrimary = true,
            onClick = StickyHeaderDecorationAction(this, 1)
        )
        val groups = listOf(SheetActionGroup(clearAction, doneAction))
        // Kept so onBackPressed can hide the sheet and onDestroyView can save its state.
        bottomSheet = host.showSheet(
            SheetActionsView(context, groups),
            backgroundColor = ContextCompat.getColor(binding.root.context, android.R.color.transparent),
            savedState = savedState
        )
    }

    /**
     * The progress bar and the sheet are not shown together: the progress bar is hidden first and
     * the sheet update is chained as its callback. progressShowing is cleared before each nested
     * call so the nested call does not repeat the hide.
     */
    fun toggleSheet(showing: Boolean, changeSheetState: Boolean, callback: (() -> Unit)?) {
        // In offline mode the sheet is never shown; only a visible progress bar is taken down,
        // after the sheet if it is up.
        if (contentMode is OfflineContentMode) {
            if (progressShowing) {
                progressShowing = false
                val hideProgress = SheetDismissLambda(this, false, false, null, 0)
                if (sheetShowing) {
                    toggleSheet(false, false, hideProgress)
                } else {
                    hideProgress.invoke()
                }
            }
            return
        }
        // Repeated calls with the same state do nothing.
        if (sheetShowing == showing) {
            return
        }
        sheetShowing = showing
        val updateSheet = SheetDismissLambda(this, showing, changeSheetState, callback, 1)
        if (progressShowing) {
            progressShowing = false
            val hideProgress = SheetDismissLambda(this, false, false, updateSheet, 0)
            if (showing) {
                toggleSheet(false, false, hideProgress)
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
                    progressCount += 1 - (item.download?.progress?.percent ?: 0) / 100f
                }
                if (item.isDownloaded == true) {
                    finishedCount++
                }
            }
        }
        // True once any download is partly left or finished.
        parent.hasActiveDownloads = progressCount > 0f || finishedCount > 0
        runOnMainThread(DownloadProgressUpdate(this, count, progressCount, finishedCount, 1))
    }

    /**
     * progress = (position - positionOffset) / position, e.g. position 4 and offset 1 give 0.75.
     * Position 0 gives 0 instead of dividing by zero.
     */
    fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        val total = position.toFloat()
        val remaining = total - positionOffset
        val progress = if (total > 0f) {
            remaining / total
        } else {
            0f
        }
        if (positionOffset > 0f && positionOffset < total) {
            // Scrolling inside the range brings the downloads bar back.
            viewModel.state.downloadsBarHidden = false
            val showing = progress < 100f
            if (progressShowing != showing) {
                progressShowing = showing
                val showProgress = SheetDismissLambda(this, showing, true, null, 0)
                if (sheetShowing) {
                    toggleSheet(false, false, showProgress)
                } else {
                    showProgress.invoke()
                }
            }
            toggleSheet(false, true, null)
            // Scales the fraction to the bar, e.g. 0.75 becomes 75.
            binding.progress.progress = (progress * 100f).toInt()
        } else if (!viewModel.state.downloadsBarHidden && !getSwipeRefreshLayout().isRefreshing && positionOffsetPixels < position) {
            if (progressShowing) {
                progressShowing = false
                val hideProgress = SheetDismissLambda(this, false, true, null, 0)
                if (sheetShowing) {
                    toggleSheet(false, false, hideProgress)
                } else {
                    hideProgress.invoke()
                }
            }
            toggleSheet(true, true, null)
        } else {
            toggleSheet(false, true, null)
            if (progressShowing) {
                progressShowing = false
                val hideProgress = SheetDismissLambda(this, false, true, null, 0)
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
        // Queued under the same "UNIT_LIST" key the parent uses for this page. Nothing happens
        // without a parent.
        fragment.runOrQueue("UNIT_LIST", ScrollResetAction(11))
    }

    /**
     * The sheet state goes into the view model, which outlives the view. It is saved only when
     * both a sheet state and a selected item exist; otherwise the slot is cleared to null.
     */
    override fun onDestroyView() {
        val model = viewModel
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
        // Only an expanded sheet is reopened. The saved state is then cleared so it is restored
        // once.
        if (state != null && state.isExpanded) {
            showOptionsSheet(state)
            viewModel.state.savedSheetState = null
        }
        // Any failure while adding the decoration is swallowed so resume goes on.
        try {
            binding.recyclerViewUnits.addItemDecoration(itemDecorationLazy.value as StickyHeaderDecoration)
        } catch (ignored: Throwable) {
        }
        // On the first load the sheet is parked below the parent's edge; later resumes align it to
        // the bottom.
        val alignBottom = !firstLoad
        val callback = StickyHeaderDecorationAction(this, 3)
        if (!firstLoad) {
            // Resolves the offline view model before the layout is moved.
            sheetViewModelHolder.value as OfflineSheetViewModel
        }
        animateLayout(binding.bottomSheet, alignBottom, true, 0, callback)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view can be rebuilt while this instance lives on, so the visibility flags start
        // over.
        progressShowing = false
        sheetShowing = false
        getRecyclerView().adapter = getUnitsAdapter()
        getRecyclerView().layoutManager = LinearLayoutManagerWithoutPredictiveAnimations()
        val parent = parentFragment as? CourseDetailsFragment
        val loadTrigger = loadRequests
        if (parent != null) {
            viewModel = parent.getViewModel<CourseViewModel>()
            // Load requests and pull or programmatic refreshes merge into one action stream for
            // the parent.
            val unitUpdates = loadTrigger.observeOnMain().map(BindingFactoryImpl(this, 2))
            val refreshes = binding.swipeRefreshLayout.refreshes()
            val refreshUpdates = merge(
                refreshes.doOnNext(RefreshConsumer(13, this)).observeOnMain(),
                refreshRequests.observeOnMain()
            ).map(BindingFactoryImpl(this, 3))
            compositeDisposable.add(
                mergeAll(listOf(unitUpdates, refreshUpdates)).subscribe(CourseDetailsAction(parent, 8))
            )
            val downloadClicks = binding.downloadButton.clicks()
                .map(ClickMapper(15, this))
                .filter(ClickEvents.FILTER)
                .map(ClickEvents.MAPPER)
                .observeOnMain()
            compositeDisposable.add(
                getUnitsAdapter().selectionChanges.hide().observeOnMain().subscribe(ParentEventHandler(this, parent, 2))
            )
            compositeDisposable.add(downloadClicks.subscribe(ParentEventHandler(this, parent, 3)))
            compositeDisposable.add(unitActionsObservable.observeOnMain().subscribe(CourseDetailsAction(parent, 9)))
            parent.runOrQueue("UNIT_LIST", BindingFactoryImpl(this, 0))
        }
        listener?.attach(this)
        // Fired after the subscriptions exist: a PublishSubject does not replay, so an earlier
        // emission would be lost.
        loadTrigger.onNext(Unit)
        // The scroll listener is attached only in portrait.
        if (!(themeProvider.value as ThemeProvider).isLandscape()) {
            binding.recyclerViewUnits.addOnScrollListener(UnitListScrollListener(this))
        }
        (parentFragment as? CourseDetailsFragment)?.let { fragment ->
            binding.fab.setOnClickListener(SheetItemClick(fragment, 20, this))
        }
        compositeDisposable.add(
            getUnitsAdapter().itemEvents.observeOnMain().subscribe(BindingFactoryImpl(this, 12))
        )
    }
}
