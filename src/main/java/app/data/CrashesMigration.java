package app.data;

import android.database.sqlite.SQLiteDatabase;

import app.database.migration.DatabaseMigrations;
import database.SqliteCallback;

/**
 * One step of the reporting database's schema chain; version picks the step: 7, 8 and 9 run the
 * steps DatabaseMigrations holds for 20 -> 21, 26 -> 27 and 32 -> 33.
 */
public class CrashesMigration implements SqliteCallback {
    public final int version;

    public CrashesMigration(int version) {
        this.version = version;
    }

    @Override
    public void onConfigure(SQLiteDatabase database) {
        switch (this.version) {
            case 7:
                DatabaseMigrations.migrateToVersion21(database, 20, 21);
                return;
            case 8:
                DatabaseMigrations.applyMigrationSteps(database, 26, 27);
                return;
            case 9:
                DatabaseMigrations.runMigrationsUpTo32(database, 32, 33);
                return;
            case 6:
                // Step 6 (12 -> 14) changes no schema, as SessionSyncHelper's step 7 does nothing.
                return;
            default:
                throw new UnsupportedOperationException("No schema step " + this.version);
        }
    }
}
