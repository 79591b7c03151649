/* Stand-in for the crashes cache (embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): stores a crash report as a row of crashes_table
 * (the table app.database.migration.DatabaseMigrations makes). Its attachments are not stored (the attachments store is declared nowhere yet). */
package veldato;

import android.content.ContentValues;

import crash.CrashReport;
import database.DatabaseManager;
import database.SQLiteDatabaseWrapper;

public final class CrashesCacheManager {
    private CrashesCacheManager() {
    }

    /** The row id, or -1 when the insert fails. */
    public static long insert(CrashReport report) {
        ContentValues values = new ContentValues();
        values.put("crash_id", report.id);
        if (report.temporaryServerToken != null) {
            values.put("temporary_server_token", report.temporaryServerToken);
        }
        values.put("crash_message", report.crashMessage);
        if (report.crashState != null) {
            values.put("crash_state", report.crashState.name());
        }
        if (report.state != null && report.state.stateUri != null) {
            values.put("state", report.state.stateUri.toString());
        }
        values.put("handled", report.handled ? 1 : 0);
        values.put("retry_count", report.retryCount);
        values.put("threads_details", report.threadsDetails);
        if (report.level != null) {
            values.put("level", report.level.ordinal());
        }
        if (report.uuid != null) {
            values.put("uuid", report.uuid);
        }
        SQLiteDatabaseWrapper database = DatabaseManager.getInstance().openDatabase();
        try {
            return database.insert("crashes_table", values);
        } finally {
            database.close();
        }
    }
}
