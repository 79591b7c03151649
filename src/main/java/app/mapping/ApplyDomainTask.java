/*
 * An RxJava Action that, when run, writes a saved DomainSnapshot back into the login manager's
 * domain manager and credentials through DomainSnapshot.applyTo.
 */
package app.mapping;

import app.domain.DomainManager;
import io.reactivex.rxjava3.functions.Action;
import account.UserCredentials;

public final class ApplyDomainTask implements Action {
    public final int variant;
    public final LoginManager loginManager;
    public final DomainSnapshot settings;

    public ApplyDomainTask(DomainSnapshot snapshot, LoginManager loginManager, int variant) {
        this.variant = variant;
        this.settings = snapshot;
        this.loginManager = loginManager;
    }

    @Override
    public final void run() {
        UserCredentials userCredentials;
        DomainManager domainManager;
        // Both branches do the same work, so variant has no effect on the outcome. The manager's
        // fields are read at run time, so the snapshot goes to whichever domain manager and
        // credentials the login manager holds at that moment.
        switch (this.variant) {
            case 0:
                domainManager = this.loginManager.domainManager;
                userCredentials = this.loginManager.credentials;
                this.settings.applyTo(domainManager, userCredentials);
                break;
            default:
                domainManager = this.loginManager.domainManager;
                userCredentials = this.loginManager.credentials;
                this.settings.applyTo(domainManager, userCredentials);
                break;
        }
    }
}
