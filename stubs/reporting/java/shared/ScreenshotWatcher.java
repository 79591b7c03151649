/* Stand-in for the screenshot watcher of the embedded reporting library (declared nowhere in the tree; see README "Stand-ins"). */
package shared;

import invocation.ScreenshotInvoker;

public final class ScreenshotWatcher {
    public final int kind;
    public final ScreenshotInvoker invoker;

    public ScreenshotWatcher(int kind, ScreenshotInvoker invoker) {
        this.kind = kind;
        this.invoker = invoker;
    }
}
