/* Stand-in for the screenshot invoker of the embedded reporting library (declared nowhere in the tree; see README "Stand-ins"). */
package invocation;

import android.view.MotionEvent;
import invocationcore.InvocationManager;

/** Screenshot events take no touches. */
public final class ScreenshotInvoker implements Invoker {
    public final InvocationManager manager;

    public ScreenshotInvoker(InvocationManager manager) {
        this.manager = manager;
    }

    @Override
    public void onMotionEvent(MotionEvent motionEvent) {
    }
}
