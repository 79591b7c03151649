/*
 * Each of the three kinds runs the same code, so kind only tells instances apart: gaining focus
 * clears the fragment's error and losing focus does nothing.
 */
package app.login;

import android.view.View;

/* Clears the login error when a field gains focus. */
public final class LoginFocusListener implements View.OnFocusChangeListener {
    public final int kind;
    public final LoginFragment fragment;

    public LoginFocusListener(LoginFragment loginFragment, int i) {
        this.kind = i;
        this.fragment = loginFragment;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        LoginFragment thisStep = this.fragment;
        switch (this.kind) {
            case 0:
                LoginTypeSpec loginTypeSpec = LoginFragment.Companion;
                // z is the new focus state, and only true, meaning focus was just gained, reaches
                // clearError.
                if (z) {
                    thisStep.clearError();
                    return;
                }
                return;
            case 1:
                LoginTypeSpec loginTypeSpec2 = LoginFragment.Companion;
                if (z) {
                    thisStep.clearError();
                    return;
                }
                return;
            default:
                LoginTypeSpec loginTypeSpec3 = LoginFragment.Companion;
                if (z) {
                    thisStep.clearError();
                    return;
                }
                return;
        }
    }
}
