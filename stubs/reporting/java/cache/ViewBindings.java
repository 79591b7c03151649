/* Stand-in for the ANR-v2 module's incidents cache (embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): stores an ANR incident as a row of anrs_table
 * (the table app.database.migration.DatabaseMigrations makes), with no server token, early-ANR flag or uuid. */
package cache;

import android.content.ContentValues;
import android.database.Cursor;

import java.util.ArrayList;

import database.DatabaseManager;
import database.SQLiteDatabaseWrapper;
import incident.AnrIncident;

public class ViewBindings {
    protected ViewBindings() {
    }

    /** The row id, or -1 when the insert fails. */
    public static long insert(AnrIncident incident) {
        ContentValues values = new ContentValues();
        values.put("anr_id", incident.metadata.id);
        values.put("anr_main_thread_data", incident.mainThreadData);
        values.put("anr_rest_of_threads_data", incident.restOfThreadsData);
        values.put("anr_upload_state", incident.type);
        values.put("long_message", incident.message);
        if (incident.version != null) {
            values.put("anr_version", incident.version);
        }
        if (incident.state != null && incident.state.uri != null) {
            values.put("state", incident.state.uri.toString());
        }
        SQLiteDatabaseWrapper database = DatabaseManager.getInstance().openDatabase();
        try {
            return database.insert("anrs_table", values);
        } finally {
            database.close();
        }
    }

    /** The state Uris (as text) of the stored ANR incidents that have one; the ANR state files not among them are stale (app.dispatch.CoreTask kind 8). */
    public static ArrayList getAnrStateKeys() {
        ArrayList<String> keys = new ArrayList<>();
        SQLiteDatabaseWrapper database = DatabaseManager.getInstance().openDatabase();
        try {
            Cursor cursor = database.query("anrs_table", new String[]{"state"}, "state IS NOT NULL", null, null);
            if (cursor != null) {
                try {
                    while (cursor.moveToNext()) {
                        keys.add(cursor.getString(0));
                    }
                } finally {
                    cursor.close();
                }
            }
        } finally {
            database.close();
        }
        return keys;
    }

    /** How many ANR incidents are stored (and wait for the uploader). */
    public static long countAnrStates() {
        SQLiteDatabaseWrapper database = DatabaseManager.getInstance().openDatabase();
        try {
            return database.count("anrs_table");
        } finally {
            database.close();
        }
    }
}
