/* Stand-in for a chat event of the embedded reporting library (declared nowhere in the tree; see README "Stand-ins").
 * Emitted when the chat settings change. */
package chatevents;

public final class ChatSettingsEvent extends ChatEvent {
}
