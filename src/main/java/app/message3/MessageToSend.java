/*
 * An immutable outgoing message. The constructor checks only title for null. equals and hashCode
 * call methods on body and recipients, so both must be non-null before comparing or hashing.
 * attachmentId and replyId may be null; two nulls compare equal, and a null adds 0 to the hash.
 * toString labels the IDs attachment_id and reply_id.
 */
package app.message3;

import kotlin.jvm.internal.Intrinsics;

import io.realm.b0_2;

public final class MessageToSend {
    public final Integer attachmentId;
    public final String body;
    public final Integer replyId;
    public final MessageToSendRecipients recipients;
    public final String title;

    public MessageToSend(String title, String body, Integer attachmentId, Integer replyId, MessageToSendRecipients recipients) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
        this.body = body;
        this.attachmentId = attachmentId;
        this.replyId = replyId;
        this.recipients = recipients;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MessageToSend)) {
            return false;
        }
        MessageToSend messageToSend = (MessageToSend) obj;
        if (!Intrinsics.areEqual(this.title, messageToSend.title)) {
            return false;
        }
        if (!this.body.equals(messageToSend.body)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.attachmentId, messageToSend.attachmentId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.replyId, messageToSend.replyId)) {
            return false;
        }
        if (!this.recipients.equals(messageToSend.recipients)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int bodyHash = b0_2.h(this.body, this.title.hashCode() * 31, 31);
        Integer attachment = this.attachmentId;
        int replyHash = 0;
        // A null attachmentId adds 0; each later field is folded in after multiplying the running
        // total by 31.
        int hashCode = (bodyHash + (attachment == null ? 0 : attachment.hashCode())) * 31;
        Integer reply = this.replyId;
        if (reply != null) {
            replyHash = reply.hashCode();
        }
        // recipients is added last and unmultiplied, so it must not be null here.
        return this.recipients.hashCode() + ((hashCode + replyHash) * 31);
    }

    public final String toString() {
        return "MessageToSend(title=" + this.title + ", body=" + this.body + ", attachment_id=" + this.attachmentId + ", reply_id=" + this.replyId + ", recipients=" + this.recipients + ")";
    }
}
