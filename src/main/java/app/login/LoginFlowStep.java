/*
 * Runs one step of the login screen's flow, chosen by the id fixed at construction, against the
 * shared state of a LoginViewModel. Most steps branch on the login status kept in uiState.error:
 * error or loading, success, idle, or a TwoFactorStepUp. Any other status throws
 * PlayCoreException. Stream steps build RxJava Observables from LoginManager's login, setDomain
 * and saveDomain calls, or from its session's sign-in calls, and most of them turn errors into
 * result values with onErrorReturn. Case 25 turns a LoginResult into the next DomainResultState.
 * Case 27 stores that state and moves the old one into loginState, which cases 6 and 23 read back.
 * Other cases clear or return fields, navigate, or answer yes/no questions about the view model's
 * current state.
 */
package app.login;

import com.ixnolor.android.application.R;
import account.AccountRepository;
import account.KeyValueStore;
import account.UserCredentials;
import app.attachments.TaggedCallback;
import app.config2.AppConfig;
import app.domain.DomainManager;
import app.html.ResultWrapper;
import app.launch.SwitchingRunnable;
import app.mapping.ApiCallTask;
import app.mapping.ApplyDomainTask;
import app.mapping.DomainSnapshot;
import app.mapping.LoadDomainTask;
import app.mapping.LoginManager;
import app.mapping.ProxyMediator;
import app.rx3.RxStream;
import app.sso.LoginSsoFailure;
import app.sso.LoginSsoResult;
import app.sso.LoginSsoSuccess;
import app.threading.DefaultSchedulerProvider;
import app.util2.CoreUtils;
import app.courselist.ViewCallback;
import com.ixnolor.android.core.application.ui.NavigationScreens;
import com.ixnolor.android.core.domain.entities.server.LoginSSOError;
import com.ixnolor.android.core.platform.data.entities.generated.domain.BranchJson;
import com.ixnolor.android.core.platform.data.entities.generated.domain.DomainInfoJson;
import com.ixnolor.android.core.platform.data.entities.generated.domain.DomainSSOJson;
import settings.CourseNavigator;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observable;
import login.result.BranchSet;
import login.result.Cancelled;
import login.result.DomainSet;
import login.result.Empty;
import login.result.GeneralError;
import login.result.LoginFailure;
import login.result.LoginResult;
import loginresult.MissingDomain;
import login.result.Pending;
import loginresult.RequestError;
import login.result.SsoError;
import login.result.TwoFactorAuthError;
import login.result.TwoFactorRequired;
import login.result.LoginSuccess;
import app.recipients.RecipientResultMapper;
import restore.DomainRestoreMapper;
import app.navigation.ScreenRequest;
import app.search.SearchObjectFactory;
import app.accounts.SheetPendingAction;

import java.util.List;

/**
 * Single-argument callback used by the login screen; the id picks which step of the flow runs.
 */
public final class LoginFlowStep implements kotlin.jvm.functions.Function1 {
    /**
     * Picks the branch that invoke runs: 0 to 28 each have their own case, and every other value,
     * negative ones included, falls to the default branch.
     */
    public final int id;
    /**
     * The steps keep no state of their own; every read and write goes through this view model, so
     * steps built on the same view model see each other's changes.
     */
    public final LoginViewModel viewModel;

    /**
     * The view model comes first and the id second; both are stored unchanged and never
     * reassigned.
     */
    public LoginFlowStep(LoginViewModel loginViewModel, int i) {
        id = i;
        viewModel = loginViewModel;
    }

    @Override
    public final Object invoke(Object domain) {
        switch (id) {
            case 0:
                {
                    String domainName = (String) domain;
                    // checkNotNullParameter throws at once on a null domain, before any status
                    // check or network call.
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(domainName, "domain");
                    LoginViewModel loginViewModel = viewModel;
                    // Despite its name, this field holds the login status; every branch compares
                    // it with the LoginStatus constants or tests it for TwoFactorStepUp.
                    android.support.v4.media.session.LoginType status = loginViewModel.uiState.error;
                    boolean isError = status.equals(LoginStatus.error);
                    LoginManager loginManager = loginViewModel.loginUseCase;
                    io.reactivex.rxjava3.core.Observable err_result;
                    // Error and loading share the short path further down; any other status goes
                    // through the success, idle, step-up or throw chain here.
                    if (!isError && !status.equals(LoginStatus.loading)) {
                        boolean isSuccess = status.equals(LoginStatus.success);
                        String branchName = null;
                        // On success the stored credentials are logged in again. The branch's url
                        // wins over its name. For example, a branch with url null and name "north"
                        // passes "north", and no branch at all passes null.
                        if (isSuccess) {
                            LoginInfo loginInfo = loginViewModel.uiState.credentials;
                            String fullUrl = loginInfo.domain;
                            BranchJson branch = loginInfo.branch;
                            // getClass() here only forces a NullPointerException if the manager is
                            // null; its result is discarded.
                            loginManager.getClass();
                            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fullUrl, "fullBranchAndDomainUrl");
                            String url;
                            if (branch != null && (url = branch.url) != null) {
                                branchName = url;
                            } else if (branch != null) {
                                branchName = branch.name;
                            }
                            // The flag passed is false, unlike the true used by the credential
                            // login in case 9. Successes go through loginSuccessMapper and errors
                            // become values through loginSuccessErrorMapper, so the stream ends
                            // with a result rather than an error.
                            Observable loginObservable = loginManager.login(fullUrl, branchName, false, new LoadDomainTask(loginManager, 1))
                                    .map(LoginTypeSpec.loginSuccessMapper);
                            err_result = loginObservable.onErrorReturn(LoginTypeSpec.loginSuccessErrorMapper);
                        } else if (status.equals(LoginStatus.idle)) {
                            // On idle, the domain manager and credentials are captured in a
                            // DomainSnapshot first, because the next lines write null under the
                            // domain, display_domain and branch keys before setDomain runs.
                            loginManager.getClass();
                            UserCredentials credentials = loginManager.credentials;
                            DomainManager domainManager = loginManager.domainManager;
                            DomainSnapshot domainSnapshot = new DomainSnapshot(domainManager, credentials);
                            KeyValueStore keyValueStore = domainManager.networkParameters.keyValueStore;
                            // These three writes happen when the step is invoked, not on
                            // subscription, so the keys are already null even if the returned
                            // stream is never subscribed.
                            keyValueStore.put(null, "domain");
                            keyValueStore.put(null, "display_domain");
                            keyValueStore.put(null, "branch");
                            // doOnError sits before onErrorReturn, so ApplyDomainTask still runs
                            // with the snapshot before the error is turned into a result by
                            // errorMapper.
                            Observable errors = loginManager.setDomain(domainName)
                                    .doOnError(io.reactivex.rxjava3.internal.functions.Functions.actionConsumer(new ApplyDomainTask(domainSnapshot, loginManager, 0)));
                            ApplyDomainTask applyDomainTask = new ApplyDomainTask(domainSnapshot, loginManager, 0);
                            // A second ApplyDomainTask with the same arguments also runs when the
                            // subscription is disposed, so both failure and cancellation hand the
                            // snapshot back to it. DomainRestoreMapper receives the snapshot and
                            // the typed domain name for the success value.
                            Observable flatMapped = errors.doOnDispose(applyDomainTask)
                                    .map(new DomainRestoreMapper(domainSnapshot, loginManager, domainName));
                            err_result = flatMapped.onErrorReturn(LoginTypeSpec.errorMapper);
                        } else {
                            // TwoFactorStepUp returns an empty stream without calling the login manager.
                            if (!(status instanceof TwoFactorStepUp)) {
                                // Only the four known status kinds are accepted; any other status
                                // throws instead of returning a stream.
                                throw new playcore.appupdate.PlayCoreException(14);
                            }
                            err_result = Observable.empty();
                        }
                    } else {
                        // Error or loading: only setDomain runs, with no snapshot and no key
                        // clearing, and domainErrorMapper turns failures into values.
                        loginManager.getClass();
                        Observable domainObservable = loginManager.setDomain(domainName);
                        err_result = domainObservable.onErrorReturn(LoginTypeSpec.domainErrorMapper);
                    }
                    return err_result;
                }
            case 1:
                // The Unit argument is only null-checked; the step returns the view model's
                // credentials object itself, so callers share and can mutate it.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((kotlin.Unit) domain, "it");
                return viewModel.uiState.credentials;
            case 2:
                {
                    // Error or loading clears the saved domain by saving ""; success, idle and
                    // step-up change nothing here; any other status throws before accountEnabled
                    // is touched.
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter((kotlin.Unit) domain, "it");
                    LoginViewModel loginViewModel2 = viewModel;
                    android.support.v4.media.session.LoginType status2 = loginViewModel2.uiState.error;
                    if (!status2.equals(LoginStatus.error) && !status2.equals(LoginStatus.loading)) {
                        if (!status2.equals(LoginStatus.success) && !status2.equals(LoginStatus.idle)
                                && !(status2 instanceof TwoFactorStepUp)) {
                            throw new playcore.appupdate.PlayCoreException(14);
                        }
                    } else {
                        LoginManager loginManager3 = loginViewModel2.loginUseCase;
                        loginManager3.getClass();
                        loginManager3.saveDomain("");
                    }
                    // Every path that does not throw clears accountEnabled, which case 20 reports.
                    loginViewModel2.accountEnabled = false;
                    return kotlin.Unit.INSTANCE;
                }
            case 3:
                {
                    // The shared credentials are changed in place: branch, username and password
                    // are reset while the domain is kept, and the same object is returned.
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter((kotlin.Unit) domain, "it");
                    LoginInfo loginInfo2 = viewModel.uiState.credentials;
                    loginInfo2.branch = null;
                    loginInfo2.username = "";
                    loginInfo2.password = "";
                    return loginInfo2;
                }
            case 4:
                {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter((kotlin.Unit) domain, "it");
                    LoginViewModel loginViewModel3 = viewModel;
                    NavigationScreens.Ids ids = NavigationScreens.Ids.FORGOT_PASSWORD;
                    // Opens the forgot-password screen through the router, with a
                    // SearchObjectFactory built from the value 21; the step returns Unit without
                    // waiting for navigation.
                    SearchObjectFactory factory = new SearchObjectFactory(21);
                    ScreenRequest request = new ScreenRequest(ids, factory);
                    loginViewModel3.router.navigateTo(request);
                    return kotlin.Unit.INSTANCE;
                }
            case 5:
                {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter((kotlin.Unit) domain, "it");
                    LoginViewModel loginViewModel4 = viewModel;
                    NavigationScreens.Ids ids = NavigationScreens.Ids.FORGOT_DOMAIN;
                    // Same as case 4 but opens the forgot-domain screen with a factory built from
                    // the value 14.
                    SearchObjectFactory factory = new SearchObjectFactory(14);
                    ScreenRequest request = new ScreenRequest(ids, factory);
                    loginViewModel4.router.navigateTo(request);
                    return kotlin.Unit.INSTANCE;
                }
            case 6:
                {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter((kotlin.Unit) domain, "it");
                    LoginViewModel loginViewModel5 = viewModel;
                    // loginState holds the state that came before currentState (see case 27), so
                    // this is true only when the flow moved from CredentialsEntry straight into
                    // DomainLoading.
                    return loginViewModel5.loginState instanceof CredentialsEntry
                            && loginViewModel5.currentState instanceof DomainLoading;
                }
            case 7:
                {
                    // Unlike the other Unit steps, the argument is not cast, so any non-null value
                    // is accepted before the deep linker is reset with false.
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(domain, "it");
                    CourseNavigator deepLinker = viewModel.deepLinker;
                    deepLinker.getClass();
                    deepLinker.reset(false);
                    return kotlin.Unit.INSTANCE;
                }
            case 8:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((kotlin.Unit) domain, "it");
                // Returns the domain list held in uiState without copying it.
                return viewModel.uiState.domains;
            case 9:
                {
                    // Credential login: the LoginInfo argument supplies domain, branch, username
                    // and password, and the status picks which call uses them.
                    LoginInfo loginInfo3 = (LoginInfo) domain;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loginInfo3, "loginInfo");
                    LoginViewModel loginViewModel6 = viewModel;
                    android.support.v4.media.session.LoginType status3 = loginViewModel6.uiState.error;
                    boolean isError = status3.equals(LoginStatus.error);
                    LoginManager loginManager4 = loginViewModel6.loginUseCase;
                    io.reactivex.rxjava3.core.Observable loginObservable;
                    if (!isError && !status3.equals(LoginStatus.loading)) {
                        // Success and idle both take the full login; step-up returns
                        // Observable.empty(), which completes without emitting; anything else
                        // throws.
                        if (!status3.equals(LoginStatus.success) && !status3.equals(LoginStatus.idle)) {
                            if (!(status3 instanceof TwoFactorStepUp)) {
                                throw new playcore.appupdate.PlayCoreException(14);
                            }
                            loginObservable = Observable.empty();
                        } else {
                            String fullUrl = loginInfo3.domain;
                            BranchJson branch2 = loginInfo3.branch;
                            String branchName3;
                            // The branch name is chosen as in case 0: url, then name, then null.
                            // For example, a branch with url "b1" passes "b1" even when its name
                            // is set.
                            if (branch2 == null || (branchName3 = branch2.url) == null) {
                                if (branch2 != null) {
                                    branchName3 = branch2.name;
                                } else {
                                    branchName3 = null;
                                }
                            }
                            String username = loginInfo3.username;
                            String password = loginInfo3.password;
                            loginManager4.getClass();
                            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fullUrl, "fullDomainUrl");
                            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(username, "username");
                            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(password, "password");
                            // Username and password are null-checked before the call and captured
                            // by ApiCallTask in mode 0; the login flag is true here, unlike cases
                            // 0 and 22.
                            loginObservable = loginManager4.login(fullUrl, branchName3, true,
                                    new ApiCallTask(loginManager4, username, password, 0)).map(LoginTypeSpec.domainMapper);
                        }
                    } else {
                        // Error or loading skips the domain and branch entirely and signs in on
                        // the session with username and password, passing false.
                        String username = loginInfo3.username;
                        String password = loginInfo3.password;
                        loginManager4.getClass();
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(username, "username");
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(password, "password");
                        loginObservable = loginManager4.session.signInWithPassword(username, password, false);
                    }
                    // All three paths share loadingErrorMapper, so a failed login ends as a value;
                    // the empty step-up stream just completes.
                    return loginObservable.onErrorReturn(LoginTypeSpec.loadingErrorMapper);
                }
            case 10:
                {
                    SheetPendingAction it = (SheetPendingAction) domain;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                    // Stores the pending SSO action; cases 13 and 14 clear it again.
                    viewModel.uiState.ssoInfo = it;
                    return kotlin.Unit.INSTANCE;
                }
            case 11:
                {
                    SheetPendingAction it = (SheetPendingAction) domain;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                    // The work is handed to the io scheduler with scheduleDirect and the step
                    // returns Unit at once, without waiting for the SwitchingRunnable to run.
                    ProxyMediator proxyMediator = viewModel.accountUseCase;
                    proxyMediator.getClass();
                    AccountRepository accountRepository = proxyMediator.accountRepository;
                    accountRepository.getClass();
                    ((DefaultSchedulerProvider) accountRepository.schedulers).getIo()
                            .scheduleDirect(new SwitchingRunnable(accountRepository, 19, it));
                    return kotlin.Unit.INSTANCE;
                }
            case 12:
                {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter((kotlin.Unit) domain, "it");
                    LoginViewModel loginViewModel7 = viewModel;
                    // Maps the account list through ViewCallback with the view model, then passes
                    // the stream to CoreUtils.observeElement with Boolean.FALSE as the second
                    // argument.
                    return CoreUtils.observeElement(
                            loginViewModel7.accountUseCase.getAccounts().map(new ViewCallback(15, loginViewModel7)),
                            Boolean.FALSE);
                }
            case 13:
                {
                    // The throwable is cast but never read or null-checked; any error just clears
                    // the pending SSO info.
                    Throwable it2 = (Throwable) domain;
                    viewModel.uiState.ssoInfo = null;
                    return kotlin.Unit.INSTANCE;
                }
            case 14:
                // Unboxing the argument throws NullPointerException on null; true leaves ssoInfo
                // as is and false clears it.
                if (!(Boolean) domain) {
                    viewModel.uiState.ssoInfo = null;
                }
                return kotlin.Unit.INSTANCE;
            case 15:
                {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter((kotlin.Unit) domain, "it");
                    String forceSignOutError = viewModel.uiState.forceSignOutError;
                    // The terms-not-accepted message is the starting value, so the three other
                    // listed codes overwrite it. For example, "DomainError" yields a wrapper
                    // holding ForceSignOut(errorDomainPrompt).
                    int i = R.string.termsOfServiceNotAccepted;
                    boolean gradeAcceptableInTenant = true;
                    // A null forceSignOutError throws NullPointerException in the string switch.
                    // "TermsOfServiceRejected" keeps the terms message. Any unlisted value,
                    // including the "" set by case 17, yields a wrapper holding null.
                    switch (forceSignOutError) {
                        case "SignedOutByServer":
                            i = R.string.errorSignOut;
                            break;
                        case "DomainError":
                            i = R.string.errorDomainPrompt;
                            break;
                        case "TermsOfServiceRejected":
                            break;
                        case "InvalidDomainURL":
                            i = R.string.signInLinkError;
                            break;
                        default:
                            gradeAcceptableInTenant = false;
                            break;
                    }
                    // A wrapper is returned even when the reason is not listed, so this step
                    // always yields a value; only its content is null.
                    return new ResultWrapper(gradeAcceptableInTenant ? new ForceSignOut(i) : null);
                }
            case 16:
                {
                    SheetPendingAction userAccount = (SheetPendingAction) domain;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userAccount, "userAccount");
                    // saveUserAccount's success value goes through EmojiInitTask and its error
                    // through ChatEventDispatcher; both are given the same account, so either
                    // outcome is built with it.
                    Observable savedAccount = viewModel.loginUseCase.saveUserAccount(userAccount)
                            .map(new app.coordinator.EmojiInitTask(25, userAccount));
                    app.chat.ChatEventDispatcher dispatcher = new app.chat.ChatEventDispatcher(26, userAccount);
                    return savedAccount.onErrorReturn(dispatcher);
                }
            case 17:
                {
                    // The ForceSignOut argument is only cast and null-checked; its content is
                    // ignored.
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter((ForceSignOut) domain, "it");
                    LoginState uiState = viewModel.uiState;
                    uiState.getClass();
                    // Setting "" rather than null keeps case 15 from throwing: "" hits its default
                    // branch, so after this the next check yields an empty wrapper.
                    uiState.forceSignOutError = "";
                    return kotlin.Unit.INSTANCE;
                }
            case 18:
                // The incoming string is only null-checked and then ignored; the stored
                // credentials domain is returned instead.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((String) domain, "it");
                return viewModel.uiState.credentials.domain;
            case 19:
                {
                    ResultWrapper branch3 = (ResultWrapper) domain;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(branch3, "branch");
                    LoginViewModel loginViewModel9 = viewModel;
                    LoginState uiState = loginViewModel9.uiState;
                    LoginInfo loginInfo4 = uiState.credentials;
                    // The wrapped value may be null, which clears the stored branch.
                    BranchJson branchJson = (BranchJson) branch3.value;
                    loginInfo4.branch = branchJson;
                    String branchName5;
                    // Falls back from url to name to "", unlike cases 0 and 9, which fall back to
                    // null. For example, a branch with url null and name "east" gives "east", and
                    // no branch gives "".
                    if (branchJson == null || (branchName5 = branchJson.url) == null) {
                        branchName5 = branchJson != null ? branchJson.name : null;
                        if (branchName5 == null) {
                            branchName5 = "";
                        }
                    }
                    android.support.v4.media.session.LoginType status4 = uiState.error;
                    boolean isError = status4.equals(LoginStatus.error);
                    LoginManager loginManager5 = loginViewModel9.loginUseCase;
                    io.reactivex.rxjava3.core.Observable domainObservable;
                    // Success and idle need a non-blank currentDomain on the manager; step-up
                    // gives an empty stream and any other status throws.
                    if (!isError && !status4.equals(LoginStatus.loading)) {
                        if (!status4.equals(LoginStatus.success) && !status4.equals(LoginStatus.idle)) {
                            if (!(status4 instanceof TwoFactorStepUp)) {
                                throw new playcore.appupdate.PlayCoreException(14);
                            }
                            domainObservable = Observable.empty();
                        } else {
                            loginManager5.getClass();
                            String currentDomain = loginManager5.currentDomain;
                            if (currentDomain != null && !kotlin.text.StringsKt.isBlank(currentDomain)) {
                                UserCredentials credentials = loginManager5.credentials;
                                DomainManager domainManager = loginManager5.domainManager;
                                // The snapshot is taken before domainManager.setDomain changes it,
                                // so ApplyDomainTask in mode 1 gets the earlier values on error
                                // and on dispose.
                                DomainSnapshot domainSnapshot2 = new DomainSnapshot(domainManager, credentials);
                                domainManager.setDomain(currentDomain);
                                // saveDomain receives the branch name, not a domain, and
                                // TaskDispatcher maps its result using the same snapshot.
                                Observable errors3 = loginManager5.saveDomain(branchName5)
                                        .doOnError(io.reactivex.rxjava3.internal.functions.Functions.actionConsumer(new ApplyDomainTask(domainSnapshot2, loginManager5, 1)));
                                ApplyDomainTask applyDomainTask = new ApplyDomainTask(domainSnapshot2, loginManager5, 1);
                                domainObservable = errors3.doOnDispose(applyDomainTask)
                                        .map(new features.TaskDispatcher(domainSnapshot2, 17, loginManager5));
                            } else {
                                // No stored domain to re-apply the branch to.
                                MissingDomain missingDomain = MissingDomain.INSTANCE;
                                domainObservable = io.reactivex.rxjava3.core.Observable.just(new LoginFailure(missingDomain));
                            }
                        }
                    } else {
                        loginManager5.getClass();
                        // Error or loading only saves the branch name, with no snapshot, no
                        // setDomain and no domain check.
                        domainObservable = loginManager5.saveDomain(branchName5);
                    }
                    // Every stream from this step, including the MissingDomain failure and the
                    // empty step-up stream, goes through observeWithHandler with
                    // RecipientResultMapper(17).
                    return CoreUtils.observeWithHandler(domainObservable, new RecipientResultMapper(17));
                }
            case 20:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((kotlin.Unit) domain, "it");
                // Reports the flag that case 2 clears; nothing in this class sets it to true.
                return viewModel.accountEnabled;
            case 21:
                {
                    kotlin.Pair domainSubmitAndTrigger = (kotlin.Pair) domain;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(domainSubmitAndTrigger, "domainSubmitAndTrigger");
                    LoginResult submitResult = (LoginResult) domainSubmitAndTrigger.getFirst();
                    // Unboxing throws NullPointerException on a null trigger, and the casts throw
                    // ClassCastException on other types.
                    boolean triggered = (Boolean) domainSubmitAndTrigger.getSecond();
                    // The pair holds the submit result in a and the trigger flag in b. A DomainSet
                    // with the trigger set is always allowed. BranchSet, LoginFailure and
                    // LoginSuccess are allowed exactly when triggered. Empty and
                    // TwoFactorRequired return false, and any other result throws.
                    boolean isDomainSet = submitResult instanceof DomainSet;
                    boolean allowed = false;
                    if (isDomainSet) {
                        // An untriggered DomainSet is allowed only when SSO turns off normal login
                        // and either the branch list is empty, or it is null or non-empty and
                        // branchName is not empty. For example, branches [a, b] with branchName ""
                        // give false, and branchName "north" gives true.
                        if (!triggered) {
                            DomainInfoJson domainInfo = ((DomainSet) submitResult).domainInfo;
                            DomainSSOJson sso;
                            boolean ssoOnly;
                            if (domainInfo != null && (sso = domainInfo.getSso()) != null) {
                                ssoOnly = kotlin.jvm.internal.Intrinsics.areEqual(sso.disableNormalLogin, Boolean.TRUE);
                            } else {
                                ssoOnly = false;
                            }
                            if (ssoOnly) {
                                // domainInfo cannot be null here, because ssoOnly is true only
                                // after domainInfo and its SSO block were both found non-null.
                                List branches = domainInfo.getBranches();
                                // A null branch list is treated like a non-empty one and goes on
                                // to the branchName check.
                                if (!(branches != null && branches.isEmpty())) {
                                    String name = domainInfo.branchName;
                                    if (!(name != null && name.length() != 0)) {
                                        // The config is only null-checked; allowed stays false on
                                        // this path.
                                        viewModel.config.getClass();
                                    } else {
                                        allowed = true;
                                    }
                                } else {
                                    allowed = true;
                                }
                            }
                        } else {
                            allowed = true;
                        }
                    } else if (!(submitResult instanceof BranchSet) && !(submitResult instanceof LoginFailure)
                            && !kotlin.jvm.internal.Intrinsics.areEqual(submitResult, LoginSuccess.INSTANCE)) {
                        if (!kotlin.jvm.internal.Intrinsics.areEqual(submitResult, Empty.INSTANCE) && !(submitResult instanceof TwoFactorRequired)) {
                            // Any result type outside the listed ones throws rather than returning
                            // false.
                            throw new playcore.appupdate.PlayCoreException(14);
                        }
                    } else if (triggered) {
                        allowed = true;
                    }
                    return allowed;
                }
            case 22:
                {
                    LoginSsoResult loginSSOResult = (LoginSsoResult) domain;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loginSSOResult, "loginSSOResult");
                    RxStream ssoStream;
                    // A failed SSO attempt becomes one LoginFailure wrapping SsoError, whatever
                    // the login status is.
                    if (loginSSOResult instanceof LoginSsoFailure) {
                        LoginSSOError lse = ((LoginSsoFailure) loginSSOResult).error;
                        SsoError ssoError = new SsoError(lse);
                        Observable failure = io.reactivex.rxjava3.core.Observable.just(new LoginFailure(ssoError));
                        ssoStream = new RxStream(failure);
                    } else {
                        if (!(loginSSOResult instanceof LoginSsoSuccess)) {
                            // Only LoginSsoFailure and LoginSsoSuccess are handled; any other
                            // result type throws.
                            throw new playcore.appupdate.PlayCoreException(14);
                        }
                        LoginViewModel loginViewModel10 = viewModel;
                        android.support.v4.media.session.LoginType status5 = loginViewModel10.uiState.error;
                        boolean isError = status5.equals(LoginStatus.error);
                        // integrationUrl stays "" unless domainInfo, its SSO block and the URL
                        // itself are all present; it is only used to look up the session id
                        // cookie.
                        String integrationUrl = "";
                        LoginManager loginManager6 = loginViewModel10.loginUseCase;
                        // Success and idle run a full domain login, step-up yields an empty stream
                        // and error or loading signs in with the token on the session. Any other
                        // status throws.
                        if (!isError && !status5.equals(LoginStatus.loading)) {
                            if (!status5.equals(LoginStatus.success) && !status5.equals(LoginStatus.idle)) {
                                if (!(status5 instanceof TwoFactorStepUp)) {
                                    throw new playcore.appupdate.PlayCoreException(14);
                                }
                                Observable empty = Observable.empty();
                                ssoStream = new RxStream(empty);
                            } else {
                                // A missing domainInfo or effectiveDomain gives an empty domain
                                // string; the branch comes from domainInfo.branchName or is null.
                                DomainInfoJson domainInfo = loginViewModel10.domainInfo;
                                String resultDomain;
                                if (domainInfo == null || (resultDomain = domainInfo.effectiveDomain) == null) {
                                    resultDomain = "";
                                }
                                String branchName6;
                                if (domainInfo != null) {
                                    branchName6 = domainInfo.branchName;
                                } else {
                                    branchName6 = null;
                                }
                                // The domain already includes the branch prefix.
                                if (resultDomain.length() > 0 && branchName6 != null && branchName6.length() > 0
                                        && kotlin.text.StringsKt.startsWith(resultDomain, branchName6.concat("."), true)) {
                                    // For example, domain "North.campus" with branch "north"
                                    // matches the prefix "north." ignoring case, so the branch is
                                    // cleared and login gets only the domain.
                                    branchName6 = "";
                                }
                                LoginSsoSuccess loginSsoSuccess = (LoginSsoSuccess) loginSSOResult;
                                DomainInfoJson ssoDomainInfo = loginViewModel10.domainInfo;
                                if (ssoDomainInfo != null) {
                                    DomainSSOJson sso = ssoDomainInfo.getSso();
                                    if (sso != null) {
                                        String url = sso.integrationUrl;
                                        if (url != null) {
                                            integrationUrl = url;
                                        }
                                    }
                                }
                                // The session id is read from the cookie for the integration URL,
                                // or for "" when none is configured, before the login stream is
                                // built.
                                String sessionId = loginViewModel10.getSessionIdFromCookie(integrationUrl);
                                String tokenAndUsername = loginSsoSuccess.tokenAndUsername;
                                loginManager6.getClass();
                                // The token and session id reach the login call through
                                // ApiCallTask in mode 1; the result goes through loadingMapper and
                                // then RecipientResultMapper(19).
                                ssoStream = CoreUtils.observeWithHandler(
                                        loginManager6.login(resultDomain, branchName6, false,
                                                new ApiCallTask(loginManager6, tokenAndUsername, sessionId, 1))
                                                .map(LoginTypeSpec.loadingMapper),
                                        new RecipientResultMapper(19));
                            }
                        } else {
                            LoginSsoSuccess loginSsoSuccess = (LoginSsoSuccess) loginSSOResult;
                            DomainInfoJson domainInfo = loginViewModel10.domainInfo;
                            if (domainInfo != null) {
                                DomainSSOJson sso = domainInfo.getSso();
                                if (sso != null) {
                                    String url = sso.integrationUrl;
                                    if (url != null) {
                                        integrationUrl = url;
                                    }
                                }
                            }
                            String sessionId = loginViewModel10.getSessionIdFromCookie(integrationUrl);
                            loginManager6.getClass();
                            String tokenAndUsername = loginSsoSuccess.tokenAndUsername;
                            // The session signs in with the token and session id, with no domain
                            // or branch, and the stream goes through RecipientResultMapper(18).
                            ssoStream = CoreUtils.observeWithHandler(
                                    loginManager6.session.signInWithToken(tokenAndUsername, sessionId, false),
                                    new RecipientResultMapper(18));
                        }
                    }
                    return ssoStream;
                }
            case 23:
                {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter((kotlin.Unit) domain, "it");
                    // Back handling: returns true and does nothing else only when the status is
                    // error, loading or idle, the current state is CredentialsEntry and the
                    // initial state is not DomainIdle. Otherwise it navigates back and returns
                    // false.
                    LoginViewModel loginViewModel11 = viewModel;
                    LoginState uiState2 = loginViewModel11.uiState;
                    android.support.v4.media.session.LoginType status6 = uiState2.error;
                    boolean isError = status6.equals(LoginStatus.error);
                    LoginStatus success = LoginStatus.success;
                    if (!isError && !status6.equals(LoginStatus.loading) && !status6.equals(LoginStatus.idle)) {
                        // Success and step-up skip the early return and go straight to goBack; any
                        // other unknown status throws before navigation.
                        if (!status6.equals(success) && !(status6 instanceof TwoFactorStepUp)) {
                            throw new playcore.appupdate.PlayCoreException(14);
                        }
                    } else if (loginViewModel11.currentState instanceof CredentialsEntry
                            && !(loginViewModel11.initialState instanceof DomainIdle)) {
                        return true;
                    }
                    loginViewModel11.router.goBack();
                    // The status is read again after goBack, and only success also resets the deep
                    // linker.
                    if (uiState2.error.equals(success)) {
                        loginViewModel11.deepLinker.reset(false);
                    }
                    return false;
                }
            case 24:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((kotlin.Unit) domain, "it");
                // Returns the initial state unchanged; case 25 returns the same field after its
                // side effects.
                return viewModel.initialState;
            case 25:
                {
                    LoginResult domainSubmitResult = (LoginResult) domain;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(domainSubmitResult, "domainSubmitResult");
                    // Failures only cause side effects and fall through to return initialState;
                    // DomainSet and BranchSet return new states, and the other results may call
                    // handleLoginResult.
                    boolean isFailure = domainSubmitResult instanceof LoginFailure;
                    LoginViewModel loginViewModel12 = viewModel;
                    LoginState uiState = loginViewModel12.uiState;
                    if (isFailure) {
                        android.support.v4.media.session.LoginType status7 = uiState.error;
                        boolean isError = status7.equals(LoginStatus.error);
                        MissingDomain missingDomain = MissingDomain.INSTANCE;
                        CourseNavigator deepLinker = loginViewModel12.deepLinker;
                        if (!isError && !status7.equals(LoginStatus.loading)) {
                            boolean isSuccess = status7.equals(LoginStatus.success);
                            Pending pending = Pending.INSTANCE;
                            Cancelled cancelled = Cancelled.INSTANCE;
                            // With success status, Cancelled, SsoError, Pending and
                            // TwoFactorAuthError are ignored. MissingDomain resets the deep linker
                            // and goes back through its router, RequestError and GeneralError go
                            // to handleLoginResult, and any other error throws.
                            if (isSuccess) {
                                login.result.LoginError loginError = ((LoginFailure) domainSubmitResult).loginError;
                                if (!loginError.equals(cancelled) && !(loginError instanceof SsoError) && !loginError.equals(pending)
                                        && !(loginError instanceof TwoFactorAuthError)) {
                                    if (loginError.equals(missingDomain)) {
                                        deepLinker.getClass();
                                        deepLinker.reset(false);
                                        deepLinker.router.goBack();
                                    } else {
                                        if (!(loginError instanceof RequestError) && !(loginError instanceof GeneralError)) {
                                            throw new playcore.appupdate.PlayCoreException(14);
                                        }
                                        loginViewModel12.handleLoginResult(domainSubmitResult);
                                    }
                                }
                            } else if (status7.equals(LoginStatus.idle)) {
                                // With idle status the same error kinds are ignored, and
                                // MissingDomain is ignored too instead of going back.
                                login.result.LoginError loginError = ((LoginFailure) domainSubmitResult).loginError;
                                if (!loginError.equals(cancelled) && !(loginError instanceof SsoError) && !loginError.equals(pending)
                                        && !loginError.equals(missingDomain) && !(loginError instanceof TwoFactorAuthError)) {
                                    if (!(loginError instanceof RequestError) && !(loginError instanceof GeneralError)) {
                                        throw new playcore.appupdate.PlayCoreException(14);
                                    }
                                    loginViewModel12.handleLoginResult(domainSubmitResult);
                                }
                            } else if (!(status7 instanceof TwoFactorStepUp)) {
                                throw new playcore.appupdate.PlayCoreException(14);
                            }
                        } else {
                            // Error or loading always clears the saved domain; a MissingDomain
                            // failure also resets the deep linker. The config getClass calls are
                            // only null checks.
                            LoginManager loginManager8 = loginViewModel12.loginUseCase;
                            loginManager8.getClass();
                            loginManager8.saveDomain("");
                            if (((LoginFailure) domainSubmitResult).loginError.equals(missingDomain)) {
                                deepLinker.getClass();
                                deepLinker.reset(false);
                                ((AppConfig) deepLinker.config).getClass();
                            }
                            ((AppConfig) loginViewModel12.config).getClass();
                        }
                    } else {
                        // A DomainSet where SSO turns off normal login becomes
                        // SsoOnlyWithBranchSelection only when branches are non-empty and
                        // branchName is exactly "". Otherwise it becomes SsoOnly(null). For
                        // example, branches [a] with branchName null give SsoOnly. Domains that
                        // allow normal login give CredentialsEntry.
                        if (domainSubmitResult instanceof DomainSet) {
                            DomainInfoJson domainInfo2 = ((DomainSet) domainSubmitResult).domainInfo;
                            DomainSSOJson sso;
                            boolean ssoEnabled;
                            if (domainInfo2 != null && (sso = domainInfo2.getSso()) != null) {
                                ssoEnabled = kotlin.jvm.internal.Intrinsics.areEqual(sso.disableNormalLogin, Boolean.TRUE);
                            } else {
                                ssoEnabled = false;
                            }
                            if (ssoEnabled) {
                                List branches = domainInfo2.getBranches();
                                if (branches != null && !branches.isEmpty()) {
                                    String name = domainInfo2.branchName;
                                    if (name != null && name.length() == 0) {
                                        return new SsoOnlyWithBranchSelection(domainInfo2);
                                    }
                                }
                                return new SsoOnly(null);
                            }
                            return new CredentialsEntry(domainInfo2);
                        }
                        // A BranchSet ignores branchName: SSO-only with a non-empty branch list
                        // gives SsoOnlyWithBranchSelection, and every other case, SSO-only with no
                        // branches included, gives CredentialsEntry.
                        if (domainSubmitResult instanceof BranchSet) {
                            DomainInfoJson domainInfo3 = ((BranchSet) domainSubmitResult).domainInfo;
                            DomainSSOJson sso;
                            boolean ssoEnabled2;
                            if (domainInfo3 != null && (sso = domainInfo3.getSso()) != null) {
                                ssoEnabled2 = kotlin.jvm.internal.Intrinsics.areEqual(sso.disableNormalLogin, Boolean.TRUE);
                            } else {
                                ssoEnabled2 = false;
                            }
                            if (ssoEnabled2) {
                                List branches = domainInfo3.getBranches();
                                if (branches != null && !branches.isEmpty()) {
                                    return new SsoOnlyWithBranchSelection(domainInfo3);
                                }
                            }
                            return new CredentialsEntry(domainInfo3);
                        }
                        if (!domainSubmitResult.equals(LoginSuccess.INSTANCE) && !domainSubmitResult.equals(Empty.INSTANCE)) {
                            // TwoFactorRequired passes this check and reaches the final return
                            // with no side effect; any other unlisted result throws.
                            if (!(domainSubmitResult instanceof TwoFactorRequired)) {
                                throw new playcore.appupdate.PlayCoreException(14);
                            }
                        } else {
                            // Only a success status passes LoginSuccess or Empty on to
                            // handleLoginResult. Error, loading, idle and two-factor step-up leave
                            // it unhandled, and TwoFactorRequired skips this check entirely.
                            android.support.v4.media.session.LoginType status8 = uiState.error;
                            if (!status8.equals(LoginStatus.error) && !status8.equals(LoginStatus.loading)
                                    && !status8.equals(LoginStatus.idle) && !(status8 instanceof TwoFactorStepUp)) {
                                if (!status8.equals(LoginStatus.success)) {
                                    throw new playcore.appupdate.PlayCoreException(14);
                                }
                                loginViewModel12.handleLoginResult(domainSubmitResult);
                            }
                        }
                    }
                    // Every path that neither returns a new state nor throws hands back
                    // initialState, so the caller always gets a DomainResultState.
                    return loginViewModel12.initialState;
                }
            case 26:
                {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter((kotlin.Unit) domain, "it");
                    DomainResultState currentState = viewModel.currentState;
                    // A current SsoOnly is replaced by a fresh SsoOnly(null), dropping whatever it
                    // held; any other state is returned as it is.
                    return currentState instanceof SsoOnly ? new SsoOnly(null) : currentState;
                }
            case 27:
                {
                    DomainResultState newState = (DomainResultState) domain;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newState, "it");
                    LoginViewModel loginViewModel14 = viewModel;
                    // The old state must be saved before currentState is overwritten; swapping
                    // these lines would make loginState equal the new state and break the
                    // previous-state check in case 6.
                    loginViewModel14.loginState = loginViewModel14.currentState;
                    loginViewModel14.currentState = newState;
                    return kotlin.Unit.INSTANCE;
                }
            case 28:
                {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter((kotlin.Unit) domain, "it");
                    LoginViewModel loginViewModel15 = viewModel;
                    boolean loading;
                    // True only while the current state is DomainLoading; the config call on the
                    // other path is only a null check.
                    if (!(loginViewModel15.currentState instanceof DomainLoading)) {
                        ((AppConfig) loginViewModel15.config).getClass();
                        loading = false;
                    } else {
                        loading = true;
                    }
                    return loading;
                }
            default:
                {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter((kotlin.Unit) domain, "it");
                    LoginViewModel loginViewModel16 = viewModel;
                    // True only on the first call.
                    boolean firstTime;
                    // domainLoaded lives on the view model, so the first default-branch step of
                    // any instance sharing it gets true and every later one gets false.
                    if (!loginViewModel16.domainLoaded) {
                        firstTime = true;
                        loginViewModel16.domainLoaded = true;
                    } else {
                        firstTime = false;
                    }
                    return firstTime;
                }
        }
    }
}
