package app.restore;

import app.mapping.DomainSnapshot;
import app.mapping.LoginManager;

import io.reactivex.rxjava3.functions.Action;

/**
 * Runs when a login is disposed before it ends (kind 2, LoginManager.login): the domain, branch
 * and token taken before the login and the earlier sync pause are put back.
 */
public final class RestoreHandler implements Action {
    public final int kind;
    public final DomainSnapshot snapshot;
    public final LoginManager loginManager;
    public final boolean wasPaused;

    public RestoreHandler(int kind, DomainSnapshot snapshot, LoginManager loginManager, boolean wasPaused) {
        this.kind = kind;
        this.snapshot = snapshot;
        this.loginManager = loginManager;
        this.wasPaused = wasPaused;
    }

    @Override
    public void run() {
        LoginManager loginManager = this.loginManager;
        this.snapshot.applyTo(loginManager.domainManager, loginManager.credentials);
        loginManager.contentAndProgressSynchronizer.setPaused(this.wasPaused);
    }
}
