package app.ui.player

import android.content.Context
import android.content.Intent
import com.ixnolor.android.core.application.util.impl.RecorderServiceImpl
import com.ixnolor.android.core.application.util.impl.RecorderAndroidService
import com.ixnolor.android.core.application.util.view.PlayerRecorderView
import io.reactivex.rxjava3.kotlin.plusAssign
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay

class RecorderModeJob(private val view: PlayerRecorderView) {

  /**
   * Toggles playback or recording according to the current mode.
   */
  suspend fun run() {
    // If controls are shown and less than 500 ms has elapsed, it waits 200 ms first.
    if (view.showControls && view.recordedLength < 500L) {
      delay(200)
    }
    view.viewModel?.let { viewModel ->
      val mode = viewModel.modeSubject.value ?: return
      val audio = viewModel.playerHolder
      when (mode) {
        PlayerRecorderView.Mode.PLAYER -> {
          if (audio.player?.isPlaying ?: false) {
            audio.player?.pause()
          } else {
            audio.player?.play()
          }
        }
        PlayerRecorderView.Mode.RECORDER -> {
          if (viewModel.isRecordingSubject.value == true) {
            // A finished recording becomes a FileTrack and switches to player mode; a null file
            // keeps recorder mode.
            viewModel.stopRecording()?.let { file ->
              viewModel.setTrack(FileTrack(file))
              viewModel.setMode(PlayerRecorderView.Mode.PLAYER)
            }
          } else {
            val file = audio.recordingFile
            val samplingRate = audio.recorderUpdatePeriod
            TimeUnit.HOURS.toMillis(2L)

            val service = viewModel.recorderService as RecorderServiceImpl
            // A bound service starts recording at once. Otherwise the file and rate are stored as
            // pending, and the service is started and bound with BIND_AUTO_CREATE.
            if (service.binder != null) {
              service.binder?.startRecording(file, samplingRate)
            } else {
              val context = service.context
              val intent = Intent(context, RecorderAndroidService::class.java)
              service.outputFile = file
              service.updateInterval = samplingRate
              context.startService(intent)
              context.bindService(intent, service.serviceConnection, Context.BIND_AUTO_CREATE)
            }
            // Errors become false, so the subject sees "not recording" instead of an error. Each
            // start adds another subscription to the view model's disposables.
            viewModel.disposables += service.stateSubject
              .onErrorReturnItem(false)
              .subscribe(app.rx3.MultiStepHandler(5, viewModel))
          }
        }
        PlayerRecorderView.Mode.NOT_SET -> Unit
      }
    }
  }
}
