/*
 * Owns the signed-in state: stored credentials, the pending session runner guarded by lock, any
 * pending two-factor challenge, and Rx subjects plus event-bus broadcasts that report sign-in,
 * account switches and data clearing. Sign-in starts in signInWithPassword, signInWithToken or
 * verifyTotp, each returning an Observable built by the ApiServiceFactory and mapped by a sign-in
 * mapper. completeSignIn looks up the stored account on the IO scheduler and passes the result, on
 * the main thread, to AccountSwitchCallback. That callback stores the new session and calls back
 * into releaseSession and notifySignInSuccess. The constructor restores a stored session or
 * migrates legacy credentials on first run.
 */
package app.polling;

import app.unit2.UnitRxTask;

import android.content.SharedPreferences;
import android.os.Build;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import app.instabug.util.CoreUtilsKt;
import app.device2.Logger2;
import app.device2.ServiceRegistry;
import app.download.AccountsStore;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.observers.LambdaObserver;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.subjects.Subject;
import kotlin.collections.CollectionsKt;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import app.feedback.FailureHandler;
import app.callbacks.FunctionDispatch;
import app.action.MessageSaver;
import app.courselist.ViewCallback;
import app.http.ContextHolder;
import app.http.RequestHeaderFactory;
import app.network2.ApiServiceFactory;
import app.domain.NetworkParameters;
import app.device2.DeviceInfoStore;
import auth.BasicAuth;
import io.reactivex.rxjava3.functions.Action;
import app.ui.player.ActionRunner;
import app.threading.AppSchedulers;
import app.threading.DefaultSchedulerProvider;
import app.realm.RealmInitializer;
import app.realm.ProfileWriter;
import app.realm.UnitRepository;
import app.legacy.LegacyStorage;
import device.DeviceInfo;

import login.result.Cancelled;
import login.result.LoginFailure;
import login.result.Unknown;
import login.result.Pending;
import login.result.TwoFactorAuthError;

import com.ixnolor.android.core.platform.data.entities.generated.twofactor.VerifyTotpRequestJson;
import com.ixnolor.android.core.platform.data.entities.generated.user.UserProfileJson;
import com.ixnolor.android.core.platform.network.util.HttpHeadersProvider;

import account.AccountRepository;
import account.UserCredentials;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;


import app.feedback2.BroadcastManager;
import app.feedback2.InstabugReporter;
import app.feedback2.TaggedLogger;

import signin.PasswordSignInMapper;

/**
 * Holds the current user session: signing in, switching accounts and clearing
 * the session data.
 */
public final class UserSessionManager {
    public final ProfileWriter userDatabase;
    public final UnitRepository courseDatabase;
    public final AppSchedulers schedulers;
    public final ApiServiceFactory networkManager;
    public final ContextHolder networkUtil;
    public final AccountRepository accountStore;
    public final NetworkParameters networkParameters;
    public final UserCredentials credentials;
    public final AccountsStore config;
    public final RealmInitializer database;
    public final DeviceInfoStore deviceInfo;

    /**
     * Guards activeSession. Every read and write of that field here and in AccountSwitchCallback
     * holds this monitor.
     */
    public final Object lock;

    public final BroadcastManager eventBus;
    public final RequestHeaderFactory headersProvider;

    public final Logger2 logger;

    /**
     * Replays the latest ResultWrapper of a signed-in profile to each new subscriber. The
     * PublishSubjects below reach only current subscribers.
     */
    public final BehaviorSubject signInSubject;
    public final Subject signInSuccessSubject;
    public final Subject accountSwitchedSubject;
    public final Subject signOutSubject;
    public final Subject errorSubject;
    public final Subject reloadSubject;
    /**
     * The signed-in user's stored profile, wrapped in a ResultWrapper (UserRepository publishes the
     * first stored record; SessionManager.fetchInboxMessages reads the latest).
     */
    public final BehaviorSubject userSubject = BehaviorSubject.create();
    /** Two-factor challenges met by authenticated requests (MultiModeHandler mode 15). */
    public final Subject twoFactorChallenges = PublishSubject.create().toSerialized();
    /** Emits when the server forces a logout of the active session (MultiModeHandler mode 15). */
    public final Subject sessionExpiredEvents = PublishSubject.create().toSerialized();

    /**
     * The runner of an in-progress sign-in. cancelPendingSession invokes it, while releaseSession
     * and the same-account switch path drop it without invoking it.
     */
    public ActionRunner activeSession;

    public final CoroutineScope coroutineScope;

    public UserSessionManager(ServiceRegistry log, Logger2 logger2,
                              AccountsStore config, UserCredentials userCredentials,
                              RealmInitializer db, ProfileWriter dbUsers, UnitRepository dbCourses,
                              BroadcastManager eventBus, AppSchedulers threading,
                              ApiServiceFactory networkManager, RequestHeaderFactory headersProvider,
                              ContextHolder networkUtil,
                              AccountRepository userAccountStore, NetworkParameters networkParameters,
                              DeviceInfoStore deviceInfoProvider, LegacyStorage legacyStorage) {
        Intrinsics.checkNotNullParameter(log, "crashLog");
        Intrinsics.checkNotNullParameter(logger2, "log");
        Intrinsics.checkNotNullParameter(config, "config");
        Intrinsics.checkNotNullParameter(userCredentials, "userCredentials");
        Intrinsics.checkNotNullParameter(db, "db");
        Intrinsics.checkNotNullParameter(dbUsers, "dbUsers");
        Intrinsics.checkNotNullParameter(dbCourses, "dbCourses");
        Intrinsics.checkNotNullParameter(eventBus, "eventBus");
        Intrinsics.checkNotNullParameter(threading, "schedulers");
        Intrinsics.checkNotNullParameter(networkManager, "networkManager");
        Intrinsics.checkNotNullParameter(headersProvider, "headersProvider");
        Intrinsics.checkNotNullParameter(networkUtil, "networkUtil");
        Intrinsics.checkNotNullParameter(userAccountStore, "userAccountStore");
        Intrinsics.checkNotNullParameter(networkParameters, "networkParameters");
        Intrinsics.checkNotNullParameter(deviceInfoProvider, "deviceInfoProvider");
        Intrinsics.checkNotNullParameter(legacyStorage, "legacyStorage");

        this.logger = logger2;
        this.config = config;
        this.credentials = userCredentials;
        this.database = db;
        this.userDatabase = dbUsers;
        this.courseDatabase = dbCourses;
        this.eventBus = eventBus;
        this.schedulers = threading;
        this.networkManager = networkManager;
        this.headersProvider = headersProvider;
        this.networkUtil = networkUtil;
        this.accountStore = userAccountStore;
        this.networkParameters = networkParameters;
        this.deviceInfo = deviceInfoProvider;

        lock = new Object();

        signInSubject = BehaviorSubject.create();
        // toSerialized serializes concurrent onNext calls on each of these subjects.
        signInSuccessSubject = PublishSubject.create().toSerialized();
        accountSwitchedSubject = PublishSubject.create().toSerialized();
        signOutSubject = PublishSubject.create().toSerialized();
        errorSubject = PublishSubject.create().toSerialized();
        reloadSubject = PublishSubject.create().toSerialized();

        // Scope on the IO dispatcher, on which AccountSwitchCallback launches the profile save.
        coroutineScope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());

        String token = userCredentials.token;
        String domain = networkParameters.getDomain();
        // A non-empty token and domain mean a session is already stored, so success is announced
        // during construction. Anyone subscribing to signInSuccessSubject later misses it, because
        // a PublishSubject does not replay.
        if (token != null && token.length() > 0 && domain != null && domain.length() > 0) {
            notifySignInSuccess();
        } else {
            // On first run the legacy values are read, and then all legacy preferences are cleared
            // whether or not migration succeeds. A later run finds nothing left to migrate.
            if (userCredentials.isFirstRun) {
                LegacyStorage action = legacyStorage;
                String displayDomain = action.getString("display_domain");
                String username = action.getString("session.username");
                // The password is read only when a username exists. An empty username leaves it
                // null, which fails the check below.
                String password = username.length() > 0 ? action.getString("session.password") : null;
                ((SharedPreferences) action.preferences).edit().clear().apply();

                // Migration needs display domain, username and password all non-empty. The display
                // domain becomes the domain, and the token "legacy" makes hasStoredToken true.
                if ((displayDomain.length() > 0) && username.length() > 0 && password != null && password.length() > 0) {
                    ((InstabugReporter) log).logInfo("User Session - Migrating legacy credentials.");
                    networkParameters.setDomain(displayDomain);
                    userCredentials.setCredentials(username, password);
                    userCredentials.setToken("legacy");
                    notifySignInSuccess();
                } else {
                    ((InstabugReporter) log).logInfo("User Session - Could not migrate legacy credentials.");
                }
            }
        }


        MessageSaver saver = new MessageSaver(3, this);
        eventBus.registerReceiver("com.epignosishq.action.USER_SESSION.FORCE_SIGN_OUT", saver);


    }

    /**
     * Chooses a path from the stored credentials. A username with a null or empty password and a
     * token goes to signInWithToken, e.g. username "ann", password "" and token "t1". A username
     * with any non-null password goes to signInWithPassword, which includes an empty password when
     * no token is stored. Anything else emits a Pending failure without a network call.
     */
    public final Observable signInAutomatically(boolean forceSwitch) {
        UserCredentials userCredentials = this.credentials;
        String username = userCredentials.username;
        String password = userCredentials.password;
        String token = userCredentials.token;
        if (username != null && (password == null ? "" : password).length() == 0 && token != null) {
            return signInWithToken(io.realm.b0_2.p(token, "/username/", username), userCredentials.phpSessionCookie, forceSwitch);
        } else if (username != null && password != null) {
            return signInWithPassword(username, password, forceSwitch);
        }

        ((TaggedLogger) this.logger)
                .logDebug("Attempted automatic sign-in but stored credentials were not found.", null);
        return io.reactivex.rxjava3.core.Observable.just(new LoginFailure(Pending.INSTANCE));
    }

    /**
     * Takes the runner out under lock and invokes it only after leaving the lock, so the lock is
     * held just for the swap. A second or concurrent call then finds null and returns. Any pending
     * two-factor challenge is dropped too, so a later verifyTotp emits a TwoFactorAuthError
     * failure.
     */
    public final void cancelPendingSession() {
        ActionRunner session;
        Object object = lock;
        synchronized (object) {
            session = activeSession;
            activeSession = null;
        }
        totpChallenge = null;
        if (session == null) {
            return;
        }

        session.invoke();
    }

    // LoginManager's name for cancelPendingSession.
    public final void disconnect() {
        cancelPendingSession();
    }

    // io.realm.internal.b_2's name for cancelPendingSession (a login step that may not go on).
    public final void reset() {
        cancelPendingSession();
    }

    /**
     * Clears all WebView cookies and broadcasts CLEAR_OFFLINE_DATA, then starts ClearCacheAction
     * on the cached IO scheduler without waiting. Both flags are passed to that action unchanged.
     * An error goes to SessionResponseMapper.errorConsumer rather than to the caller.
     */
    public final void clearSessionData(boolean preserveFirst, boolean preserveWebStorageAndRealm) {
        // API 22 and up use removeAllCookies followed by flush. Older releases go through
        // CookieSyncManager, which is created with a context before CookieManager.getInstance is
        // called.
        if (Build.VERSION.SDK_INT >= 22) {
            networkUtil.getClass();
            CookieManager.getInstance().removeAllCookies(null);
            CookieManager.getInstance().flush();
        } else {
            CookieSyncManager syncManager = CookieSyncManager.createInstance(networkUtil.context);
            syncManager.startSync();
            CookieManager cookieManager = CookieManager.getInstance();
            Intrinsics.checkNotNullExpressionValue(cookieManager, "getInstance(...)");
            cookieManager.removeAllCookie();
            cookieManager.removeSessionCookie();
            syncManager.stopSync();
            syncManager.sync();
        }

        CoreUtilsKt.dispatchString(eventBus, "com.epignosishq.action.USER_SESSION.CLEAR_OFFLINE_DATA");

        ClearCacheAction action = new ClearCacheAction(preserveFirst,
                this, preserveWebStorageAndRealm);
        Observable observable = Observable.create(action).subscribeOn(((DefaultSchedulerProvider) schedulers).getIoCached());
        SessionResponseMapper discardUnit = SessionResponseMapper.discardUnit;
        SessionResponseMapper errorConsumer = SessionResponseMapper.errorConsumer;
        Action consumer = Functions.EMPTY_ACTION;
        // No handle to this subscription is kept, so the clear runs on its own after the method
        // returns.
        observable.subscribe(new LambdaObserver(discardUnit, errorConsumer, consumer, Functions.emptyConsumer()));
    }

    public final void releaseSession() {
        Object session = lock;
        synchronized (session) {
            activeSession = null;
        }
    }

    /**
     * Reads activeSession under the same lock that guards its writes, so it sees the latest set or
     * clear.
     */
    public final boolean hasActiveSession() {
        Object session = lock;
        synchronized (session) {
            return (activeSession != null) ? true : false;
        }
    }

    // hasStoredToken under the name the poll loop and the request interceptor (MultiModeHandler
    // mode 15: step-up challenges and forced logouts of the signed-in session) read.
    public final boolean isActive() {
        return hasStoredToken();
    }

    /**
     * True only for a non-null, non-empty token, including the "legacy" token set by migration.
     * Username and password are not consulted.
     */
    public final boolean hasStoredToken() {
        UserCredentials userCredentials = this.credentials;
        String token = userCredentials.token;
        if (token == null || token.length() == 0) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Rx subscribers are notified before the SIGN_IN_SUCCESS broadcast is sent.
     */
    public final void notifySignInSuccess() {
        Unit unit = Unit.INSTANCE;
        signInSuccessSubject.onNext(unit);
        CoreUtilsKt.dispatchString(eventBus, "com.epignosishq.action.USER_SESSION.SIGN_IN_SUCCESS");
    }

    /**
     * Sign in with a username and a password.
     */
    public final Observable signInWithPassword(String username, String password, boolean forceSwitch) {
        Intrinsics.checkNotNullParameter(username, "username");
        Intrinsics.checkNotNullParameter(password, "password");
        // Dropping any earlier two-factor challenge makes a stale verifyTotp fail instead of
        // reusing old credentials.
        totpChallenge = null;
        RequestHeaderFactory headersProvider = this.headersProvider;
        BasicAuth basicAuth = new BasicAuth(username, password);
        HttpHeadersProvider.Header header = HttpHeadersProvider.Header.Authorization;
        headersProvider.getClass();
        Intrinsics.checkNotNullParameter(header, "header");

        // The Authorization header is built from the username and password by the headers
        // provider. If none is produced, an empty string is passed on and the request still goes
        // out.
        String authorizationHeader = (String) headersProvider.buildHeaders(basicAuth).get(header.name());
        if (authorizationHeader == null) {
            authorizationHeader = "";
        }

        // PasswordSignInMapper receives the same username, password and switch flag that
        // verifyTotp later passes from its pending challenge.
        return networkManager.createObservable(new RealmQueryTask(this, authorizationHeader, username,
                password, 0), true)
                .map(new PasswordSignInMapper(this, username, password, forceSwitch));
    }

    /**
     * Sign in with a string of the form "token/username/name".
     */
    public final Observable signInWithToken(String tokenAndUsername, String phpSessionCookie,
                                        boolean forceSwitch) {
        Intrinsics.checkNotNullParameter(tokenAndUsername, "tokenAndUsername");

        UserCredentials userCredentials = credentials;
        // The existing credentials are cleared first, so a malformed string below leaves none
        // stored.
        userCredentials.clear();
        // The groups are greedy: "t1/username/ann" gives token "t1" and username "ann". With two
        // "/username/" markers, the token takes everything up to the last one.
        Regex regex = new Regex("(.*)/username/(.*)");
        Sequence matches = regex.findAll(tokenAndUsername, 0);

        MatchResult firstMatch = (MatchResult) SequencesKt.firstOrNull(matches);
        String token = null;
        if (firstMatch != null) {
            token = (String) CollectionsKt.getOrNull(firstMatch.getGroupValues(), 1);
        }

        String username = null;
        // The sequence from findAll can be iterated again, so this is the same first match, now
        // read for group 2.
        MatchResult secondMatch = (MatchResult) SequencesKt.firstOrNull(matches);
        if (secondMatch != null) {
            username = (String) CollectionsKt.getOrNull(secondMatch.getGroupValues(), 2);
        }

        // The cookie is recorded before the parse result is checked, so it is kept even when the
        // method ends in a Cancelled failure.
        userCredentials.phpSessionCookie = phpSessionCookie;
        userCredentials.keyValueStore.put(phpSessionCookie, "session.phpSessionCookieValue");

        // Both parts must be non-empty. For example, "/username/ann" has an empty token and yields
        // a Cancelled failure with no request.
        if (token != null && token.length() != 0 && username != null && username.length() != 0) {
            userCredentials.setToken(token);
            int i = 28;
            FunctionDispatch dispatch = new FunctionDispatch(i);

            return networkManager.createObservable(dispatch, false).map(
                            new CompletionTask(this, token,
                            username, phpSessionCookie, forceSwitch));
        }

        return io.reactivex.rxjava3.core.Observable.just(new LoginFailure(Cancelled.INSTANCE));
    }

    /**
     * After a sign-in request succeeds, looks up the stored account and hands the
     * result to {@link AccountSwitchCallback}.
     */
    public final void completeSignIn(String token, UserProfileJson profile,
                                     String username, String password, String phpSessionCookie,
                                     boolean forceSwitch) {
        // Returns at once. The account lookup runs on the store's IO scheduler,
        // AccountSwitchCallback gets its result on the main thread, and a failure goes to
        // ViewCallback instead.
        int userId = profile.id;
        String display_domain = this.networkParameters.getDisplayDomain();
        // A null display domain is looked up as an empty string.
        if (display_domain == null) {
            display_domain = "";
        }

        AccountRepository store = this.accountStore;
        store.getClass();
        UnitRxTask task0 = new UnitRxTask(store, userId, display_domain);

        Observable observable = Observable.create(task0);
        ViewCallback errorCallback1 = new ViewCallback(6, this);
        Action consumer = Functions.EMPTY_ACTION;

        DefaultSchedulerProvider schedulers = (DefaultSchedulerProvider) store.schedulers;
        Observable observableSubscribeOn = observable.subscribeOn(schedulers.getIo());
        Observable observableObserveOn = observableSubscribeOn.observeOn(schedulers.getMainThread());
        AccountSwitchCallback consumer1 = new AccountSwitchCallback(forceSwitch, this, username,
                profile, token, password, phpSessionCookie);
        LambdaObserver observer = new LambdaObserver(consumer1, errorCallback1, consumer, Functions.emptyConsumer());
        observableObserveOn.subscribe(observer);
    }


    /**
     * Volatile, so a value written on one thread is seen by verifyTotp on another. A new password
     * sign-in and cancelPendingSession both clear it.
     */
    public volatile PendingTwoFactorAuth totpChallenge;


    public final Observable verifyTotp(String challenge, String totpCode, String backupCode,
                                   boolean rememberDeviceId, DeviceInfo messageDetails) {
        // Read once into a local, so a concurrent cancel between the null check and the use cannot
        // leave it null mid-request.
        PendingTwoFactorAuth pending = this.totpChallenge;
        if (pending == null) {
            return io.reactivex.rxjava3.core.Observable.just(new LoginFailure(new TwoFactorAuthError(Unknown.instance)));
        } else {
            VerifyTotpRequestJson request = new VerifyTotpRequestJson();
            request.challengeId = challenge;
            request.code = totpCode;
            request.backupCode = backupCode;
            // Not remembering the device sends null, not FALSE. A null device info leaves all
            // three device fields null.
            request.trustDevice = rememberDeviceId ? Boolean.TRUE : null;
            request.deviceId = messageDetails != null ? messageDetails.id : null;
            request.deviceName = messageDetails != null ? messageDetails.name : null;
            request.deviceModel = messageDetails != null ? messageDetails.model : null;

            // Success is mapped like a password sign-in, using the username, password and switch
            // flag held in the pending challenge. FailureHandler then sees each mapped result.
            Observable observable = networkManager.createObservable(new MessageSaver(1, request), true)
                    .map(new PasswordSignInMapper(this, pending.username, pending.password, pending.switchAccountOnSuccess));

            FailureHandler failureHandler = new FailureHandler(6, this);
            return observable.doOnNext(failureHandler);
        }
    }
}
