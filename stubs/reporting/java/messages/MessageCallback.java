/* Stand-in for a callback type of the embedded reporting library (declared nowhere in the tree; see README "Stand-ins").
 * Told the outcome of a chat message send (TaggedCallback kind 4): the server's message id, or the error. */
package messages;

public interface MessageCallback {

    void onSucceeded(String messageId);

    void onFailed(Throwable error);
}
