/* Stand-in for the bug-report library's session-replay repository (session-replay module of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"). It keeps the parts it is built with; the stand-in records no sessions. */
package sessions;

import app.continuation.LoggingController;
import app.continuation.SessionReplayDirectory;
import app.monitoring.ProxyMediator;

import com.instabug.library.util.threading.k_2;

public final class SessionsRepository {

    public final k_2 executor;
    public final SessionReplayDirectory directory;
    public final LoggingController loggingController;
    public final ProxyMediator loggingMonitor;

    public SessionsRepository(k_2 executor, SessionReplayDirectory directory, LoggingController loggingController, ProxyMediator loggingMonitor) {
        this.executor = executor;
        this.directory = directory;
        this.loggingController = loggingController;
        this.loggingMonitor = loggingMonitor;
    }
}
