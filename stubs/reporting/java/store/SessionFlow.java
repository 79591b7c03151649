/* Stand-in for the v3 session flow of the embedded reporting library (declared nowhere in the tree; see README "Stand-ins"). */
package store;

import config.ExperimentsConfig;
import config.SessionSettings;
import migration.MigrationAdapter;

import java.util.concurrent.Executor;

/** The session flow; keeps what it is built with, in memory only. */
public final class SessionFlow {
    public final Executor executor;
    public final MigrationAdapter migrationAdapter;
    public final SessionSettings settings;
    public final ExperimentsConfig config;

    public SessionFlow(Executor executor, MigrationAdapter migrationAdapter, SessionSettings settings, ExperimentsConfig config) {
        this.executor = executor;
        this.migrationAdapter = migrationAdapter;
        this.settings = settings;
        this.config = config;
    }
}
