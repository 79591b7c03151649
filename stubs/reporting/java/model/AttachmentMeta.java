/* Stand-in for one stored attachment of a crash incident (embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): its type, audio duration, file path and type, and the metadata text sent with the file. */
package model;

import com.instabug.library.model.Attachment;

public final class AttachmentMeta {
    public Attachment.Type type;
    public String duration;
    public String filePath;
    public String fileType;
    public String payload;

    public String getPayload() {
        return payload;
    }
}
