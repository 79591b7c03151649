package app.profile

import android.view.View
import kotlinx.coroutines.delay

// Waits for the long-press timeout, then shrinks the target and stops the anchor's parent from intercepting touches.
suspend fun PressScaleTouchListener.pressScale(target: View, anchor: View) {
    delay(longPressTimeout)

    target.scaleX = 0.92f
    target.scaleY = 0.92f

    // Once the press registers, stop a scrolling parent from taking over the gesture.
    anchor.parent.requestDisallowInterceptTouchEvent(true)
}
