/* Stand-in for the APM experiments cleaner (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"),
 * as app.dispatch.DispatchRunnable kind 15 reads it: the experiments database helper (its database manager and logger) and the session metadata handler. */
package experiments;

public class ExperimentsCleaner {
    public final DbHelper databaseHelper;
    public final Object metaDataHandler;

    public ExperimentsCleaner(DbHelper databaseHelper, Object metaDataHandler) {
        this.databaseHelper = databaseHelper;
        this.metaDataHandler = metaDataHandler;
    }

    /** The apm_experiment table's helper: database.DatabaseManager and apmlog.ApmLogger. */
    public static class DbHelper {
        public final Object databaseManager;
        public final Object logger;

        public DbHelper(Object databaseManager, Object logger) {
            this.databaseManager = databaseManager;
            this.logger = logger;
        }
    }
}
