/* Stand-in for the reporting library's app-lifecycle helper (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): app.dispatch.CoreTask
 * kind 0 flushes its state before the core is started again. The stand-in core keeps no lifecycle state, so flushState does nothing. */
package lifecycle;

public final class AppLifecycleHelper {
    public static final AppLifecycleHelper instance = new AppLifecycleHelper();

    private AppLifecycleHelper() {
    }

    public static void flushState() {
    }
}
