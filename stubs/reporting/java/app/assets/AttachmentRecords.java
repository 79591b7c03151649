/* Stand-in for the reporting library's attachments-table deletions (core of the embedded reporting library, declared
 * nowhere in the tree; see README "Stand-ins"): removes rows of attachments_table, the table attachments.AttachmentStore
 * writes. */
package app.assets;

import database.DatabaseManager;
import database.SQLiteDatabaseWrapper;

public final class AttachmentRecords {
    private AttachmentRecords() {
    }

    /** Deletes the attachment row with the id. */
    public static void deleteById(long id) {
        delete("_id = ?", new String[]{String.valueOf(id)});
    }

    /** Deletes the bug's attachment row with the file name. */
    public static void deleteByName(String name, String bugId) {
        delete("name = ? AND bug_id = ?", new String[]{name, bugId});
    }

    private static void delete(String where, String[] args) {
        SQLiteDatabaseWrapper database = DatabaseManager.getInstance().openDatabase();
        database.beginTransaction();
        try {
            database.delete("attachments_table", where, args);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            database.close();
        }
    }
}
