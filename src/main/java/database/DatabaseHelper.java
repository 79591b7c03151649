package database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.compat.CompositeCallback;
import app.database.migration.DatabaseMigrations;

/**
 * The reporting library's SQLite file, which DatabaseManager hands out. A new file gets the schema
 * from CompositeCallback.createTables(). An older or newer file goes through
 * DatabaseMigrations.addW3cTraceColumns, the last step of the upgrade chain (50 -> 51): it runs the
 * earlier steps that the old version needs, and versions that it doesn't know are rebuilt.
 */
public final class DatabaseHelper extends SQLiteOpenHelper {
    // The tree keeps no name for the file; this one follows the library's "instabug" preferences.
    public static final String NAME = "instabug.db";
    // The version that addW3cTraceColumns brings a file to.
    public static final int VERSION = 51;

    public DatabaseHelper(Context context) {
        super(context, NAME, null, VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        new CompositeCallback(db).createTables();
        // createTables leaves out the crash module's tables, which its crash and ANR stores write
        // (veldato.CrashesCacheManager); they get the schema of the legacy rebuild (DatabaseMigrations, version 29).
        db.execSQL("CREATE TABLE IF NOT EXISTS crashes_table ( crash_id TEXT, temporary_server_token TEXT, crash_message TEXT, crash_state TEXT, state TEXT, handled INTEGER, retry_count INTEGER,threads_details TEXT,fingerprint TEXT DEFAULT NULL,level INTEGER DEFAULT NULL,uuid TEXT DEFAULT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS anrs_table ( anr_id TEXT, anr_main_thread_data TEXT, anr_rest_of_threads_data TEXT, anr_upload_state INTEGER, temporary_server_token TEXT, state TEXT, long_message TEXT DEFAULT \"\", anr_version TEXT DEFAULT \"v1\" ,early_anr BOOLEAN DEFAULT 0,uuid TEXT DEFAULT NULL)");
        // Nor does it make the user attributes' table, which InstabugHelpers reads and writes by
        // key and uuid (toContentValues gives its columns).
        db.execSQL("CREATE TABLE IF NOT EXISTS user_attributes_table ( key TEXT, value TEXT, uuid TEXT, type INTEGER, is_anonymous INTEGER )");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        DatabaseMigrations.addW3cTraceColumns(db, oldVersion, newVersion);
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        DatabaseMigrations.addW3cTraceColumns(db, oldVersion, newVersion);
    }
}
