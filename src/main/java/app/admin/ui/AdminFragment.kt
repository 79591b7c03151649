/*
 * Runs the admin statistics screen. Each reload fetches the users and the domain statistics, and
 * the merged list goes to StatsCallback. The reloads are one initial emission plus any from the
 * retry controller's secondary state. RetryButtonController owns the error, loading and refreshing
 * views and the first-result and loading/error bindings. animateBanner fades the bottom overlay
 * and pushes the refresh layout up by the banner height. Every subscription is created in
 * onViewCreated and added to compositeDisposable, and the view model's firstLoad flag is consumed
 * there once.
 */
package app.admin.ui

import android.os.Bundle
import app.binding.viewBinding
import databinding.FragmentAdminViewBinding
import org.koin.android.ext.android.get
import android.view.View
import android.view.ViewGroup
import app.collections.CommonUtils
import app.discussions.ListActionFunction
import events.EventRelay
import instabug.util.InstabugHelpers
import kotlin.LazyThreadSafetyMode
import app.courses.testing.ResponseMapper
import app.media.DefaultRefreshParams
import app.media.RetryButtonController
import app.ui.player.EmptyOrErrorView
import app.admin.ui.NavigationFunction
import app.admin.ui.NavigationFunction as PreferencesMapper
import refresh.RefreshCallback
import app.rx3.RxStream
import io.reactivex.rxjava3.core.Observable
import app.rx3.SourceOperators
import subjects.LoadingSubject
import app.util2.CoreUtils
import app.realm.DispatchFunction

/**
 * The layout is given to the base class by resource id, and the view binding reads from that
 * inflated view.
 */
class AdminFragment : AdminBaseFragment(2131558466) {

    val binding by viewBinding { AdminViewBinder.BINDER.invoke(it) as FragmentAdminViewBinding }

    /**
     * This is assigned only in onViewCreated, so touching it before the view exists throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewsHandler: RetryButtonController

    /**
     * Resolved from Koin on first access; SYNCHRONIZED makes concurrent first reads share one
     * instance.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<DomainStatisticsViewModel>()
    }

    @JvmField
    var pendingReload = false

    /** animateBanner under the name StatsCallback calls. */
    fun setViewUsersButtonVisible(show: Boolean, useAnimation: Boolean) = animateBanner(show, useAnimation)

    /**
     * The overlay fades to alpha 1 or 0, taking the integer resource's duration or 0 for an
     * instant jump. The refresh layout then moves and gets a bottom margin equal to the banner
     * dimension, so the list is not hidden under the overlay.
     */
    fun animateBanner(show: Boolean, useAnimation: Boolean) {
        binding.overlayView.animate()
            .setDuration(if (useAnimation) resources.getInteger(2131427403).toLong() else 0L)
            .alpha(if (show) 1f else 0f)
            .withStartAction(ViewUsersButtonUpdater(show, this))
            .withEndAction(ViewUsersButtonUpdater(this, show))

        // When hidden this is 0f, which resets both the translation and the margin; otherwise a
        // dimension of 48.0 px gives a bottomMargin of 48.
        val bannerBottomMaring = (if (show) resources.getDimension(2131165271) else 0f)

        binding.refreshLayout.animate().translationY(bannerBottomMaring).setDuration(0)
        binding.refreshLayout.let { refreshLayout ->
            val layoutParams = refreshLayout.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.bottomMargin = bannerBottomMaring.toInt()
            // Assigning layoutParams back makes the view request a new layout; changing the margin
            // in place would not move it.
            refreshLayout.layoutParams = layoutParams
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindViewAfterLayout(binding.topBanner, null)
        // The screen starts with the overlay hidden and no animation.
        animateBanner(show = false, useAnimation = false)

        binding.emptyState.visibility = View.GONE

        // These three views are added to the root here and then handed to the controller, which
        // shows them as the state changes.
        val errorView = EmptyOrErrorView.addEmptyOrErrorView(binding.root, 2131231268, getString(2131886341),
            null, null, null)
        val loadingView = EmptyOrErrorView.addEmptyOrErrorView(binding.root, 2131231242, getString(2131886340),
            null, null, null)
        val refreshingView = EmptyOrErrorView.addEmptyOrErrorView(binding.root, 2131231281,
            getString(2131887229), null, null, null)

        viewsHandler = RetryButtonController(
            errorView, loadingView, refreshingView,
            binding.refreshLayout, getString(2131887103), compositeDisposable
        )
        // The flag is read once and cleared on the view model
        val firstLoad = viewModel.firstLoad
        viewModel.firstLoad = false

        // The single Unit triggers the first fetch without user action, and later emissions from
        // the controller's secondary state trigger refetches.
        val initialLoad = SourceOperators.just(Unit)
        val reloads = RxStream(Observable.merge(viewsHandler.secondaryState.asFlow(), initialLoad.asFlow()))
        val searchClicks = CoreUtils.observeDefault(InstabugHelpers.toObservable(binding.retryBtn))
        val leftButtonClicks = CoreUtils.observeDefault(InstabugHelpers.toObservable(binding.toolbar.leftButton))

        val errors = EventRelay()
        val loadingState = LoadingSubject()
        val repository = viewModel.session
        // The users are mapped to profiles and statistics are run through loadingState, so the
        // loading view follows the statistics request.
        val users = repository.fetchUsers(true).map(StatsMapper.PROFILE_MAPPER)
        val statistics = CommonUtils.applyOptionalHandler(
            app.domain.MessageRepository.queryFolder(repository.usersRepository.serverAPI, FunctionSwitch(6))
                .map(ResponseMapper.domainStatisticsMapper)
                .map(StatsMapper.STATS_MAPPER),
            loadingState
        )
        // switchMap drops the previous fetch when a new reload arrives, so only the latest list
        // reaches subscribers; failures are passed to the errors relay.
        val userList = reloads.switchMap(ListActionFunction(users, statistics, errors, 9))
        // withLatestFrom ignores clicks until userList has emitted once, and the combined pair is
        // asserted non-null.
        val searchResults = RxStream(searchClicks.asFlow().withLatestFrom(userList.asFlow()) { a, b -> PairCombiner(0).invoke(a, b)!! })
            .doOnNext(PreferencesMapper(viewModel, 0))
            .map(FunctionSwitch(2))
        val leftButtonActions = leftButtonClicks.map(PreferencesMapper(viewModel, 1))
        val errorEvents = CoreUtils.observeDefault(errors)
        val loadingEvents = CoreUtils.observeDefault(loadingState)

        // Both StatsCallback variants get each list, created with the firstLoad value captured
        // before it was cleared.
        val usersDisposable = userList.subscribe(StatsCallback(this, firstLoad, 0))
        compositeDisposable.add(usersDisposable)
        compositeDisposable.add(searchResults.subscribeDefault())
        compositeDisposable.add(userList.doOnNext(StatsCallback(this, firstLoad, 1)).subscribeDefault())

        // Only the first list that passes the filter is mapped and passed to the controller;
        // take(1) completes the stream after that.
        val firstUsers = RxStream(userList.filter(FunctionSwitch(0)).map(FunctionSwitch(1)).asFlow().take(1))
        // onRefresh is set before bind, so the callback is already in place once the bound streams
        // start emitting.
        viewsHandler.onRefresh = RefreshCallback(3, this)
        viewsHandler.bind(
            SourceOperators.just(DefaultRefreshParams(true, true)),
            firstUsers,
            loadingEvents,
            errorEvents
        )
        compositeDisposable.add(leftButtonActions.subscribe(DispatchFunction(11, this)))
    }
}

// Names this screen reads on its views and view model, for the fields that hold them.
private val FragmentAdminViewBinding.overlayView get() = viewUsersButtonContainer
private val FragmentAdminViewBinding.topBanner get() = adminTitle
private val FragmentAdminViewBinding.emptyState get() = contentContainer

/**
 * firstLoad is stored in the view model's isAdmin, so reads and writes of either name change the
 * same value.
 */
private var DomainStatisticsViewModel.firstLoad: Boolean
    get() = isAdmin
    set(value) {
        isAdmin = value
    }
