package app.admin.ui

import android.os.Bundle
import android.support.v4.media.session.b_2
import android.view.View
import android.view.ViewGroup
import app.media.DependencyLookup
import app.collections.CommonUtils
import app.discussions.ListActionFunction
import events.EventRelay
import instabug.util.InstabugHelpers
import io.realm.b0_2
import kotlin.LazyThreadSafetyMode
import app.courses.testing.ResponseMapper
import app.media.DefaultRefreshParams
import app.media.RetryButtonController
import app.ui.player.EmptyOrErrorView
import refresh.RefreshCallback
import app.rx3.SourceOperators
import subjects.LoadingSubject
import users.UpdateUserDisposable
import app.util2.CoreUtils

class AdminFragment : AdminBaseFragment(2131558466) {

    private val binding by b_2.I(this, AdminViewBinder.BINDER)

    private lateinit var viewsHandler: RetryButtonController

    private val viewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        DependencyLookup.adminViewModel as AdminViewModel
    }

    var pendingReload = false

    fun animateBanner(show: Boolean, useAnimation: Boolean) {
        binding.overlayView.animate()
            .setDuration(if (useAnimation) resources.getInteger(2131427403).toLong() else 0L)
            .alpha(if (show) 1f else 0f)
            .withStartAction(ViewUsersButtonUpdater(show, this))
            .withEndAction(ViewUsersButtonUpdater(this, show))

        // The list is shifted by the banner's dimension while shown, and by 0 when hidden.
        val bannerBottomMaring = (if (show) resources.getDimension(2131165271) else 0f)

        // Zero duration moves the list immediately, with no visible slide.
        binding.refreshLayout.animate().translationY(bannerBottomMaring).setDuration(0)
        binding.refreshLayout.let { refreshLayout ->
            val layoutParams = refreshLayout.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.bottomMargin = bannerBottomMaring.toInt()
            // Reassigning the params makes the new bottom margin take effect on the next layout.
            refreshLayout.layoutParams = layoutParams
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindViewAfterLayout(binding.topBanner, null)
        // The banner starts hidden, with no animation on first display.
        animateBanner(show = false, useAnimation = false)

        binding.emptyState.visibility = View.GONE

        val errorView = EmptyOrErrorView.addEmptyOrErrorView(binding.root, 2131231268, getString(2131886341),
            null, null, null)
        val loadingView = EmptyOrErrorView.addEmptyOrErrorView(binding.root, 2131231242, getString(2131886340),
            null, null, null)
        val refreshingView = EmptyOrErrorView.addEmptyOrErrorView(binding.root, 2131231281,
            getString(2131887229), null, null, null)

        viewsHandler = RetryButtonController(
            errorView, loadingView, refreshingView,
            swipeRefreshLayout = binding.refreshLayout, swipeRefreshLayoutLabel = getString(2131887103),
            compositeDisposable = disposables
        )
        // The flag is read once and cleared on the view model
        val firstLoad = viewModel.firstLoad
        viewModel.firstLoad = false

        val initialLoad = SourceOperators.just(Unit)
        // Merging in one initial event makes the list load right away, before any retry or refresh
        // event.
        val reloads = SourceOperators.merge(viewsHandler.stateListener, initialLoad)
        val searchClicks = CoreUtils.observeDefault(InstabugHelpers.toObservable(binding.searchView))
        val leftButtonClicks = CoreUtils.observeDefault(InstabugHelpers.toObservable(binding.toolbar.leftButton))

        val errors = EventRelay()
        val loadingState = LoadingSubject()
        val repository = viewModel.associate
        val users = repository.fetchUsers(true).transform(StatsMapper.PROFILE_MAPPER)
        val statistics = CommonUtils.captureErrors(
            repository.source.networkParameters.queryFolder(SearchFormatter(6))
                .transform(ResponseMapper.domainStatisticsMapper)
                .transform(StatsMapper.STATS_MAPPER),
            errors
        )
        // switchMap drops the fetch in progress whenever a new reload arrives.
        val userList = reloads.switchMap(ListActionFunction(users, statistics, loadingState, 9))
        // Search clicks before the user list first emits are ignored.
        val searchResults = searchClicks.withLatestFrom(userList, PairCombiner(0))
            .doOnNext(PreferencesMapper(viewModel, 0))
            .map(SearchFormatter(2))
        val leftButtonActions = leftButtonClicks.map(PreferencesMapper(viewModel, 1))
        val errorEvents = CoreUtils.observeDefault(errors)
        val loadingEvents = loadingState.asObservable()

        // Both subscribers get the firstLoad value read before it was cleared.
        val usersDisposable = userList.subscribe(ValidateJob(this, firstLoad, 0))
        val searchDisposable = b0_2.i(disposables, "compositeDisposable", usersDisposable, searchResults)
        disposables.add(searchDisposable)
        disposables.add(userList.doOnNext(ValidateJob(this, firstLoad, 1)).subscribe())

        // Only the first result passing the filter reaches the views handler.
        val firstUsers = userList.filter(SearchFormatter(0)).map(SearchFormatter(1)).take(1)
        viewsHandler.onRefresh = RefreshCallback(3, this)
        viewsHandler.bind(
            SourceOperators.just(DefaultRefreshParams(forceReloadCache = true, forceReloadNetwork = true)),
            firstUsers,
            errorEvents,
            loadingEvents
        )
        disposables.add(leftButtonActions.subscribe(UpdateUserDisposable(11, this)))
    }
}
