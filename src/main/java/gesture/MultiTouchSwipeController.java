/*
 * Passes touch events to a gesture detector only while one is installed. Move events get through
 * only when two or more pointers are down, and each one sets swipeStarted. TouchGestureListener
 * kind 1 reads that flag on fling and clears it. disable() drops both listener and detector, so
 * later touches are ignored, while enable() only posts a BackgroundTask to the main thread.
 */
package gesture;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.instabug.library.util.threading.ThreadRunner;

import androidx.core.view.GestureDetectorCompat;
import invocation.InvocationListener;
import app.task.BackgroundTask;

public final class MultiTouchSwipeController implements InvocationEventListener {

    public Context context;
    /**
     * Set on a multi-pointer move and cleared by the fling handler, so only a fling that follows
     * such a move counts.
     */
    public boolean swipeStarted;
    public InvocationListener invocationListener;
    public TouchGestureListener gestureListener;
    public GestureDetectorCompat detector;
    public volatile boolean enabled;

    @Override
    public final synchronized void disable() {
        this.gestureListener = null;
        this.detector = null;
        this.enabled = false;
    }

    @Override
    public final synchronized void enable() {
        ThreadRunner.runOnMainThread(new BackgroundTask(17, this));
    }

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public final void handleTouch(MotionEvent motionEvent) {
        synchronized (this) {
            if (this.detector != null) {
                // Masking with 255 removes the pointer-index bits, and 2 is ACTION_MOVE.
                // Single-pointer moves never reach the detector, but every other action does.
                if ((motionEvent.getAction() & 255) == 2) {
                    if (motionEvent.getPointerCount() >= 2) {
                        this.swipeStarted = true;
                        this.detector.onTouchEvent(motionEvent);
                    }
                } else {
                    this.detector.onTouchEvent(motionEvent);
                }
            }
        }
    }
}
