/* Stand-in for the APM sessions handler (APM module of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): the current APM session, the sessions store (loader), the APM preferences,
 * its logger and error handler. APM is off (com.instabug.apm.APMPlugin): no session is made, so the current one stays null. */
package app.apm;

import app.attachments.MultiCallback;
import app.feedback2.ProtoAnnotationLoader;
import app.apm.prefs.ApmPreferences;
import sessionmodels.Session;

public class SessionHandler {
    /** The listeners told of each new APM session (app.task.BackgroundTask kind 10). */
    public static final java.util.Set<SessionListener> listeners = java.util.concurrent.ConcurrentHashMap.newKeySet();

    public final ProtoAnnotationLoader loader;
    public final ApmPreferences preferences;
    public final app.apm.trace.TraceStore logger;
    public final MultiCallback errorHandler;
    private volatile Session currentSession;

    public SessionHandler(ProtoAnnotationLoader loader, ApmPreferences preferences, app.apm.trace.TraceStore logger, MultiCallback errorHandler) {
        this.loader = loader;
        this.preferences = preferences;
        this.logger = logger;
        this.errorHandler = errorHandler;
    }

    public Session getCurrentSession() {
        return currentSession;
    }

    public static void setCurrentSession(SessionHandler handler, Session session) {
        handler.currentSession = session;
    }

    /** Told once a new session is current: APM is off, so nothing starts measuring. */
    public void onSessionStarted() {
    }
}
