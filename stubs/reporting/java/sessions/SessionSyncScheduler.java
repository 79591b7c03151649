/* Stand-in for the bug-report library's session-replay sync scheduler (session-replay module of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): the sync engine with its configuration and the library's threads. */
package sessions;

import app.continuation.SessionSynchronizer;

import com.instabug.library.util.threading.c_2;

import config.ReplayConfigurations;

public final class SessionSyncScheduler {

    public final SessionSynchronizer synchronizer;
    public final ReplayConfigurations configurations;
    public final c_2 threading;

    public SessionSyncScheduler(SessionSynchronizer synchronizer, ReplayConfigurations configurations, c_2 threading) {
        this.synchronizer = synchronizer;
        this.configurations = configurations;
        this.threading = threading;
    }
}
