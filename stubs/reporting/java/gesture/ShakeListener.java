/* Stand-in for the bug-report library's shake invoker (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): a gesture invoker whose shake detector fires above its threshold (tasks.TaskDispatcher kind 6 sets it). The stand-in invocation manager builds no invokers. */
package gesture;

public abstract class ShakeListener implements InvocationEventListener {
    public final ShakeDetector shakeDetector = new ShakeDetector();
}
