/*
 * Kind 0 follows a primary button morph and clears layoutListenerAdded, and any other kind follows
 * a submit button morph and clears keyboardHandled. Clearing the flag lets LoginFormToggle morph
 * that button again.
 */
package app.login;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import login.result.LoginResult;

/* Shows a login result once a button morph has finished and releases the button. */
public final class LoginResultRetry implements Function0 {
    public final int kind;
    public final LoginFragment fragment;
    public final LoginResult result;

    public LoginResultRetry(LoginFragment loginFragment, LoginResult loginResult, int i) {
        this.kind = i;
        this.fragment = loginFragment;
        this.result = loginResult;
    }

    @Override
    public final Object invoke() {
        Object obj = Unit.INSTANCE;
        LoginResult res = this.result;
        LoginFragment thisStep = this.fragment;
        // LoginStateConsumer builds kind 0 when a result comes back for the primary button and
        // kind 1 when it comes back for the submit button.
        switch (this.kind) {
            case 0:
                LoginTypeSpec loginTypeSpec = LoginFragment.Companion;
                thisStep.showLoginError(res);
                thisStep.layoutListenerAdded = false;
                return obj;
            default:
                LoginTypeSpec loginTypeSpec2 = LoginFragment.Companion;
                thisStep.showLoginError(res);
                thisStep.keyboardHandled = false;
                return obj;
        }
    }
}
