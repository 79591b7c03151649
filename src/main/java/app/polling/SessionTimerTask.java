/*
 * TimerTask that, when a Timer fires it, retries pending unit updates on the wrapped
 * SessionManager for action 0, and pending unit view updates for any other action. Each retry
 * still returns early unless the device is connected, a token is stored and the session is not
 * paused.
 */
package app.polling;

import java.util.TimerTask;

public final class SessionTimerTask extends TimerTask {
    public final int action;
    public final SessionManager session;

    public SessionTimerTask(SessionManager sessionManager, int i) {
        super();
        this.action = i;
        this.session = sessionManager;
    }

    @Override
    public final void run() {
        int i = this.action;
        SessionManager sessionManager = this.session;
        switch (i) {
            case 0:
                sessionManager.submitPendingUnitUpdates();
                return;
            default:
                sessionManager.submitPendingUnitViewUpdates();
                return;
        }
    }
}
