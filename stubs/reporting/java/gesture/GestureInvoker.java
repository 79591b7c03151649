/* Stand-in for a gesture invoker (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"):
 * what it calls when its gesture is made (app.dispatch.DispatchRunnable kind 27). The stand-in invocation manager builds no invokers. */
package gesture;

import kotlin.jvm.functions.Function1;

public class GestureInvoker {
    public final Function1 invoker;

    public GestureInvoker(Function1 invoker) {
        this.invoker = invoker;
    }
}
