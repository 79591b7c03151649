package database;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Hands out the reporting library's one SQLite database. Every openDatabase() must be matched by a
 * close() on the wrapper it returned; the database itself is closed when the last user closes it.
 */
public final class DatabaseManager implements dbaccess.CallbackHub {
    private static DatabaseManager instance;

    public final SQLiteOpenHelper helper;
    public SQLiteDatabase database;
    private int openCount;

    private DatabaseManager(SQLiteOpenHelper helper) {
        this.helper = helper;
    }

    public static synchronized void init(SQLiteOpenHelper helper) {
        if (instance == null) {
            instance = new DatabaseManager(helper);
        }
    }

    public static synchronized DatabaseManager getInstance() {
        if (instance == null) {
            throw new IllegalStateException("DatabaseManager is not initialized, call init(..) method first.");
        }
        return instance;
    }

    /** The one manager, or null while init has not run (dbaccess.DatabaseReference). */
    public static synchronized DatabaseManager peekInstance() {
        return instance;
    }

    public synchronized SQLiteDatabaseWrapper openDatabase() {
        if (openCount == 0 || database == null || !database.isOpen()) {
            database = helper.getWritableDatabase();
        }
        openCount++;
        return new SQLiteDatabaseWrapper(this, database);
    }

    synchronized void release() {
        if (openCount > 0) {
            openCount--;
        }
        if (openCount == 0 && database != null) {
            database.close();
            database = null;
        }
    }
}
