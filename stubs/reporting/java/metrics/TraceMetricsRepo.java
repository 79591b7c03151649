/* Stand-in for the APM session metrics (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): per-session counters in apm_session_meta (its columns named by the caller, e.g. ui_traces_total_count); SQL takes values as parameters. */
package metrics;

public class TraceMetricsRepo {
    public final Object lock = new Object();

    /** Adds a row for the session when it has none. */
    public static void createMetricsIfMissing(String sessionId, dbhandles.DbHandle handle) {
        android.content.ContentValues values = new android.content.ContentValues();
        values.put("session_id", sessionId);
        ((database.SQLiteDatabaseWrapper) handle).insertWithOnConflict("apm_session_meta", null, values,
                android.database.sqlite.SQLiteDatabase.CONFLICT_IGNORE);
    }

    /** Adds by to the column of the session's row; gives the number of rows changed. */
    public int incrementCount(dbhandles.DbHandle handle, String sessionId, String column, int by) {
        ((database.SQLiteDatabaseWrapper) handle).execSQL("UPDATE apm_session_meta SET " + column + " = " + column
                + " + ? WHERE session_id = ?", new Object[]{by, sessionId});
        android.database.Cursor cursor = ((database.SQLiteDatabaseWrapper) handle).rawQuery("SELECT changes()", null);
        try {
            return cursor != null && cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    public void addDroppedCount(int dropped, String sessionId) {
        dbaccess.CallbackHub databaseManager = app.tracing.ConfigProvider.getDatabaseManager();
        if (databaseManager == null) {
            return;
        }
        synchronized (lock) {
            dbhandles.DbHandle handle = databaseManager.openDatabase();
            createMetricsIfMissing(sessionId, handle);
            incrementCount(handle, sessionId, "ui_traces_dropped_count", dropped);
        }
    }

    /** Called once a session's dangling execution traces were moved; nothing more to count. */
    public void onTracesMigrated(String sessionId) {
    }
}
