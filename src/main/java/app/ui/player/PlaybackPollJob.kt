package app.ui.player

import app.ui.support.ImageHelper

class PlaybackPollJob(private val stateHolder: ImageHelper) {

  /**
   * Runs with no delay until the player is null or inactive, calling incrementAndEmit on each
   * pass.
   */
  suspend fun pollLoop() {
    while (true) {
      val player = stateHolder.player ?: break
      if (!player.isActive) break
      stateHolder.incrementAndEmit()
    }
  }
}
