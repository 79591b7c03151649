/*
 * Used as a deferred screen builder: each invoke creates a new fragment and assigns it an
 * ActionRunner initializer that carries the stored text.
 */
package app.screens;

import app.action.ActionRunner;

import app.fragments.AppBaseFragment;

import app.login2.LoginPopupFragment;

import app.sso.login.SsoLoginFragment;

/** Builds the login popup or the SSO login screen for the given text. */
public final class ContentFactory implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final String text;

    public ContentFactory(String str, int i) {
        this.kind = i;
        this.text = str;
    }

    @Override
    public final Object invoke() {
        // Kind 0 gives the login popup with runner code 11; any other kind gives the SSO login
        // fragment with runner code 14.
        switch (this.kind) {
            case 0:
                LoginPopupFragment.Companion.getClass();
                String text = this.text;
                AppBaseFragment loginPopupFragment = new LoginPopupFragment();
                loginPopupFragment.initializer = new ActionRunner(loginPopupFragment, 11, text);
                return loginPopupFragment;
            default:
                SsoLoginFragment.Companion.getClass();
                AppBaseFragment ssoLoginFragment = new SsoLoginFragment();
                ssoLoginFragment.initializer = new ActionRunner(ssoLoginFragment, 14, this.text);
                return ssoLoginFragment;
        }
    }
}
