/* Stand-in for the reporting library's database handle under a mangled name (core of the embedded reporting library,
 * declared nowhere in the tree; see README "Stand-ins"): the SQLite database of database.DatabaseManager, opened on l(). */
package v8;

import android.database.sqlite.SQLiteDatabase;

import database.DatabaseManager;
import logging.AccessUtils;

public class d_2 {
    private static d_2 instance;

    public SQLiteDatabase b;

    /** The shared handle. */
    public static synchronized d_2 f() {
        if (instance == null) {
            instance = new d_2();
        }
        return instance;
    }

    /** Inserts the row; gives the new row id, or -1 when the database is unavailable or the insert fails. */
    public synchronized long h(String table, android.content.ContentValues values) {
        l();
        if (this.b == null) {
            return -1L;
        }
        return this.b.insert(table, null, values);
    }

    /** Opens the database when it is not open. */
    public synchronized void l() {
        if (this.b == null || !this.b.isOpen()) {
            DatabaseManager manager = DatabaseManager.getInstance();
            if (manager != null) {
                this.b = manager.helper.getWritableDatabase();
            }
        }
    }

    /** Whether the database is open. */
    public synchronized boolean b() {
        return this.b != null && this.b.isOpen();
    }

    /** Reports a failed database operation. */
    public void k(String message) {
        AccessUtils.logError("IBG-Core", message);
    }
}
