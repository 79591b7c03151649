package app.data;

import android.database.sqlite.SQLiteDatabase;

import app.database.migration.DatabaseMigrations;
import database.SqliteCallback;

/**
 * One step of the reporting database's schema chain; version picks the step: 8 and 9 run the
 * steps DatabaseMigrations holds for 23 -> 24 and 29 -> 30.
 */
public final class SessionStore implements SqliteCallback {
    public final int version;

    public SessionStore(int version) {
        this.version = version;
    }

    @Override
    public void onConfigure(SQLiteDatabase database) {
        switch (this.version) {
            case 8:
                DatabaseMigrations.migrateToVersion24(database, 23, 24);
                return;
            case 9:
                DatabaseMigrations.applyLegacyMigrations(database, 29, 30);
                return;
            default:
                // Steps 7 (17 -> 18) and 10 (35 -> 36) have no schema change recorded.
                throw new UnsupportedOperationException("No schema step " + this.version);
        }
    }
}
