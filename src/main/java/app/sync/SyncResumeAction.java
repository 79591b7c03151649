package app.sync;

import app.mapping.LoginManager;

import io.reactivex.rxjava3.functions.Action;

/**
 * Runs when a login completes (LoginManager.login): content and progress syncing goes back to the
 * pause state it had before the login.
 */
public final class SyncResumeAction implements Action {
    public final boolean wasPaused;
    public final LoginManager loginManager;

    public SyncResumeAction(boolean wasPaused, LoginManager loginManager) {
        this.wasPaused = wasPaused;
        this.loginManager = loginManager;
    }

    @Override
    public void run() {
        this.loginManager.contentAndProgressSynchronizer.setPaused(this.wasPaused);
    }
}
