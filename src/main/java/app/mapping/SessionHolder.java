package app.mapping;

import app.polling.UserSessionManager;
import app.runtime.Checks;

/**
 * Holds one user session manager; the constructor rejects a null one.
 */
public final class SessionHolder {
    public final UserSessionManager userSession;

    public SessionHolder(UserSessionManager userSessionManager) {
        Checks.checkNotNull(userSessionManager, "userSession");
        this.userSession = userSessionManager;
    }
}
