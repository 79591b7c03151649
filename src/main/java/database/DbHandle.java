package database;

import android.database.Cursor;

/**
 * The open reporting database as app.dispatch3.MultiDispatcher.readAppLaunches reads it
 * (SQLiteDatabaseWrapper is one).
 */
public interface DbHandle {
    Cursor rawQuery(String sql, String[] selectionArgs);
}
