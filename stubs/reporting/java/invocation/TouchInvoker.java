/* Stand-in for the touch invoker type of the embedded reporting library (declared nowhere in the tree; see README "Stand-ins"). */
package invocation;

public interface TouchInvoker extends Invoker {
}
