/*
 * Shows an ILT unit's sessions as a list, refreshes them on a timer while the unit is displayed,
 * and reopens a sheet that was open at pause. Clicks on list items and refresh requests are merged
 * into load actions for the view model's loader. The results, plus successful outcomes triggered
 * by retry requests, are reduced by the view model into item lists that the adapter renders. The
 * refreshScheduled flag and refreshDisposables together keep at most one pending timer, and every
 * lifecycle exit clears both. The sheet's state is saved into the view model in onPause and
 * restored in onResume.
 */
package app.sectionlist

import android.os.Bundle
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixnolor.android.application.R
import com.ixnolor.android.core.application.ui.units.types.base.BaseUnitFragment
import com.ixnolor.android.core.application.ui.units.types.ilt.Error
import com.ixnolor.android.core.application.util.impl.DefaultSheetView
import com.ixnolor.android.core.domain.entities.unit.UnitCompletionStatus
import databinding.FragmentUnitIltBinding
import delegates.viewBinding
import di.koinOf
import extensions.currentSession
import extensions.startTime
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.subjects.PublishSubject
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import presenters.SheetPresenter
import rx.mergeStreams
import rx.onErrorEmit
import rx.onMainThread
import sessions.SessionState
import app.instabug.util.showDefaultSheet
import app.ui.core.SheetDialogState
import app.html.HtmlEntities as TimeUtils
import kotlin.LazyThreadSafetyMode
import java.util.concurrent.TimeUnit
import app.device2.Logger2 as SectionsDataSource
import app.dialog.DialogManager as UnitListSource
import org.koin.androidx.viewmodel.ext.android.getViewModel as koinViewModel

class IltUnitFragment : BaseUnitFragment(R.layout.fragment_unit_ilt), KoinComponent {

    /**
     * Holds the sheet that is showing, so that back presses and onPause can reach it.
     */
    private var sheetView: DefaultSheetView? = null
    private val binding by viewBinding { IltFragmentBinder.BINDING_FACTORY.invoke(it) as FragmentUnitIltBinding }
    private var refreshScheduled = false

    /**
     * Koin lookups resolve on first use under a lock and then keep that instance.
     */
    private val lazyDataSource = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<SectionsDataSource>() }

    private val lazyAction = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<SheetPresenter>() }

    private val lazyCourseViewModel = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { koinViewModel<IltUnitViewModel>() }
    private val lazyUnitList = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<UnitListSource>() }
    private val adapter = SectionAdapter(this)

    private val refreshRequests = PublishSubject.create<Unit>()
    /**
     * Exposes the refresh subject as a Java field, so other code can push refresh requests.
     */
    @JvmField val refreshSubject = refreshRequests
    /**
     * With hide(), subscribers get a plain Observable and cannot cast it back to the subject to
     * emit.
     */
    private val refreshEvents: Observable<Unit> = refreshRequests.hide()
    private val refreshDisposables = CompositeDisposable()
    /**
     * Uses the base class's composite, so every subscription made in onViewCreated shares its
     * lifetime.
     */
    private val disposables: CompositeDisposable get() = compositeDisposable
    private val retryRequests = PublishSubject.create<Unit>()
    private val retryTrigger = retryRequests.hide().onMainThread()

    /**
     * Read from view model state on each access; it is null until unitInfo is set.
     */
    val unitDetails: SessionItemModel?
        get() = getViewModel().state.unitInfo?.registeredSession

    @get:JvmName("getUiState")
    val unitInfo: SessionState?
        get() = getViewModel().state.unitInfo?.status

    /**
     * When a sheet is showing, the back press only closes it and is consumed.
     */
    override fun onBackPressed(): Boolean {
        return if (sheetView?.isShowing() == true) {
            sheetView?.hide()
            true
        } else super.onBackPressed()
    }

    override fun getViewModel(): IltUnitViewModel {
        return lazyCourseViewModel.value
    }

    fun showSheetView(
        sessionId: SessionState,
        title: String,
        message: String,
        sheetState: SheetDialogState?
    ) {
        // Without a context nothing is shown, and the previous sheetView reference is kept.
        val ctx = context ?: return
        val sheetView = UnitSheetView(
            sessionId, title, message,
            ctx
        )

        // Only the top padding changes, set to spacingHalf truncated to whole pixels, so 8.5
        // becomes 8.
        val spaceYInPx: Int = ctx.resources.getDimension(R.dimen.spacingHalf).toInt()
        val rootView = sheetView.root
        rootView.setPadding(
            rootView.paddingLeft,
            spaceYInPx,
            rootView.paddingRight,
            rootView.paddingBottom
        )

        this.sheetView = showDefaultSheet(
            lazyAction.value,
            sheetView,
            dialogState = sheetState,
        )
    }

    override fun initialize() {
        val unit = getViewModel().unit ?: return
        val actionButton = unitView ?: return

        // Completed units get the default action and skip the availability check below.
        if (unit.completionStatus == UnitCompletionStatus.completed) {
            actionButton.showDefaultAction()
            return
        }

        // A joinable session stays available until 15 minutes after its start.
        val isUnitAvailableForRecording = with(getViewModel()) {
            // For example, a start of 1000 and a now of 1800 gives 1800 <= 1900, so the unit is
            // available; a now of 2000 is not. With no current session or start time, the
            // comparison falls back to now <= now, so only the SessionItem status check decides.
            state.unitInfo?.status is SessionItem && TimeUtils.nowSeconds().toLong().let { now ->
                now <= (this.unit?.iltDetails?.currentSession()?.startTime?.plus(900) ?: now)
            }
        }

        actionButton.setActionText(R.string.okay)
        // Goes through onBackPressed, so a click closes an open sheet first.
        actionButton.actionButton.setOnClickListener { onBackPressed() }
        actionButton.button.isEnabled = isUnitAvailableForRecording
        // An unavailable button is both disabled and removed from the layout.
        actionButton.button.visibility = if (!isUnitAvailableForRecording) View.GONE else View.VISIBLE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViewAfterLayout(view, null)

        val viewModel = getViewModel()

        with(binding.recyclerView) {
            context?.let {
                layoutManager = LinearLayoutManager(it, LinearLayoutManager.VERTICAL, false)
                adapter = this@IltUnitFragment.adapter
            }
        }

        this.adapter.submitEvents.onMainThread().subscribe({ submit() }).addTo(disposables)
        this.adapter.linkEvents.onMainThread().subscribe({ openUrl() }).addTo(disposables)
        this.adapter.toggleEvents.onMainThread().subscribe({ toggle() }).addTo(disposables)

        // Expects each item click to be a Pair whose second element is the SessionItemModel to
        // load.
        val appbarTitleClicks = adapter.itemClickEvents.onMainThread().map { (it as Pair<*, *>).second as SessionItemModel }
        // Refresh requests that arrive while the unit is not displayed are dropped.
        val refreshEvents = refreshEvents.filter { isDisplayed() }.onMainThread()
        // Each retry switches to the latest requestInfo stream and drops the previous one. Only
        // Outcome.Success completions pass, unwrapped to their value.
        val refreshTrigger = retryTrigger
            .switchMap { viewModel.state.requestInfo }
            .map { it.completed }
            .filter { it is Outcome.Success }
            .map { (it as Outcome.Success).value }

        val contentEvents = PublishSubject.create<Unit>()
        val loadActions = mergeStreams(
            appbarTitleClicks.map { IltLoadAction.LoadContent(it) },
            refreshEvents.map { IltLoadAction.Refresh }
        )
        val loader = viewModel.loader
        val loadResults = loader.load(loadActions)
        // Load results, with an ErrorState of Error.UNKNOWN given to onErrorEmit, are merged with
        // retry results and reduced by the view model, which may emit on contentEvents. The stream
        // first emits the items already in state, so the list fills before any load finishes.
        val states = mergeStreams(loadResults.onErrorEmit(ErrorState(Error.UNKNOWN)), refreshTrigger)
            .map { viewModel.reduce(it, contentEvents) }
            .startWithItem(viewModel.state.unitInfo?.items ?: emptyList())
        val contentData = contentEvents.onMainThread()
        val sessionItem = IltOutput(states, contentData, loader.loadingEvents)

        contentData.subscribe { applyCompletionStatus() }.addTo(disposables)
        states.subscribe { adapter.submitList(it) }.addTo(disposables)
        // Each new item click replaces the previous retryLoad subscription.
        adapter.itemClickEvents.onMainThread().switchMap { adapter.retryLoad(it, sessionItem) }.subscribe().addTo(disposables)

        // Nesting the refresh composite means that clearing or disposing the view's subscriptions
        // also cancels a pending timer.
        disposables.add(refreshDisposables)
        scheduleRefresh()
    }

    override fun displayUnit() {
        super.displayUnit()

        // The pending timer is cancelled before the flag is reset, so rescheduling cannot leave
        // two timers running.
        refreshDisposables.clear()
        refreshScheduled = false
        scheduleRefresh()
    }

    override fun suspendUnit() {
        super.suspendUnit()

        refreshDisposables.clear()
        refreshScheduled = false
    }

    override fun destroyUnit() {
        super.destroyUnit()

        refreshDisposables.clear()
        refreshScheduled = false
    }

    fun scheduleRefresh() {
        // The flag keeps at most one timer pending, and no timer starts while the unit is hidden.
        if (refreshScheduled || !this.isDisplayed()) {
            return
        }

        // A one-shot 10-second timer whose callback runs on the main thread.
        Observable.timer(10L, TimeUnit.SECONDS).onMainThread()
            .subscribe { this.resumeRefresh() }
            .addTo(refreshDisposables)

        refreshScheduled = true
    }

    /** The timer has fired: asks for a reload and schedules the next one. */
    private fun resumeRefresh() {
        // The flag must be cleared before scheduleRefresh is called, or that call would return
        // without chaining the next 10-second timer.
        refreshScheduled = false
        refreshRequests.onNext(Unit)
        scheduleRefresh()
    }

    override fun onResume() {
        super.onResume()
        // Only a saved sheet that was open is restored.
        getViewModel().state.sheetState?.takeIf { it.isOpen() }?.let {
            // A missing id, name or description leaves the sheet closed; scheduleRefresh and
            // applyCompletionStatus still run.
            val id = unitInfo ?: return@let
            val title = unitDetails?.name ?: return@let
            val message = unitDetails?.description ?: return@let

            showSheetView(id, title, message, getViewModel().state.sheetState)
            // Clearing the saved state stops the sheet from reopening on the next resume.
            getViewModel().state.sheetState = null
        }

        scheduleRefresh()
        applyCompletionStatus()
    }

    override fun onPause() {
        // Saved before super runs; it is null when no sheet was shown.
        getViewModel().state.sheetState = sheetView?.currentState
        super.onPause()

        refreshDisposables.clear()
        refreshScheduled = false
    }

    override fun getKoin(): Koin {
        // The Koin container that serves this fragment's get lookups comes from koinOf(this).
        return koinOf(this)
    }

    /** A session or error button: shows the sheet of the current state (ActionClickListener kind 0). */
    private fun submit() {
        ActionClickListener(this, 0).onClick(view)
    }

    /** The footer image: opens the join link of the session the learner is registered to. */
    private fun openUrl() {
        // Uses the first non-null webinarUrl among the current session's sessions. If there is
        // none, nothing opens.
        val url = getViewModel().unit?.ilt?.currentSession()?.toSessions()?.firstNotNullOfOrNull { it.webinarUrl } ?: return
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    /** The webinar button: asks for a reload of the sessions (ActionClickListener kind 1). */
    private fun toggle() {
        ActionClickListener(this, 1).onClick(view)
    }

    companion object
}

// The unit bar's action button under the name this screen reads.
private val app.unit2.UnitBottomBar.button get() = actionButton
/**
 * Hiding the sheet dismisses it.
 */
private fun DefaultSheetView.hide() = dismiss()
private val UnitSheetView.root get() = view
/**
 * A saved sheet state counts as open when isShowing reports true.
 */
private fun app.ui.core.SheetDialogState.isOpen() = isShowing()
private val com.ixnolor.android.core.domain.entities.unit.CourseUnit.iltDetails get() = ilt

// The sheet's visibility under the name this screen calls.
private fun com.ixnolor.android.core.application.util.impl.DefaultSheetView.isShowing() = isShowing
