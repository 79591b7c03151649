/*
 * Waits 100 ms, then clears the button's dragJob before starting the drag.
 */
package app.ui.player

import com.ixnolor.android.core.application.util.view.DraggableExitButton
import kotlinx.coroutines.delay

class DraggableExitHideJob(private val button: DraggableExitButton) {

  suspend fun run() {
    delay(100)
    button.dragJob = null
    button.onDragStart()
  }
}

// startDragging under the name this job calls.
private fun com.ixnolor.android.core.application.util.view.DraggableExitButton.onDragStart() = startDragging()
