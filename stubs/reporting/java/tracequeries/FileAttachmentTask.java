/* Stand-in for the APM execution traces queries (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): reads dangling_execution_traces rows through the reporting database manager. */
package tracequeries;

import android.database.Cursor;

import java.util.ArrayList;

public class FileAttachmentTask {
    public final dbaccess.CallbackHub databaseManager;

    public FileAttachmentTask(dbaccess.CallbackHub databaseManager) {
        this.databaseManager = databaseManager;
    }

    /** The traces the query selects, or null without a database manager. */
    public ArrayList queryTraces(String query) {
        if (databaseManager == null) {
            return null;
        }
        ArrayList traces = new ArrayList();
        Cursor cursor = ((database.SQLiteDatabaseWrapper) databaseManager.openDatabase()).rawQuery(query, null);
        if (cursor == null) {
            return traces;
        }
        try {
            while (cursor.moveToNext()) {
                models.ExecutionTrace trace = new models.ExecutionTrace();
                trace.id = cursor.getLong(cursor.getColumnIndexOrThrow("trace_id"));
                trace.name = cursor.getString(cursor.getColumnIndexOrThrow("name"));
                trace.startTime = cursor.getLong(cursor.getColumnIndexOrThrow("start_time"));
                trace.duration = cursor.getLong(cursor.getColumnIndexOrThrow("duration"));
                trace.startedInBackground = cursor.getInt(cursor.getColumnIndexOrThrow("started_on_background")) == 1;
                trace.endedInBackground = cursor.getInt(cursor.getColumnIndexOrThrow("ended_on_background")) == 1;
                traces.add(trace);
            }
        } finally {
            cursor.close();
        }
        return traces;
    }
}
