package app.login;

import android.support.v4.media.session.b_2;

/**
 * Four shared state instances with no fields. Compare against these instances rather than creating
 * new ones.
 */
public final class LoginStatus extends b_2 {
    public static final LoginStatus idle = new LoginStatus();

    public static final LoginStatus loading = new LoginStatus();

    public static final LoginStatus error = new LoginStatus();

    public static final LoginStatus success = new LoginStatus();
}
