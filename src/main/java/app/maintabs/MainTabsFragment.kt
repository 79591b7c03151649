/*
 * Runs the main screen's bottom tab bar of five tabs. setTabSelected slides the indicator under a
 * tab and tints its icon. setBottomNavigationVisible records the bar state in the view model and
 * then hands the layout change to updateTabsLayout on the UI thread. onViewCreated builds the tab
 * references, resets every tab to unselected, applies the stored bar state and wires the Rx
 * streams into compositeDisposable. The start/stop and resume/pause callbacks pair the receiver
 * token and the layout listener, so each one registered is later removed.
 */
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
import app.banner.BannerPresenter
import binding.viewBinding
import app.callbacks.DialogCallbacks
import app.dispatch4.Router
import app.download.AccountsStore
import app.feedback2.BroadcastManager
import app.fragments.AppBaseFragment
import app.twofactor.stepup.StepUpDeferralStore
import com.ixnolor.android.application.R
import com.ixnolor.android.application.databinding.FragmentMainTabsBinding
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.core.Observable
import java.lang.ref.WeakReference
import java.util.UUID

class MainTabsFragment : AppBaseFragment(R.layout.fragment_main_tabs) {

    /**
     * Resolved once, on first read; the synchronized lazy lets concurrent first reads get the same
     * instance.
     */
    val viewModel: MainTabsViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        MainTabsDependencyProvider(this, 5).invoke() as MainTabsViewModel
    }

    val binding by viewBinding { MainTabsBinder.INSTANCE.invoke(it) as FragmentMainTabsBinding }
    @JvmField
    val navigationController: Lazy<AccountsStore> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        MainTabsDependencyProvider(this, 0).invoke() as AccountsStore
    }
    private val eventBus by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        MainTabsDependencyProvider(this, 1).invoke() as BroadcastManager
    }
    @JvmField
    val downloadManager: Lazy<BannerPresenter> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        MainTabsDependencyProvider(this, 3).invoke() as BannerPresenter
    }
    private val stepUpDeferralStore by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        MainTabsDependencyProvider(this, 4).invoke() as StepUpDeferralStore
    }
    /**
     * One lazily built instance, so onPause removes exactly the listener that onResume added;
     * removal matches by instance, and a fresh object would stay attached.
     */
    private val layoutChangeListener: View.OnLayoutChangeListener by lazy {
        NavigationBackAction(this, 1).invoke() as View.OnLayoutChangeListener
    }

    // region State fields
    @JvmField
    var tabsExpanded = false
    // endregion

    private var clearDataToken: UUID? = null

    @JvmField
    var layoutExpanded = false

    @JvmField
    var rootView: View? = null

    @JvmField
    var mainTabSelectedTabIndex: Int = 0
    /**
     * Set in onViewCreated, so setTabSelected throws if called before the view exists. The
     * references are weak, and get() may return null.
     */
    private lateinit var navigationTabs: List<WeakReference<ViewGroup>>

    /**
     * Indexes follow navigationTabs, 0 to 4; any other index throws. Returns without change when
     * detached or when the tab view is gone. For index 2 and selected true, the indicator's start
     * and end are pinned to the messages tab, and its icon takes global_action.
     */
    fun setTabSelected(index: Int, selected: Boolean) {
        val context = context ?: return

        val internalLayout = navigationTabs[index].get() ?: return

        val color = if (selected) {
            val constraintContainer = binding.tabsContainer.tabsContainer
            // The delayed transition must begin before applyTo, so the constraint change animates
            // over 300 ms instead of jumping.
            TransitionManager.beginDelayedTransition(constraintContainer, ChangeBounds().apply {
                duration = 300
            })

            // Transit bounds since tab selected changed
            val constraintSet = ConstraintSet().apply {
                clone(constraintContainer)
                connect(binding.tabsContainer.navigationIndicator.id, ConstraintSet.START, internalLayout.id, ConstraintSet.START, 0)
                connect(binding.tabsContainer.navigationIndicator.id, ConstraintSet.END, internalLayout.id, ConstraintSet.END, 0)
            }
            constraintSet.applyTo(constraintContainer)

            ContextCompat.getColor(context, R.color.global_action)
        } else {
            ContextCompat.getColor(context, R.color.global_text_1)
        }

        // A single colour for every state of the drawable.
        val tint = ColorStateList.valueOf(color)

        (internalLayout.getChildAt(0) as? TextView)?.let { textView ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // API 24 and later tint compound drawables natively; older TextViews are tinted
                // only if they implement the compat interface, otherwise they keep their colour.
                textView.compoundDrawableTintList = tint
            } else if (textView is TintableCompoundDrawablesView) {
                textView.supportCompoundDrawablesTintList = tint
            }
        }

        // Set in both branches, so deselecting clears the flag, while the indicator stays where
        // the last selected tab put it.
        internalLayout.isSelected = selected
    }

    /**
     * expanded is passed on as 1 or 0; with no activity nothing is posted, but layoutExpanded is
     * still updated.
     */
    fun updateTabsLayout(params: FrameLayout.LayoutParams, expanded: Boolean) {
        // The tab bar and the content margin change on the main thread; layoutExpanded is set at
        // once, so the two can briefly disagree.
        activity?.runOnUiThread { LayoutMarginUpdater(this, params, if (expanded) 1 else 0).invoke() }
        layoutExpanded = expanded
    }

    fun setBottomNavigationVisible(visible: Boolean, force: Boolean) {
        // The bar is only resized when the content's layout params are FrameLayout params.
        val params = binding.content.layoutParams as? FrameLayout.LayoutParams
                ?: return
        // Skips a repeated state. For example, if the state is already true and visible is true,
        // nothing happens unless force is true.
        if (visible == viewModel.state.isNavBarExpanded && force.not()) return
        // The view model is written first, so isNavBarExpanded and tabsExpanded hold the same
        // value when updateTabsLayout runs.
        viewModel.state.isNavBarExpanded = visible
        tabsExpanded = visible
        updateTabsLayout(params, visible)
    }

    override fun onPause() {
        super.onPause()
        activity?.window?.decorView?.removeOnLayoutChangeListener(layoutChangeListener)
    }

    override fun onResume() {
        super.onResume()
        // Fails fast when the fragment is no longer attached
        requireContext()
        // Each resume adds a subscription that forces the current tabsExpanded height on every
        // screen event.
        compositeDisposable.add(
            AppEvents.instance.observe().subscribe {
                setBottomNavigationVisible(tabsExpanded, true)
            }
        )
        activity?.window?.decorView?.addOnLayoutChangeListener(layoutChangeListener)
        MainTabsActionHandler(viewModel, 5).invoke(Unit)
    }

    override fun onStart() {
        super.onStart()

        // The returned token is kept so onStop unregisters this receiver and no other.
        clearDataToken = eventBus.registerReceiver(
            "com.epignosishq.action.USER_SESSION.CLEAR_OFFLINE_DATA", HomeStateConsumer(this, 0)
        )
    }

    override fun onStop() {
        super.onStop()
        // The token is null when onStart never registered, and then nothing is unregistered.
        clearDataToken?.let(eventBus::unregisterReceiver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rootView = view
        val model = viewModel
        val tabBar = binding.tabBar

        // Same order as the view model's tabs: courses, search, messages, discussions, profile.
        navigationTabs = listOf<ViewGroup>(
            tabBar.tabCourses, tabBar.tabSearch, tabBar.tabMessages, tabBar.tabDiscussions, tabBar.tabProfile
        ).map { WeakReference(it) }

        // Ensure starting state is properly set
        for (index in 0 until navigationTabs.size) {
            // Every tab starts unselected, so only the tab chosen by the stream below shows as
            // selected.
            setTabSelected(index, false)
        }

        // Apply pre-defined state
        setBottomNavigationVisible(model.state.isNavBarExpanded, true)

        // Each tab click emits the index of its tab; the start tab is routed once, before the
        // first selection.
        val taps = Observable.merge(navigationTabs.mapIndexed { index, weakRef ->
            weakRef.get()!!.clicks().map { index }
        })
        // Emits at most once, and only if the filter accepts the computed index; after that, only
        // taps feed the stream.
        val startTab = Observable.just(Unit).map { MainTabsActionHandler(model, 3).invoke(it) as Int }
            .filter { MainTabsActionHandler(model, 0).invoke(it) as Boolean }
        // startWithItem puts Unit first, so handler kind 2 and the consumer run once before any
        // tap or start-tab value.
        compositeDisposable.add(
            Observable.merge(startTab, taps).map { MainTabsActionHandler(model, 1).invoke(it)!! }
                .startWithItem(Unit)
                .map { MainTabsActionHandler(model, 2).invoke(it) as Int }
                .subscribe { HomeStateConsumer(this, 2).invoke(it) }
        )
        // Each Router.activitySubject event goes to consumer kind 1.
        compositeDisposable.add(Router.activitySubject.subscribe { HomeStateConsumer(this, 1).invoke(it) })
        // combineLatest waits until both sources have emitted; after that, each new cache count is
        // paired with the single permissions value.
        compositeDisposable.add(
            Observable.combineLatest(
                Observable.just(Unit).map { MainTabsActionHandler(model, 4).invoke(it) as Permissions },
                model.messagesUseCase.messagesRepository.cache.map { it as Int }
            ) { permissions, count -> DialogCallbacks(6, this).invoke(permissions, count) }.subscribe()
        )
        // One value runs through the handler, the filter and the mapping; if it passes, the
        // consumer sees it before handler kind 7.
        compositeDisposable.add(
            Observable.just(Unit).map { MainTabsActionHandler(model, 6).invoke(it)!! }
                .filter { DispatchLambda(7).invoke(it) as Boolean }
                .map { DispatchLambda(0).invoke(it)!! }
                .subscribe {
                    HomeStateConsumer(this, 3).invoke(it)
                    MainTabsActionHandler(model, 7).invoke(it)
                }
        )
        // Each step-up emission is mapped through NonNullPredicate before it reaches the
        // subscriber.
        compositeDisposable.add(
            stepUpDeferralStore.stepUpObservable.map(NonNullPredicate.INSTANCE)
                .subscribe {
                    HomeStateConsumer(this, 4).invoke(it)
                    // Each update of the step-up store re-applies the current height, forced past
                    // the unchanged-state check.
                    setBottomNavigationVisible(tabsExpanded, true)
                }
        )

        // Bind window background with default color
        val context = context
        // The window background is only set while the fragment has both a context and an activity.
        if (context != null) {
            val colorDrawable = ColorDrawable(ContextCompat.getColor(context, R.color.global_white))
            activity?.window?.setBackgroundDrawable(colorDrawable)
        }
    }

    companion object
}

// The tab bar's views under the names this screen reads, for the binding fields that hold them.
private val FragmentMainTabsBinding.tabsContainer get() = tabBar
private val binding.PagerInnerBinding.tabsContainer get() = root
private val binding.PagerInnerBinding.navigationIndicator get() = tabIndicator

/**
 * The app's events under the name this screen reads: each screen that becomes current
 * (Router.activitySubject, which also sets the bar for the screen shown, HomeStateConsumer kind 1).
 */
private object AppEvents {
    /**
     * instance is the object itself, so AppEvents.instance.observe() returns
     * Router.activitySubject directly.
     */
    val instance = this
    fun observe(): Observable<*> = Router.activitySubject
}
