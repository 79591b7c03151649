/* Stand-in for the reporting library's database handle under a mangled name (core of the embedded reporting library,
 * declared nowhere in the tree; see README "Stand-ins"): the SQLite database of database.DatabaseManager, opened on l(). */
package v8;

import android.database.sqlite.SQLiteDatabase;

import database.DatabaseManager;
import logging.AccessUtils;

public class d_2 {
    public SQLiteDatabase b;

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
