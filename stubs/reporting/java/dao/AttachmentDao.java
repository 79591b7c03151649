/* Stand-in for the attachments table access of the embedded reporting library (declared nowhere in the tree; see README
 * "Stand-ins"): update writes the given columns onto the attachment's row, found by its id. */
package dao;

import android.content.ContentValues;

import database.DatabaseManager;
import database.SQLiteDatabaseWrapper;

public final class AttachmentDao {

    private AttachmentDao() {
    }

    public static void update(long id, ContentValues values) {
        SQLiteDatabaseWrapper database = DatabaseManager.getInstance().openDatabase();
        try {
            database.update("attachments_table", values, "_id = ?", new String[]{String.valueOf(id)});
        } finally {
            database.close();
        }
    }
}
