/* Stand-in for the invocation-event type of the embedded reporting library (declared nowhere in the tree; see README "Stand-ins"). A gesture that opens the reporter: it is switched on and off and is fed the app's touches. */
package gesture;

import android.view.MotionEvent;

public interface InvocationEventListener {
    void enable();

    void disable();

    boolean isEnabled();

    void handleTouch(MotionEvent motionEvent);
}
