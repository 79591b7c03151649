/* Stand-in for the chat event type of the embedded reporting library (declared nowhere in the tree; see README "Stand-ins").
 * The events the chat module emits to its listeners (SwitchingRunnable kind 5 handles them). */
package chatevents;

public abstract class ChatEvent {
}
