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
}
