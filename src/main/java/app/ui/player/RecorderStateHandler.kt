/*
 * Applies the recorder view model's streams to a PlayerRecorderView, with kind choosing the
 * reaction. kind 0 handles recording on/off. kind 1 styles the action for a mode and returns the
 * stream to follow next. kind 2 maps a mode to the playback-state stream or to a single false.
 * kind 3 sets the seek and waveform look for a mode. Any other kind wires the delete button for a
 * track. The two-argument constructor makes kind 2.
 */
package app.ui.player

import app.rx3.RxStream
import app.util.startAnimation
import app.util.stopAnimation
import com.ixnolor.android.application.R
import com.ixnolor.android.core.application.util.view.PlayerRecorderView
import com.ixnolor.android.core.application.util.view.PlayerRecorderViewModel
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import android.annotation.SuppressLint
import android.view.View
import io.reactivex.rxjava3.core.Observable
import app.ui.player.RecorderStateMapper as SeekPositionHandler
import app.ui.player.RecorderViewUpdater as WaveformUpdater
import app.ui.player.ClickListener as TrackClickListener

/**
 * p1's type depends on kind. The result is Unit, an RxStream, or, for the track kind, whether the
 * track is a FileTrack.
 */
class RecorderStateHandler(val kind: Int, val view: PlayerRecorderView, val state: PlayerRecorderViewModel) : Function1<Any?, Any> {

  constructor(state: PlayerRecorderViewModel, view: PlayerRecorderView) : this(2, view, state)

  @SuppressLint("CheckResult")
  override fun invoke(p1: Any?): Any = when (kind) {
    0 -> {
      val withEffects = p1 as Boolean
      val view = view
      view.binding.waveform.updateLayoutParams {
        // The waveform gets margin_huge_2 height while true and 0 height while false.
        height = if (withEffects)  view.context.resources.getDimension(R.dimen.margin_huge_2).toInt() else 0
      }

      // The listeners and the scale animation run only when the value differs from showControls;
      // repeats only set layout and flags.
      if (view.showControls != withEffects) {
        if (withEffects) {
          view.minLengthReached = false
          view.activeControlState = false

          // seekBarShowDuration makes the started listener fire once per start; it is reset when
          // the value goes false.
          if (view.seekBarShowDuration.not()) {
            view.onRecordingStartedListener?.invoke()

            view.seekBarShowDuration = true
          }
        } else {
          view.seekBarShowDuration = false

          val file = state.playerHolder.recordingFile

          // The complete listener fires once per stop, and only with a non-null recording file.
          // activeControlState becomes true either way.
          if (view.activeControlState.not()) {
            file?.let { view.onRecordingCompleteListener?.invoke(it) }
            view.activeControlState = true
          }
        }
        // The action image animates to scale 1 while true and 2 while false, over 300 ms.
        val scalePivotPoint = if (withEffects) 1f else 2f

        view.binding.imageAction.animate().scaleX(scalePivotPoint).scaleY(scalePivotPoint).setDuration(300).start()
      }

      view.showControls = withEffects
      view.isBusy = withEffects
      Unit
    }
    1 -> {
      val mode = p1 as PlayerRecorderView.Mode?
      val view = view
      val viewModel = state

      view.icon?.stopAnimation()
      // Only NOT_SET disables the card; a null mode leaves it enabled, though null takes the
      // NOT_SET branch below.
      view.binding.cardAction.isEnabled = mode != PlayerRecorderView.Mode.NOT_SET

      when (mode) {
        PlayerRecorderView.Mode.PLAYER -> {
          view.updateActionButton(R.color.red, 1f)

          view.binding.waveform.updateLayoutParams {
            height = view.context.resources.getDimension(R.dimen.margin_huge_2).toInt()
          }

          // In player mode the returned stream is isPlayingFlow mapped through the waveform
          // updater.
          viewModel.isPlayingFlow.map(WaveformUpdater(view, 3))
        }
        PlayerRecorderView.Mode.RECORDER -> {
          view.updateActionButton(R.color.material_on_background_emphasis_medium, 2f)

          // In recorder mode the returned stream is the recording flow, fed into kind 0 of this
          // class.
          viewModel.isRecordingFlow.map(RecorderStateHandler(0, view, viewModel))
        }
        PlayerRecorderView.Mode.NOT_SET, null -> {
          val icon = view.icon
          view.binding.imageAction.setImageDrawable(icon)

          icon?.startAnimation()
          // Without a mode the icon animates and an empty stream is returned.
          RxStream(Observable.empty<Any>())
        }
      }
    }
    2 -> {
      (p1 as PlayerRecorderView.Mode?).takeIf { it == PlayerRecorderView.Mode.PLAYER }?.let { state.playbackStateFlow.map(RecorderStateHandler(4, view, state)) } ?: RxStream(Observable.just(false))
    }
    3 -> {
      val mode = p1 as PlayerRecorderView.Mode?
      view.binding.waveform.useConstantMax = mode == PlayerRecorderView.Mode.RECORDER
      view.binding.run {
        if (mode == PlayerRecorderView.Mode.RECORDER) {
          // Switching to recorder resets the seek position to 0.
          seekView.positionPercent = 0f
        }
        // Seeking works only in player mode, passing the percent on to the state mapper of kind 0.
        seekView.onSeekListener = if (mode == PlayerRecorderView.Mode.PLAYER) ({ percent: Float -> SeekPositionHandler(state, 0).invoke(percent) }) else null
        waveform.waveColor = ContextCompat.getColor(view.context, if (mode == PlayerRecorderView.Mode.PLAYER) R.color.mat_green else R.color.mat_red)
        // The duration is hidden only in RECORDER; PLAYER, NOT_SET and null show it.
        textDuration.visibility = if (mode == PlayerRecorderView.Mode.RECORDER) View.GONE else View.VISIBLE
      }
      Unit
    }
    else -> {
      val track = p1 as Track
      view.binding.run {
        (track is FileTrack).also {
          if (it) {
            // Only a FileTrack gets a delete listener; other tracks leave the current listener in
            // place.
            buttonDelete.setOnClickListener(TrackClickListener(state, track, view, 0))
          }
        }
      }
    }
  }
}
