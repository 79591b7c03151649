/*
 * Mutable screen state for the login flow. It holds the entered credentials, the domain and branch
 * lists, password visibility, saved view state, SSO and two-factor sheet data, and the current
 * status in error, which CredentialsUpdater compares with LoginStatus.loading.
 */
package app.login;

import android.os.Parcelable;
import android.support.v4.media.session.LoginType;

import app.accounts.SheetPendingAction;
import app.ui.core.SheetDialogState;

import java.util.List;

public final class LoginState {
    public LoginInfo credentials;
    public List domains;
    public boolean passwordVisible;
    public List branches;
    public Parcelable savedState;
    public SheetPendingAction ssoInfo;
    public LoginType error;
    public String forceSignOutError;
    public SheetDialogState twoFactor;
}
