/* Stand-in name for the invocation manager as app.dispatch.DispatchRunnable kinds 27 and 28 record the last invoker by (see README "Stand-ins"):
 * lastInvoker is invocationcore.InvocationManager's currentInvoker (the same AtomicReference). */
package invocation;

public final class InvocationManager {
    private static final InvocationManager INSTANCE = new InvocationManager();

    public final Object lastInvoker = invocationcore.InvocationManager.getInstance().currentInvoker;

    private InvocationManager() {
    }

    public static InvocationManager getInstance() {
        return INSTANCE;
    }
}
