/*
 * Coordinates sign-in against a chosen domain. login() pauses content syncing, can drop the
 * current session, snapshots the domain, branch and token, and clears the stored domain keys. It
 * then chains setDomain with a sign-in step and passes the snapshot and earlier paused flag to the
 * handlers run on error, disposal and completion. setDomain and saveDomain rewrite the network
 * parameters before asking the domain manager to switch, and they map the outcome through
 * LoginMappers. isFinished sorts the resulting LoginResult values into finished and not finished.
 */
package app.mapping;

import app.polling.UserSessionManager;
import app.polling.SessionManager;
import app.domain.DomainManager;
import app.domain.DomainRequest;
import app.domain.DomainSaveAction;
import app.domain.NetworkParameters;
import app.domain.ResultMapper;
import account.UserCredentials;
import account.AccountRepository;
import account.KeyValueStore;
import app.courses.testing.UserRepository;
import app.device2.ServiceRegistry;
import kotlin.Lazy;
import app.download.AccountsStore;
import app.config2.AppConfig;
import app.instabug.util.InstabugUtils;
import app.threading.AppSchedulers;
import app.threading.DefaultSchedulerProvider;
import app.ui.player.ActionRunner;
import app.accounts.SheetPendingAction;
import playcore.appupdate.PlayCoreException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;
import io.reactivex.rxjava3.core.Observable;
import app.callbacks.CallbackHandler;
import app.steps.StepHandler;
import app.tasks.AccountTask;
import app.restore.RestoreHandler;
import app.sync.SyncResumeAction;
import kotlin.jvm.functions.Function0;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Action;
import login.result.BranchSet;
import login.result.DomainSet;
import login.result.Empty;
import login.result.LoginFailure;
import login.result.LoginResult;
import login.result.TwoFactorRequired;
import login.result.LoginSuccess;

public final class LoginManager {
    public final DomainManager domainManager;
    public final ServiceRegistry crashLog;
    /**
     * Paused for the whole login. Its earlier paused flag is read first so it can be handed to the
     * handlers that end the login.
     */
    public final SessionManager contentAndProgressSynchronizer;
    /**
     * Built with kotlin.LazyKt.lazy, whose default mode is synchronized. The display domain is
     * therefore read once, on first access, and later domain changes do not show in the cached
     * Observable.
     */
    public final Lazy lazyDomain;

    public final UserCredentials credentials;
    public String currentDomain;
    public final UserSessionManager session;

    public final AccountRepository userAccountStore;
    public final UserRepository usersRepository;

    public LoginManager(UserSessionManager userSessionManager, UserCredentials userCredentials, DomainManager domainManager, UserRepository userRepository, AccountRepository accountRepository, SessionManager sessionManager, ServiceRegistry crashLog) {
        Intrinsics.checkNotNullParameter(userSessionManager, "userSession");
        Intrinsics.checkNotNullParameter(userCredentials, "userCredentials");
        Intrinsics.checkNotNullParameter(domainManager, "domainManager");
        Intrinsics.checkNotNullParameter(userRepository, "usersRepository");
        Intrinsics.checkNotNullParameter(accountRepository, "userAccountStore");
        Intrinsics.checkNotNullParameter(sessionManager, "contentAndProgressSynchronizer");
        Intrinsics.checkNotNullParameter(crashLog, "crashLog");
        this.session = userSessionManager;
        this.credentials = userCredentials;
        this.domainManager = domainManager;
        this.usersRepository = userRepository;
        this.userAccountStore = accountRepository;
        this.contentAndProgressSynchronizer = sessionManager;
        this.crashLog = crashLog;
        this.lazyDomain = kotlin.LazyKt.lazy(new LoadDomainTask(this, 0));
    }

    /**
     * Returns true for signed-in, domain-set, branch-set and two-factor results, and false
     * for failure and empty results. Any other result type throws PlayCoreException.
     */
    public static final boolean isFinished(LoginManager loginManager, LoginResult loginResult) {
        // Throws NullPointerException when loginManager is null. The result is not used otherwise.
        loginManager.getClass();
        // LoginSuccess is matched by equality with its singleton, and the other finished results
        // by type.
        if (Intrinsics.areEqual(loginResult, LoginSuccess.INSTANCE)
                || (loginResult instanceof DomainSet)
                || (loginResult instanceof BranchSet)
                || (loginResult instanceof TwoFactorRequired)) {
            return true;
        }
        if ((loginResult instanceof LoginFailure) || (loginResult instanceof Empty)) {
            return false;
        }
        // A null loginResult also reaches this throw, because every instanceof test fails and
        // areEqual(null, INSTANCE) is false.
        throw new PlayCoreException(14);
    }

    public final Observable login(String domain, String credential, boolean resetSession, Function0 signInCall) {
        SessionManager sessionManager = this.contentAndProgressSynchronizer;
        // Remembered so that syncing can be put back the way it was once login ends.
        boolean wasPaused = sessionManager.paused;
        // Syncing is paused before the session or any domain setting changes.
        sessionManager.setPaused(true);
        if (resetSession) {
            this.session.disconnect();
        }
        // Taken before the keys below are cleared, so the snapshot keeps the domain, branch and
        // token in effect when login began. The error and dispose handlers receive it.
        DomainSnapshot domainSnapshot = new DomainSnapshot(this.domainManager, this.credentials);
        if (resetSession) {
            UserSessionManager userSessionManager = this.session;
            userSessionManager.getClass();
            // With resetSession the session is disconnected a second time, right before
            // activeSession is replaced.
            userSessionManager.disconnect();
            Object lock = userSessionManager.lock;
            // activeSession is swapped under the session's own lock. Code that locks the same
            // object sees either the old runner or the new ActionRunner built from this snapshot,
            // never a half-set field.
            synchronized (lock) {
                userSessionManager.activeSession = new ActionRunner(domainSnapshot, 6, this);
            }
        }
        KeyValueStore keyValueStore = this.domainManager.networkParameters.keyValueStore;
        // Writes null with each of the domain, display_domain and branch keys. setDomain writes
        // the same three again.
        keyValueStore.put(null, "domain");
        keyValueStore.put(null, "display_domain");
        keyValueStore.put(null, "branch");
        // Errors from setDomain go to StepHandler with the snapshot and earlier paused flag.
        // Whatever either path emits then reaches DomainSignInStep with the credential and the
        // sign-in call.
        Observable signIn = setDomain(domain).onErrorResumeNext(new StepHandler(domainSnapshot, this, wasPaused))
                .flatMap(new DomainSignInStep(this, domainSnapshot, credential, signInCall));
        RestoreHandler restoreHandler = new RestoreHandler(2, domainSnapshot, this, wasPaused);
        // doOnDispose fires only if the subscriber disposes before the chain ends. Normal
        // completion goes through doOnComplete instead.
        Observable restoring = signIn.doOnDispose(restoreHandler);
        SyncResumeAction syncResumeAction = new SyncResumeAction(wasPaused, this);
        // An error raised after the setDomain step, for example inside DomainSignInStep, reaches
        // the subscriber without either the dispose or the complete handler running.
        return restoring.doOnComplete(syncResumeAction);
    }

    /** isFinished under the name io.realm.internal.b_2's login steps call. */
    public static boolean shouldProceed(LoginManager loginManager, LoginResult loginResult) {
        return isFinished(loginManager, loginResult);
    }

    /** saveDomain under the name io.realm.internal.b_2's domain step calls. */
    public final Observable switchTo(String branch) {
        return saveDomain(branch);
    }

    public final Observable saveDomain(String branch) {
        DomainManager domainManager = this.domainManager;
        domainManager.getClass();
        NetworkParameters networkParameters = domainManager.networkParameters;
        // The old branch is read before the new one is written so CallbackHandler receives the
        // earlier value.
        String previousBranch = networkParameters.getBranch();
        // The new branch is stored before the switch is requested, so it is already set even if
        // switchDomain fails.
        networkParameters.setBranch(branch);
        String domain = networkParameters.getDomain();
        // A null domain is passed as "", so with no domain set this calls switchDomain("",
        // branch).
        Observable switched = domainManager.switchDomain(domain == null ? "" : domain, branch);
        CallbackHandler callbackHandler = new CallbackHandler(domainManager, 23, previousBranch);
        Observable withCallback = switched.doOnNext(callbackHandler);
        ResultMapper resultMapper = ResultMapper.errorWrapper;
        // ResultMapper.errorWrapper turns errors into values, and each emitted item is then mapped
        // through BRANCH_SAVED.
        return withCallback.onErrorResumeNext(resultMapper).map(LoginMappers.BRANCH_SAVED);
    }

    public final Observable saveUserAccount(SheetPendingAction userAccount) {
        Intrinsics.checkNotNullParameter(userAccount, "userAccount");
        AccountRepository accountRepository = this.userAccountStore;
        accountRepository.getClass();
        // Observable.create defers AccountTask until subscription, so nothing is stored before
        // someone subscribes.
        AccountTask accountTask = new AccountTask(accountRepository, 15, userAccount);
        Observable source = Observable.create(accountTask);
        AppSchedulers appSchedulers = accountRepository.schedulers;
        // AccountTask runs on the I/O scheduler and results arrive on the main thread before
        // CallbackHandler gets them with the account. The casts require the repository's
        // schedulers to be a DefaultSchedulerProvider; any other AppSchedulers throws
        // ClassCastException.
        return source.subscribeOn(((DefaultSchedulerProvider) appSchedulers).getIo()).observeOn(((DefaultSchedulerProvider) appSchedulers).getMainThread()).flatMap(new CallbackHandler(this, 26, userAccount));
    }

    public final Observable setDomain(String domainToSet) {
        DomainManager domainManager = this.domainManager;
        domainManager.getClass();
        Intrinsics.checkNotNullParameter(domainToSet, "domainToSet");
        NetworkParameters networkParameters = domainManager.networkParameters;
        KeyValueStore keyValueStore = networkParameters.keyValueStore;
        keyValueStore.put(null, "domain");
        keyValueStore.put(null, "display_domain");
        keyValueStore.put(null, "branch");
        // The branch is reset before any switch. Each branch read below falls back to "" when it
        // is null.
        networkParameters.setBranch(null);
        // The working domain sits in an ObjectRef so TaskDispatcher, later in the custom-domain
        // chain, can read the same holder.
        Ref.ObjectRef contextHelper = new Ref.ObjectRef();
        AccountsStore config = domainManager.config;
        contextHelper.element = InstabugUtils.extractDomain(((AppConfig) config).domain, domainToSet);
        boolean matchesBaseUrl = InstabugUtils.matchesBaseUrl(((AppConfig) config).domain, domainToSet);
        String emptyBranch = "";
        Observable result;
        // Either a subdomain of the base domain, a bare name to append the base domain to, or a custom domain to resolve.
        if (matchesBaseUrl) {
            String subdomain = (String) contextHelper.element;
            String branch = networkParameters.getBranch();
            result = domainManager.switchDomain(subdomain, branch != null ? branch : emptyBranch).map(new DomainSaveAction(domainManager, subdomain, subdomain));
        } else if (!StringsKt.contains((CharSequence) contextHelper.element, ".", false)) {
            String fullDomain = contextHelper.element + "." + ((AppConfig) config).domain;
            contextHelper.element = fullDomain;
            String branch = networkParameters.getBranch();
            result = domainManager.switchDomain(fullDomain, branch != null ? branch : emptyBranch).map(new DomainSaveAction(domainManager, fullDomain, fullDomain));
        } else {
            config.getClass();
            String customDomain = (String) contextHelper.element;
            // A custom domain is first looked up with a DomainRequest, then StepHandler and
            // TaskDispatcher handle the response in that order.
            result = domainManager.performRequest(new DomainRequest(customDomain, 0), true, true).flatMap(new StepHandler(3, customDomain, domainManager, true)).flatMap(new features.TaskDispatcher(domainManager, 15, contextHelper));
        }
        // Whichever path ran, each item it emits is mapped through DOMAIN_SET before reaching
        // login().
        return result.map(LoginMappers.DOMAIN_SET);
    }
}
