/*
 * Touch listener that reports move events as consumed and returns false for every other action,
 * leaving those to the view.
 */
package app.questions;

import android.view.MotionEvent;
import android.view.View;

public final class ExpandableHtmlTouchListener implements View.OnTouchListener {
   @Override
   public final boolean onTouch(View v, MotionEvent event) {
      // 2 is MotionEvent.ACTION_MOVE: move gestures are consumed
      return event.getAction() == 2;
   }
}
