/*
 * Wraps an Attachment and its AttachmentOwner as a MediaItem, storing the given path in the
 * inherited path field.
 */
package app.attachments2;

import app.model.Attachment;

import com.instabug.library.internal.media.MediaItem;

public final class AttachmentMedia extends MediaItem {
    public final Attachment attachment;
    public final AttachmentOwner owner;

    public AttachmentMedia(String path, Attachment attachment, AttachmentOwner owner) {
        this.attachment = attachment;
        this.owner = owner;
        this.path = path;
    }
}
