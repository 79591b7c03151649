package app.mapping;

import io.reactivex.rxjava3.core.Observable;

import kotlin.jvm.functions.Function0;

/**
 * The sign-in step of signing in to a stored account (app.dispatch3.MultiDispatcher's auto-login,
 * after LoginManager.login has set the account's domain): kind 0 signs in with the username and
 * password, kind 1 with the "token/username/name" string and the account's PHP session cookie.
 * Both switch the signed-in user, as the stored-account sign-in (CallbackHandler kind 26) does.
 */
public final class LoginAction implements Function0 {
    public final LoginManager loginManager;
    public final String first;
    public final String second;
    public final int kind;

    public LoginAction(LoginManager loginManager, String first, String second, int kind) {
        this.loginManager = loginManager;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Observable invoke() {
        if (kind == 1) {
            return loginManager.session.signInWithToken(first, second, true);
        }
        return loginManager.session.signInWithPassword(first, second, true);
    }
}
