package app.profile;

import app.device2.ServiceRegistry;
import app.dispatch4.ScreenCache;
import app.feedback2.InstabugReporter;
import app.fragments.BaseViewModel;
import app.fragments.LongRunningTask;
import app.mapping.LoginManager;
import app.mapping.ProxyMediator;
import app.mapping.UserListLoader;
import app.accounts.SheetPendingAction;

import com.ixnolor.android.core.application.ui.profile.ActiveSheetContent;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileViewModel extends BaseViewModel {
    public final io.reactivex.rxjava3.subjects.PublishSubject eventQueue;
    public String lastQuery;
    public final app.fragments.LongRunningTask loadTask;
    public final LoginManager loginUseCase;
    public final UserListLoader profileUseCase;
    public final ScreenCache router;
    public final ProfileViewState state;
    public final ProxyMediator userAccountUseCase;
    public final ServiceRegistry crashLog;

    public ProfileViewModel(ServiceRegistry crashLog, ScreenCache router, UserListLoader profileUseCase, ProxyMediator userAccountUseCase, LoginManager loginUseCase) {
        Intrinsics.checkNotNullParameter(crashLog, "crashLog");
        Intrinsics.checkNotNullParameter(router, "router");
        Intrinsics.checkNotNullParameter(profileUseCase, "profileUseCase");
        Intrinsics.checkNotNullParameter(userAccountUseCase, "userAccountUseCase");
        Intrinsics.checkNotNullParameter(loginUseCase, "loginUseCase");
        this.crashLog = crashLog;
        this.router = router;
        this.profileUseCase = profileUseCase;
        this.userAccountUseCase = userAccountUseCase;
        this.loginUseCase = loginUseCase;
        ((InstabugReporter) crashLog).logInfo("SCREEN: Profile");
        // userAccounts starts as an empty list and activeSheetContent as NONE, not null, because
        // ProfileViewState.hashCode dereferences both.
        ProfileViewState profileViewState = new ProfileViewState();
        profileViewState.justRefreshed = true;
        profileViewState.shouldShowAbsoluteValues = false;
        profileViewState.sheet = null;
        profileViewState.activeSheetContent = ActiveSheetContent.NONE;
        profileViewState.userAccounts = EmptyList.INSTANCE;
        profileViewState.currentlySwitchingToAccount = null;
        profileViewState.userAccountsState = null;
        profileViewState.isPendingSuccessfulAccountSwitchHandling = false;
        profileViewState.isFirstAppearance = true;
        this.state = profileViewState;
        this.eventQueue = io.reactivex.rxjava3.subjects.PublishSubject.create();
        this.lastQuery = "";
        // Started last so that every field the handler can reach through this is already assigned.
        this.loadTask = startTask(BaseViewModel.LongRunningTask.Mode.FLAT_MAP, new ProfileFlowHandler(this, 0));
    }

    // The profile screen's calls (ProfileFragment.kt), made of the ProfileFlowHandler steps.
    /** The current account's domain, taken when the view is first created. */
    public String activeAccountId;

    /** The stored accounts as a sign-out outcome: SignOut for one account, else SignOutOfAll (step 12). */
    public final io.reactivex.rxjava3.core.Observable<SignOutOutcome> signOut() {
        return userAccountUseCase.getAccounts().map(accounts -> (SignOutOutcome) new ProfileFlowHandler(this, 12).invoke(accounts));
    }

    /** Signs the current user out (step 10). */
    public final kotlin.Unit forceSignOut() {
        return (kotlin.Unit) new ProfileFlowHandler(this, 10).invoke(kotlin.Unit.INSTANCE);
    }

    /**
     * Whether an account other than the current one is stored (the stored accounts, read into the
     * state by step 16 for the sheet); if not, eventQueue emits (step 2).
     */
    public final boolean canSwitchAccount() {
        new ProfileFlowHandler(this, 16).invoke(userAccountUseCase.accountRepository.accounts);
        return (Boolean) new ProfileFlowHandler(this, 2).invoke(state.userAccounts);
    }

    /** Removes the stored account (step 4; queued on the repository's background scheduler), tells accountsChanged and hands the account on. */
    public final Object removeAccount(Object account) {
        new ProfileFlowHandler(this, 4).invoke(account);
        accountsChanged.onNext(kotlin.Unit.INSTANCE);
        return account;
    }

    /**
     * Reads the stored accounts into the state (steps 15 and 16), on the repository's serial
     * scheduler, so after a removal queued there (step 4), and hands them on on the main thread.
     */
    public final io.reactivex.rxjava3.core.Observable<java.util.List> accountsMenu() {
        return userAccountUseCase.getAccounts()
                .subscribeOn(((app.threading.DefaultSchedulerProvider) userAccountUseCase.accountRepository.schedulers).getBackgroundSerial())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .doOnNext(accounts -> new ProfileFlowHandler(this, 16).invoke(accounts));
    }

    /** The stored user's profile, then the server's once it is saved (UserRepository). */
    public final io.reactivex.rxjava3.core.Observable<profile.UserProfile> loadCachedProfile() {
        return (io.reactivex.rxjava3.core.Observable) profileUseCase.usersRepository.syncUserWithFollowersAndFollowing(false);
    }

    /**
     * As loadCachedProfile, with the server's profile also handed on directly (a failed request
     * arrives there as Unit, errors.ErrorCapture, and is left out); indicator counts the load.
     */
    public final io.reactivex.rxjava3.core.Observable<profile.UserProfile> loadProfile(ui.rxbinding.ViewEventObservable indicator) {
        return app.collections.CommonUtils.applyOptionalHandler(profileUseCase.usersRepository.syncUserWithFollowersAndFollowing(true).ofType(profile.UserProfile.class), indicator);
    }

    /** The profile the course counts are read from (loadCachedProfile). */
    public final io.reactivex.rxjava3.core.Observable<profile.UserProfile> loadCourseStats() {
        return loadCachedProfile();
    }

    /** The profile's course counts; a profile without them gives counts that are all absent. */
    public final domain.CourseProgress toCourse(profile.UserProfile profile) {
        domain.CourseProgress progress = profile.courseProgress();
        return progress != null ? progress : new com.ixnolor.android.core.platform.data.entities.generated.course.CourseProgressJson(null, null, null, null);
    }

    /** A switch's login result, once step 7 has marked a switch that needs the main tabs reopened. */
    public final SwitchAccountLoginResult withAccount(SwitchAccountLoginResult result) {
        new ProfileFlowHandler(this, 7).invoke(result);
        return result;
    }

    // What the user does on the screen, in the crash log beside the constructor's "SCREEN: Profile".
    public final kotlin.Unit trackScreenView() {
        ((InstabugReporter) crashLog).logInfo("SCREEN: Profile");
        return kotlin.Unit.INSTANCE;
    }

    public final void trackSignOut() {
        ((InstabugReporter) crashLog).logInfo("Profile: sign out");
    }

    public final void trackSwitchAccount() {
        ((InstabugReporter) crashLog).logInfo("Profile: switch account");
    }

    public final void trackHelp() {
        ((InstabugReporter) crashLog).logInfo("Profile: help");
    }

    /** The switches to other accounts the screen requests. */
    public final AccountSwitcher accountSwitcher = new AccountSwitcher(this);

    /** Emits after the stored accounts changed on this screen (an account was removed). */
    public final io.reactivex.rxjava3.subjects.PublishSubject<kotlin.Unit> accountsChanged = io.reactivex.rxjava3.subjects.PublishSubject.create();

    /** Marks the account as the one being switched to (step 5) and hands it on. */
    public final SheetPendingAction loginRequest(Object account) {
        new ProfileFlowHandler(this, 5).invoke(account);
        return (SheetPendingAction) account;
    }

    /** A switch that failed before any result: a failed login for the account being switched to (step 6 clears it). */
    public final SwitchAccountLoginResult loginFailure(Throwable error) {
        SheetPendingAction account = state.currentlySwitchingToAccount;
        new ProfileFlowHandler(this, 6).invoke(error);
        return new SwitchAccountLoginResult(new login.result.LoginFailure(new login.result.GeneralError(error)), account);
    }

    /** Whether a switch is running; when it ends the switching account is cleared (step 9). */
    public final boolean isSwitching(Boolean switching) {
        new ProfileFlowHandler(this, 9).invoke(switching);
        return switching;
    }

    /**
     * The account card: an administrator opens the domain statistics, a user who may view the
     * domain's users opens their list (as DialogCallbacks 13); anyone else stays.
     */
    public final kotlin.Unit openAccount(profile.UserProfile profile) {
        profile.ProfileDetails permissions = profile != null ? profile.permissions() : null;
        if (permissions != null) {
            if (Boolean.TRUE.equals(permissions.getDomain_statistics_view())) {
                router.navigateTo(new app.navigation.ScreenRequest(com.ixnolor.android.core.application.ui.NavigationScreens.Ids.ADMIN_VIEW, new app.search.SearchObjectFactory(16)));
            } else if (Boolean.TRUE.equals(permissions.getDomain_users_view())) {
                router.navigateTo(new app.navigation.ScreenRequest(com.ixnolor.android.core.application.ui.NavigationScreens.Ids.DOMAIN_USERS, new app.search.SearchObjectFactory(15)));
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Clears the offline data (UserSessionManager.clearSessionData), keeping the stored profile
     * and the unit updates not yet sent.
     */
    public final io.reactivex.rxjava3.core.Observable<kotlin.Unit> clearCache() {
        return io.reactivex.rxjava3.core.Observable.fromCallable(() -> {
            profileUseCase.userSession.clearSessionData(true, true);
            return kotlin.Unit.INSTANCE;
        });
    }
}
