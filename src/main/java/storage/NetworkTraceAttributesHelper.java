package storage;

import app.instabug.core.CompositeCallback;

/**
 * The APM network logs' database helper (app.instabug.core.CompositeCallback over the library's
 * DatabaseManager, its full class) under the name app.config3.ApmConfigurator kind 14 uses:
 * databaseProvider is that DatabaseManager, logger the APM logger; trimToLimit keeps a session's
 * newest logs (deleteNetworkLogsForSession), trimCache the newest logs overall (trimNetworkLogs).
 */
public class NetworkTraceAttributesHelper extends CompositeCallback {
    public final Object databaseProvider;
    public final Object logger;

    public NetworkTraceAttributesHelper(database.DatabaseManager databaseProvider, Object logger) {
        super(databaseProvider, -1, logger);
        this.databaseProvider = databaseProvider;
        this.logger = logger;
    }

    public int trimToLimit(long limit, String sessionId) {
        return deleteNetworkLogsForSession(limit, sessionId);
    }

    public void trimCache(long maxNumberOfNetworkLogs) {
        trimNetworkLogs(maxNumberOfNetworkLogs);
    }
}
