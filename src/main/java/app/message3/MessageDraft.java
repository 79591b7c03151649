/*
 * A mutable message draft with equality over title, body, attachmentInfo and recipients. It has no
 * constructor, so its fields start null. equals and hashCode call methods on title, body and
 * recipients, so those three must be set first.
 */
package app.message3;

import kotlin.jvm.internal.Intrinsics;

import io.realm.b0_2;

import java.util.ArrayList;

import attachments.AttachmentInfo;

public final class MessageDraft {
    public String body;
    public AttachmentInfo attachmentInfo;
    public ArrayList recipients;
    public String title;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MessageDraft)) {
            return false;
        }
        MessageDraft messageDraft = (MessageDraft) obj;
        if (!this.title.equals(messageDraft.title)) {
            return false;
        }
        if (!this.body.equals(messageDraft.body)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.attachmentInfo, messageDraft.attachmentInfo)) {
            return false;
        }
        if (!this.recipients.equals(messageDraft.recipients)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The title hash times 31 is folded with the body; attachmentInfo may be null and then
        // adds 0.
        int bodyHash = b0_2.h(this.body, this.title.hashCode() * 31, 31);
        AttachmentInfo info = this.attachmentInfo;
        return this.recipients.hashCode() + ((bodyHash + (info == null ? 0 : info.hashCode())) * 31);
    }

    public final String toString() {
        return "MessageDraft(title=" + this.title + ", body=" + this.body + ", attachmentInfo=" + this.attachmentInfo + ", recipients=" + this.recipients + ")";
    }
}
