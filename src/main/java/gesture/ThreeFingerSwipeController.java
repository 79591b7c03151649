/*
 * Feeds touch events to a gesture detector while one is installed, in the same way as the
 * two-finger controller but requiring at least three pointers on move events. A qualifying move
 * sets swipeStarted, which TouchGestureListener kind 0 checks on fling before requesting an
 * invocation through invocationListener, and then clears. enable() posts a DispatchRunnable to the
 * main thread, and disable() clears the detector and the enabled flag.
 */
package gesture;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.instabug.library.util.threading.ThreadRunner;

import app.dispatch.DispatchRunnable;
import androidx.core.view.GestureDetectorCompat;
import invocation.InvocationListener;

public final class ThreeFingerSwipeController implements InvocationEventListener {

    public final Context context;
    public final InvocationListener invocationListener;
    public GestureDetectorCompat detector;
    public volatile boolean enabled = false;
    /**
     * Stays false until a move with three or more pointers is seen, and is reset after every
     * fling, so a swipe counts only when it begins with three fingers.
     */
    public boolean swipeStarted = false;

    public ThreeFingerSwipeController(Context context, InvocationListener invocationListener) {
        this.context = context;
        this.invocationListener = invocationListener;
    }

    @Override
    public final synchronized void disable() {
        // With the detector null, handleTouch ignores every event, including a null one.
        this.detector = null;
        this.enabled = false;
    }

    @Override
    public final synchronized void enable() {
        ThreadRunner.runOnMainThread(new DispatchRunnable(29, this));
    }

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public final void handleTouch(MotionEvent motionEvent) {
        synchronized (this) {
            if (this.detector != null) {
                if (motionEvent != null) {
                    // A move with fewer than three pointers returns before reaching the detector.
                    // Down, up and other actions always pass, so the detector still sees the start
                    // and end of the gesture.
                    if ((motionEvent.getAction() & 255) == 2) {
                        if (motionEvent.getPointerCount() >= 3) {
                            this.swipeStarted = true;
                        } else {
                            return;
                        }
                    }
                    GestureDetectorCompat detector = this.detector;
                    if (detector != null) {
                        detector.onTouchEvent(motionEvent);
                    }
                }
            }
        }
    }
}
