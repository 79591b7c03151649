/* Stand-in for the reporting library's app-lifecycle helper (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): app.dispatch.CoreTask
 * kind 0 flushes its state before the core is started again. GUESS: the stand-in core keeps no lifecycle state, so there is nothing to flush. */
package lifecycle;

public final class AppLifecycleHelper {
    public static final AppLifecycleHelper instance = new AppLifecycleHelper();

    private AppLifecycleHelper() {
    }

    public static void flushState() {
    }
}
