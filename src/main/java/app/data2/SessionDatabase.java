/*
 * Keeps one process-wide SessionDatabase, created lazily by getInstance, which owns the single
 * open handle. Every insert, update, delete and query first calls ensureOpen, which reopens
 * through DatabaseManager when the handle is null or closed. Each then checks isDatabaseOpen
 * again, because a failed open leaves the handle null. Where-arguments are turned into a String
 * array by EncodedValue.toStringArray before they reach SQLite. After clear drops the handle, the
 * next operation opens a fresh one, so callers need no separate open step.
 */
package app.data2;

import android.content.Context;

import java.util.List;

import app.values.ContentValuesBuilder;
import database.DatabaseManager;
import database.SQLiteDatabaseWrapper;
import logging.AccessUtils;

/**
 * The reporting library's session tables (session_replay_metadata, session_experiment_table,
 * session_features_flags_table, ...) in its one SQLite database, through one handle from
 * DatabaseManager.openDatabase(). Values come as ContentValuesBuilder, where arguments as
 * EncodedValue, and rows go back through CursorWrapper. An operation on a database that is not
 * open, or one that fails, is logged and answers -1 (insert), 0 (update, delete) or null (query).
 */
public final class SessionDatabase {
    private static SessionDatabase instance;

    public SQLiteDatabaseWrapper database;

    private SessionDatabase() {
    }

    /**
     * Synchronized on the class, so two threads calling at the same time get the same instance.
     */
    public static synchronized SessionDatabase getInstance() {
        if (instance == null) {
            instance = new SessionDatabase();
        }
        return instance;
    }

    public synchronized void openDatabase() {
        // A handle that exists but is closed is closed once more and then replaced. A
        // RuntimeException from the open sets the handle to null and is only logged, so the next
        // operation tries again.
        if (database == null || !database.database.isOpen()) {
            try {
                if (database != null) {
                    database.close();
                }
                database = DatabaseManager.getInstance().openDatabase();
            } catch (RuntimeException e) {
                database = null;
                logOperationFailed("DB open failed due to: " + e.getMessage());
            }
        }
    }

    public void ensureOpen() {
        openDatabase();
    }

    public synchronized boolean isDatabaseOpen() {
        return database != null && database.database.isOpen();
    }

    public void logOperationFailed(String message) {
        AccessUtils.logError("IBG-Core", message);
    }

    public long insert(String table, ContentValuesBuilder values) {
        ensureOpen();
        try {
            // Checked again because ensureOpen swallows open failures, so a null handle takes the
            // logged -1 path instead of throwing.
            if (isDatabaseOpen()) {
                return database.insert(table, values.build());
            }
            logOperationFailed("DB insertion failed");
        } catch (Exception | OutOfMemoryError e) {
            logOperationFailed("DB insertion failed due to: " + e.getMessage());
        }
        return -1L;
    }

    public int update(String table, ContentValuesBuilder values, String whereClause, List whereArgs) {
        ensureOpen();
        try {
            if (isDatabaseOpen()) {
                return database.update(table, values.build(), whereClause, EncodedValue.toStringArray(whereArgs));
            }
            logOperationFailed("DB update failed");
        } catch (Exception | OutOfMemoryError e) {
            logOperationFailed("DB update failed due to: " + e.getMessage());
        }
        return 0;
    }

    public int delete(String table, String whereClause, List whereArgs) {
        ensureOpen();
        try {
            if (isDatabaseOpen()) {
                return database.delete(table, whereClause, EncodedValue.toStringArray(whereArgs));
            }
            logOperationFailed("DB deletion failed");
        } catch (Exception | OutOfMemoryError e) {
            logOperationFailed("DB deletion failed due to: " + e.getMessage());
        }
        return 0;
    }

    public CursorWrapper query(String table, String[] columns, String selection, List selectionArgs, String groupBy, String having, String orderBy, String limit) {
        ensureOpen();
        try {
            if (isDatabaseOpen()) {
                // The raw cursor is wrapped in CursorWrapper. The caller gets null, not an empty
                // cursor, when the database is closed or the query throws.
                return new CursorWrapper(database.database.query(table, columns, selection, EncodedValue.toStringArray(selectionArgs), groupBy, having, orderBy, limit));
            }
            logOperationFailed("DB query failed");
        } catch (Exception | OutOfMemoryError e) {
            logOperationFailed("DB query failed due to: " + e.getMessage());
        }
        return null;
    }

    /**
     * Gives the handle back: CommonUtils has just closed the database and deleted its file.
     */
    public synchronized void clear(Context context) {
        if (database != null) {
            // Nulling the field makes the next ensureOpen open a new handle instead of reusing the
            // closed one.
            database.close();
            database = null;
        }
    }
}
