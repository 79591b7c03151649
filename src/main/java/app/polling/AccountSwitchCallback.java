/*
 * Receives the Boolean from the stored-account lookup started in
 * UserSessionManager.completeSignIn, on the main thread. It works only through that manager's
 * lock, credentials, network parameters, account store, subjects and event bus. With forceSwitch
 * set, a stored token plus a true result ends the callback early with a same-account broadcast.
 * Otherwise the old session is torn down before anything new is written. The profile save, the
 * account write and the cache clear started by clearSessionData run in the background without
 * being awaited, so sign-in listeners may run before they finish.
 */
package app.polling;

import com.ixnolor.android.core.platform.data.entities.generated.user.UserAccountJson;
import com.ixnolor.android.core.platform.data.entities.generated.user.UserProfileJson;

import account.AccountRepository;
import account.UserCredentials;
import app.domain.NetworkParameters;
import io.reactivex.rxjava3.functions.Consumer;
import app.html.ResultWrapper;
import app.instabug.util.CoreUtilsKt;
import app.threading.DefaultSchedulerProvider;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import app.feedback2.BroadcastManager;
import app.launch.SwitchingRunnable;

/**
 * Runs once the stored account has been looked up after a sign-in. When an account
 * switch was requested it clears the previous session first; it then stores the
 * credentials and the account and announces the successful sign-in.
 */
public final class AccountSwitchCallback implements Consumer {
    /**
     * When true, the previous session is cleared first, and the callback may stop early if the
     * same account is signed in again.
     */
    public final boolean forceSwitch;
    public final UserSessionManager manager;
    public final String username;
    public final UserProfileJson profile;
    public final String token;
    public final String password;
    public final String phpSessionCookie;

    public AccountSwitchCallback(boolean forceSwitch, UserSessionManager userSessionManager, String username, UserProfileJson userProfileJson, String token, String password, String phpSessionCookie) {
        this.forceSwitch = forceSwitch;
        this.manager = userSessionManager;
        this.username = username;
        this.profile = userProfileJson;
        this.token = token;
        this.password = password;
        this.phpSessionCookie = phpSessionCookie;
    }

    @Override
    public final void accept(Object obj) {
        // The cast requires a Boolean. A null value fails the not-null check on the next line
        // before booleanValue() is reached.
        Boolean isCurrentUserSession = (Boolean) obj;
        Intrinsics.checkNotNullParameter(isCurrentUserSession, "isActive");
        boolean boolValue = isCurrentUserSession.booleanValue();
        if (this.forceSwitch) {
            boolean hasStoredToken = this.manager.hasStoredToken();
            UserSessionManager userSessionManager = this.manager;
            // This is a re-sign-in to the account already signed in. The broadcast is sent and the
            // pending runner is dropped under lock without being invoked. None of the saving or
            // sign-in notifications below run.
            if (hasStoredToken && boolValue) {
                CoreUtilsKt.dispatchString(userSessionManager.eventBus, "com.epignosishq.action.USER_SESSION.SWITCH_TO_SAME_ACCOUNT");
                synchronized (this.manager.lock) {
                    this.manager.activeSession = null;
                }
                return;
            }
            // Sampled before credentials.clear(), so it tells whether a previous session existed.
            // accountSwitchedSubject fires only in that case.
            boolean hasStoredToken2 = this.manager.hasStoredToken();
            // The old credentials must be cleared before the new token and username are set
            // further down, or the clear would erase them.
            this.manager.credentials.clear();
            this.manager.clearSessionData(false, false);
            if (hasStoredToken2) {
                Unit unit = Unit.INSTANCE;
                this.manager.accountSwitchedSubject.onNext(unit);
            }
            BroadcastManager eventBus2 = userSessionManager.eventBus;
            Pair pair0 = new Pair("username", this.username);
            String display_domain = this.manager.networkParameters.getDisplayDomain();
            // A missing display domain is broadcast as an empty string rather than null.
            if (display_domain == null) {
                display_domain = "";
            }
            eventBus2.sendBroadcast("com.epignosishq.action.USER_SESSION.SWITCH_COMPLETED", kotlin.collections.MapsKt.mapOf(pair0, new Pair("domain", display_domain)));
        }
        UserSessionManager userSessionManager2 = this.manager;
        // The profile save is launched on the manager's IO coroutine scope and is not awaited.
        // signInSubject is fed right after.
        UserProfileSaveCoroutine saveProfile = new UserProfileSaveCoroutine(userSessionManager2, this.profile, null);
        kotlinx.coroutines.BuildersKt.launch(userSessionManager2.coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, saveProfile);
        ResultWrapper signInResult = new ResultWrapper(this.profile);
        this.manager.signInSubject.onNext(signInResult);
        UserCredentials userCredentials = this.manager.credentials;
        String token = this.token;
        userCredentials.setToken(token);
        UserCredentials userCredentials2 = this.manager.credentials;
        String username = this.username;
        userCredentials2.setCredentials(username, this.password);
        NetworkParameters parameters = this.manager.networkParameters;
        String domain = parameters.getDomain();
        String display_domain1 = parameters.getDisplayDomain();
        // The account record is written only when both domain and display domain are known.
        // Otherwise the credentials are still set, but no account is stored.
        if (domain != null && display_domain1 != null) {
            UserAccountJson userAccountJson = new UserAccountJson();
            userAccountJson.id = profile.id;
            userAccountJson.domain = domain;
            userAccountJson.displayDomain = display_domain1;
            userAccountJson.branch = parameters.getBranch();
            userAccountJson.username = username;
            userAccountJson.password = this.password;
            userAccountJson.token = token;
            userAccountJson.phpSessionCookieValue = this.phpSessionCookie;
            userAccountJson.isActive = true;
            // The write is scheduled on the store's IO scheduler, and this method goes on without
            // waiting for it.
            AccountRepository accountStore = this.manager.accountStore;
            accountStore.getClass();
            ((DefaultSchedulerProvider) accountStore.schedulers).getIo().scheduleDirect(new SwitchingRunnable(accountStore, 18, userAccountJson));
        }
        // Drops the pending runner without invoking it, unlike cancelPendingSession, and then
        // announces success.
        this.manager.releaseSession();
        this.manager.notifySignInSuccess();
        // A domain whose terms this user has not accepted yet asks for them: SessionController opens
        // the terms screen.
        if (Boolean.TRUE.equals(this.profile.terms()) && !Boolean.TRUE.equals(this.profile.termsAccepted())) {
            CoreUtilsKt.dispatchString(this.manager.eventBus, "com.epignosishq.action.USER_SESSION.TERMS");
        }
    }
}
