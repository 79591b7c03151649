/*
 * Builds the profile screen: the profile card, the badges strip, the course-progress stats,
 * pull-to-refresh, a verification banner, and bottom sheets for switching accounts and choosing
 * the theme. onViewCreated turns clicks, lifecycle events and the fragment's subjects into Rx
 * drivers. It routes them through ProfileViewModel calls and drives the results into view updates
 * and handler objects, all held in compositeDisposable. Sheet and account-switch state lives in
 * viewModel.state so it outlives the view. onDestroyView records which sheet was open and its list
 * positions, and onResume reopens that sheet before emitting resumeSubject, which triggers
 * screen-view tracking and a course-stats reload.
 */
package app.profile

import accounts.AccountSwitcherStore
import app.profile.AccountSheetView
import android.animation.ValueAnimator
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.fragments.AppBaseFragment
import cache.ProfileCache
import com.ixnolor.android.core.application.legacy.util.view.RoundedProgressBar
import com.ixnolor.android.core.application.ui.MainActivity
import com.ixnolor.android.core.application.ui.profile.ActiveSheetContent
import com.ixnolor.android.core.application.util.impl.DefaultSheetView
import com.ixnolor.android.core.domain.entities.course.CourseProgressKeys
import components.DialogButton
import components.ProfileLoadingStateProvider
import app.ui.core.SheetDialogState
import conversions.asDriver
import conversions.asDriverOnErrorDriveWith
import conversions.asDriverOnErrorJustReturn
import conversions.asDriverOnErrorRecover
import conversions.asObservable
import conversions.drive
import conversions.flatMapLatest
import domain.CourseProgress as Course
import databinding.FragmentProfileBinding
import app.flags2.AppSettingsProvider
import app.flags2.Sentinel
import dialogs.ProfileDialogViewModel
import loading.ActivityIndicator
import org.koin.android.ext.android.inject
import com.jakewharton.rxbinding4.view.clicks
import instabug.util.InstabugHelpers
import session.ProfileBannerStepUpCoordinator
import session.ProfileSessionStateHolder
import settings.AppSettingsStore
import app.instabug.util.showDefaultSheet as showSheet
import stores.AccountSwitcherStoreImpl
import app.media.AppRatingPrompter
import app.media.LazyKoinHolder
import widgets.SheetHeader
import widgets.TitleSheetHeader
import widgets.mergeDrivers
import app.binding.viewBinding
import app.profile.AccountSheetView as SwitchAccountSheetContent
import domain.completedCount
import domain.inProgressCount
import domain.notStartedCount
import domain.failedCount
import domain.percentages
import app.profile.ProfileStateBeforeThemeChange as ProfileScrollState
import app.profile.AppearanceSheetView as ThemeSettingsSheetContent
import app.media.ResourceLoader as ProfileDomainOperations
import app.badges.BadgeAdapter
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject

class ProfileFragment : AppBaseFragment(2131558487) {

    /**
     * Injected, so the same instance is shared across view recreations; its state field carries
     * the sheet, switching-account and saved list-position data between onDestroyView and the next
     * onResume.
     */
    val viewModel: ProfileViewModel by inject()

    val binding: FragmentProfileBinding by viewBinding(FragmentProfileBinding::bind)

    private val accountsState: AccountSwitcherStore by inject()
    private val settingsProvider: AppSettingsProvider by inject()
    private val preferences: ProfileDomainOperations by inject()
    val dialogViewModel: ProfileDialogViewModel by inject()
    private val accountRepository: LazyKoinHolder by inject()
    private val loadingState: ProfileLoadingStateProvider by inject()
    private val sessionViewModel: ProfileSessionStateHolder by inject()
    private val bannerViewModel: ProfileBannerStepUpCoordinator by inject()

    @JvmField
    var sheetView: DefaultSheetView? = null

    /**
     * A BehaviorSubject kept on the fragment, not the view, so after the view is recreated both
     * subscribers added in onViewCreated immediately receive the last badge list.
     */
    private val refreshRelay: BehaviorSubject<List<Any>> = BehaviorSubject.create()

    @JvmField val accountsAdapter: BadgeAdapter = BadgeAdapter(this)

    /**
     * Emitted at the very end of onResume; onViewCreated maps it to screen-view tracking and to a
     * course-stats reload.
     */
    private val resumeSubject = PublishSubject.create<Unit>()
    /**
     * The same instance as deleteAccountRelay; its emissions become removedAccounts, which call
     * model.removeAccount and also reload course stats.
     */
    private val badgeSubject = PublishSubject.create<Any>()
    /**
     * Merged with switch-account row clicks, so emitting here requests the switch-account sheet
     * through the same canSwitchAccount filter.
     */
    @JvmField val progressSubject = PublishSubject.create<Unit>()
    @JvmField val retrySubject = PublishSubject.create<Unit>()
    /**
     * Receives the account picked in the switch-account sheet, whose second callback pushes it
     * here; each value becomes model.loginRequest and goes to the account switcher.
     */
    @JvmField val errorSubject = PublishSubject.create<Any>()
    /**
     * Fed by menu-row clicks and by the switch-account sheet's first callback; each emission
     * rebuilds the accounts menu through model.accountsMenu.
     */
    @JvmField val tabSubject: PublishSubject<Any> = PublishSubject.create()
    /**
     * Fed by the retry button and by step-up session changes; it is merged into the reloads
     * stream, so each emission reloads the profile and the course stats.
     */
    @JvmField val dialogSubject = PublishSubject.create<Unit>()
    /** Accounts whose deletion the user confirmed (the delete-account dialog's positive button); the removed-accounts stream. */
    @JvmField
    val deleteAccountRelay: PublishSubject<Any> = badgeSubject
    /**
     * The last course statistics delivered by courseStats, kept for access outside the stream.
     */
    @JvmField
    var course: Course? = null

    /** The force-sign-out confirmations (DialogCallbacks 12); each runs model.forceSignOut(). */
    val forceSignOutEvents: PublishSubject<Unit> get() = retrySubject

    /** The step-up coordinator the verification banner and the sync step-up (TaskHandler 23) use. */
    val stepUpCoordinator: ProfileBannerStepUpCoordinator get() = bannerViewModel

    /** The app settings (the mobile-data switch writes to them). */
    val appSettings: AppSettingsProvider get() = settingsProvider

    fun getBinding2(): FragmentProfileBinding = binding

    /** getString under the names the Java helpers call. */
    fun K(resId: Int): String = getString(resId)

    fun L(resId: Int, vararg formatArgs: Any?): String = getString(resId, *formatArgs)

    // Saved scroll state of the badges list, restored in onViewCreated.
    @JvmField
    var recyclerState: Parcelable? = null

    /**
     * Returns false without calling super while an account switch is in flight, so back is
     * swallowed. An open sheet is closed instead of leaving the screen, also returning false. Only
     * when neither applies does super run and true come back.
     */
    override fun onBackPressed(): Boolean {
        if (viewModel.state.switchingAccount != null) {
            return false
        }
        if (sheetView?.isShowing == true) {
            sheetView?.dismissSheet()
            return false
        }
        super.onBackPressed()
        return true
    }

    /**
     * Animates the text of [view] from `0` to [targetValue]; without
     * [shouldAnimate] the animation has no duration.
     */
    fun animateCount(view: TextView, targetValue: Int, shouldAnimate: Boolean) {
        // The text is the plain animated int, so targetValue 5 with shouldAnimate false sets the
        // duration to 0 and the text lands on "5" straight away.
        val animator = ValueAnimator.ofInt(0, targetValue)
        animator.duration = if (shouldAnimate)
            resources.getInteger(2131427402).toLong() else 0L
        animator.addUpdateListener { view.text = it.animatedValue.toString() }
        animator.start()
    }

    /**
     * A showing theme sheet returns false here, because activeSheetContent then holds
     * THEME_SETTINGS; both the sheet visibility and the content marker must agree.
     */
    fun isAccountSheetShown(): Boolean {
        val view = sheetView
        if (view != null) {
            if (view.isShowing && viewModel.state.activeSheetContent == ActiveSheetContent.SWITCH_ACCOUNT) {
                return true
            }
        }
        return false
    }

    /**
     * Toggles flag `16` on the hosting [MainActivity]; no-op when the
     * fragment is hosted elsewhere.
     */
    fun setMainNavVisible(visible: Boolean) {
        (activity as? MainActivity)?.setWindowFlag(16, visible)
    }

    fun setBadgesVisible(visible: Boolean) {
        // GONE rather than INVISIBLE, so the hidden badges group takes no layout space.
        binding.badgesRecyclerViewGroup.visibility = when (visible) {
            true -> View.VISIBLE
            else -> View.GONE
        }
    }

    /**
     * Shows the force-sign-out dialog with a confirming and a cancelling
     * button.
     */
    fun showForceSignOutDialog(domain: String?, tokensCount: String) {
        val dialogs = dialogViewModel
        // The positive-button callback is set on the shared dialog view model before the dialog is
        // shown, so the confirm press reaches this fragment.
        dialogs.positiveButton = app.callbacks.DialogCallbacks(12, this)
        val target = dialogViewModel
        val signOutText = getString(2131886997)
        // Only the force button carries a tag; the cancel button has a null tag and the opposite
        // final flag.
        val forceButton = DialogButton(signOutText, 26, "ButtonForceSignOut", false)
        val cancelText = getString(2131886270)
        android.support.v4.media.session.DialogExtensions.showMessage(
            target, tokensCount, domain, false, "DialogForceSignOut", null, false, null, null,
            listOf(forceButton, DialogButton(cancelText, 14, null, true)), 244
        )
    }

    /**
     * Shows the switch-account sheet; dismissing it clears the active sheet
     * content.
     */
    fun showSwitchAccountSheet(
        configurationCompleted: SheetDialogState?,
        list: List<*>
    ) {
        // Set before the sheet is shown, so isAccountSheetShown and the list-position saving in
        // onDestroyView see SWITCH_ACCOUNT while it is open; the dismiss listener below resets it
        // to NONE.
        viewModel.state.activeSheetContent = ActiveSheetContent.SWITCH_ACCOUNT
        val context = binding.sheetContainer.context
        // The content receives the current switchingAccount and the saved accountsListState, so a
        // sheet reopened from onResume gets back the highlighted account and the list position.
        // configurationCompleted is the state saved in onDestroyView, or null for a fresh sheet.
        val view = showSheet(
            accountRepository,
            SwitchAccountSheetContent(
                context,
                list,
                ProfileUiActionHandler(this, 1),
                { tabSubject.onNext(Unit) },
                { errorSubject.onNext(it) },
                viewModel.state.switchingAccount,
                viewModel.state.accountsListState,
                false, false, 0
            ),
            SheetHeader(context) { sheetView?.dismissSheet() },
            dialogState = configurationCompleted,
            defaultPadding = true,
            outsideClickEnabled = true
        )
        // Replaces any earlier sheet reference; later dismiss, state and content lookups all go
        // through this field.
        sheetView = view
        view?.setOnDismissListener { viewModel.state.activeSheetContent = ActiveSheetContent.NONE }
    }

    /**
     * Shows the theme settings sheet; dismissing it clears the active sheet
     * content.
     */
    fun showThemeSettingsSheet(configurationCompleted: SheetDialogState?) {
        // Marks the theme sheet before showing it, for the same reason as the switch-account
        // sheet; only its content and header differ.
        viewModel.state.activeSheetContent = ActiveSheetContent.THEME_SETTINGS
        val context = binding.sheetContainer.context
        val view = showSheet(
            accountRepository,
            ThemeSettingsSheetContent(context),
            TitleSheetHeader(8, context, getString(2131886991)),
            dialogState = configurationCompleted
        )
        sheetView = view
        view?.setOnDismissListener { viewModel.state.activeSheetContent = ActiveSheetContent.NONE }
    }

    /**
     * Each status row is shown only when its count is non-null, and a null count also binds 0 to
     * the bar and text. For example, a null failedCount hides failedGroup and binds 0 percent and
     * a count of 0.
     */
    fun bindCourseProgress(course: Course, animate: Boolean) {
        val binding = this.binding

        binding.completedGroup.visibility = course.completedCount?.let { View.VISIBLE } ?: View.GONE

        binding.inProgressGroup.visibility = course.inProgressCount?.let { View.VISIBLE } ?: View.GONE

        binding.notStartedGroup.visibility = course.notStartedCount?.let { View.VISIBLE } ?: View.GONE

        binding.failedGroup.visibility = course.failedCount?.let { View.VISIBLE } ?: View.GONE

        // The percentage picks the bar position and the count is passed as max, which bindProgress
        // shows instead of the percentage when showCounts is on.
        bindProgress(
            binding.completedValueText, binding.completedProgressBar,
            course.percentages()[CourseProgressKeys.COMPLETED] ?: 0,
            course.completedCount ?: 0,
            viewModel.state.showCounts, animate
        )

        bindProgress(
            binding.inProgressValueText, binding.inProgressProgressBar,
            course.percentages()[CourseProgressKeys.IN_PROGRESS] ?: 0,
            course.inProgressCount ?: 0,
            viewModel.state.showCounts, animate
        )

        bindProgress(
            binding.notStartedValueText, binding.notStartedProgressBar,
            course.percentages()[CourseProgressKeys.NOT_STARTED] ?: 0,
            course.notStartedCount ?: 0,
            viewModel.state.showCounts, animate
        )

        bindProgress(
            binding.failedValueText, binding.failedProgressBar,
            course.percentages()[CourseProgressKeys.FAILED] ?: 0,
            course.failedCount ?: 0,
            viewModel.state.showCounts, animate
        )
    }

    override fun onPause() {
        // Clears flag 16 on the hosting activity before pausing; the help action clears it as
        // well.
        setMainNavVisible(false)
        super.onPause()
    }

    override fun onDestroyView() {
        val state = viewModel.state
        // Saved before teardown so onResume can reopen the sheet from this state.
        state.sheetState = sheetView?.currentState
        // Swaps in an empty dismiss listener, so a dismissal during teardown does not reset
        // activeSheetContent to NONE, which onResume needs to pick the sheet to reopen.
        sheetView?.setOnDismissListener { }

        super.onDestroyView()

        // Keeps the first scroll snapshot stored under "profile".
        val store = ProfileCache.instance
        // A write happens only when nothing of type ProfileScrollState is stored under "profile".
        // When it does happen, the whole map is replaced with that single entry: page scroll,
        // badge-list layout state, and the sheet's scroll position, or 0 without a saved sheet.
        val savedStates = store.values as Map<*, *>?
        val saved = savedStates?.get("profile")
        if ((saved as? ProfileScrollState) == null) {
            store.values = mapOf(
                "profile" to ProfileScrollState(
                    binding.scrollView.scrollY,
                    binding.badgesRecyclerView.layoutManager?.onSaveInstanceState(),
                    viewModel.state.sheetState?.scrollPosition ?: 0
                )
            )
        }

        // Only the switch-account sheet has its list position saved. If the content is another
        // type or its layout manager is not a LinearLayoutManager, null is stored, and the next
        // sheet opens with no saved position.
        if (isAccountSheetShown()) {
            val sheetState = viewModel.state
            val content = sheetView?.content as? SwitchAccountSheetContent
            var parcelable: Parcelable? = null
            if (content != null) {
                parcelable = (content.accountsList.layoutManager as? LinearLayoutManager)
                    ?.onSaveInstanceState()
            }
            sheetState.accountsListState = parcelable
        }
    }

    override fun onResume() {
        super.onResume()
        (loadingState as AppRatingPrompter).setHidden(true)

        // Maps the stored appearance mode to one of three labels; any other value throws.
        binding.themeValueText.text = when ((settingsProvider as AppSettingsStore).appearanceMode) {
            Sentinel.primary -> getString(2131887165)
            Sentinel.secondary -> getString(2131887166)
            Sentinel.tertiary -> getString(2131887167)
            else -> throw NoWhenBranchMatchedException()
        }

        // Reopens the sheet that was open before the view was destroyed.
        viewModel.state.sheetState?.let {
            // Reopens a sheet only when the saved state says it was showing. The switch-account
            // sheet also needs a non-empty accounts list, and the saved state is passed back as
            // the sheet's dialog state.
            if (it.isShowing()) {
                when (viewModel.state.activeSheetContent) {
                    ActiveSheetContent.SWITCH_ACCOUNT -> {
                        if (viewModel.state.accounts.isNotEmpty()) {
                            showSwitchAccountSheet(it, viewModel.state.accounts)
                        }
                    }

                    ActiveSheetContent.THEME_SETTINGS -> {
                        showThemeSettingsSheet(it)
                    }

                    ActiveSheetContent.NONE -> Unit

                    else -> throw NoWhenBranchMatchedException()
                }

                // Cleared only after a showing sheet was handled, so a later resume does not
                // reopen it again; a non-showing saved state is kept.
                viewModel.state.sheetState = null
            }
        }

        // Emitted after sheet restoration, so the tracking and course reload it triggers run with
        // the sheet already back.
        resumeSubject.onNext(Unit)
    }

    /** Marks the account being switched to in the open accounts sheet, or clears the mark. */
    fun handleIsSwitchingUserAccounts(isSwitching: Boolean) {
        // Does nothing when no sheet is open or the open sheet is the theme sheet.
        val content = sheetView?.content as? SwitchAccountSheetContent
        content?.setSelectedAccount(if (isSwitching) viewModel.state.switchingAccount else null)
    }

    /** The banner's verify step has ended: its button leaves the loading state. */
    fun handleBannerVerifyResult(result: Any) {
        // The result value is not inspected; any emission resets the button.
        binding.verificationBanner.resetActionButton()
    }

    /** A removed account leaves the open accounts sheet (SwitchContinuation 20). */
    fun handleUserAccountRemoved(account: Any) {
        app.continuation.SwitchContinuation(1, this, ProfileFragment::class.java, "handleUserAccountRemoved",
            "handleUserAccountRemoved(Lcom/ixnolor/android/core/domain/entities/user/UserAccountEntry;)V", 0, 20).invoke(account)
    }

    /**
     * A switch that went through closes the accounts sheet and, when the view model marked it
     * (step 7), reopens the main tabs (step 14).
     */
    fun handleSwitchAccountLoginResult(result: SwitchAccountLoginResult) {
        // Any result other than LoginFailure counts as a switch that went through.
        if (result.loginResult !is login.result.LoginFailure) {
            sheetView?.dismiss()
            ProfileFlowHandler(viewModel, 14).invoke(Unit)
        }
    }

    companion object {
        @JvmField
        val bindingProperties: Array<kotlin.reflect.KProperty<*>> = arrayOf(ProfileFragment::binding)

        /**
         * Sets the bar to [value]; the text shows [max] when [showFraction]
         * is set, else [value] as a percentage.
         */
        @JvmStatic
        fun bindProgress(
            target: TextView,
            bar: RoundedProgressBar,
            value: Int,
            max: Int,
            showFraction: Boolean,
            animate: Boolean
        ) {
            // The bar always gets value. For value 40 and max 12, the text reads "12" with
            // showFraction on and "40%" with it off.
            bar.setProgress(value, animate)

            target.text = when {
                showFraction -> max.toString()

                else -> String.format("%s%s", value.toString(), "%")
            }
        }
    }

    override fun onViewCreated(view: View, savedInstance: Bundle?) {
        super.onViewCreated(view, savedInstance)
        // Reads the stored preference with a default of true; the switch's click listener below
        // writes the new checked state back under the same key.
        binding.mobileDataSwitch.isChecked =
            (settingsProvider as AppSettingsStore).keyValueStore.getTyped(true, "downloader.notify_about_mobile_data") as Boolean
        // Badges stay hidden until the first badge list arrives through refreshRelay.
        setBadgesVisible(false)
        bindViewAfterLayout(binding.toolbar, null)
        binding.badgesRecyclerView.apply {
            // A horizontal list with a fixed size, fed by accountsAdapter.
            layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            setHasFixedSize(true)
            adapter = accountsAdapter
        }

        // The restore runs after the layout manager and adapter are set, so it applies to the new
        // list.
        recyclerState?.let { restored ->
            binding.badgesRecyclerView.layoutManager?.onRestoreInstanceState(restored)
        }

        binding.menuRow.setOnClickListener {
            tabSubject.onNext(Unit)
        }
        // The appearance row opens the theme settings sheet.
        binding.themeValueText.setOnClickListener(ProfileClickListener(this, 2))

        binding.mobileDataSwitch.setOnClickListener {
            (settingsProvider as AppSettingsStore).keyValueStore.put(
                binding.mobileDataSwitch.isChecked,
                "downloader.notify_about_mobile_data"
            )
        }

        // An error here is replaced by an empty list, which hides the badges group.
        compositeDisposable.add(
            refreshRelay.asDriverOnErrorJustReturn(emptyList())
                .drive { setBadgesVisible(it.isNotEmpty()) }
        )
        // The badge list itself goes to the badges adapter (ProfileUiActionHandler 0).
        compositeDisposable.add(refreshRelay.drive { ProfileUiActionHandler(this, 0).invoke(it) })

        binding.retryButton.setOnClickListener {
            dialogSubject.onNext(Unit)
        }

        // Emits once per view creation, and cachedProfile turns that emission into a single
        // cached-profile load.
        val initialEvent = Observable.just(Unit)
        val refreshEvents = InstabugHelpers.toRefreshObservable(binding.swipeRefreshLayout)
        val emptyConsumer = io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer<Throwable>()
        val emptyAction = io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION
        // A reload is either a pull-to-refresh, whose spinner is stopped on each event, or a
        // dialogSubject emission. Each reload hides the badges until the new profile pushes a
        // fresh list.
        val reloads = mergeDrivers(
            io.reactivex.rxjava3.internal.operators.observable.ObservableDoOnEach(
                refreshEvents,
                { binding.swipeRefreshLayout.isRefreshing = false },
                emptyConsumer,
                emptyAction, emptyAction
            ).asDriver(),
            dialogSubject.asDriver()
        ).doOnNext { setBadgesVisible(false) }
        val accountCardClicks = binding.accountCard.clicks().asDriver()
        val signOutClicks = binding.signOutRow.clicks().asDriver()
        val removedAccounts = badgeSubject.asDriver()
        val selectedAccounts = errorSubject.asDriver()
        val switchAccountRequests = mergeDrivers(
            binding.switchAccountRow.clicks().asDriver(),
            progressSubject.asDriver()
        )
        val retries = retrySubject.asDriver()
        val clearCacheClicks = binding.clearCacheRow.clicks().asDriver()
        val helpClicks = binding.helpRow.clicks().asDriver()
        val resumes = resumeSubject.asDriverOnErrorJustReturn(Unit)
        val menuClicks = tabSubject.asDriverOnErrorJustReturn(Unit)
        val initialEvents = initialEvent.asDriverOnErrorJustReturn(Unit)

        val model = viewModel
        val state = model.state
        val initialLoad = state.isInitialLoad
        val environment = model.profileUseCase
        // Only on the first view creation is the active account id taken from the display domain;
        // clearing isInitialLoad keeps later recreations from overwriting it.
        if (initialLoad) {
            model.activeAccountId = environment.domainManager.displayDomain
            state.isInitialLoad = false
        }
        val activityIndicator = ActivityIndicator()
        val cachedProfile = initialEvents.flatMapLatest { model.loadCachedProfile() }
        // Each reload cancels any load still in flight through switchMap and reports progress
        // through activityIndicator. A failed load falls back to the cached profile, and the
        // initial cached profile is merged in as well.
        val profile = mergeDrivers(
            reloads.asObservable()
                .switchMap { model.loadProfile(activityIndicator).asDriverOnErrorDriveWith { cachedProfile }.asObservable() }
                .asDriver(),
            cachedProfile
        )
        // Uses the latest profile, so account-card clicks made before any profile has arrived are
        // dropped.
        val accountCardActions = accountCardClicks.withLatestFrom(profile) { _, data -> model.openAccount(data) }
        val signOutResults = signOutClicks.doOnNext { model.trackSignOut() }.flatMap { model.signOut() }
        // The accounts menu is rebuilt on menu clicks and whenever the model reports that the
        // accounts changed.
        val accountsUpdates = mergeDrivers(
            menuClicks,
            model.accountsChanged.asDriverOnErrorJustReturn(Unit)
        ).flatMap { model.accountsMenu() }
        val accountRemovals = removedAccounts.map { model.removeAccount(it) }
        val loginRequests = selectedAccounts.map { model.loginRequest(it) }
        val switcher = model.accountSwitcher
        // A failed login becomes a model.loginFailure value instead of ending the stream, so later
        // switches still run.
        val loginResults = switcher.login(loginRequests)
            .asDriverOnErrorRecover { model.loginFailure(it) }
            .map { model.withAccount(it) }
        val isSwitching = switcher.switchingState.map { model.isSwitching(it) }
        val retryResults = retries.map { model.forceSignOut() }
        // Requests made while model.canSwitchAccount is false are dropped before tracking, so the
        // sheet never opens for them.
        val switchAccountActions = switchAccountRequests
            .filter { model.canSwitchAccount() }
            .doOnNext { model.trackSwitchAccount() }
        val isLoading = activityIndicator.asDriver()
        val clearCacheResults = clearCacheClicks.asObservable().flatMap { model.clearCache() }.asDriver()
        val helpActions = helpClicks.doOnNext { model.trackHelp() }
        val resumeEvents = resumes.map { model.trackScreenView() }
        // Stats reload on resume, on each reload and on each account removal; flatMapLatest
        // discards an older load that is still running.
        val courseStats = mergeDrivers(resumes, reloads, accountRemovals)
            .flatMapLatest { model.loadCourseStats() }
            .map { model.toCourse(it) }
        val activeAccountId = model.activeAccountId
        val version = environment.appUtil.versionName
        // Gathers the streams into one output; here it is used only to derive the badge list from
        // each profile.
        val output = ProfileOutput(
            profile,
            activeAccountId,
            version,
            resumeEvents,
            accountCardActions,
            courseStats,
            signOutResults,
            accountsUpdates,
            accountRemovals,
            switchAccountActions,
            retryResults,
            isLoading,
            isSwitching,
            loginResults,
            clearCacheResults,
            helpActions
        )

        // Streams whose work lies in their model calls are driven with no handler just to keep
        // them subscribed for the view's lifetime.
        compositeDisposable.add(accountCardActions.drive())
        compositeDisposable.add(
            courseStats.drive {
                course = it
                bindCourseProgress(it, true)
            }
        )
        compositeDisposable.add(signOutResults.drive { ProfileUiActionHandler(this, 8).invoke(it) })
        // Starts with the current menu, so the handler has the accounts before any change event
        // arrives.
        compositeDisposable.add(accountsUpdates.startWith(model.accountsMenu()).drive { ProfileUiActionHandler(this, 6).invoke(it) })
        compositeDisposable.add(accountRemovals.drive(::handleUserAccountRemoved))
        compositeDisposable.add(isSwitching.drive(::handleIsSwitchingUserAccounts))
        compositeDisposable.add(loginResults.drive(::handleSwitchAccountLoginResult))
        compositeDisposable.add(
            switchAccountActions.drive { showSwitchAccountSheet(null, viewModel.state.accounts) }
        )
        // With no other account stored, Switch account asks for one (eventQueue, step 2): the login
        // pop-up that adds an account (step 3).
        compositeDisposable.add(model.eventQueue.asDriver().drive { ProfileFlowHandler(model, 3).invoke(it) })
        compositeDisposable.add(retryResults.drive())
        compositeDisposable.add(isLoading.drive { binding.swipeRefreshLayout.isRefreshing = it })
        // Every profile emission pushes its badge list into refreshRelay, feeding both the
        // visibility toggle and the adapter update above.
        compositeDisposable.add(profile.drive { refreshRelay.onNext(output.badges(it)) })
        compositeDisposable.add(resumeEvents.drive())
        compositeDisposable.add(clearCacheResults.drive())
        compositeDisposable.add(helpActions.doOnNext { setMainNavVisible(false) }.drive())

        // Whether a step-up verification is outstanding (a deferral is stored): the banner shows
        // while it is (ProfileUiActionHandler 11), and each later change reloads the profile, once
        // when a step-up is deferred and once when it is verified (a new deferral time for a
        // request refused again is no change).
        val sessionChanges = sessionViewModel.stepUpObservable.map { (it as app.html.ResultWrapper).value != null }.distinctUntilChanged()
        compositeDisposable.add(sessionChanges.asDriver().drive { ProfileUiActionHandler(this, 11).invoke(it) })
        compositeDisposable.add(
            sessionChanges.skip(1).asDriver()
                .drive { dialogSubject.onNext(Unit) }
        )
        compositeDisposable.add(
            binding.verificationBanner.actionButton.clicks().asDriver()
                .drive { ProfileUiActionHandler(this, 12).invoke(Unit) }
        )
        // Every emission from the banner coordinator's state stream resets the banner button.
        compositeDisposable.add(bannerViewModel.stateStream.asDriver().drive(::handleBannerVerifyResult))
        // The version label is the localized prefix, a space and the app's versionName.
        binding.versionText.text = getString(2131886984) + " " + version
    }
}

// The sheet's dismiss under the name this screen calls.
private fun com.ixnolor.android.core.application.util.impl.DefaultSheetView.dismissSheet() = dismiss()
