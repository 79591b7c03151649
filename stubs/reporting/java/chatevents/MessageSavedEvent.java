/* Stand-in for a chat event of the embedded reporting library (declared nowhere in the tree; see README "Stand-ins").
 * Emitted when a chat message is saved: its id and the payload to attach to it. */
package chatevents;

public final class MessageSavedEvent extends ChatEvent {
    public final long messageId;
    public final String payload;

    public MessageSavedEvent(long messageId, String payload) {
        this.messageId = messageId;
        this.payload = payload;
    }
}
