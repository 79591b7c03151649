/* Stand-in for the reporting library's attachment file manager (declared nowhere in the tree; see README "Stand-ins"). */
package attachments;

/** Whether attachment files are kept (the attachments observer is registered only then). */
public class AttachmentFileManager {
    public boolean enabled;

    public boolean isEnabled() {
        return enabled;
    }
}
