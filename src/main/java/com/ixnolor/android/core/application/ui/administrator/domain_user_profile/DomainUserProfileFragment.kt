/*
 * Shows a domain user's profile screen: a styled toolbar, four course-progress rows, a horizontal
 * badges list and a non-scrolling events list. Loading starts from a trigger stream that merges
 * one immediate item with the views handler's secondary state. Each trigger sets hasPendingRefresh
 * and switch-maps to the view model's profile load. The shared result calls the view model's bind
 * with an output bundle and, once mapped into a profile, rebinds the progress rows. Badge and
 * event lists from the view model reach their adapters through two subjects. The views handler
 * gets the trigger, loading and error streams, its refresh callback decides whether the
 * achievements section shows, and each subscription made here is added to compositeDisposable.
 */
package com.ixnolor.android.core.application.ui.administrator.domain_user_profile

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.Adapter.StateRestorationPolicy
import badges.Badge
import badges.BadgesAdapter
import app.fragments.AppBaseFragment
import com.jakewharton.rxbinding4.view.clicks
import com.ixnolor.android.application.R
import com.ixnolor.android.application.databinding.FragmentProfileBinding
import com.ixnolor.android.core.application.legacy.util.view.RoundedProgressBar
import com.ixnolor.android.core.domain.entities.course.CourseProgressKeys
import errors.ErrorEvents
import events.EventsAdapter
import events.ProfileEvent
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.subjects.PublishSubject
import loading.LoadingCounter
import org.koin.android.ext.android.inject
import profile.DomainUserProfile
import profile.progressPercentages
import domain.completedCount
import domain.inProgressCount
import domain.notStartedCount
import domain.failedCount
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import app.ui.player.EmptyOrErrorViewFactory
import com.ixnolor.android.core.application.util.view.EmptyOrErrorView
import android.view.ViewGroup
import app.rx3.RxStream
import viewbinding.viewBinding
import views.ViewsHandler

/**
 * Passes the profile layout to the base fragment; the fields below are written by subscriptions
 * made in onViewCreated and read by bindProgress and the level info click handler.
 */
class DomainUserProfileFragment: AppBaseFragment(R.layout.fragment_profile) {

    /**
     * Chosen in onViewCreated from the view model's domainUser: null gives Standard, any value
     * gives Preview, which shows the preview container and uses the user's formatted name as the
     * title.
     */
    enum class DisplayMode { Standard, Preview }

    val viewModel: DomainUserProfileViewModel by inject()
    private val binding: FragmentProfileBinding by viewBinding(FragmentProfileBinding::bind)

    /**
     * Built with the fragment, before any view exists, with an empty list; PREVENT_WHEN_EMPTY
     * makes the RecyclerView hold back restoring its saved scroll state until the adapter has
     * items, so restoration waits for the first non-empty event list.
     */
    @JvmField
    val eventsAdapter = EventsAdapter(this).apply {
        items = emptyList<Any>()
        stateRestorationPolicy = StateRestorationPolicy.PREVENT_WHEN_EMPTY
        notifyDataSetChanged()
    }

    /**
     * Carries each badge list from the view model's badges stream to the badges adapter.
     */
    private val refreshSubject = PublishSubject.create<List<Badge>>()
    /**
     * Each event list emitted here replaces the events adapter's items; the subscription in
     * onViewCreated starts it with an empty list.
     */
    @JvmField
    val retrySubject = PublishSubject.create<List<ProfileEvent>>()

    /**
     * Set true by every refresh trigger and cleared after a profile is bound; while true it makes
     * the next bind animate the bars and, together with loading, hides the achievements section.
     * Example: the initial trigger sets it, the first profile binds animated, and it falls back to
     * false.
     */
    @JvmField
    var hasPendingRefresh = false

    /**
     * Holds the last bound profile; the level info click rebinds from it only after isInitialized
     * confirms a profile has arrived.
     */
    lateinit var domainUser: DomainUserProfile

    /**
     * Built in onViewCreated before refreshTriggers reads its secondaryState, so that order must
     * be kept.
     */
    private lateinit var viewsHandler: ViewsHandler

    @JvmField
    val badgesAdapter = BadgesAdapter(this)

    /** Binds the progress rows again (the level info click; ClickListener kind 22). */
    fun bindUser(profile: DomainUserProfile, animate: Boolean) = bindProgress(profile, animate)

    /**
     * Each row is visible only when its count is non-null, yet setProgress runs for all four rows,
     * reading a missing percentage or count as 0; progressPercentages is computed afresh for every
     * row, and viewModel.showCounts picks count text over percentage text.
     */
    private fun bindProgress(profile: DomainUserProfile, animate: Boolean) {
        with(binding) {
            containerCompleted.visibility = if (profile.completedCount != null) View.VISIBLE else View.GONE
            containerInProgress.visibility = if (profile.inProgressCount != null) View.VISIBLE else View.GONE
            containerNotStarted.visibility = if (profile.notStartedCount != null) View.VISIBLE else View.GONE
            containerFailed.visibility = if (profile.failedCount != null) View.VISIBLE else View.GONE

            // Example: a completed percentage of 40 with showCounts false fills the bar to 40 and
            // shows "40%"; with showCounts true and a count of 7 it shows "7".
            setProgress(
                completedValue,
                completedProgress,
                profile.progressPercentages()[CourseProgressKeys.COMPLETED] ?: 0,
                profile.completedCount ?: 0,
                viewModel.showCounts,
                animate)

            setProgress(
                inProgressValue,
                inProgressProgress,
                profile.progressPercentages()[CourseProgressKeys.IN_PROGRESS] ?: 0,
                profile.inProgressCount ?: 0,
                viewModel.showCounts,
                animate)

            setProgress(
                notStartedValue,
                notStartedProgress,
                profile.progressPercentages()[CourseProgressKeys.NOT_STARTED] ?: 0,
                profile.notStartedCount ?: 0,
                viewModel.showCounts,
                animate)

            setProgress(
                failedValue,
                failedProgress,
                profile.progressPercentages()[CourseProgressKeys.FAILED] ?: 0,
                profile.failedCount ?: 0,
                viewModel.showCounts,
                animate)
        }
    }

    private fun setAchievementsLevelVisible(visible: Boolean) {
        binding.containerAchievementsLevel.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun setPointsVisible(visible: Boolean) {
        with(binding) {
            profilePointsImage.visibility = if (visible) View.VISIBLE else View.GONE
            profilePointsNumber.visibility = if (visible) View.VISIBLE else View.GONE
            profilePointsTitle.visibility = if (visible) View.VISIBLE else View.GONE
        }
    }

    private fun setBadgesVisible(visible: Boolean) {
        binding.badgesRecyclerViewGroup.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Toggles title, level, divider, points and badges together; the badges group follows this
     * flag too and is set again from the list's emptiness by each later badge emission.
     */
    private fun setAchievementsVisible(visible: Boolean) {
        binding.achievementsTitle.visibility = if (visible) View.VISIBLE else View.GONE
        setAchievementsLevelVisible(visible)
        binding.achievementsDivider.visibility = if (visible) View.VISIBLE else View.GONE
        setPointsVisible(visible)
        setBadgesVisible(visible)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        // Reads the view model's domainUser, not this fragment's domainUser field, which is still
        // unset at this point.
        val displayMode = when (viewModel.domainUser) {
            null -> DisplayMode.Standard
            else -> DisplayMode.Preview
        }

        binding.toolbar.title = (when (displayMode) {
            DisplayMode.Standard -> {
                getString(R.string.title_domain_user_profile)
            }
            // Falls back to the generic title when the formatted name is null.
            DisplayMode.Preview -> {
                viewModel.domainUser?.nameFormatted
                ?: getString(R.string.title_domain_user_profile)
            }
        })

        // The back arrow, its tint, the title color and the background all use dark theme colors,
        // resolved through the toolbar's own context.
        binding.toolbar.leftButtonDrawable = (
            AppCompatResources
                .getDrawable(binding.toolbar.context, R.drawable.ttt_svg_arrow_back_24dp))

        binding.toolbar.leftButtonTint = (
            ContextCompat.getColor(
                binding.toolbar.context,
                R.color.toolbar_top_icon_and_text_color_dark_theme))

        binding.toolbar.titleColor = (
            ContextCompat.getColor(
                binding.toolbar.context,
                R.color.default_text_color_dark_theme))

        binding.toolbar.setBackgroundColor(
            ContextCompat.getColor(
                binding.toolbar.context,
                R.color.toolbar_top_background_color_dark_theme))


        // Badges stay hidden until a non-empty badge list or the achievements flag shows them.
        binding.profileActionButton.visibility = View.GONE
        binding.badgesRecyclerViewGroup.visibility = View.GONE
        // Set again further down with the same result.
        binding.previewContainer.visibility =
            if (displayMode == DisplayMode.Preview)
                View.VISIBLE
            else
                View.GONE

        // The root is cast to ViewGroup, which throws ClassCastException if the layout root is not
        // one; both views are added before the views handler that receives them is built.
        val errorView =
            EmptyOrErrorViewFactory.addEmptyOrErrorView(
                binding.root as ViewGroup,
                R.drawable.ixnolor_svg_error,
                getString(R.string.an_unknown_error_has_occurred_and_has_been_reported), null, null, EmptyOrErrorView.Style.Default, 0)

        val offlineView =
            EmptyOrErrorViewFactory.addEmptyOrErrorView(
                binding.root as ViewGroup,
                R.drawable.ttt_svg_internet_off,
                getString(R.string.must_be_online_to_load_the_data), null, null, EmptyOrErrorView.Style.Default, 0)

        // Takes no first view, then the error and offline views, the swipe refresh layout, a
        // description string and compositeDisposable.
        viewsHandler = ViewsHandler(
            null, errorView,
            offlineView,
            binding.swipeRefreshLayout,
            getString(R.string.profile_information_of_this_user),
            compositeDisposable
            )

        // Badges scroll horizontally and are not reversed; fixed size tells the RecyclerView that
        // item changes do not alter its own size.
        binding.badgesRecyclerView.layoutManager =
            LinearLayoutManager(
                binding.badgesRecyclerView.context,
                RecyclerView.HORIZONTAL,
                false)

        binding.badgesRecyclerView.setHasFixedSize(true)
        binding.badgesRecyclerView.adapter = badgesAdapter

        binding.previewContainer.visibility =
            if (displayMode == DisplayMode.Preview) View.VISIBLE else View.GONE

        // The events list is laid out in full and never scrolls on its own.
        binding.eventsRecyclerView.layoutManager =
            object:LinearLayoutManager(
                binding.eventsRecyclerView.context) {

                override fun canScrollVertically():Boolean {
                    return false
                }
            }

        binding.eventsRecyclerView.setHasFixedSize(true)
        binding.eventsRecyclerView.adapter = eventsAdapter

        // Rebinding passes animate false, so the bars jump straight to their values; before the
        // first profile arrives only the view model is told.
        binding.levelInfoButton.setOnClickListener {
            viewModel.onLevelInfoClicked()
            // The flag is read when the progress rows are bound: they are bound again at once.
            if (::domainUser.isInitialized) bindProgress(domainUser, false)
        }

        // The empty starting item hides the badges group at once; afterwards each list replaces
        // the items, redraws the whole list and shows the group only when it has at least one
        // badge.
        refreshSubject.startWithItem(emptyList()).subscribe { badges ->
            badgesAdapter.items = badges; badgesAdapter.notifyDataSetChanged()
            setBadgesVisible(badges.isNotEmpty())
        }.addTo(compositeDisposable)

        retrySubject.startWithItem(emptyList()).subscribe { events ->
            eventsAdapter.items = events
            eventsAdapter.notifyDataSetChanged()
        }.addTo(compositeDisposable)

        // The view model's badges, and the first ten of its events (DomainUserProfileCallback 3).
        viewModel.badges.subscribe { refreshSubject.onNext(it) }.addTo(compositeDisposable)
        // A new DomainUserProfileCallback is built for each events emission.
        viewModel.events.subscribe { DomainUserProfileCallback(this, 3).invoke(it) }.addTo(compositeDisposable)

        // Loading starts once right away and again on every refresh request.
        val initialTrigger = Observable.just(Unit)

        // Not shared: profileRequests and viewsHandler.bind each subscribe separately, so each
        // gets its own initial item, and each run of doOnNext sets hasPendingRefresh.
        val refreshTriggers =
            Observable.merge(viewsHandler.secondaryState.asFlow(), initialTrigger)
                .doOnNext { hasPendingRefresh = true }

        val backClicks = binding.toolbar.leftButton.clicks().observeOn(AndroidSchedulers.mainThread())

        // The local copy lets the lambdas below capture one view model instance instead of reading
        // the property each time.
        val viewModel = viewModel
        val loadingCounter = LoadingCounter()
        val errorEvents = ErrorEvents()

        // switchMap drops an in-flight load when a new trigger arrives; share makes later
        // subscribers use one upstream load, but a subscriber added after an item was emitted does
        // not receive that item.
        val profileRequests =
            refreshTriggers.switchMap { viewModel.loadProfile(loadingCounter, errorEvents) }
                .share()

        // Not shared, so both view model calls run once per subscriber for every loaded result.
        val profiles = profileRequests
            .map { viewModel.onProfileLoaded(it) }
            .map { viewModel.toProfile(it) }

        // map runs once per subscriber, so each subscription to backNavigation calls onBackClicked
        // for every click.
        val backNavigation = backClicks.map { viewModel.onBackClicked() }

        // Read once here; later changes to displayDomain do not reach outputs.
        val userId = viewModel.useCase.domainManager.displayDomain
        val errors = errorEvents.asStream()
        val loading = loadingCounter.observeOn(AndroidSchedulers.mainThread())

        // Bundles the shared requests, the view model's events, the user id, errors, main-thread
        // loading and back navigation for viewModel.bind.
        val outputs = DomainUserProfileOutput(
            profileRequests,
            viewModel.events,
            userId,
            errors,
            loading,
            backNavigation)

        // viewModel.bind(outputs) runs on every profile result, not once per view.
        profileRequests.subscribe {
            viewModel.bind(outputs)
        }.addTo(compositeDisposable)

        // Example: after a swipe refresh hasPendingRefresh is true, so this profile binds with
        // animation, and the flag is cleared right after.
        profiles.subscribe { profile ->
            domainUser = profile
            bindProgress(profile, hasPendingRefresh)
            hasPendingRefresh = false
        }.addTo(compositeDisposable)

        // This subscription is what makes back clicks reach onBackClicked; the mapped result is
        // discarded.
        backNavigation.subscribe().addTo(compositeDisposable)

        // Example: during a pending refresh with loading true the section hides; with loading true
        // but no pending refresh and no error it stays shown. Because loading is typed Any?, only
        // a Boolean true counts as loading.
        viewsHandler.onRefresh = { _: Any?, _: Any?, loading: Any?, error: Any? -> setAchievementsVisible(error == null && !(hasPendingRefresh && loading == true)) }
        // refreshTriggers is subscribed again here, and every error is mapped to 0 for the second
        // stream.
        viewsHandler.bind(
            RxStream(refreshTriggers.map { true }),
            errors.map { 0 },
            RxStream(loading),
            errors)
    }

    companion object {

        /**
         * Shows either the raw count or the percentage next to the progress bar.
         */
        fun setProgress(
            view: TextView,
            bar: RoundedProgressBar,
            percentage: Int,
            count: Int,
            showCount: Boolean,
            animate: Boolean) {

            // The bar always takes the percentage, even when the text shows the count.
            bar.setProgress(percentage, animate)
            if (showCount) {
                view.text = count.toString()
            } else {
                view.text = String.format("%s%s", percentage.toString(), "%")
            }
        }
    }
}

// Names this screen reads on its views, for the binding fields that hold them.
private val FragmentProfileBinding.containerCompleted get() = completedGroup
/**
 * Each getter reads the binding field anew on every access.
 */
private val FragmentProfileBinding.containerInProgress get() = inProgressGroup
private val FragmentProfileBinding.containerNotStarted get() = notStartedGroup
private val FragmentProfileBinding.containerFailed get() = failedGroup
private val FragmentProfileBinding.completedValue get() = completedValueText
private val FragmentProfileBinding.completedProgress get() = completedProgressBar
private val FragmentProfileBinding.inProgressValue get() = inProgressValueText
private val FragmentProfileBinding.inProgressProgress get() = inProgressProgressBar
private val FragmentProfileBinding.notStartedValue get() = notStartedValueText
private val FragmentProfileBinding.notStartedProgress get() = notStartedProgressBar
private val FragmentProfileBinding.failedValue get() = failedValueText
private val FragmentProfileBinding.failedProgress get() = failedProgressBar
