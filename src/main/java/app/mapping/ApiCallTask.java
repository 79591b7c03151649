/*
 * Wraps one sign-in call as a Kotlin Function0 so it can run later. invoke() passes the stored
 * domain and display domain to the login manager's session. Variant 0 makes a password sign-in and
 * any other value a token sign-in, each with true as the third argument.
 */
package app.mapping;

import kotlin.jvm.functions.Function0;

public final class ApiCallTask implements Function0 {
    public final String displayDomain;
    public final String domain;
    // Selects which sign-in call invoke() performs.
    public final int variant;
    public final LoginManager loginManager;

    public ApiCallTask(LoginManager loginManager, String domain, String displayDomain, int variant) {
        this.variant = variant;
        this.loginManager = loginManager;
        this.domain = domain;
        this.displayDomain = displayDomain;
    }

    @Override
    public final Object invoke() {
        // The session is read from the login manager when invoke() runs, not when the task is
        // built.
        switch (this.variant) {
            case 0:
                return this.loginManager.session.signInWithPassword(this.domain, this.displayDomain, true);
            default:
                return this.loginManager.session.signInWithToken(this.domain, this.displayDomain, true);
        }
    }
}
