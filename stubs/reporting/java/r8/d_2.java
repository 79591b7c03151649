/* Stand-in for the reporting library's attachments table access (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): e() stores an incident's attachment.
 * The columns are the ones attachments.AttachmentStore writes (the incident id under bug_id). */
package r8;

import android.content.ContentValues;

public final class d_2 {
    private d_2() {
    }

    /** Stores the attachment as a row of the incident's; gives the new row id, or -1 when the insert fails. */
    public static long e(M8.b_2 attachment, String incidentId) {
        ContentValues values = new ContentValues();
        values.put("bug_id", incidentId);
        values.put("name", attachment.name);
        values.put("local_path", attachment.localPath);
        values.put("type", attachment.type);
        return v8.d_2.f().h("attachments_table", values);
    }
}
