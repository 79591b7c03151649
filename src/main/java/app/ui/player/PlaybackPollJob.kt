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

// Kind-4 ImageHelper (SchedulersBoundModel's ticker): the running job is kept in
// connectivityListenerReferences (reset() cancels it there); each pass is ImageHelper.work.
private val ImageHelper.player: kotlinx.coroutines.Job?
  get() = connectivityListenerReferences as kotlinx.coroutines.Job?

private suspend fun ImageHelper.incrementAndEmit() = ImageHelper.work(this)
