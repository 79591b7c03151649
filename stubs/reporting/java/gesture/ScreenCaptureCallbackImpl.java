/* Stand-in for the screen-capture callback of the embedded reporting library's screenshot invoker (declared nowhere in the tree; see README "Stand-ins").
 * Told by the system (API 34 and above) when the user takes a screenshot: like the gesture invokers, it records its invoker as the
 * one that asked and asks the invocation manager for a bug report (type 0). */
package gesture;

import android.app.Activity;

import invocation.ScreenshotInvoker;

public final class ScreenCaptureCallbackImpl implements Activity.ScreenCaptureCallback {
    public final ScreenshotInvoker invoker;

    public ScreenCaptureCallbackImpl(ScreenshotInvoker invoker) {
        this.invoker = invoker;
    }

    @Override
    public void onScreenCaptured() {
        invoker.manager.currentInvoker.set(invoker);
        invoker.manager.show(0);
    }
}
