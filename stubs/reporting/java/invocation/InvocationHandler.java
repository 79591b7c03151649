/* Stand-in for the handler an invocation event goes to (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"):
 * app.dispatch.DispatchRunnable kind 28 hands it the shake. */
package invocation;

public interface InvocationHandler {
    void handleInvocation(Object event);
}
