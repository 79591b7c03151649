/*
 * Keeps a shared in-memory list of entries and reads stored per-user event counts. getInstance
 * lazily builds the one instance, getRecentEntries returns the newest part of the list, and
 * getOccurrencesCount opens the database for each lookup and closes it again.
 */
package app.logging;

import android.database.Cursor;
import android.support.v4.media.session.NonFatalReporter;

import app.access.AccessUtils;
import database.DatabaseManager;
import database.SQLiteDatabaseWrapper;
import app.identity.UuidProvider;

import java.util.concurrent.ConcurrentHashMap;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class EventLogStore {

    public static volatile EventLogStore instance;
    public CopyOnWriteArrayList entries;

    /**
     * Synchronized, so racing first calls build only one instance; entries is filled in before the
     * instance is published through the volatile field.
     */
    public static synchronized EventLogStore getInstance() {
        if (instance == null) {
            EventLogStore collector = new EventLogStore();
            collector.entries = new CopyOnWriteArrayList();
            new ConcurrentHashMap();
            instance = collector;
        }
        return instance;
    }

    public final List getRecentEntries(float f) {
        // The float is scaled by 1000: 0.05 gives 50, so 120 entries yield the sublist of indices
        // 70 to 120, while 30 entries come back as the whole list.
        int round = Math.round(1000.0f * f);
        CopyOnWriteArrayList copyOnWriteArrayList = this.entries;
        return copyOnWriteArrayList.size() <= round ? copyOnWriteArrayList : copyOnWriteArrayList.subList(copyOnWriteArrayList.size() - round, copyOnWriteArrayList.size());
    }

    public int getOccurrencesCount(String s) {
        String[] strArr = {s, UuidProvider.getUuid()};
        SQLiteDatabaseWrapper databaseHelper = DatabaseManager.getInstance().openDatabase();
        String[] columns = {"event_logging_count"};

        Cursor cursor = null;
        try {
            cursor = databaseHelper.query("user_events_logs", columns, "event_identifier = ? AND uuid = ? ", strArr, null);
            // No matching row or any exception yields 0; the finally block closes the cursor and
            // the database on every path, including the early return.
            if (cursor != null && cursor.getCount() > 0) {
                cursor.moveToFirst();
                return cursor.getInt(cursor.getColumnIndex("event_logging_count"));
            }
        } catch (Exception e) {
            AccessUtils.logException("IBG-Core", "retrieve occurrences count failed: ", e);
            NonFatalReporter.report("retrieve user events occurrences count failed: " + e.getMessage(), 0, e);
        } finally {
            if (cursor != null)
                cursor.close();
            databaseHelper.close();
        }
        return 0;
    }
}
