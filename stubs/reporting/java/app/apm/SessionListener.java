/* Stand-in for a listener of APM sessions (APM module of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): told of each new session and the one before it (null when there was none). */
package app.apm;

import sessionmodels.Session;

public interface SessionListener {
    void onNewSessionStarted(Session session, Session previousSession);
}
