package app.data;

import android.database.sqlite.SQLiteDatabase;

import app.database.migration.DatabaseMigrations;
import database.SqliteCallback;

/**
 * One step of the reporting database's schema chain; version picks the step: 7, 8 and 9 run the
 * steps DatabaseMigrations holds for 18 -> 19, 24 -> 25 and 30 -> 31.
 */
public final class WebViewTracesMigration implements SqliteCallback {
    public final int version;

    public WebViewTracesMigration(int version) {
        this.version = version;
    }

    @Override
    public void onConfigure(SQLiteDatabase database) {
        switch (this.version) {
            case 7:
                DatabaseMigrations.applyEarlySessionMigrations(database, 18, 19);
                return;
            case 8:
                DatabaseMigrations.addSessionUsageAndAnrMessageColumns(database, 24, 25);
                return;
            case 9:
                DatabaseMigrations.applyMigrations(database, 30, 31);
                return;
            default:
                // Step 6 (40 -> 41) has no schema change recorded.
                throw new UnsupportedOperationException("No schema step " + this.version);
        }
    }
}
