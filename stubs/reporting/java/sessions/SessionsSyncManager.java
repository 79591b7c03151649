/* Stand-in for the bug-report library's session-replay sync manager (session-replay module of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"). It keeps the parts it is built with; the stand-in core syncs nothing. */
package sessions;

import app.continuation.LoggingController;
import app.continuation.SessionReplayDirectory;
import app.monitoring.ProxyMediator;

import com.instabug.library.util.threading.k_2;

import dispatch.TaskDispatcher;
import policy.ReplayPolicy;

public final class SessionsSyncManager {

    public final SessionsRepository repository;
    public final TaskDispatcher dispatcher;
    public final SessionReplayDirectory directory;
    public final ReplayPolicy policy;
    public final k_2 executor;
    public final LoggingController loggingController;
    public final ProxyMediator loggingMonitor;

    public SessionsSyncManager(SessionsRepository repository, TaskDispatcher dispatcher, SessionReplayDirectory directory, ReplayPolicy policy, k_2 executor, LoggingController loggingController, ProxyMediator loggingMonitor) {
        this.repository = repository;
        this.dispatcher = dispatcher;
        this.directory = directory;
        this.policy = policy;
        this.executor = executor;
        this.loggingController = loggingController;
        this.loggingMonitor = loggingMonitor;
    }
}
