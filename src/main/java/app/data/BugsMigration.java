package app.data;

import android.database.sqlite.SQLiteDatabase;

import app.database.migration.DatabaseMigrations;
import database.SqliteCallback;

/**
 * One step of the reporting database's schema chain; version picks the step: 7, 8 and 9 run the
 * steps DatabaseMigrations holds for 21 -> 22, 27 -> 28 and 33 -> 34.
 */
public class BugsMigration implements SqliteCallback {
    public final int version;

    public BugsMigration(int version) {
        this.version = version;
    }

    @Override
    public void onConfigure(SQLiteDatabase database) {
        switch (this.version) {
            case 7:
                DatabaseMigrations.migrateToVersion22(database, 21, 22);
                return;
            case 8:
                DatabaseMigrations.applyStepMigrations(database, 27, 28);
                return;
            case 9:
                DatabaseMigrations.applyMigrationsForVersion(database, 33, 34);
                return;
            case 6:
                // Step 6 (14 -> 15) changes no schema, as SessionSyncHelper's step 7 does nothing.
                return;
            default:
                throw new UnsupportedOperationException("No schema step " + this.version);
        }
    }
}
