/* Stand-in for the reporting library's database helper (declared nowhere in the tree; see README "Stand-ins"). This is the full class: sqlhelpers.UpdateHelper and app.storage2.TaskHandler are the same helper under the callers' other names and extend it. It works on the library's one SQLite database, through the handle app.data2.SessionDatabase opens: open (also named acquire, beginTransactionSafely, ensureDatabaseOpen) opens it when it is not open, and database is then the open SQLiteDatabase (null while it can't be opened). A failed operation is logged and answers 0 (delete) or null (query), as SessionDatabase's do. */
package helpers;

import java.util.List;

import android.database.sqlite.SQLiteDatabase;

import com.instabug.library.util.threading.n_2;

import app.data2.CursorWrapper;
import app.data2.SessionDatabase;
import logging.AccessUtils;

public class TaskHandler {
    /** The one thread the database work is handed to (callers run inserts on it and wait). */
    public static final n_2 DATABASE_EXECUTOR = new n_2("IBG-db-executor");

    public SQLiteDatabase database;
    public final Object executor = DATABASE_EXECUTOR;
    /** The library's database manager as it stood when this helper was made (app.featurerequest.comments.TaskRunnable kind 9). */
    public final Object databaseRef = dbaccess.DatabaseReference.current();

    public synchronized void open() {
        SessionDatabase sessionDatabase = SessionDatabase.getInstance();
        sessionDatabase.openDatabase();
        this.database = sessionDatabase.isDatabaseOpen() ? sessionDatabase.database.database : null;
    }

    public void acquire() {
        open();
    }

    public void beginTransactionSafely() {
        open();
    }

    public void ensureDatabaseOpen() {
        open();
    }

    /** ensureDatabaseOpen under the name io.realm.internal.b_2's delete step calls. */
    public void ensureOpen() {
        open();
    }

    public synchronized boolean isOpen() {
        return this.database != null && this.database.isOpen();
    }

    public boolean isDatabaseOpen() {
        return isOpen();
    }

    public void logError(String message) {
        AccessUtils.logError("IBG-Core", message);
    }

    public void logOperationFailed(String message) {
        logError(message);
    }

    public void logDatabaseFallback(String message) {
        logError(message);
    }

    public int delete(String table, String whereClause, List whereArgs) {
        return SessionDatabase.getInstance().delete(table, whereClause, whereArgs);
    }

    public CursorWrapper query(String table, String[] columns, String selection, List selectionArgs) {
        return SessionDatabase.getInstance().query(table, columns, selection, selectionArgs, null, null, null, null);
    }

    /** Runs one SQL statement on the open database; nothing runs while it can't be opened. */
    public void execSQL(String sql) {
        open();
        if (isOpen()) {
            this.database.execSQL(sql);
        }
    }

    public void beginTransaction() {
        open();
        if (isOpen()) {
            this.database.beginTransaction();
        }
    }

    /**
     * Tells the helper that a cleanup of its tables is done (app.task.BackgroundTask kind 24, after the app-launch tables are emptied).
     * The stand-in keeps no cached rows or waiters, so it does nothing.
     */
    public void complete() {
    }

    /** Ends the transaction beginTransaction began, committing it (callers mark no success of their own). */
    public void endTransaction() {
        if (isOpen() && this.database.inTransaction()) {
            this.database.setTransactionSuccessful();
            this.database.endTransaction();
        }
    }
}
