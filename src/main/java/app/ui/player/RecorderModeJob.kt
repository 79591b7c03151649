/*
 * Handles the player/recorder action as a coroutine. In player mode it toggles playback. In
 * recorder mode it either stops recording, or starts it through the recorder service and watches
 * that service's recording state. Nothing happens without a view model or a current mode.
 */
package app.ui.player

import android.content.Context
import android.content.Intent
import com.ixnolor.android.core.application.util.impl.PlaybackRecoderServiceImpl
import com.ixnolor.android.core.application.util.impl.RecorderAndroidService
import com.ixnolor.android.core.application.util.view.PlayerRecorderView
import io.reactivex.rxjava3.kotlin.plusAssign
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay

class RecorderModeJob(private val view: PlayerRecorderView) {

  suspend fun run() {
    // It waits 200 ms first only when controls are showing and the elapsed length is under 500 ms.
    if (view.showControls && view.elapsedMillis < 500L) {
      delay(200)
    }
    view.viewModel?.let { viewModel ->
      val mode = viewModel.modeSubject.value ?: return
      val audio = viewModel.audio
      when (mode) {
        PlayerRecorderView.Mode.PLAYER -> {
          // A null player counts as not playing.
          if (audio.exoPlayer?.isPlaying ?: false) {
            audio.exoPlayer?.pause()
          } else {
            audio.exoPlayer?.play()
          }
        }
        PlayerRecorderView.Mode.RECORDER -> {
          // Only a non-null file from stopRecording sets a track and switches to player mode;
          // otherwise the mode stays RECORDER.
          if (viewModel.recordingSubject.value == true) {
            viewModel.stopRecording()?.let { file ->
              viewModel.setTrack(FileTrack(file))
              viewModel.setMode(PlayerRecorderView.Mode.PLAYER)
            }
          } else {
            val file = audio.file
            val samplingRate = audio.samplingRate
            TimeUnit.HOURS.toMillis(2L)

            val service = viewModel.recorder as PlaybackRecoderServiceImpl
            // A bound service starts recording at once with the file and rate.
            if (service.boundService() != null) {
              service.boundService()?.startRecording(file, samplingRate)
            } else {
              val context = service.context
              val intent = Intent(context, RecorderAndroidService::class.java)
              // File and rate are stored on the service before it is started and bound with
              // BIND_AUTO_CREATE; this branch makes no startRecording call itself.
              service.pendingFile = file
              service.pendingSamplingRate = samplingRate
              context.startService(intent)
              context.bindService(intent, service.connection, Context.BIND_AUTO_CREATE)
            }
            // An error in the state stream becomes false instead of ending the subscriber with an
            // error. A new subscription is added each time recording starts here.
            viewModel.compositeDisposable += service.recordingState
              .onErrorReturnItem(false)
              .subscribe(app.rx3.MultiStepHandler(5, viewModel))
          }
        }
        // NOT_SET does nothing.
        PlayerRecorderView.Mode.NOT_SET -> Unit
      }
    }
  }
}

// First-commit names of the members this job reads and writes.
private val com.ixnolor.android.core.application.util.view.PlayerRecorderView.elapsedMillis get() = recordedLength
private val com.ixnolor.android.core.application.util.view.PlayerRecorderViewModel.audio get() = playerHolder
private val com.ixnolor.android.core.application.util.view.PlayerRecorderViewModel.recordingSubject get() = isRecordingSubject
private val com.ixnolor.android.core.application.util.view.PlayerRecorderViewModel.recorder get() = recorderService
private val com.ixnolor.android.core.application.util.view.PlayerRecorderViewModel.compositeDisposable get() = disposables
private val PlaybackState.exoPlayer get() = player
private val PlaybackState.file get() = recordingFile
private val PlaybackState.samplingRate get() = recorderUpdatePeriod
private fun PlaybackRecoderServiceImpl.boundService() = binder
private var PlaybackRecoderServiceImpl.pendingFile
    get() = outputFile
    set(value) {
        outputFile = value
    }
private var PlaybackRecoderServiceImpl.pendingSamplingRate
    get() = updateInterval
    set(value) {
        updateInterval = value
    }
private val PlaybackRecoderServiceImpl.connection get() = serviceConnection
private val PlaybackRecoderServiceImpl.recordingState get() = stateSubject
