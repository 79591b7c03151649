/* Stand-in for the session migration adapter of the embedded reporting library (declared nowhere in the tree; see README "Stand-ins"). */
package migration;

import app.data.WebViewTracesMigration;

/** Holds the migration that the session flow runs. */
public final class MigrationAdapter {
    public final WebViewTracesMigration migration;

    public MigrationAdapter(WebViewTracesMigration migration) {
        this.migration = migration;
    }
}
