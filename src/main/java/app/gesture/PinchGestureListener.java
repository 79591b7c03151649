/*
 * Records the start of each pinch on the UserStepsTracker as a PINCH step at the detector's focus
 * point. Returning true from onScaleBegin lets the ScaleGestureDetector go on with the scale
 * gesture.
 */
package app.gesture;

import android.view.ScaleGestureDetector;

public final class PinchGestureListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
   public final UserStepsTracker tracker;

   public PinchGestureListener(UserStepsTracker tracker) {
      super();
      this.tracker = tracker;
   }

   @Override
   public final boolean onScaleBegin(ScaleGestureDetector detector) {
      float x = detector.getFocusX();
      float y = detector.getFocusY();
      this.tracker.recordGestureAt("PINCH", x, y);
      return true;
   }
}
