/* Stand-in for the invocation callback of the embedded reporting library (declared nowhere in the tree; see README "Stand-ins"). Told when a gesture asks for the reporter; the argument is what the gesture hands on (null for swipes). */
package invocation;

public interface InvocationListener {
    void onInvocationRequested(Object argument);
}
