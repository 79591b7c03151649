/* Stand-in for the gesture invoker type of the embedded reporting library (declared nowhere in the tree; see README "Stand-ins"). */
package invocation;

public interface GestureInvoker extends Invoker {
}
