/* Stand-in for the stored form of a report attachment in the embedded reporting library (declared nowhere in the tree; see README
 * "Stand-ins"): the fields AttachmentUtils' encrypt and decrypt steps read and write, and the row id they update.
 * com.instabug.library.model.Attachment, the full attachment model, extends it. */
package attachmentmodels;

public class AttachmentRecord {

    /** The file's name (the last segment of its path). */
    public String name;

    /** Where the file is kept on the device. */
    public String localPath;

    /** Whether the file at localPath is stored encrypted. */
    public boolean encrypted;

    /** The row id the attachment got in the bug store's attachments table (BugStore sets it). */
    public long id;
}
