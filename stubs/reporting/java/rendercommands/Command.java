/* Stand-in for a session-replay render command of the embedded reporting library (declared nowhere in the tree; see README
 * "Stand-ins"): callbacks2.ActionHandler.enqueueCommands queues them for the render dispatcher; no member is called. */
package rendercommands;

public interface Command {
}
