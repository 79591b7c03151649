/*
 * Mutable holder for the screen's current message, with value equality on that message; a null
 * message is allowed and hashes to 0.
 */
package app.message2;

import kotlin.jvm.internal.Intrinsics;

import messages.MessageItem;

public final class MessageState {
    /**
     * Changing this changes equals and hashCode, so a state kept in a hashed collection must not
     * be altered while it is there.
     */
    public MessageItem message;

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof MessageState)) {
            return false;
        } else {
            MessageState other = (MessageState)o;
            if (!Intrinsics.areEqual(this.message, other.message)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        MessageItem current = this.message;
        return current == null ? 0 : current.hashCode();
    }

    @Override
    public final String toString() {
        return "State(message=" + this.message + ")";
    }
}
