/* Stand-in for the crashes cache (embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): stores a crash report as a row of crashes_table
 * (the table app.database.migration.DatabaseMigrations makes). Its attachments are not stored (the attachments store is declared nowhere yet). */
package veldato;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import java.io.File;
import java.util.ArrayList;

import crash.CrashReport;
import database.DatabaseManager;
import database.SQLiteDatabaseWrapper;

public class CrashesCacheManager {
    protected CrashesCacheManager() {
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

    /** The crash ids of every stored report, oldest row first. */
    public static ArrayList listCrashIds() {
        return readColumn("crash_id");
    }

    /** The state Uris (as text) of the stored reports that have one; the state files not among them are stale. */
    public static ArrayList getCrashStateKeys() {
        return readColumn("state");
    }

    public static long countCrashStates() {
        SQLiteDatabaseWrapper database = DatabaseManager.getInstance().openDatabase();
        try {
            return database.count("crashes_table");
        } finally {
            database.close();
        }
    }

    /**
     * Clears the state Uri of each stored report whose state file is gone (after the stale-state cleanup), so the uploader does not
     * wait for it.
     */
    public static void clearCrashStates() {
        SQLiteDatabaseWrapper database = DatabaseManager.getInstance().openDatabase();
        try {
            Cursor cursor = database.query("crashes_table", new String[]{"crash_id", "state"}, "state IS NOT NULL", null, null);
            if (cursor == null) {
                return;
            }
            ArrayList<String> gone = new ArrayList<>();
            try {
                while (cursor.moveToNext()) {
                    String path = Uri.parse(cursor.getString(1)).getPath();
                    if (path == null || !new File(path).exists()) {
                        gone.add(cursor.getString(0));
                    }
                }
            } finally {
                cursor.close();
            }
            for (String id : gone) {
                ContentValues values = new ContentValues();
                values.putNull("state");
                database.update("crashes_table", values, "crash_id = ?", new String[]{id});
            }
        } finally {
            database.close();
        }
    }

    /** The stored report with the id (its id and its state's Uri), or null when there is none. */
    public static report.CrashRecord loadCrash(Context context, String id) {
        SQLiteDatabaseWrapper database = DatabaseManager.getInstance().openDatabase();
        try {
            Cursor cursor = database.query("crashes_table", new String[]{"crash_id", "state"}, "crash_id = ?", new String[]{id}, null);
            if (cursor == null) {
                return null;
            }
            try {
                if (!cursor.moveToFirst()) {
                    return null;
                }
                report.CrashRecord record = new report.CrashRecord();
                record.crashId = cursor.getString(0);
                if (!cursor.isNull(1)) {
                    record.replayMetadata = new metadata.ReplayMetadata();
                    record.replayMetadata.uri = Uri.parse(cursor.getString(1));
                }
                return record;
            } finally {
                cursor.close();
            }
        } finally {
            database.close();
        }
    }

    /** Deletes the stored report with the id. */
    public static void deleteCrashState(String id) {
        SQLiteDatabaseWrapper database = DatabaseManager.getInstance().openDatabase();
        try {
            database.delete("crashes_table", "crash_id = ?", new String[]{id});
        } finally {
            database.close();
        }
    }

    private static ArrayList readColumn(String column) {
        ArrayList<String> values = new ArrayList<>();
        SQLiteDatabaseWrapper database = DatabaseManager.getInstance().openDatabase();
        try {
            Cursor cursor = database.query("crashes_table", new String[]{column}, column + " IS NOT NULL", null, null);
            if (cursor != null) {
                try {
                    while (cursor.moveToNext()) {
                        values.add(cursor.getString(0));
                    }
                } finally {
                    cursor.close();
                }
            }
        } finally {
            database.close();
        }
        return values;
    }
}
