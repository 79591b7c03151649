/* Stand-in for the touch tracker of the embedded reporting library (declared nowhere in the tree; see README "Stand-ins"). */
package touch;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import java.lang.ref.WeakReference;

/** No detectors are attached and gestures are not collected. */
public final class TouchTracker {
    public static TouchTracker instance;

    public GestureDetector gestureDetector;
    public WeakReference<ScaleGestureDetector> scaleDetectorRef;
    public float downX;
    public float downY;
    public long downTime;
    public long lastUpTime;
    public long longPressMin;
    public long longPressMax;
    public boolean isScrolling;
    public boolean isScaling;

    public void reportGesture(String gesture, MotionEvent motionEvent) {
    }
}
