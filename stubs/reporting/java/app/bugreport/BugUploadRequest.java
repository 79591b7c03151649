/* Stand-in for a report attachment as its upload and deletion read it (core of the embedded reporting library, declared
 * nowhere in the tree; see README "Stand-ins"): its file's name, where the file is kept, and its row id in the
 * attachments table. attachmentmodels.AttachmentRecord (and so the full attachment model) extends it. */
package app.bugreport;

public class BugUploadRequest {

    /** The file's name (the last segment of its path). */
    public String name;

    /** Where the file is kept on the device. */
    public String localPath;

    /** The row id the attachment got in the bug store's attachments table (BugStore sets it). */
    public long id;
}
