/* Stand-in for the v3 session store of the embedded reporting library (declared nowhere in the tree; see README "Stand-ins"). */
package store;

import config.ExperimentsConfig;
import config.SessionSettings;

import java.util.concurrent.Executor;

/** The session store; keeps what it is built with, in memory only. */
public final class SessionStore {
    public final SessionSettings settings;
    public final ExperimentsConfig config;
    public final Executor executor;

    public SessionStore(SessionSettings settings, ExperimentsConfig config, Executor executor) {
        this.settings = settings;
        this.config = config;
        this.executor = executor;
    }
}
