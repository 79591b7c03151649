/* Stand-in for the floating-button / screenshot invoker of the embedded reporting library (declared nowhere in the tree; see README "Stand-ins").
 * It holds the floating button's state (held weakly, and its placement on screen): the user-steps tracker skips touches on the
 * button, and featurerequest TaskRunnable kind 2 lays it out. Detection itself (start, start/stop detection, reset, release, the click) is left
 * abstract: it comes with the part that writes the invoker. */
package gesture;

import android.view.View;
import android.widget.FrameLayout;

import java.lang.ref.WeakReference;

public abstract class ScreenshotDetector implements InvocationEventListener, View.OnClickListener {
    /** The floating button now shown (a FloatingButtonInvoker$FloatingButton), or null. */
    public WeakReference buttonRef;
    /** The frame the button sits in, held weakly. */
    public WeakReference layoutRef;
    /** The button's placement; null until it was first placed. */
    public FrameLayout.LayoutParams layoutParams;
    public int leftPx;
    public int topPx;
    public int buttonSizePx;
    public float density;
    public int orientation;
    public int screenWidth;
    public int screenHeight;
    public int realScreenWidth;
    /** Told of the next screenshot; cleared before detection restarts. */
    public Object screenshotCallback;

    public abstract void start();

    public abstract void startDetection();

    public abstract void stopDetection();

    public abstract void reset();

    public abstract void release();
}
