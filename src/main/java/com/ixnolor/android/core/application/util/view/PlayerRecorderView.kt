/*
 * Shows a record-and-playback card and drives it from a PlayerRecorderViewModel, which it gets
 * through a ConfigHolder delegate; almost every property reads or writes `viewModel.playerHolder`
 * and falls back to a fixed default when there is no view model. When the view is attached, it
 * makes sure the holder has an ExoPlayer, applies default limits, and subscribes to the view
 * model's mode, elapsed-time and position streams. All of those subscriptions sit in one
 * CompositeDisposable, and detaching the view disposes it. Callers register lambdas through the
 * `set…Listener` methods. The public `@JvmField` flags are shared state for the actions and
 * consumers that the view hands itself to.
 */
package com.ixnolor.android.core.application.util.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.media3.exoplayer.ExoPlayer
import app.rx3.Driver
import app.ui.player.PlayerEventListener
import app.ui.player.PlayerRecorderAction
import app.ui.player.PlayerRecorderConsumer
import app.ui.player.UriTrack
import io.reactivex.rxjava3.core.Observable
import java.io.File
import app.util.stopAnimation
import kotlinx.coroutines.launch
import androidx.viewbinding.ViewBindings

class PlayerRecorderView(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0), org.koin.core.component.KoinComponent {

    /**
     * NOT_SET is what `mode` reports when there is no view model or no value yet. `applyDefaults`
     * turns NOT_SET into RECORDER on each attach.
     */
    enum class Mode {
        PLAYER, RECORDER, NOT_SET
    }

    /**
     * Nullable. Every member below checks it for null and then either returns a default or does
     * nothing.
     */
    val viewModel: PlayerRecorderViewModel? by app.compat.ConfigHolder(PlayerRecorderViewModel::class)

    /**
     * The binding is built eagerly during construction, so it is ready before `onAttachedToWindow`
     * or any setter touches it.
     */
    @JvmField
    val binding: app.binding.PlayerRecorderBinding = run {
        // Inflates without attaching (`attachToRoot` is false) and then adds the view explicitly,
        // so the inflated root becomes this layout's only child.
        val view = LayoutInflater.from(context).inflate(2131558668, this, false)
        addView(view)
        // `missingId` always holds the ID currently being looked up, so the exception below names
        // the first child view that was not found.
        var missingId = 2131361964
        val cardView: CardView? = ViewBindings.findChildViewById(view, 2131361964)
        if (cardView != null) {
            missingId = 2131361983
            val imageView: AppCompatImageView? = ViewBindings.findChildViewById(view, 2131361983)
            if (imageView != null) {
                missingId = 2131362516
                val secondImageView: AppCompatImageView? = ViewBindings.findChildViewById(view, 2131362516)
                if (secondImageView != null) {
                    missingId = 2131362521
                    val thirdImageView: AppCompatImageView? = ViewBindings.findChildViewById(view, 2131362521)
                    if (thirdImageView != null) {
                        missingId = 2131363048
                        val seekView: SeekView? = ViewBindings.findChildViewById(view, 2131363048)
                        if (seekView != null) {
                            missingId = 2131363303
                            val textView: AppCompatTextView? = ViewBindings.findChildViewById(view, 2131363303)
                            if (textView != null) {
                                missingId = 2131363306
                                val secondTextView: AppCompatTextView? = ViewBindings.findChildViewById(view, 2131363306)
                                if (secondTextView != null) {
                                    missingId = 2131363426
                                    val waveformView: WaveformView? = ViewBindings.findChildViewById(view, 2131363426)
                                    if (waveformView != null) {
                                        return@run app.binding.PlayerRecorderBinding(
                                            view as ConstraintLayout,
                                            cardView,
                                            imageView,
                                            secondImageView,
                                            thirdImageView,
                                            seekView,
                                            textView,
                                            secondTextView,
                                            waveformView
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when one of the nested lookups returned null; it turns that into a
        // descriptive crash.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Loaded once at construction. It is nullable because `getDrawable` may return null, and
     * `onDetachedFromWindow` checks for that.
     */
    val icon: Drawable? = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, 2131231413)

    /**
     * This is a `var` because `onAttachedToWindow` replaces it: a disposed CompositeDisposable
     * immediately disposes anything added to it later.
     */
    private var compositeDisposable = io.reactivex.rxjava3.disposables.CompositeDisposable()

    @JvmField
    var onMinLengthReachedListener: (() -> Unit)? = null

    @JvmField
    var onRecordingCompleteListener: ((File) -> Unit)? = null

    @JvmField
    var onRecordingStartedListener: (() -> Unit)? = null

    @JvmField
    var onRecordingDeletedListener: (() -> Unit)? = null

    /**
     * Zeroed by `resetView` together with the other recording state.
     */
    @JvmField
    var recordingStartedAt: Long = 0L

    @JvmField
    var isPlaybackPaused: Boolean = false

    @JvmField
    var isRecordingPaused: Boolean = false

    @JvmField
    var isPlayerReady: Boolean = false

    @JvmField
    var isRecordingReady: Boolean = false

    @JvmField
    var isTrackLoaded: Boolean = false

    /** The last recording flag the view was shown (RecorderStateHandler kind 0). */
    @JvmField
    var showControls: Boolean = false

    /** Set once onRecordingStartedListener ran for the current recording. */
    @JvmField
    var seekBarShowDuration: Boolean = false

    /** Set once onRecordingCompleteListener ran for the last recording. */
    @JvmField
    var activeControlState: Boolean = false

    /** Set once onMinLengthReachedListener ran for the current recording. */
    @JvmField
    var minLengthReached: Boolean = false

    /** Elapsed time of the current recording, in milliseconds, as the last recorder state gave it. */
    @JvmField
    var recordedLength: Long = 0L

    /** Set while a recording runs (with the recording flag, RecorderStateHandler kind 0). */
    @JvmField
    var isBusy: Boolean = false

    /** Whether a recording runs now (the assignment screen keeps the screen on meanwhile). */
    fun getState(): Boolean = viewModel?.isRecordingSubject?.value == true

    /**
     * Non-null only while the holder keeps a recording file. `deleteRecording` sets it back to
     * null.
     */
    val currentRecordingFile: File?
        get() =
            viewModel?.playerHolder?.recordingFile

    override fun getKoin(): org.koin.core.Koin =
        super.getKoin()

    /**
     * The default is 2 × 60 × 60 × 1000 = 7,200,000 ms, which is two hours. Note that
     * `applyDefaults` writes this same value on every attach, which overwrites any value set
     * before attaching.
     */
    var maxRecordingLength: Long
        /**
         * Get the maximum recording length.
         */
        get() =
            viewModel?.playerHolder?.maxRecordingLength ?: (2 * 60 * 60 * 1000L)
        /**
         * Set the maximum recording length.
         */
        set(value) {
            // Without a view model the assignment is silently dropped.
            viewModel?.playerHolder?.maxRecordingLength = value
        }

    /**
     * The default is 5 × 1000 = 5,000 ms, and `applyDefaults` resets it on every attach.
     */
    var minRecordingLength: Long
        /**
         * Get the minimum recording length.
         */
        get() =
            viewModel?.playerHolder?.minRecordingLength ?: (5 * 1000L)
        /**
         * Set the minimum recording length.
         */
        set(value) {
            viewModel?.playerHolder?.minRecordingLength = value
        }

    /**
     * The value lives in the view model's `modeSubject`, so subscribers to `modeFlow` see every
     * change made through this setter.
     */
    var mode: Mode
        /**
         * Get current operating mode of this component.
         */
        get() =
            viewModel?.modeSubject?.value ?: Mode.NOT_SET
        /**
         * Set operating mode of this component.
         * Recording mode is refused while the audio recording permission is missing.
         */
        set(value) {
            if (value == Mode.RECORDER && androidx.core.content.ContextCompat.checkSelfPermission(context, "android.permission.RECORD_AUDIO") != 0) {
                (binding.permissionText as AppCompatTextView).text = context.getString(2131886154)
                // Returning here leaves the previous mode untouched; the only visible effect is
                // the permission text.
                return
            }
            viewModel?.setMode(value)
        }

    /**
     * A stream of component's current mode.
     */
    val modeDriver: Driver
        get() =
            viewModel?.modeFlow ?: Driver(Observable.empty<Any>())

    /**
     * Unlike the recording limits, `applyDefaults` does not reset this value, so a value set here
     * survives re-attaching.
     */
    var playerUpdatePeriod: Long
        /**
         * Get the player update period.
         */
        get() =
            viewModel?.playerHolder?.playerUpdatePeriod ?: 100L
        /**
         * Set the player update period.
         */
        set(value) {
            viewModel?.playerHolder?.playerUpdatePeriod = value
        }

    /**
     * Defaults to 100 ms. `applyDefaults` writes 100 ms again on each attach.
     */
    var recorderUpdatePeriod: Long
        /**
         * Get the recorder update period.
         */
        get() =
            viewModel?.playerHolder?.recorderUpdatePeriod ?: 100L
        /**
         * Set the recorder update period.
         */
        set(value) {
            viewModel?.playerHolder?.recorderUpdatePeriod = value
        }

    /**
     * Like `modeDriver`, this falls back to a Driver over an empty Observable, which completes
     * without emitting, so subscribers simply get nothing.
     */
    val trackDriver: Driver
        get() =
            viewModel?.playbackStateFlow ?: Driver(Observable.empty<Any>())

    val recordingDriver: Driver
        get() =
            viewModel?.isRecordingFlow ?: Driver(Observable.empty<Any>())

    /**
     * Runs two 300 ms animations in parallel: the old icon spins 180° and shrinks on the overlay
     * view while the new icon grows from 0 to `scale`.
     */
    fun updateActionButton(iconRes: Int, scale: Float) {
        val currentDrawable = (binding.currentIcon as AppCompatImageView).drawable

        // The old icon moves to the overlay view and spins out while the new one scales in
        val previousIcon = binding.recordIndicator as AppCompatImageView
        // The drawable has to be copied before `setImageResource` below replaces it on
        // `currentIcon`.
        previousIcon.setImageDrawable(currentDrawable)
        previousIcon.visibility = View.VISIBLE

        val currentIcon = binding.currentIcon as AppCompatImageView
        // Starting from scale 0 is what makes the new icon appear to grow in.
        currentIcon.scaleX = 0f
        currentIcon.scaleY = 0f
        currentIcon.setImageResource(iconRes)

        // A ViewPropertyAnimator starts on its own at the next frame, so no `start()` call is
        // needed. The end action runs only after the spin-out has finished.
        previousIcon.animate()
            .rotation(180f)
            .scaleY(0f)
            .scaleX(0f)
            .setDuration(300L)
            .withEndAction(fragments.TaskRunnable(2, this))

        currentIcon.animate()
            .scaleY(scale)
            .scaleX(scale)
            .setDuration(300L)
    }

    /**
     * Does nothing without a view model or without a stored file. It does not call
     * `onRecordingDeletedListener`.
     */
    fun deleteRecording() {
        val viewModel = this.viewModel
        if (viewModel != null) {
            val playerHolder = viewModel.playerHolder
            val file = playerHolder.recordingFile
            if (file != null) {
                // Switches back to recording mode before clearing the holder, so mode subscribers
                // react while the old track is still set.
                viewModel.setMode(Mode.RECORDER)
                playerHolder.track = null
                playerHolder.recordingFile = null
                // The file is deleted from disk only after the holder no longer references it; the
                // Boolean result of `delete()` is ignored.
                file.delete()
            }
        }
    }

    /**
     * May run several times for one view instance; each run rebuilds the subscriptions from
     * scratch.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val lifecycleOwner: LifecycleOwner? = findViewTreeLifecycleOwner()
        val lifecycleScope: LifecycleCoroutineScope? = if (lifecycleOwner != null) lifecycleOwner.lifecycleScope else null
        // Disposes whatever an earlier attach left behind and then starts a fresh container, for
        // the reason given on the field.
        compositeDisposable.dispose()
        compositeDisposable = io.reactivex.rxjava3.disposables.CompositeDisposable()
        val viewModel = this.viewModel
        if (viewModel != null) {
            val playerHolder = viewModel.playerHolder
            var player: ExoPlayer? = playerHolder.player
            // The player is created only once and kept in the holder, so later attaches reuse it,
            // and its listener is added just once.
            if (player == null) {
                val newPlayer = ExoPlayer.Builder(context).build()
                player = newPlayer
                newPlayer.addListener(PlayerEventListener(newPlayer, viewModel))
            }
            playerHolder.player = player
            // Must run after the player is in place. It resets the length limits and the recorder
            // period, and picks RECORDER if no mode is set yet.
            applyDefaults(this)

            val modeDriver = viewModel.modeFlow
            // `switchMap` drops the inner stream of the previous mode as soon as a new mode
            // arrives, so only the current mode's work stays subscribed.
            compositeDisposable.add(modeDriver.switchMap(PlayerRecorderAction(1, this, viewModel)).subscribeDefault())
            compositeDisposable.add(viewModel.timeElapsedFlow.subscribe(PlayerRecorderConsumer(this, 0)))
            // A second, separate `switchMap` over the same mode stream, whose values go to
            // consumer kind 1.
            compositeDisposable.add(
                modeDriver.switchMap(PlayerRecorderAction(viewModel, this)).subscribe(PlayerRecorderConsumer(this, 1))
            )
            // This subscription reacts to the mode values themselves, without switching to an
            // inner stream.
            compositeDisposable.add(modeDriver.subscribe(PlayerRecorderAction(3, this, viewModel)))
            compositeDisposable.add(viewModel.positionFlow.subscribe(PlayerRecorderConsumer(this, 2)))
        }
        (binding.cardView as CardView).setOnClickListener { lifecycleScope?.launch { app.ui.player.RecorderModeJob(this@PlayerRecorderView).run() } }
    }

    /**
     * Disposes before calling `super`, so no stream pushes updates into a view that is leaving the
     * window. The player stays in the holder for reuse.
     */
    override fun onDetachedFromWindow() {
        compositeDisposable.dispose()
        val drawable = icon
        if (drawable != null) {
            drawable.stopAnimation()
        }
        super.onDetachedFromWindow()
    }

    /**
     * Returns null when there is no view model.
     */
    fun recordingOutputFile(): File? {
        return viewModel?.recordingOutputFile()
    }

    /**
     * For example, 125,430 ms gives minutes 125430 / 60000 = 2 → "02", seconds 125 % 60 = 5 →
     * "05", and 430 / 10 = 43 → "43".
     */
    fun formatDuration(
        duration: Long
    ): String {

        // Minutes do not wrap at 60, so the two-hour maximum of 7,200,000 ms yields "120".
        val minutes =
            formatTwoDigits(duration / 60000)

        val seconds =
            formatTwoDigits(duration / 1000 % 60)

        // Keeps hundredths of a second: the remaining milliseconds divided by 10.
        val milliseconds =
            formatTwoDigits(duration % 1000 / 10)

        return context.getString(
            2131886981,
            minutes,
            seconds,
            milliseconds
        )
    }

    /**
     * These setters do the same as assigning the public fields directly.
     */
    fun setOnMinLengthReachedListener(listener: () -> Unit) {
        onMinLengthReachedListener = listener
    }

    fun setOnRecordingCompleteListener(listener: (File) -> Unit) {
        onRecordingCompleteListener = listener
    }

    fun setOnRecordingDeletedListener(listener: () -> Unit) {
        onRecordingDeletedListener = listener
    }

    fun setOnRecordingStartedListener(listener: () -> Unit) {
        onRecordingStartedListener = listener
    }

    /** True while the holder keeps a finished recording's file (cleared by deleteRecording). */
    @get:JvmName("hasRecording")
    val hasRecording: Boolean
        get() = currentRecordingFile != null

    /** The file of the finished recording, or null when there is none. */
    fun getRecordedFile(): File? = currentRecordingFile

    /** The last playing flag the play/pause icon was drawn for (RecorderViewUpdater's last kind). */
    @JvmField
    var playing: Boolean = false

    /**
     * These getters hand back the stored lambda, or null if none was registered.
     */
    fun getOnMinLengthReachedListener(): (() -> Unit)? = onMinLengthReachedListener

    fun getOnRecordingDeletedListener(): (() -> Unit)? = onRecordingDeletedListener

    /** Swaps the play/pause icon (RecorderViewUpdater's name for updateActionButton). */
    fun setPlayButtonIcon(iconRes: Int, scale: Float) = updateActionButton(iconRes, scale)

    /**
     * Clears what the view shows of the last recording: its length, the min-length flag, the
     * paused and loaded flags, and the duration text.
     */
    fun resetView() {
        // `formatDuration(0L)` below produces "00" for every part, so the time text shows a zero
        // duration in the same format.
        recordingStartedAt = 0L
        recordedLength = 0L
        minLengthReached = false
        isPlaybackPaused = false
        isRecordingPaused = false
        isTrackLoaded = false
        binding.textViewTime.text = formatDuration(0L)
    }

    /**
     * Wraps the string in a UriTrack; without a view model the call has no effect.
     */
    fun setTrack(
        url: String
    ) {

        val track =
            UriTrack(url)

        viewModel?.setTrack(track)
    }

    companion object {

        /**
         * Run from `onAttachedToWindow` on every attach, which is why limits set earlier do not
         * survive an attach.
         */
        @JvmStatic
        fun applyDefaults(
            view: PlayerRecorderView
        ) {
            // Five seconds, two hours and 100 ms are the same fallbacks that the property getters
            // return.
            view
                .viewModel
                ?.playerHolder
                ?.minRecordingLength = 5 * 1000L

            view
                .viewModel
                ?.playerHolder
                ?.maxRecordingLength = 2 * 60 * 60 * 1000L

            view
                .viewModel
                ?.playerHolder
                ?.recorderUpdatePeriod = 100L

            val viewModel = view.viewModel
            // This is null when there is no view model, so the check below cannot pass and nothing
            // is set.
            val currentMode = if (viewModel != null) viewModel.modeSubject.value ?: Mode.NOT_SET else null
            if (currentMode == Mode.NOT_SET) {
                view.viewModel?.setMode(Mode.RECORDER)
            }
        }

        /** Starts a recording as a tap on the record card does (RecorderModeJob). */
        @JvmStatic
        fun startRecording(view: PlayerRecorderView) {
            view.findViewTreeLifecycleOwner()?.lifecycleScope?.launch { app.ui.player.RecorderModeJob(view).run() }
        }

        /**
         * Pads only values below 10: 7 → "07", 12 → "12", 120 → "120".
         */
        @JvmStatic
        fun formatTwoDigits(value: Long): String {
            return when {
                value < 10L -> "0$value"
                else -> value.toString()
            }
        }
    }
}
