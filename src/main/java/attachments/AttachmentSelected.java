/*
 * Carries the attachment chosen for a draft, with value equality over that one field.
 */
package attachments;

import attachments.AttachmentInfo;

import kotlin.jvm.internal.Intrinsics;

/**
 * An attachment was chosen for the draft. Equality follows the attachment.
 */
public final class AttachmentSelected extends AttachmentEvent {
    public final AttachmentInfo attachment;

    public AttachmentSelected(AttachmentInfo attachment) {
        this.attachment = attachment;
    }

    @Override
    public boolean equals(Object obj) {
        // Two events are equal when their attachments are equal or both null, since
        // Intrinsics.areEqual accepts nulls.
        return this == obj || (obj instanceof AttachmentSelected && Intrinsics.areEqual(this.attachment, ((AttachmentSelected) obj).attachment));
    }

    @Override
    public int hashCode() {
        // A null attachment hashes to 0, which keeps this consistent with equals.
        return this.attachment == null ? 0 : this.attachment.hashCode();
    }

    @Override
    public String toString() {
        return "AttachmentSelected(attachment=" + this.attachment + ")";
    }
}
