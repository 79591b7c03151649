/*
 * Drives the login screen from the values it is fed, each kind handling one type of value.
 * Two-factor challenges pick a code screen, booleans toggle the footer and buttons,
 * DomainResultState values rebuild the form, login results are shown or animated, and pending
 * account actions open a confirmation dialog or go to a relay. Every kind works on one shared
 * LoginFragment and reads or writes its fields such as loginState, domainPrefilled,
 * keyboardHandled and layoutListenerAdded. Where a button must morph first, showing the result is
 * handed to LoginResultRetry, which runs after the morph. Kinds 9 and 11 return a value the caller
 * uses, and all others return Unit.
 */
package app.login;

import android.animation.LayoutTransition;
import android.content.Context;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import app.accounts.SheetPendingAction;
import app.banner.BannerPresenter;
import app.instabug.core.CompositeCallback;
import app.config2.AppConfig;
import app.dialog.DialogManager;
import app.dispatch4.ScreenCache;
import app.errors.UnexpectedStateException;
import app.login2.LoginPopupFragment;
import app.polling.UiActionFunction;
import app.rx3.RxStream;
import app.screens.TwoFactorFactory;
import app.search.SearchObjectFactory;
import app.instabug.util.InstabugUtils;
import app.support.AppUtils;
import instabug.util.InstabugHelpers;
import app.twofactor.email.ChallengeFactory;
import app.twofactor.email.TwoFactorEmailCodeFragment;
import app.ui.core.RequestSession;
import app.ui.core.StepUpDialogState;
import app.util2.CoreUtils;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import login.result.LoginResult;
import login.result.LoginSuccess;
import morph.NoDrawable;
import app.navigation.ScreenRequest;
import ui.twofactor.TwoFactorCodeFragment;

import com.ixnolor.android.core.application.ui.NavigationScreens;
import com.ixnolor.android.core.application.util.impl.DefaultSheetView;
import com.ixnolor.android.core.application.util.view.PasswordEditText;
import com.ixnolor.android.core.application.util.view.morphable.MorphableButton;
import com.ixnolor.android.core.domain.entities.domain.SSOIntegrationType;
import com.ixnolor.android.core.domain.entities.twofactor.TwoFactorAuthMethod;
import com.ixnolor.android.core.platform.data.entities.generated.domain.DomainInfoJson;
import com.ixnolor.android.core.platform.data.entities.generated.domain.DomainSSOJson;
import com.ixnolor.android.core.platform.data.entities.generated.twofactor.TwoFactorAuthChallengeJson;

import java.util.List;

/* Single-argument callbacks of the login screen; kind selects which one runs. */
public final class LoginStateConsumer implements Function1 {
    public final int kind;
    public final LoginFragment fragment;

    public LoginStateConsumer(LoginFragment loginFragment, int i) {
        this.kind = i;
        this.fragment = loginFragment;
    }

    @Override
    public final Object invoke(Object screen) {
        DomainIdle domainIdle = DomainIdle.INSTANCE;
        DomainLoading domainLoading = DomainLoading.INSTANCE;
        LoginSuccess loginSuccess = LoginSuccess.instance;
        int visibility = 4;
        boolean isLandscape = false;
        // i starts at 1, meaning the footer is shown, and case 1 lowers it to 0 to hide it;
        // visibility holds 4, which is View.INVISIBLE.
        int i = 1;
        Object obj = Unit.INSTANCE;
        LoginFragment thisStep = this.fragment;
        switch (this.kind) {
            case 0:
                TwoFactorAuthChallengeJson preferredMethod = (TwoFactorAuthChallengeJson) screen;
                LoginTypeSpec loginTypeSpec = LoginFragment.Companion;
                Intrinsics.checkNotNullParameter(preferredMethod, "challenge");
                androidx.fragment.app.Fragment fragment = thisStep.getParentFragment();
                // When the fragment sits inside a LoginPopupFragment, the code screen is shown
                // there; otherwise it is opened through the session store's navigation.
                LoginPopupFragment loginPopupFragment = fragment instanceof LoginPopupFragment ? (LoginPopupFragment) fragment : null;
                TwoFactorAuthMethod challenge = preferredMethod.getPreferredMethod();
                // The mapped index is 1 for email, 2 for totp and -1 for a missing method; any
                // other method maps to 0 and ends in UnexpectedStateException.
                int i2 = challenge == null ? -1 : TwoFactorMethodMapping.$SwitchMap$com$ixnolor$android$core$domain$entities$twofactor$TwoFactorAuthMethod[challenge.ordinal()];
                if (i2 != -1) {
                    if (i2 == 1) {
                        if (loginPopupFragment != null) {
                            loginPopupFragment.showFragment(ChallengeFactory.newState(TwoFactorEmailCodeFragment.Companion, preferredMethod));
                            return obj;
                        }
                        ScreenCache screenCache = thisStep.getSessionStore();
                        // The email path returns here, so it never reaches the authenticator code
                        // screen below.
                        screenCache.navigateTo(new ScreenRequest(NavigationScreens.Ids.TWO_FACTOR_EMAIL_CODE, new TwoFactorFactory(preferredMethod, 2)));
                        return obj;
                    }
                    if (i2 != 2) {
                        throw new UnexpectedStateException(14);
                    }
                }
                // Authenticator code is used for totp and for a missing method
                if (loginPopupFragment != null) {
                    TwoFactorCodeFragment.Companion.getClass();
                    loginPopupFragment.showFragment(TwoFactorCodeFragment.newInstance(preferredMethod));
                } else {
                    ScreenCache screenCache2 = thisStep.getSessionStore();
                    screenCache2.navigateTo(new ScreenRequest(NavigationScreens.Ids.TWO_FACTOR_AUTHENTICATOR_CODE, new TwoFactorFactory(preferredMethod, 0)));
                }
                return obj;
            case 1:
                boolean isLoggingIn = ((Boolean) screen).booleanValue();
                LoginTypeSpec loginTypeSpec2 = LoginFragment.Companion;
                // The footer is hidden with INVISIBLE unless a login is in progress and the status
                // is not idle.
                if (isLoggingIn && !thisStep.getViewModel().state.error.equals(LoginStatus.idle)) {
                    boolean equals = thisStep.getViewModel().state.error.equals(LoginStatus.success);
                    DomainResultState domainResultState = thisStep.loginState;
                    // With a success status, the footer stays visible on the credentials and SSO
                    // screens and hides while the domain is loading. Any other non-idle status
                    // gives the reverse, and domainIdle always hides it. For example,
                    // CredentialsEntry with success keeps i at 1, so the footer is VISIBLE.
                    if (!Intrinsics.areEqual(domainResultState, domainIdle)) {
                        if (!(domainResultState instanceof CredentialsEntry) && !(domainResultState instanceof SsoOnly) && !(domainResultState instanceof SsoOnlyWithBranchSelection)) {
                            // A loginState outside the five handled states is rejected here.
                            if (!Intrinsics.areEqual(domainResultState, domainLoading)) {
                                throw new UnexpectedStateException(14);
                            }
                            if (equals) {
                                i = 0;
                            }
                        } else {
                            ((AppConfig) thisStep.getPresenter()).getClass();
                            if (!equals) {
                                i = 0;
                            }
                        }
                    } else {
                        i = 0;
                    }
                    thisStep.getBinding15().footer.setVisibility(i != 0 ? 0 : visibility);
                } else {
                    thisStep.getBinding15().footer.setVisibility(4);
                }
                // When no login is running, the fragment's sheet view, if it exists, is passed to
                // showSheet$default with false.
                if (!isLoggingIn) {
                    DefaultSheetView defaultSheetView = thisStep.sheetView;
                    if (defaultSheetView != null) {
                        InstabugUtils.showSheet$default(defaultSheetView, false, null, 3);
                    }
                }
                return obj;
            case 2:
                List userAccounts = (List) screen;
                LoginTypeSpec loginTypeSpec3 = LoginFragment.Companion;
                Intrinsics.checkNotNullParameter(userAccounts, "userAccounts");
                // The account list is handed to showBranchSheet with a null first argument.
                thisStep.showBranchSheet(null, userAccounts);
                return obj;
            case 3:
                ForceSignOut forceSignOut = (ForceSignOut) screen;
                LoginTypeSpec loginTypeSpec4 = LoginFragment.Companion;
                Intrinsics.checkNotNullParameter(forceSignOut, "it");
                Context context = thisStep.getBinding15().root.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                String reason = null;
                // If the resource id cannot be resolved, the Throwable is swallowed, reason stays
                // null and no snackbar is shown.
                try {
                    reason = context.getString(forceSignOut.signOutReasonRes);
                } catch (Throwable unused) {
                }
                if (reason != null) {
                    AppUtils.showSnackbar((BannerPresenter) ((Lazy) thisStep.sessionStore2).getValue(), reason, 2131231303, false, null, null, null, true, 124);
                }
                return obj;
            case 4:
                DomainResultState state = (DomainResultState) screen;
                LoginTypeSpec loginTypeSpec5 = LoginFragment.Companion;
                Intrinsics.checkNotNullParameter(state, "screen");
                // Rendering the same state again drops the layout transition, so the form does not
                // animate. A new state installs a fresh LayoutTransition and morphs the primary
                // button when loading starts, or the submit button otherwise.
                if (state.equals(thisStep.loginState)) {
                    thisStep.getBinding15().formContainer.setLayoutTransition(null);
                } else {
                    thisStep.getBinding15().formContainer.setLayoutTransition(new LayoutTransition());
                    if (state.equals(domainLoading)) {
                        MorphableButton morphableButton = thisStep.getBinding15().primaryButton;
                        MorphableButton.morph(morphableButton, thisStep.selectedDomainState, null, 4);
                    } else {
                        MorphableButton morphableButton2 = thisStep.getBinding15().submitButton;
                        MorphableButton.morph(morphableButton2, thisStep.selectedBranchState, null, 4);
                    }
                }
                DomainResultState domainResultState2 = thisStep.loginState;
                // Whether the previous state was a credentials or SSO screen has to be read before
                // loginState is overwritten, because applyDomainInfo receives it.
                boolean z = (domainResultState2 instanceof CredentialsEntry) || (domainResultState2 instanceof SsoOnly) || (domainResultState2 instanceof SsoOnlyWithBranchSelection);
                thisStep.loginState = state;
                // Entering the loading state empties the view model's branch list and clears
                // domainPrefilled before the initial form is shown.
                if (state.equals(domainLoading)) {
                    LoginState loginState = thisStep.getViewModel().state;
                    EmptyList emptyList = EmptyList.INSTANCE;
                    loginState.getClass();
                    loginState.branches = emptyList;
                    thisStep.domainPrefilled = false;
                    thisStep.showInitialState();
                } else if (state.equals(domainIdle)) {
                    thisStep.resetFields();
                } else {
                    LoginStatus loginStatus = LoginStatus.success;
                    LoginStatus loginStatus2 = LoginStatus.loading;
                    LoginStatus loginStatus3 = LoginStatus.idle;
                    LoginStatus loginStatus4 = LoginStatus.error;
                    if (state instanceof SsoOnly) {
                        SsoOnly ssoOnly = (SsoOnly) state;
                        thisStep.showInitialState();
                        thisStep.getBinding15().domainField.setVisibility(8);
                        thisStep.getBinding15().submitButton.setVisibility(8);
                        thisStep.getBinding15().helpButton.setVisibility(8);
                        // The error text is VISIBLE only when the SsoOnly state carries a
                        // loginError.
                        thisStep.getBinding15().errorText.setVisibility(ssoOnly.loginError != null ? 0 : 8);
                        android.support.v4.media.session.LoginType status = thisStep.getViewModel().uiState.error;
                        // The spinner shows for the error, idle and loading statuses and hides for
                        // success or a TwoFactorStepUp; any other status throws.
                        if (!status.equals(loginStatus4) && !status.equals(loginStatus3) && !status.equals(loginStatus2)) {
                            if (!status.equals(loginStatus) && !(status instanceof TwoFactorStepUp)) {
                                throw new UnexpectedStateException(14);
                            }
                        } else {
                            ((AppConfig) thisStep.getPresenter()).getClass();
                            isLandscape = true;
                        }
                        thisStep.setSpinnerVisible(isLandscape);
                        ((AppConfig) thisStep.getPresenter()).getClass();
                        thisStep.setSubmitEnabled(true);
                    } else if (state instanceof CredentialsEntry) {
                        DomainInfoJson domainInfo = ((CredentialsEntry) state).domainInfo;
                        thisStep.applyDomainInfo(domainInfo, z);
                        // Credentials entry starts with submit disabled and no error text, and the
                        // domain hint shows only on a success status.
                        thisStep.setSubmitEnabled(false);
                        thisStep.getBinding15().errorText.setVisibility(8);
                        thisStep.setDomainHintVisible(thisStep.getViewModel().state.error.equals(LoginStatus.success));
                        android.support.v4.media.session.LoginType status2 = thisStep.getViewModel().uiState.error;
                        if (status2.equals(loginStatus4) || status2.equals(loginStatus2) || status2.equals(loginStatus3)) {
                            thisStep.getPresenter().getClass();
                            // The footer shows when the status is error, loading or idle, at least
                            // one filtered branch exists and the domain was not prefilled. For
                            // example, two branches with domainPrefilled false give true.
                            isLandscape = (thisStep.getFilteredBranches().isEmpty() ^ true) && !thisStep.domainPrefilled;
                        } else if (!status2.equals(loginStatus) && !(status2 instanceof TwoFactorStepUp)) {
                            throw new UnexpectedStateException(14);
                        }
                        thisStep.setFooterVisible(isLandscape);
                        thisStep.setDomainFieldsVisible(false);
                        thisStep.getBinding15().domainField.setNextFocusDownId(0);
                        android.support.v4.media.session.LoginType status3 = thisStep.getViewModel().uiState.error;
                        boolean spinnerVisible;
                        // The spinner follows the same status rule as in the SsoOnly branch:
                        // visible for error, idle and loading, hidden for success or
                        // TwoFactorStepUp.
                        if (!status3.equals(loginStatus4) && !status3.equals(loginStatus3) && !status3.equals(loginStatus2)) {
                            if (!status3.equals(loginStatus) && !(status3 instanceof TwoFactorStepUp)) {
                                throw new UnexpectedStateException(14);
                            }
                            spinnerVisible = false;
                        } else {
                            spinnerVisible = true;
                        }
                        thisStep.setSpinnerVisible(spinnerVisible);
                        thisStep.getBinding15().submitButton.setVisibility(8);
                        thisStep.getBinding15().usernameField.setVisibility(0);
                        thisStep.setBranchFieldsVisible(true);
                        boolean passwordVisible = thisStep.getViewModel().state.passwordVisible;
                        thisStep.getViewModel().state.passwordVisible = passwordVisible;
                        // Password visibility follows the stored flag.
                        thisStep.getBinding15().passwordEditText.setPasswordVisible(passwordVisible);
                        thisStep.setButtonVisible(true);
                        thisStep.clearError();
                        // The SSO panel is GONE when the config's defaultIcon is disabled, when
                        // the domain has no SSO info, or when that info has no integration type.
                        if (!((AppConfig) thisStep.getPresenter()).defaultIcon.enabled) {
                            thisStep.getBinding15().ssoPanel.setVisibility(8);
                        } else {
                            DomainSSOJson sso = domainInfo != null ? domainInfo.getSso() : null;
                            SSOIntegrationType type = sso != null ? sso.integrationType : null;
                            if (sso == null || type == null) {
                                thisStep.getBinding15().ssoPanel.setVisibility(8);
                            } else {
                                // The panel shows only for SAML20, LDAP and OPENID, each with its
                                // own button label. Any other type leaves the panel GONE and hides
                                // and blanks the button.
                                boolean z2 = type == SSOIntegrationType.SAML20 || type == SSOIntegrationType.LDAP || type == SSOIntegrationType.OPENID;
                                thisStep.getBinding15().ssoPanel.setVisibility(z2 ? 0 : 8);
                                Button button = thisStep.getBinding15().ssoButton;
                                button.setVisibility(0);
                                switch (type) {
                                    case SAML20:
                                        button.setText(button.getContext().getString(2131886198));
                                        break;
                                    case LDAP:
                                        button.setText(button.getContext().getString(2131886196));
                                        break;
                                    case OPENID:
                                        button.setText(button.getContext().getString(2131886197));
                                        break;
                                    default:
                                        button.setVisibility(8);
                                        button.setText("");
                                        break;
                                }
                            }
                        }
                        // Focus moves to the username field only when no SSO panel is shown.
                        if (thisStep.getBinding15().ssoPanel.getVisibility() == 8) {
                            thisStep.getBinding15().usernameField.requestFocus();
                        }
                    } else if (state instanceof SsoOnlyWithBranchSelection) {
                        // With SSO and branch selection, the domain field and the submit and help
                        // buttons are hidden and the keyboard is closed. The footer is always
                        // shown, and the spinner follows the same status rule as SsoOnly.
                        thisStep.applyDomainInfo(((SsoOnlyWithBranchSelection) state).domainInfo, z);
                        thisStep.setDomainHintVisible(thisStep.getViewModel().state.error.equals(LoginStatus.success));
                        thisStep.showInitialState();
                        thisStep.hideKeyboard();
                        thisStep.setSubmitEnabled(true);
                        thisStep.getBinding15().domainField.setVisibility(8);
                        thisStep.getBinding15().submitButton.setVisibility(8);
                        thisStep.getBinding15().helpButton.setVisibility(8);
                        android.support.v4.media.session.LoginType status4 = thisStep.getViewModel().uiState.error;
                        if (status4.equals(LoginStatus.error) || status4.equals(LoginStatus.idle) || status4.equals(loginStatus2)) {
                            ((AppConfig) thisStep.getPresenter()).getClass();
                            isLandscape = true;
                        } else if (!status4.equals(LoginStatus.success) && !(status4 instanceof TwoFactorStepUp)) {
                            throw new UnexpectedStateException(14);
                        }
                        thisStep.setSpinnerVisible(isLandscape);
                        thisStep.setFooterVisible(true);
                    } else {
                        // Any other DomainResultState is rejected with UnexpectedStateException.
                        throw new UnexpectedStateException(14);
                    }
                }
                // For each state that is not rejected, the password field's label image is set
                // from the current password visibility.
                PasswordEditText passwordEditText = thisStep.getBinding15().passwordEditText;
                ((ImageButton) passwordEditText.binding.label).setImageResource(passwordEditText.isPasswordVisible() ? 2131231258 : 2131231339);
                return obj;
            case 5:
                LoginInfo it = (LoginInfo) screen;
                LoginTypeSpec loginTypeSpec6 = LoginFragment.Companion;
                Intrinsics.checkNotNullParameter(it, "it");
                // The fields are reset first, then the domain, username and password from the
                // LoginInfo are written in.
                thisStep.resetFields();
                InstabugHelpers.setTextIfChanged(thisStep.getBinding15().domainField, it.domain);
                InstabugHelpers.setTextIfChanged(thisStep.getBinding15().usernameField, it.username);
                PasswordEditText passwordEditText2 = thisStep.getBinding15().passwordEditText;
                String password = it.password;
                // The password must be non-null, and it is written into the EditText held by the
                // field's binding.
                Intrinsics.checkNotNullParameter(password, "password");
                InstabugHelpers.setTextIfChanged((EditText) passwordEditText2.binding.progressBar, password);
                return obj;
            case 6:
                LoginResult loginResult = (LoginResult) screen;
                LoginTypeSpec loginTypeSpec7 = LoginFragment.Companion;
                Intrinsics.checkNotNullParameter(loginResult, "loginResult");
                thisStep.showLoginError(loginResult);
                return obj;
            case 7:
                boolean validate = ((Boolean) screen).booleanValue();
                LoginTypeSpec loginTypeSpec8 = LoginFragment.Companion;
                thisStep.getBinding15().submitButton.setEnabled(validate);
                return obj;
            case 8:
                LoginResult res = (LoginResult) screen;
                LoginTypeSpec loginTypeSpec9 = LoginFragment.Companion;
                Intrinsics.checkNotNullParameter(res, "res");
                // A successful result is shown at once. Any other result is shown after the
                // submit button morph finishes, which also clears keyboardHandled.
                if (res.equals(loginSuccess)) {
                    thisStep.showLoginError(res);
                } else {
                    MorphableButton morphableButton3 = thisStep.getBinding15().submitButton;
                    MorphableButton.morph(morphableButton3, thisStep.selectedBranchState, new LoginResultRetry(thisStep, res, 1), 2);
                }
                return obj;
            case 9:
                boolean validate2 = ((Boolean) screen).booleanValue();
                // The new flag is stored, and the return value is true when either it or
                // nextButtonEnabled is set; for example, false with nextButtonEnabled true returns
                // true.
                thisStep.defaultNextEnabled = validate2;
                return Boolean.valueOf(validate2 || thisStep.nextButtonEnabled);
            case 10:
                boolean validate3 = ((Boolean) screen).booleanValue();
                LoginTypeSpec loginTypeSpec10 = LoginFragment.Companion;
                thisStep.getBinding15().primaryButton.setEnabled(validate3);
                return obj;
            case 11:
                LoginResult res2 = (LoginResult) screen;
                LoginTypeSpec loginTypeSpec11 = LoginFragment.Companion;
                Intrinsics.checkNotNullParameter(res2, "res");
                thisStep.getClass();
                // Each branch returns a stream that emits res2. For a client that is too old,
                // layoutListenerAdded is cleared and the CLIENT_TOO_OLD screen is shown before the
                // result is emitted.
                if (LoginFragment.isClientTooOld(res2)) {
                    thisStep.layoutListenerAdded = false;
                    ScreenCache screenCache3 = thisStep.getSessionStore();
                    screenCache3.showScreen(new ScreenRequest(NavigationScreens.Ids.CLIENT_TOO_OLD, new SearchObjectFactory(13)));
                    return new RxStream(io.reactivex.rxjava3.core.Observable.just(res2));
                } else if (res2.equals(loginSuccess)) {
                    // For a success, the button icon is removed and the spinner hidden
                    // before the button animation. The result is emitted through that animation's
                    // stream.
                    thisStep.getBinding15().primaryButton.setIcon(null);
                    thisStep.getBinding15().spinner.setVisibility(4);
                    thisStep.getBinding15().primaryButton.bringToFront();
                    return CoreUtils.observeElement(NoDrawable.create(thisStep.getBinding15().primaryButton, thisStep.accountState).map(new CompositeCallback(thisStep, 5, res2)), res2);
                } else {
                    // Any other result is emitted at once, while showing the error waits for the
                    // primary button morph; after that morph, LoginResultRetry kind 0 clears
                    // layoutListenerAdded.
                    MorphableButton morphableButton4 = thisStep.getBinding15().primaryButton;
                    MorphableButton.morph(morphableButton4, thisStep.selectedDomainState, new LoginResultRetry(thisStep, res2, 0), 2);
                    return new RxStream(io.reactivex.rxjava3.core.Observable.just(res2));
                }
            case 12:
                LoginResult res3 = (LoginResult) screen;
                LoginTypeSpec loginTypeSpec12 = LoginFragment.Companion;
                Intrinsics.checkNotNullParameter(res3, "it");
                thisStep.showLoginError(res3);
                return obj;
            case 13:
                SheetPendingAction it2 = (SheetPendingAction) screen;
                LoginTypeSpec loginTypeSpec13 = LoginFragment.Companion;
                Intrinsics.checkNotNullParameter(it2, "it");
                DialogManager navigator = thisStep.getNavigator();
                // The pending action is wrapped in a UiActionFunction and set as the navigator's
                // positive button before the dialog is shown.
                UiActionFunction positiveAction = new UiActionFunction(thisStep, 1, it2);
                navigator.getClass();
                navigator.positiveButton = positiveAction;
                DialogManager dialogManager = thisStep.getNavigator();
                String string = thisStep.getString(2131887092);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                String string2 = thisStep.getString(2131886276);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                // The dialog gets two buttons: one built with code 30, and one with code 10, the
                // tag LoginButtonDeleteAccount and a true flag.
                RequestSession cancelAction = new RequestSession(string2, 30, null, false);
                String string3 = thisStep.getString(2131886278);
                Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                android.support.v4.media.session.DialogExtensions.showMessage(dialogManager, string, null, false, "LoginDialogDeleteAccount", null, false, null, null, CollectionsKt.listOf(new RequestSession[]{cancelAction, new RequestSession(string3, 10, "LoginButtonDeleteAccount", true)}), 246);
                return obj;
            case 14:
                StepUpDialogState it3 = (StepUpDialogState) screen;
                LoginTypeSpec loginTypeSpec14 = LoginFragment.Companion;
                Intrinsics.checkNotNullParameter(it3, "it");
                // The StepUpDialogState value is only checked for null; any value leads to
                // setupBottomSheet.
                thisStep.setupBottomSheet();
                return obj;
            default:
                SheetPendingAction it4 = (SheetPendingAction) screen;
                LoginTypeSpec loginTypeSpec15 = LoginFragment.Companion;
                Intrinsics.checkNotNullParameter(it4, "it");
                // Pending actions of this kind go to domainInputRelay instead of opening a dialog.
                thisStep.domainInputRelay.onNext(it4);
                return obj;
        }
    }
}
