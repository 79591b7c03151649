/* Stand-in name for the library's current session id (see README "Stand-ins"): the id of app.core.util.DownloadQueueCleaner.getCurrentSession,
 * null while no session runs (app.dispatch.DispatchRunnable kind 17). */
package session;

import sessionapi.CommonSession;

public final class SessionState {
    private SessionState() {
    }

    public static String getCurrentSessionId() {
        CommonSession session = app.core.util.DownloadQueueCleaner.getCurrentSession();
        return session != null ? session.getId() : null;
    }
}
