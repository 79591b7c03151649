/*
 * Receives gestures from a GestureDetector and records them as steps on the owning
 * UserStepsTracker. A double tap or long press is recorded only while the tracker's matching flag
 * is unset, and recording it sets the flag, so at most one of each is recorded while the flag
 * stays set. Before a double tap is recorded, the last step is removed from the repro captor's
 * recorder if that task has listeners. onDown keeps the latest down event, so a fling with no move
 * event still has a position to record.
 */
package app.gesture;

import app.factory.CacheManager;
import app.repro.RensaFenCaptor;
import app.repro.RensaFenTask;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class GestureListener extends GestureDetector.SimpleOnGestureListener {
   public final UserStepsTracker tracker;
   public MotionEvent lastDownEvent;

   public GestureListener(UserStepsTracker tracker) {
      super();
      this.tracker = tracker;
   }

   @Override
   public final boolean onDoubleTap(MotionEvent event) {
      UserStepsTracker tracker = this.tracker;
      if (!tracker.doubleTapRecorded) {
         RensaFenTask rensaFen = CacheManager.getInstance();
         if (rensaFen.hasListeners()) {
            RensaFenCaptor capture = rensaFen.captor;
            capture.getClass();

            try {
               capture.recorder.removeLast();
            } catch (Exception e) {
               // A failed removal is only reported as non-fatal, and the double tap is still
               // recorded.
               android.support.v4.media.session.NonFatalReporter.report("Error while removing last tap step", 0, e);
            }
         }

         tracker.recordGestureEvent("DOUBLE_TAP", event);
         tracker.doubleTapRecorded = true;
      }

      return false;
   }

   @Override
   public final boolean onDown(MotionEvent e) {
      this.lastDownEvent = e;
      return super.onDown(e);
   }

   @Override
   public final boolean onFling(MotionEvent downEv, MotionEvent moveEvent, float velocityX, float velocityY) {

      MotionEvent evt = (moveEvent != null) ? moveEvent : lastDownEvent;
      tracker.recordGestureEvent("FLING", evt);

      return false;
   }

   @Override
   public final void onLongPress(MotionEvent e) {
      UserStepsTracker tracker = this.tracker;
      if(!tracker.longPressRecorded) {
         tracker.recordGestureEvent("LONG_PRESS", e);
         tracker.longPressRecorded = true;
      }
   }

   @Override
   public final boolean onSingleTapConfirmed(MotionEvent e) {
      return false;
   }
}
