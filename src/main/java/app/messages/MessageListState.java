/*
 * Mutable holder for the id of the message the list should flash; equality and hashing use only
 * that id, and the hash is the id itself, e.g. -1 hashes to -1.
 */
package app.messages;


public final class MessageListState {
    public int messageIdToFlash;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MessageListState)) {
            return false;
        }
        return this.messageIdToFlash == ((MessageListState) obj).messageIdToFlash;
    }

    public final int hashCode() {
        return this.messageIdToFlash;
    }

    public final String toString() {
        return "State(messageIdToFlash=" + this.messageIdToFlash + ")";
    }
}
