/*
 * A deferred Function0 whose job is chosen by variant. With 0 it reads the display domain when
 * invoked and emits it once. Any other value starts automatic sign-in on the session. LoginManager
 * uses variant 0 as the initializer of lazyDomain.
 */
package app.mapping;

import app.domain.DomainManager;
import kotlin.jvm.functions.Function0;
import io.reactivex.rxjava3.core.Observable;

public final class LoadDomainTask implements Function0 {
    public final int variant;
    public final LoginManager loginManager;

    public LoadDomainTask(LoginManager loginManager, int variant) {
        this.variant = variant;
        this.loginManager = loginManager;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                DomainManager domainManager = this.loginManager.domainManager;
                String displayDomain = domainManager.getDisplayDomain();
                // The value is read once, at invoke time, so the Observable keeps that value even
                // if the domain changes later.
                return Observable.just(displayDomain);
            default:
                return this.loginManager.session.signInAutomatically(true);
        }
    }
}
