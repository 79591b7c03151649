/*
 * Immutable value that pairs a delete outcome flag with the message it concerns, and gives
 * field-wise equality, hashing and a readable string form.
 */
package app.messages;



public final class DeleteMessageResult {
    public final boolean success;
    public final messages.MessageItem message;

    public DeleteMessageResult(boolean success, messages.MessageItem message) {
        super();
        // A null message is rejected here with the Kotlin null-check exception, so hashCode can
        // call message.hashCode() without a null check.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, "message");
        this.success = success;
        this.message = message;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof DeleteMessageResult)) {
            return false;
        } else {
            DeleteMessageResult deleteMessageResult = (DeleteMessageResult) obj;
            if (this.success != deleteMessageResult.success) {
                return false;
            }
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.message, deleteMessageResult.message)) {
                return false;
            }
            return true;
        }
    }

    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false; e.g. success
        // true adds 1231*31 = 38161 to the message's hash.
        return this.message.hashCode() + ((!this.success ? 1237 : 1231) * 31);
    }

    public final String toString() {
        StringBuilder logcat = new StringBuilder("DeleteMessageResult(success=");
        logcat.append(this.success);
        logcat.append(", message=");
        logcat.append(this.message);
        logcat.append(')');
        return logcat.toString();
    }
}
