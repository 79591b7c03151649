/* Stand-in for the bug reports' attachments table access (embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): a bug's attachment rows in attachments_table, keyed by the bug
 * id (bug_id). */
package attachments;

import android.content.ContentValues;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import database.DatabaseManager;
import database.SQLiteDatabaseWrapper;
import models.Attachment;

public final class AttachmentStore {

    private AttachmentStore() {
    }

    /** The bug's attachments, read on the caller's open database (which stays open). */
    public static List<Attachment> retrieve(String bugId, SQLiteDatabaseWrapper database) {
        List<Attachment> attachments = new ArrayList<>();
        try (Cursor cursor = database.query("attachments_table", null, "bug_id=?", new String[]{bugId}, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    Attachment attachment = new Attachment();
                    attachment.id = cursor.getLong(cursor.getColumnIndex("_id"));
                    attachment.name = cursor.getString(cursor.getColumnIndex("name"));
                    attachment.localPath = cursor.getString(cursor.getColumnIndex("local_path"));
                    attachment.url = cursor.getString(cursor.getColumnIndex("url"));
                    String type = cursor.getString(cursor.getColumnIndex("type"));
                    attachment.type = type != null ? com.instabug.library.model.Attachment.Type.valueOf(type) : null;
                    attachment.duration = cursor.getString(cursor.getColumnIndex("duration"));
                    attachment.encrypted = cursor.getInt(cursor.getColumnIndex("encrypted")) != 0;
                    attachments.add(attachment);
                } while (cursor.moveToNext());
            }
        }
        return attachments;
    }

    /** Stores the attachment as a row of the bug's; gives the new row id, or -1 when the insert fails. */
    public static long insert(Attachment attachment, String bugId) {
        SQLiteDatabaseWrapper database = DatabaseManager.getInstance().openDatabase();
        try {
            ContentValues values = new ContentValues();
            values.put("bug_id", bugId);
            values.put("name", attachment.name);
            values.put("local_path", attachment.localPath);
            values.put("url", attachment.url);
            values.put("type", attachment.type != null ? attachment.type.name() : null);
            values.put("duration", attachment.duration);
            values.put("encrypted", attachment.encrypted ? 1 : 0);
            return database.insert("attachments_table", values);
        } finally {
            database.close();
        }
    }
}
