/*
 * A value type holding optional text and a required attachments list, with equality and hashing
 * over both fields.
 */
package app.message3;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class MessageBody {
    public final String text;
    public final List attachments;

    public MessageBody(String text, List attachments) {
        Intrinsics.checkNotNullParameter(attachments, "attachments");
        this.text = text;
        this.attachments = attachments;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MessageBody)) {
            return false;
        }
        MessageBody messageBody = (MessageBody) obj;
        if (!Intrinsics.areEqual(this.text, messageBody.text)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.attachments, messageBody.attachments)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Null text hashes as 0; with null text and an empty list the result is 0*31 + 1 = 1,
        // since an empty List hashes to 1.
        return this.attachments.hashCode() + ((this.text == null ? 0 : this.text.hashCode()) * 31);
    }

    public final String toString() {
        return "MessageBody(text=" + this.text + ", attachments=" + this.attachments + ")";
    }
}
