package app.maintabs

import android.content.res.ColorStateList
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.transition.ChangeBounds
import android.transition.TransitionManager
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.widget.TintableCompoundDrawablesView
import app.fragments.AppBaseFragment
import binding.viewBinding
import com.ixnolor.android.application.R
import com.ixnolor.android.application.databinding.FragmentMainTabsBinding
import core.AppEvents
import courses.CourseRepository
import downloads.DownloadManager
import app.feedback2.BroadcastManager
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.internal.operators.observable.q_2
import java.lang.ref.WeakReference
import java.util.UUID
import navigation.NavigationController
import network.ConnectivityMonitor
import rx.ResumeSubject
import rxbridge.asStream
import rxbridge.toStream
import streams.combineStreams
import streams.mergeStreams
import streams.streamOf
import threading.runOnMainThread
import viewmodel.ViewModelHandler
import views.clicks

class MainTabsFragment : AppBaseFragment(R.layout.fragment_main_tabs) {

    private val viewModel: MultiRoleAdapter by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ViewModelHandler.getOrCreate(this)
    }

    private val binding by viewBinding(FragmentMainTabsBinding::bind)
    private val navigationController by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        NavigationController()
    }
    private val eventBus by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        BroadcastManager()
    }
    private val connectivityMonitor by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ConnectivityMonitor()
    }
    private val downloadManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        DownloadManager()
    }
    private val courseRepository by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        CourseRepository()
    }
    private val layoutChangeListener: View.OnLayoutChangeListener by lazy {
        ChangeListener(this)
    }

    private val resumeSubject = ResumeSubject()

    // region State fields
    private var tabsExpanded = false
    // endregion

    private var clearDataToken: UUID? = null

    private var layoutExpanded = false

    private var selectedTabIndex: Int = 0
    private lateinit var navigationTabs: List<WeakReference<ViewGroup>>

    private fun setTabSelected(index: Int, selected: Boolean) {
        val context = context ?: return

        // A cleared reference leaves the tab unchanged.
        val internalLayout = navigationTabs[index].get() ?: return

        val color = if (selected) {
            val constraintContainer = binding.tabsContainer.tabsContainer
            // The delayed transition must start before the constraint set is applied, or the
            // indicator jumps instead of animating over 300 ms.
            TransitionManager.beginDelayedTransition(constraintContainer, ChangeBounds().apply {
                duration = 300
            })

            // Transit bounds since tab selected changed
            val constraintSet = ConstraintSet().apply {
                clone(constraintContainer)
                // Pinning both the start and end to the selected tab makes the indicator span that
                // tab's width.
                connect(binding.tabsContainer.navigationIndicator.id, ConstraintSet.START, internalLayout.id, ConstraintSet.START, 0)
                connect(binding.tabsContainer.navigationIndicator.id, ConstraintSet.END, internalLayout.id, ConstraintSet.END, 0)
            }
            constraintSet.applyTo(constraintContainer)

            ContextCompat.getColor(context, R.color.global_action)
        } else {
            ContextCompat.getColor(context, R.color.global_text_1)
        }

        val tint = ColorStateList.valueOf(color)

        (internalLayout.getChildAt(0) as? TextView)?.let { textView ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                textView.compoundDrawableTintList = tint
            } else if (textView is TintableCompoundDrawablesView) {
                textView.supportCompoundDrawablesTintList = tint
            }
        }

        // The selected state drives any state-list drawables or colors inside the tab.
        internalLayout.isSelected = selected
    }

    private fun updateLayoutParams(params: FrameLayout.LayoutParams, expanded: Boolean) {
        // Layout updates are best effort; failures are ignored
        try {
            if (expanded) {
                runOnMainThread {
                    params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    binding.navigationBar.layoutParams = params
                }
                // This flag is set at once, while the height change may run later on the main
                // thread, so the two can briefly disagree.
                layoutExpanded = true
            } else {
                runOnMainThread {
                    // A height of 0 collapses the navigation bar. WRAP_CONTENT lets it size to its
                    // tabs.
                    params.height = 0
                    binding.navigationBar.layoutParams = params
                }
                layoutExpanded = false
            }
        } catch (e: Throwable) {
        }
    }

    private fun setTabsExpanded(expanded: Boolean, force: Boolean) {
        // The bar is only resized when its layout params are FrameLayout params.
        val params = binding.navigationBar.layoutParams as? FrameLayout.LayoutParams
                ?: return
        // Unless forced, nothing happens when the view model already holds this state. Forced
        // calls re-apply the height after events that may have reset the layout.
        if (expanded == viewModel.state.isExpanded && force.not()) return
        viewModel.state.isExpanded = expanded
        tabsExpanded = expanded
        updateLayoutParams(params, expanded)
    }

    override fun onPause() {
        super.onPause()
        // Removes the listener added in onResume, so it is attached only while resumed.
        activity?.window?.decorView?.removeOnLayoutChangeListener(layoutChangeListener)
    }

    override fun onResume() {
        super.onResume()
        // Fails fast when the fragment is no longer attached
        requireContext()
        compositeDisposable.add(
            AppEvents.instance.observe().subscribe {
                // On resume the current expansion is re-applied even though it has not changed.
                setTabsExpanded(tabsExpanded, true)
            }
        )
        activity?.window?.decorView?.addOnLayoutChangeListener(layoutChangeListener)
        resumeSubject.onNext(Unit)
    }

    override fun onStart() {
        super.onStart()

        clearDataToken = eventBus.registerReceiver(
            "com.epignosishq.action.USER_SESSION.CLEAR_OFFLINE_DATA"
        ) {
            viewModel.clearOfflineData()
        }
    }

    override fun onStop() {
        super.onStop()
        // The receiver registered in onStart is released here. It does nothing if registration
        // never happened.
        clearDataToken?.let(eventBus::unregisterReceiver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Fails fast when the fragment is no longer attached
        requireContext()
        compositeDisposable.add(
            AppEvents.instance.observe().asStream().subscribe {
                setTabsExpanded(viewModel.state.isExpanded, false)
            }
        )

        navigationTabs = listOf(
            WeakReference(binding.tabsContainer.layoutMy),
            WeakReference(binding.tabsContainer.layoutCourses),
            WeakReference(binding.tabsContainer.layoutReports),
            WeakReference(binding.tabsContainer.layoutForums),
            WeakReference(binding.tabsContainer.layoutMore)
        )

        // Ensure starting state is properly set
        for (index in 0 until navigationTabs.size) {
            setTabSelected(index, false)
        }

        // Apply pre-defined state
        setTabsExpanded(viewModel.state.isExpanded, true)

        // Each tab click emits the index of its tab
        val tapInteractions = navigationTabs.mapIndexed { index, weakRef ->
            weakRef.get()?.clicks()?.map { index }
        }.filterNotNull()

        val mergedTaps = Observable.merge(tapInteractions)
        val start = streamOf(Unit)
        val tabsTapStream = mergedTaps.toStream(0)
        val resumeStream = resumeSubject.asStream()
        val model = viewModel

        val selectedTabStream = mergeStreams(
            start,
            mergeStreams(tabsTapStream, streamOf(-1).filter(model::isValidTab)).flatMap(model::selectTab)
        ).map(model::toTabIndex)
        val tabsLoadedStream = start.map(model::loadTabs)
        val tabsUpdateStream = mergeStreams(
            tabsLoadedStream,
            q_2(model.preferences.store.changes, 0).toStream(0)
        )
        val tabsStateStream = mergeStreams(
            model.repository.dao.query.observe().map(model::toTabsState).toStream(model.streamMode),
            start.map(model::initialTabsState)
        )
        val resumeUpdateStream = resumeStream.flatMap(model::onResumed)
        val pendingRouteStream = start.map(model::pendingRoute)
            .filter { it != null }
            .map { it!! }
            .flatMap(model::openRoute)

        // Only a state that differs from the last one applied reaches setTabsExpanded. A first
        // state equal to (false, false) is skipped.
        var lastTabsState = TabsState(false, false)

        compositeDisposable.add(
            selectedTabStream.subscribe { index ->
                setTabSelected(selectedTabIndex, false)
                selectedTabIndex = index
                setTabSelected(index, true)
            }
        )
        compositeDisposable.add(
            tabsStateStream.subscribe { state ->
                if (state != lastTabsState) {
                    lastTabsState = state
                    setTabsExpanded(state.isExpanded, false)
                }
            }
        )
        compositeDisposable.add(
            combineStreams(tabsStateStream, tabsUpdateStream) { state, update ->
                viewModel.onTabsUpdated(state, update)
            }.subscribe()
        )
        compositeDisposable.add(resumeUpdateStream.subscribe())
        compositeDisposable.add(
            pendingRouteStream.subscribe { route ->
                viewModel.navigate(route)
            }
        )

        val courseUpdates = courseRepository.updates.map { Unit }
        compositeDisposable.add(
            q_2(courseUpdates, 0).asStream().subscribe {
                // Course updates re-apply the current height, forced past the unchanged-state
                // check.
                setTabsExpanded(tabsExpanded, true)
            }
        )

        // Bind window background with default color
        val context = context
        if (context != null) {
            val colorDrawable = ColorDrawable(ContextCompat.getColor(context, R.color.global_white))
            activity?.window?.setBackgroundDrawable(colorDrawable)
        }
    }

    companion object
}
