/* Stand-in for the invoker type of the embedded reporting library (declared nowhere in the tree; see README "Stand-ins"). */
package invocation;

import android.view.MotionEvent;

public interface Invoker {
    void onMotionEvent(MotionEvent motionEvent);
}
