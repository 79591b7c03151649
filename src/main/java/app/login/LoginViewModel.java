/*
 * Holds the login screen's form state and reacts to login results. The constructor logs the screen
 * and builds one LoginState with empty credentials, empty domain and branch lists and the error
 * status. It then starts three flat-map tasks from LoginFlowStep values 0, 9 and 16, and login()
 * feeds typed credentials into the second. handleLoginResult clears stored domain data or opens
 * the main tabs, depending on the result and the current status. updateLoginState pauses or
 * resumes content and progress sync based on that status.
 */
package app.login;

import android.webkit.CookieManager;

import account.KeyValueStore;
import app.feedback2.InstabugReporter;
import app.device2.ServiceRegistry;
import app.dispatch4.ScreenCache;
import app.download.AccountsStore;
import app.fragments.BaseViewModel;
import app.fragments.LongRunningTask;
import app.mapping.ProxyMediator;
import app.mapping.LoginManager;
import app.navigation.ScreenRequest;
import app.screens.ScreenFactory;
import app.sso.LoginSsoResult;
import settings.CourseNavigator;

import com.ixnolor.android.core.application.ui.NavigationScreens;
import com.ixnolor.android.core.platform.data.entities.generated.domain.DomainInfoJson;

import kotlin.jvm.internal.Intrinsics;

import login.result.BranchSet;
import login.result.DomainSet;
import login.result.Empty;
import login.result.LoginFailure;
import login.result.LoginResult;
import login.result.TwoFactorRequired;
import login.result.LoginSuccess;

import playcore.appupdate.PlayCoreException;

import kotlin.collections.EmptyList;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class LoginViewModel extends BaseViewModel {
    public final AccountsStore config;
    public final ScreenCache router;
    public final CourseNavigator deepLinker;
    public final LoginManager loginUseCase;
    public final ProxyMediator accountUseCase;
    public final LoginState uiState;
    /** The same form state under the name the login helpers read. */
    public final LoginState state;
    public DomainInfoJson domainInfo;
    public DomainResultState loginState;
    public boolean domainLoaded;
    public LoginSsoResult domainSelection;
    public boolean accountEnabled;
    public boolean loginEnabled;
    public final DomainResultState initialState;
    public final app.fragments.LongRunningTask loadDomainsTask;
    public final app.fragments.LongRunningTask loadAccountTask;
    public final app.fragments.LongRunningTask loadSessionTask;
    public DomainResultState currentState;

    public LoginViewModel(ServiceRegistry crashLog, AccountsStore config, ScreenCache router, CourseNavigator deepLinker, LoginManager loginUseCase, ProxyMediator accountUseCase) {
        Intrinsics.checkNotNullParameter(crashLog, "crashLog");
        Intrinsics.checkNotNullParameter(config, "config");
        Intrinsics.checkNotNullParameter(router, "router");
        Intrinsics.checkNotNullParameter(deepLinker, "deepLinker");
        Intrinsics.checkNotNullParameter(loginUseCase, "loginUseCase");
        Intrinsics.checkNotNullParameter(accountUseCase, "accountUseCase");

        this.config = config;
        this.router = router;
        this.deepLinker = deepLinker;
        this.loginUseCase = loginUseCase;
        this.accountUseCase = accountUseCase;

        ((InstabugReporter) crashLog).logInfo("SCREEN: Login");

        this.loginEnabled = true;
        this.accountEnabled = true;
        this.initialState = DomainLoading.INSTANCE;
        // currentState starts as the shared DomainLoading state, the same object as initialState.
        this.currentState = initialState;

        // The field order matches login(): domain, branch, username, password. So the form starts
        // with an empty domain, no branch and an empty username and password.
        LoginInfo loginInfo = new LoginInfo("", null, "", "");
        EmptyList emptyList = EmptyList.INSTANCE;
        LoginStatus errorStatus = LoginStatus.error;
        LoginState loginState = new LoginState();
        loginState.credentials = loginInfo;
        loginState.domains = emptyList;
        // Because the status starts as error, handleLoginResult acts on the first failure or
        // success, and updateLoginState leaves sync alone until the status changes.
        loginState.error = errorStatus;
        loginState.passwordVisible = false;
        loginState.ssoInfo = null;
        loginState.twoFactor = null;
        loginState.branches = emptyList;
        loginState.savedState = null;
        loginState.forceSignOutError = "";

        this.uiState = loginState;
        this.state = loginState;

        LoginFlowStep step  = new LoginFlowStep(this, 0);

        BaseViewModel.LongRunningTask.Mode mode  = BaseViewModel.LongRunningTask.Mode.FLAT_MAP;
        this.loadDomainsTask = this.startTask(mode, step);


        // All three tasks share the FLAT_MAP mode. This one receives the credentials pushed by
        // login().
        this.loadAccountTask = this.startTask(mode, new LoginFlowStep(this, 9));
        this.loadSessionTask = this.startTask(mode, new LoginFlowStep(this, 16));
    }

    /**
     * Returns the PHPSESSID value from the cookie string CookieManager holds for the domain. It
     * returns null when there is no cookie for the domain, and an empty string when the cookie
     * lacks the key.
     */
    public final String getSessionIdFromCookie(String domain) {
        this.config.getClass();
        // The leading .* is greedy, so the last PHPSESSID wins: for "PHPSESSID=a1; lang=en;
        // PHPSESSID=b2" the capture is b2. The capture stops at the first non-word character, such
        // as ';'.
        Pattern pattern = Pattern.compile("^.*PHPSESSID=([\\w\\d]*).*$");
        String cookie = CookieManager.getInstance().getCookie(domain);
        if (cookie == null) {
            return null;
        }
        CharSequence charSequence = cookie;
        Matcher matcher = pattern.matcher(charSequence);
        // The pattern has one group, so groupCount is 1 whenever find succeeds. "PHPSESSID=;"
        // matches with an empty group and also returns an empty string.
        return (matcher.find() && matcher.groupCount() > 0 && matcher.group(1) != null) ? matcher.group(1) : "";
    }

    /**
     * Only LoginFailure and LoginSuccess act, and only in the error or loading status. A
     * failure clears the stored domain, display domain and branch. LoginSuccess opens the main
     * tabs. In the success, idle or two-factor status they do nothing. Any other status, or an
     * unknown result type, throws PlayCoreException(14).
     */
    public final void handleLoginResult(LoginResult loginResult) {

        Intrinsics.checkNotNullParameter(loginResult, "loginResult");

        if(loginResult instanceof LoginFailure) {

            if (!this.uiState.error.equals(LoginStatus.error) && !this.uiState.error.equals(LoginStatus.loading)) {
                if (!this.uiState.error.equals(LoginStatus.success) && !this.uiState.error.equals(LoginStatus.idle) && !(this.uiState.error instanceof TwoFactorStepUp)) {
                    throw new PlayCoreException(14);
                }
            } else {
                // Saving null under each key clears the stored domain, display domain and branch
                // in the login use case's store.
                KeyValueStore store = loginUseCase.domainManager.networkParameters.keyValueStore;
                store.save(null, "domain");
                store.save(null, "display_domain");
                store.save(null, "branch");
            }
        } else if(loginResult.equals(LoginSuccess.INSTANCE)) {

            if (!this.uiState.error.equals(LoginStatus.error) && !this.uiState.error.equals(LoginStatus.loading)) {
                if (!this.uiState.error.equals(LoginStatus.success) && !this.uiState.error.equals(LoginStatus.idle) && !(this.uiState.error instanceof TwoFactorStepUp)) {
                    throw new PlayCoreException(14);
                }
            } else {

                // Builds a request for the MAIN_TABS screen and hands it to the router.
                ScreenFactory creator = new ScreenFactory(7, null);

                ScreenRequest request = new navigation.MainScreenRequest(NavigationScreens.Ids.MAIN_TABS, creator);

                this.router.showScreen(request);
            }
        } else if(loginResult instanceof BranchSet || loginResult instanceof DomainSet || loginResult.equals(Empty.INSTANCE) || loginResult instanceof TwoFactorRequired) {
            // No action for these results
        } else {
            throw new PlayCoreException(14);
        }
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        // Resumes the content and progress sync when the view model is cleared, if the current
        // status allows it.
        this.updateLoginState(false);
    }

    /**
     * Signs in with the typed username and password at the form's domain and branch: the
     * credentials go to the login task (loadAccountTask) as a form submit does.
     */
    public final void login(String username, String password) {
        LoginInfo form = this.uiState.credentials;
        // Domain and branch are copied from the current form state, so credentials go out with
        // whatever domain the form holds; at start that is the empty string.
        this.loadAccountTask.requests.onNext(new LoginInfo(form.domain, form.branch, username, password));
    }

    public final void updateLoginState(boolean visible) {
        // The error and two-factor statuses leave the sync untouched. Loading, success and idle
        // pause it while the login screen is visible. Any other status throws.
        if (this.uiState.error.equals(LoginStatus.error) || this.uiState.error instanceof TwoFactorStepUp) {
            return;
        }
        if (this.uiState.error.equals(LoginStatus.loading) || this.uiState.error.equals(LoginStatus.success) || this.uiState.error.equals(LoginStatus.idle)) {
            // setPaused takes visibility directly: true pauses and false resumes, which is why
            // onCleared passes false.
            this.loginUseCase.contentAndProgressSynchronizer.setPaused(visible);
            return;
        }
        throw new PlayCoreException(14);
    }
}
