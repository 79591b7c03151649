package migration;

import android.database.sqlite.SQLiteDatabase;

import app.compat.CompositeCallback;
import app.database.migration.DatabaseMigrations;
import database.SqliteCallback;

/**
 * One step of the reporting database's schema chain; version picks the step. 5 is the
 * destructive migration (drop every table, then create the schema again); 6 and 7 run the
 * steps DatabaseMigrations holds for 19 -> 20 and 25 -> 26.
 */
public class UiTracesMigration implements SqliteCallback {
    public final int version;

    public UiTracesMigration(int version) {
        this.version = version;
    }

    @Override
    public void onConfigure(SQLiteDatabase database) {
        switch (this.version) {
            case 5:
                new CompositeCallback(database).createTables();
                return;
            case 6:
                DatabaseMigrations.applyLateSessionMigrations(database, 19, 20);
                return;
            case 7:
                DatabaseMigrations.runMigrations(database, 25, 26);
                return;
            case 8:
                // Step 8 (31 -> 32) changes no schema, as SessionSyncHelper's step 7 does nothing.
                return;
            default:
                throw new UnsupportedOperationException("No schema step " + this.version);
        }
    }
}
