/* Stand-in for the shake invoker as its shake fires (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"):
 * the handler the invocation goes to (app.dispatch.DispatchRunnable kind 28); gesture.ShakeListener is its detector side. */
package gesture;

import invocation.InvocationHandler;

public abstract class ShakeInvoker extends ShakeListener {
    public final InvocationHandler invocationHandler;

    public ShakeInvoker(InvocationHandler invocationHandler) {
        this.invocationHandler = invocationHandler;
    }
}
