/* Stand-in for the stored form of a report attachment in the embedded reporting library (declared nowhere in the tree; see README
 * "Stand-ins"): the fields AttachmentUtils' encrypt and decrypt steps read and write, and the row id they update.
 * com.instabug.library.model.Attachment, the full attachment model, extends it. */
package attachmentmodels;

/** name, localPath and id are app.bugreport.BugUploadRequest's. */
public class AttachmentRecord extends app.bugreport.BugUploadRequest {

    /** Whether the file at localPath is stored encrypted. */
    public boolean encrypted;
}
