/* Stand-in for a chat event of the embedded reporting library (declared nowhere in the tree; see README "Stand-ins").
 * Emitted when a chat message has been synced with the server. */
package chatevents;

public final class MessageSyncedEvent extends ChatEvent {
    public final long messageId;

    public MessageSyncedEvent(long messageId) {
        this.messageId = messageId;
    }
}
