package app.login;

import android.support.v4.media.session.LoginType;

/**
 * Four shared state instances with no fields. Compare against these instances rather than creating
 * new ones.
 */
public final class LoginStatus extends LoginType {
    public static final LoginStatus idle = new LoginStatus();

    public static final LoginStatus loading = new LoginStatus();

    public static final LoginStatus error = new LoginStatus();

    public static final LoginStatus success = new LoginStatus();
    /** success under the name the login popup's domain step (app.action.ActionRunner kind 11) sets: the login screen opens with the domain entered. */
    public static final LoginStatus DOMAIN_ENTERED = success;
}
