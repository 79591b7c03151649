/*
 * Plays a unit's video or audio file through a media3 ExoPlayer that is kept in the view model's
 * state, so the player survives view recreation: onStart attaches it to the PlayerView and onStop
 * detaches it. onViewCreated rebuilds the caption list, builds a player when the state holds none,
 * and wires the fullscreen, speed and subtitle controls to listener objects that call back into
 * the public methods here. initializePlayer turns the unit's caption entries into side-loaded SRT
 * or VTT subtitle configurations, and selectSubtitleTrack later picks one of them by format id
 * through track-selection overrides. Fullscreen moves the player, speed panel and subtitles panel
 * between the binding root and a wrapper handed to MainActivity. The unit lifecycle hooks start,
 * rewind and reset playback and the bottom action button.
 */
package unit.videoandaudio

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.animation.Interpolator
import android.widget.FrameLayout
import android.widget.ImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.OneShotPreDrawListener
import androidx.core.view.animation.PathInterpolatorCompat
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.MimeTypes
import androidx.media3.common.Player
import androidx.media3.common.TrackSelectionOverride
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.Renderer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.exoplayer.text.TextOutput
import androidx.media3.exoplayer.text.TextRenderer
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.ui.PlayerView
import callbacks.UnitCallback
import app.support.AppUtils
import com.google.common.collect.ImmutableList
import com.ixnolor.android.application.R
import app.binding.FragmentUnitVideoAndAudioBinding
import app.binding.LoadingOverlayBinding
import com.ixnolor.android.core.application.ui.MainActivity
import com.ixnolor.android.core.application.ui.units.types.base.BaseUnitFragment
import com.ixnolor.android.core.application.ui.units.types.video_and_audio.Action
import com.ixnolor.android.core.application.util.view.UniversalVideoPlayerView
import com.ixnolor.android.core.domain.entities.unit.UnitCompletionStatus
import com.ixnolor.android.core.platform.data.entities.generated.unit.CaptionsEntryJson
import config.PlayerConfig
import consumers.UnitEventConsumer
import com.ixnolor.android.core.domain.entities.unit.CaptionsEntry
import domain.CaptionEntry
import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.addTo
import listeners.SpeedOptionClickListener
import unit.videoandaudio.PlaybackSpeedChangeListener as VideoControllerVisibilityListener
import app.feedback2.TaggedLogger as Logger
import app.binding.viewBinding
import unit.videoandaudio.LazyBindingFactory as FragmentLazyInitializer
import unit.videoandaudio.KoinServiceLookup as DependencyInitializer
import unit.videoandaudio.ControlClickListener as VideoUnitClickListener
import unit.videoandaudio.PlaybackSpeedOptionsAnimatorListener as SpeedOptionAnimatorListener
import overlay.UnitActionButton
import presenters.UnitPresenter
import tracks.captionTrackId
import util.findGroup
import app.ui.player.VideoPlayerControls
import viewext.gone
import app.device.DeviceUtils
import viewext.visible
import viewutils.SizeUpdateListener
import unit.videoandaudio.PlayerLayoutRunnable as SpeedOptionsLayoutAction
import unit.videoandaudio.ViewAnimatorListener as SpeedOptionAlphaUpdater
import unit.videoandaudio.PlaybackSpeedLayoutConfig as SpeedOptionsAnimator

/**
 * Player, position, speed, caption choice and fullscreen flag live in the view model state rather
 * than in fields, so a recreated view can restore them; VideoPlayerControls lets shared player
 * code query the source URL, play state and fullscreen switch.
 */
class VideoAndAudioUnitFragment : BaseUnitFragment(R.layout.fragment_unit_video_and_audio), VideoPlayerControls {

    var unitCallback: UnitCallback? = null

    /** Set by the file viewer that shows this unit (UriOpener 0: refreshes the viewer). */
    var viewerCallback: Function1<Any?, Any?>? = null

    @JvmField
    var presenter: UnitPresenter? = null

    /**
     * Tells updateProgress whether the buffering overlay's view is already in the action button's
     * bottom toolbar, so it is added once; finishUnit and suspendUnit clear it so the next
     * progress update adds it again.
     */
    var controlsAttached = false

    // The binding as PlayerEventListener reads it.
    fun getBinding2(): FragmentUnitVideoAndAudioBinding = binding

    // The binding as the speed option click (app.discussion.ClickHandler kind 9) reads it.
    fun getVideoBinding(): FragmentUnitVideoAndAudioBinding = binding

    // The binding and resources as the speed-option layout callback (app.events2.ViewMarginAdjuster kind 3) reads them.
    fun getBinding21(): FragmentUnitVideoAndAudioBinding = binding

    fun requireResources(): android.content.res.Resources = requireContext().resources

    /**
     * Valid only while the fragment has a view, which is why resumePlayer and selectSubtitleTrack
     * check view before touching it.
     */
    val binding: FragmentUnitVideoAndAudioBinding by viewBinding(
        VideoAndAudioBindingFactory.INSTANCE as (View) -> FragmentUnitVideoAndAudioBinding
    )

    /**
     * Created on first use by updateProgress, which casts it to LoadingOverlayBinding, so the
     * overlay views exist only once the buffering overlay is actually needed.
     */
    private val playbackControlsBindingLazy = lazy(FragmentLazyInitializer(this, 0))

    /**
     * Each synchronized lazy resolves its dependency once; the value is held as Any and cast where
     * it is read, as in getViewModel and the logger getter.
     */
    private val viewModelLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED, DependencyInitializer(this, 2))
    @JvmField
    val loggerLazy2 = lazy(LazyThreadSafetyMode.SYNCHRONIZED, DependencyInitializer(this, 0))
    @JvmField
    val trackerLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED, DependencyInitializer(this, 1))

    /**
     * Each option ties a button id in the speed panel to a playback rate and a dimension resource
     * that animateSpeedOptions uses as the button's full size; onViewCreated wires the buttons in
     * this order and animateSpeedOptions animates them in it.
     */
    private val speedOptions: List<PlaybackSpeedOption> = listOf(
        PlaybackSpeedOption(R.id.video_unit_speed_0_5, 0.5f, R.dimen.speed_0_5),
        PlaybackSpeedOption(R.id.video_unit_speed_1, 1.0f, R.dimen.speed_1),
        PlaybackSpeedOption(R.id.video_unit_speed_1_25, 1.25f, R.dimen.speed_1_25),
        PlaybackSpeedOption(R.id.video_unit_speed_1_5, 1.5f, R.dimen.speed_1_5),
        PlaybackSpeedOption(R.id.video_unit_speed_2, 2.0f, R.dimen.speed_2)
    )

    /**
     * Shared by all speed option animations; animateSpeedOptions overwrites its marginResId field
     * with the animation duration before building each option's animators.
     */
    private val speedAnimatorLazy = lazy(FragmentLazyInitializer(this, 1))

    /**
     * Values pushed here reach UnitEventConsumer on the main thread with consecutive repeats
     * dropped; the subscription made in onViewCreated is disposed through compositeDisposable.
     */
    @JvmField val trackSubject = PublishSubject.create<Any>()

    /** The unit screen's bottom bar, whose action button this unit resets and shows. */
    private val actionButton: UnitActionButton?
        get() = unitView

    /**
     * Set to false when onViewCreated builds the player itself because the state held none.
     */
    @JvmField
    var needsPlayerInit = true

    /**
     * Handed to the PlayerView in onStart and removed in onStop, so controller visibility changes
     * reach it only while the fragment is started.
     */
    private val controllerVisibilityListener = VideoControllerVisibilityListener(this)

    /**
     * The same instance is added to each new player in initializePlayer and removed in
     * destroyUnit, so the removal matches the registration.
     */
    private val playerListener = PlayerEventListener(this)

    @JvmField
    val playerConfig = PlayerConfig()

    /**
     * Returned by getVideoType and fixed to VideoFile for every instance of this unit.
     */
    private val videoType = UniversalVideoPlayerView.VideoType.VideoFile

    override fun getViewModel(): UnitVideoAndAudioViewModel =
        viewModelLazy.value as UnitVideoAndAudioViewModel

    /**
     * Nullable, so each log call here is skipped when no logger was resolved.
     */
    private val logger: Logger?
        get() = loggerLazy2.value as Logger?

    val player: ExoPlayer?
        get() = viewModel.state.player

    // Re-applies the stored speed options visibility and speed label.
    fun restoreSpeedOptionsState() {
        // Passing false sets a zero duration, so after a layout pass the options jump straight to
        // their stored state without animating.
        animateSpeedOptions(viewModel.state.speedOptionsVisible, false)
        updateSpeedLabel(viewModel.state.playbackSpeed)
    }

    override fun onBackPressed(): Boolean {
        // In fullscreen, back only leaves fullscreen and returns false; otherwise the press goes
        // to the base class.
        return if (isFullscreen()) {
            exitFullscreen(true)
            false
        } else super.onBackPressed()
    }

    override fun finishUnit() {
        super.finishUnit()
        // Resetting the button and forgetting the overlay lets a later updateProgress add the
        // buffering view to a clean toolbar.
        actionButton?.reset()
        controlsAttached = false
    }

    override fun destroyUnit() {
        super.destroyUnit()
        // Only the listener is detached here; the player itself stays in the view model until
        // close releases it.
        player?.removeListener(playerListener)
    }

    override fun displayUnit() {
        super.displayUnit()
        val config = viewModel.state.config
        // Auto-play needs the config to ask for it and the user not to have paused. A player that
        // is neither ready nor ended is prepared and the method returns without calling play; a
        // null player takes that branch and nothing happens. A ready or ended player is resumed.
        if (config != null && config.autoPlay && !viewModel.state.autoPlayBlocked) {
            if (player?.playbackState != Player.STATE_READY && player?.playbackState != Player.STATE_ENDED) {
                player?.prepare()
                return
            }
            resumePlayer()
        }
    }

    override fun suspendUnit() {
        super.suspendUnit()
        // Clearing the user-pause flag lets auto-play run again the next time the unit is
        // displayed.
        viewModel.state.autoPlayBlocked = false
        player?.seekTo(0L)
        player?.stop()
        binding.playerView.showController()
        with(viewModel) {
            // When watch progress is tracked, every watch timer and counter in the view model is
            // zeroed, so the unit's required watching starts over.
            if (state.config?.trackWatchProgress == true) {
                accumulatedPositionMs = 0L
                state.watchedTimeMs = 0L
                startTime = null
                countingDown = false
                timeCompleted = false
                requiredTime = 0
                elapsedTime = 0
                remainingTime = 0
            }
        }
        actionButton?.reset()
        controlsAttached = false
        // The speed returns to 1.0 in the state, the player and the label together, so the three
        // stay in step.
        viewModel.state.playbackSpeed = 1.0f
        player?.setPlaybackSpeed(1.0f)
        updateSpeedLabel(1.0f)
    }

    override fun updateProgress(
        overlayHost: UnitActionButton,
        remaining: Int,
        total: Int
    ) {
        // Without watch-progress tracking, or once the unit is completed, the base class shows the
        // progress instead of the buffering overlay.
        if (!shouldShowBufferingOverlay()) {
            super.updateProgress(overlayHost, remaining, total)
            return
        }
        // The button is disabled while the overlay shows. The bar shows the share already passed
        // in integer percent: remaining 30 of total 120 gives 100 - 3000 / 120 = 100 - 25 = 75; a
        // total below 1 is treated as 1 so the division never divides by zero.
        overlayHost.setActive(false)
        if (!controlsAttached) {
            overlayHost.addBottomToolbarView((playbackControlsBindingLazy.value as LoadingOverlayBinding).root)
            controlsAttached = true
        }
        (playbackControlsBindingLazy.value as LoadingOverlayBinding).messageText.text =
            getString(R.string.video_unit_buffering_message).format(formatDuration(remaining))
        (playbackControlsBindingLazy.value as LoadingOverlayBinding).progressIndicator.progress =
            100 - remaining * 100 / (if (total < 1) 1 else total)
    }

    fun resumePlayer() {
        // After playback starts, the controller stays visible when controls are locked and is
        // hidden otherwise; with no view the controller step is skipped.
        player?.play()
        if (view != null) {
            if (isControlsLocked()) {
                binding.playerView.showController()
            } else {
                binding.playerView.hideController()
            }
        }
    }

    override fun close() {
        // The released instance stays in the view model state; loadSource builds a replacement
        // right after calling this.
        player?.stop()
        player?.release()
    }

    fun enterFullscreen() {
        // The flag is set first so that onStart can rebuild the fullscreen wrapper after a stop.
        viewModel.state.isFullscreen = true

        // Without a context the wrapper is null, and MainActivity still receives the call with
        // null content.
        val fullscreenWrapper = context?.let { context ->
            ConstraintLayout(context).also { layout ->
                layout.layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                )

                val playerView = binding.playerView
                // Each view is detached with removeFromParent before it is added to the wrapper,
                // because a view can have only one parent.
                DeviceUtils.removeFromParent(playerView)
                (playerView.layoutParams as? ConstraintLayout.LayoutParams)?.width = ViewGroup.LayoutParams.MATCH_PARENT
                (playerView.layoutParams as? ConstraintLayout.LayoutParams)?.height = ViewGroup.LayoutParams.MATCH_PARENT
                // Switches the fullscreen button's icon to its in-fullscreen image.
                playerView.findViewById<ImageButton>(R.id.video_player_exo_fullscreen)?.setImageResource(2131231252)
                layout.addView(playerView)

                val controlsPanel = binding.speedOptions.speedOptionsContainer
                DeviceUtils.removeFromParent(controlsPanel)
                layout.addView(controlsPanel)
                (controlsPanel.layoutParams as? ConstraintLayout.LayoutParams)?.bottomMargin =
                    controlsPanel.resources.getDimensionPixelSize(R.dimen.video_unit_fullscreen_controls_panel_margin_bottom)
                // The action runs once, just before the moved panel is next drawn, when it has
                // been measured in its new parent.
                OneShotPreDrawListener.add(controlsPanel, SpeedOptionsLayoutAction(controlsPanel, this, 1))

                val subtitlesPanel = binding.subtitles.subtitlesContainer
                DeviceUtils.removeFromParent(subtitlesPanel)
                layout.addView(subtitlesPanel)
                (subtitlesPanel.layoutParams as? ConstraintLayout.LayoutParams)?.bottomMargin =
                    subtitlesPanel.resources.getDimensionPixelSize(R.dimen.video_unit_fullscreen_controls_panel_margin_bottom)
            }
        }
        (activity as? MainActivity)?.setFullscreenContent(fullscreenWrapper, true)
    }

    fun exitFullscreen(checkFullscreen: Boolean) {
        // onStop passes false, which moves the views back but keeps the flag set, so onStart
        // enters fullscreen again.
        if (checkFullscreen) viewModel.state.isFullscreen = false
        (activity as? MainActivity)?.setFullscreenContent(null, false)

        val playerView = binding.playerView
        DeviceUtils.removeFromParent(playerView)
        (playerView.layoutParams as? ConstraintLayout.LayoutParams)?.width = 0
        (playerView.layoutParams as? ConstraintLayout.LayoutParams)?.height = 0
        playerView.findViewById<ImageButton>(R.id.video_player_exo_fullscreen)?.setImageResource(2131231245)
        binding.root.addView(playerView)

        val controlsPanel = binding.speedOptions.speedOptionsContainer
        DeviceUtils.removeFromParent(controlsPanel)
        binding.root.addView(controlsPanel)
        (controlsPanel.layoutParams as? ConstraintLayout.LayoutParams)?.bottomMargin =
            controlsPanel.resources.getDimensionPixelSize(R.dimen.video_unit_controls_panel_margin_bottom)
        // The variant passed here differs from the fullscreen one, so the pre-draw action can tell
        // which layout the panel has returned to.
        OneShotPreDrawListener.add(controlsPanel, SpeedOptionsLayoutAction(controlsPanel, this, 0))

        val subtitlesPanel = binding.subtitles.subtitlesContainer
        DeviceUtils.removeFromParent(subtitlesPanel)
        binding.root.addView(subtitlesPanel)
        (subtitlesPanel.layoutParams as? ConstraintLayout.LayoutParams)?.bottomMargin =
            subtitlesPanel.resources.getDimensionPixelSize(R.dimen.video_unit_controls_panel_margin_bottom)
    }

    fun getCaptionTracks(): List<CaptionEntry> {
        // Returns the caption entries kept by AppUtils.getNonBlankItems, or an empty list when
        // there is no config or no captions.
        val content = viewModel.state.config?.content
        if (content != null) {
            return AppUtils.getNonBlankItems(content)
        }
        return emptyList()
    }

    override fun loadSource(videoUrl: String) {
        // The URI is stored before close and initializePlayer because initializePlayer reads it
        // back from the config; with no config nothing is stored and initializePlayer returns
        // without building a player.
        viewModel.state.config?.uri = Uri.parse(videoUrl)
        close()
        initializePlayer()
    }

    fun isControlsLocked(): Boolean {
        // False when there is no config.
        return viewModel.state.config?.controlsLocked ?: false
    }

    override fun getVideoType() = videoType

    fun hasSpeedOptions(): Boolean {
        return viewModel.state.config?.speedOptionsEnabled == true
    }

    fun hasCaptions(): Boolean {
        // Needs both the captions flag in the unit info and at least one caption track.
        return viewModel.state.unitInfo?.captions?.isShown == true && getCaptionTracks().isNotEmpty()
    }

    override fun pause() {
        if (isPlaying()) {
            player?.play()
        }
    }

    override fun onResume() {
        super.onResume()
        // After a playback error the action button is shown, but disabled, when the fragment
        // resumes.
        if (viewModel.isError) {
            actionButton?.setActive(false)
            actionButton?.show()
        }
    }

    fun getCaptionList(): MutableList<CaptionEntry> {
        // The state's subtitle list, which onViewCreated fills with an off entry at index 0
        // followed by the tracks; captionTrackId and selectSubtitleTrack index into it.
        return viewModel.state.subtitleOptions as MutableList<CaptionsEntry>
    }

    override fun onStart() {
        super.onStart()
        // onStop detached the kept player, so it is attached again here; fullscreen is rebuilt if
        // the flag survived the stop.
        binding.playerView.player = player
        binding.playerView.setControllerVisibilityListener(controllerVisibilityListener)
        if (isFullscreen()) {
            enterFullscreen()
        }
    }

    fun isFullscreen(): Boolean {
        return viewModel.state.isFullscreen
    }

    fun initializePlayer() {
        // Without a media URI or a context nothing is built, and any existing player stays in the
        // state.
        val playerUri = viewModel.state.config?.uri ?: return
        val context = context ?: return
        // media3 1.4 parses side-loaded captions as it loads them, and a load that starts within a
        // cue (the captions turned on again, a seek) drops that cue; they are parsed as shown instead.
        val newPlayer = ExoPlayer.Builder(context, object : DefaultRenderersFactory(context) {
            override fun buildTextRenderers(context: Context, output: TextOutput, outputLooper: Looper, extensionRendererMode: Int, out: ArrayList<Renderer>) {
                out.add(TextRenderer(output, outputLooper).apply { experimentalSetLegacyDecodingEnabled(true) })
            }
        }, DefaultMediaSourceFactory(context).experimentalParseSubtitlesDuringExtraction(false)).build()
        // A new player starts without the previous player's error.
        viewModel.isError = false
        // The music content type with audio focus handling on lets the player request and react to
        // audio focus itself.
        newPlayer.setAudioAttributes(androidx.media3.common.AudioAttributes.Builder().setContentType(C.AUDIO_CONTENT_TYPE_MUSIC).build(), true)
        // Stored in the state before the listener and view are attached, because the player getter
        // reads it from there.
        viewModel.state.player = newPlayer
        player?.addListener(playerListener)
        binding.playerView.player = player
        binding.playerView.setControllerAutoShow(true)
        binding.playerView.setControllerHideOnTouch(!isControlsLocked())
        // With locked controls the timeout is 0, so the controller never hides by itself;
        // otherwise it hides after 4000 ms and can also be hidden by a touch.
        binding.playerView.setControllerShowTimeoutMs(if (!isControlsLocked()) 4000 else 0)

        // Entries without a URL, or whose extension is neither srt nor vtt, are skipped and get no
        // subtitle configuration.
        val captionsAndSubtitleList = ArrayList<MediaItem.SubtitleConfiguration>()
        for (track in getCaptionTracks()) {
            val url = track.url
            val subtitleConfiguration = if (url != null) {
                // Extension after the last dot of the subtitles file URL
                val extension = url.findGroup(
                    "\\.(?=[^.]*\$)([A-Za-z0-9]+)",
                    1,
                    setOf(RegexOption.IGNORE_CASE, RegexOption.DOT_MATCHES_ALL)
                )?.lowercase()
                logger?.logDebug("Subtitles file extension -> $extension", null)
                // For a URL ending in captions.en.VTT, the lookahead anchors at the last dot,
                // group 1 is VTT, lowercasing gives vtt and the MIME type is text/vtt; a URL with
                // no dot gives null and the track is skipped.
                val format = when (extension) {
                    "srt" -> MimeTypes.APPLICATION_SUBRIP
                    "vtt" -> MimeTypes.TEXT_VTT
                    else -> null
                }
                if (format != null) {
                    val language = track.language
                    val label = track.label
                    val builder = MediaItem.SubtitleConfiguration.Builder(Uri.parse(url))
                        .setMimeType(format)
                        .setId(captionTrackId(getCaptionList(), track))
                    if (language != null) {
                        builder.setLanguage(language)
                    }
                    if (label != null) {
                        builder.setLabel(label)
                    }
                    builder.build()
                } else null
            } else null
            if (subtitleConfiguration != null) {
                captionsAndSubtitleList.add(subtitleConfiguration)
            }
        }
        // A single media item carries the media URI and all side-loaded subtitles; prepare starts
        // loading, but playback waits for a play call.
        newPlayer.setMediaItem(
            MediaItem.Builder()
                .setUri(playerUri)
                .setSubtitleConfigurations(captionsAndSubtitleList)
                .build()
        )
        newPlayer.prepare()
    }

    override fun initialize() {}

    override fun onStop() {
        // Fullscreen views are moved back without clearing the flag, and the player view drops its
        // player and listener so the kept player is not held by a stopped view.
        super.onStop()
        if (isFullscreen()) {
            exitFullscreen(false)
        }
        binding.playerView.setControllerVisibilityListener(null as PlayerView.ControllerVisibilityListener?)
        binding.playerView.player = null
    }

    fun selectSubtitleTrack(enabled: Boolean, track: CaptionEntry?) {
        if (view == null) return
        // The switch and the stored selection are updated first; each failure below only logs and
        // returns, which leaves the state changed but the player's selection untouched.
        binding.subtitles.subtitlesSwitch.isChecked = enabled

        // A null track, or one not in the list, stores index 0, the off entry that onViewCreated
        // puts first.
        val defaultTrackIndex = getCaptionList().indexOf(track).takeIf { it >= 0 } ?: 0

        viewModel.state.selectedCaptionIndex = defaultTrackIndex
        viewModel.state.subtitlesEnabled = enabled

        val selectedTrackId = if (track != null) captionTrackId(getCaptionList(), track) else null

        val trackSelector = player?.trackSelector as? DefaultTrackSelector ?: return
        val logger = logger
        // Mapped track info exists only after the player has prepared and selected tracks, so a
        // call made earlier only logs.
        val mappedTrackInfo = trackSelector.currentMappedTrackInfo
        if (mappedTrackInfo == null) {
            logger?.error("Subtitles error -> Current mapped track info is null!", null)
            return
        }

        // A linear scan for the first renderer of text type; -1 marks that none was found.
        var subtitleRendererIndex = 0
        while (true) {
            if (subtitleRendererIndex >= mappedTrackInfo.rendererCount) {
                subtitleRendererIndex = -1
                break
            }
            if (mappedTrackInfo.getRendererType(subtitleRendererIndex) == C.TRACK_TYPE_TEXT) {
                break
            }
            subtitleRendererIndex++
        }
        if (subtitleRendererIndex < 0) {
            logger?.error("Subtitles error -> Subtitles (text) renderer not found!", null)
            return
        }

        val subtitleTrackGroups = mappedTrackInfo.getTrackGroups(subtitleRendererIndex)
        if (subtitleTrackGroups.length == 0) {
            logger?.error("Subtitles error -> Subtitles track group not found!", null)
            return
        }

        // Falls back to the first track of the first group when no format matches the selected id
        var trackGroupIndex = 0
        var trackIndex = 0
        // The labelled break stops both loops at the first format whose id equals the selected id.
        // With groups [A with one track, B with one track] and the id found in B, the result is
        // group 1, track 0.
        search@ for (i in 0 until subtitleTrackGroups.length) {
            val trackGroup = subtitleTrackGroups.get(i)
            for (j in 0 until trackGroup.length) {
                if (subtitleTrackGroups.get(i).getFormat(j).id == selectedTrackId) {
                    trackGroupIndex = i
                    trackIndex = j
                    break@search
                }
            }
        }

        val trackSelectionBuilder = trackSelector.parameters.buildUpon()
        // Enabling replaces any text override with one that selects the matched track; disabling
        // adds an override with no track indices for that group, so no track of the group is
        // selected.
        if (enabled) {
            val trackSelectionOverride = TrackSelectionOverride(
                subtitleTrackGroups.get(trackGroupIndex),
                ImmutableList.of(trackIndex)
            )
            trackSelectionBuilder.setOverrideForType(trackSelectionOverride)
        } else {
            val trackSelectionOverride = TrackSelectionOverride(
                subtitleTrackGroups.get(trackGroupIndex),
                ImmutableList.of()
            )
            trackSelectionBuilder.addOverride(trackSelectionOverride)
        }
        // Setting the new parameters makes the player run track selection again.
        trackSelector.setParameters(trackSelectionBuilder.build())
        logger?.logDebug("Subtitles -> Subtitles track ${if (enabled) "enabled" else "disabled"}! - Group index: $trackGroupIndex, Track Index: $trackIndex, Track ID: $selectedTrackId", null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The caption list is cleared and refilled on each view creation, so recreating the view
        // does not duplicate entries.
        if (hasCaptions()) with(getCaptionList()) {
            clear()
            addAll(getCaptionTracks())
            val captionsOffLabel = getString(R.string.video_unit_captions_off)
            // The placeholder at index 0 carries the captions-off label, and the real tracks
            // follow from index 1.
            add(0, CaptionsEntryJson().apply {
                label = captionsOffLabel
                fileId = 0
                url = ""
                lang = ""
            })
        }
        // A player kept in the view model is reused; only a missing one is built here.
        if (player == null) {
            needsPlayerInit = false
            initializePlayer()
        }

        val fullscreenButton: ImageButton = binding.playerView.findViewById(R.id.video_player_exo_fullscreen)
        // The fullscreen button is hidden when controls are locked.
        fullscreenButton.visibility = if (!isControlsLocked()) View.VISIBLE else View.GONE
        fullscreenButton.setOnClickListener(VideoUnitClickListener(this, 3))

        val speedOptionsContainer = binding.speedOptions.speedOptionsContainer
        // The panel is hidden when speed options are off, and its end margin uses one dimension
        // when captions show beside it and another when it is alone.
        speedOptionsContainer.visibility = if (hasSpeedOptions()) View.VISIBLE else View.GONE
        (speedOptionsContainer.layoutParams as? ConstraintLayout.LayoutParams)?.marginEnd =
            speedOptionsContainer.resources.getDimensionPixelSize(
                if (hasCaptions()) {
                    R.dimen.video_unit_speed_margin
                } else R.dimen.video_unit_controls_panel_margin_bottom
            )
        if (hasSpeedOptions()) {
            binding.speedOptions.speedButton.setOnClickListener(VideoUnitClickListener(this, 2))
            // Each speed button's listener carries its own PlaybackSpeedOption, so a click knows
            // its rate without a lookup.
            speedOptions.forEach { playbackSpeedOption ->
                binding.speedOptions.speedOptionsContainer.findViewById<View>(playbackSpeedOption.viewId)
                    .setOnClickListener(SpeedOptionClickListener(this, 9, playbackSpeedOption))
            }
        }

        binding.subtitles.subtitlesContainer.visibility = if (hasCaptions()) View.VISIBLE else View.GONE
        if (hasCaptions()) {
            binding.subtitles.subtitlesSwitch.setOnClickListener(VideoUnitClickListener(this, 1))
        }

        (binding.playerView.subtitleView?.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin =
            resources.getDimensionPixelSize(R.dimen.video_unit_subtitle_margin_bottom)

        // In fullscreen the pre-draw action is registered instead by enterFullscreen, which
        // onStart calls.
        if (!isFullscreen()) {
            val speedOptionsLayout = binding.speedOptions.speedOptionsContainer
            OneShotPreDrawListener.add(speedOptionsLayout, SpeedOptionsLayoutAction(speedOptionsLayout, this, 2))
        }
        trackSubject.distinctUntilChanged().observeOn(AndroidSchedulers.mainThread())
            .subscribe(UnitEventConsumer(8, this))
            .addTo(compositeDisposable)
        binding.root.setOnClickListener(VideoUnitClickListener(this, 0))
    }

    fun shouldShowBufferingOverlay(): Boolean {
        // A missing config or an already completed unit gives false.
        return viewModel.unit?.completionStatus != UnitCompletionStatus.completed &&
            viewModel.state.config?.trackWatchProgress == true
    }

    // Animates the size and alpha of every speed option in or out.
    fun animateSpeedOptions(appearance: Boolean, withAnimation: Boolean) {
        // The visibility is stored first, so restoreSpeedOptionsState reapplies the same state
        // later. The shared animator's field then holds the duration in ms, or 0 when
        // withAnimation is false, so the animators finish at once.
        viewModel.state.speedOptionsVisible = appearance
        (speedAnimatorLazy.value as SpeedOptionsAnimator).marginResId =
            if (withAnimation) resources.getInteger(R.integer.video_unit_speed_animation_duration) else 0
        val action = if (appearance) {
            Action.APPEARANCE
        } else {
            Action.DISAPPEARANCE
        }
        for (playbackSpeedOption in speedOptions) {
            val speedAnimator = speedAnimatorLazy.value as SpeedOptionsAnimator
            val optionView = binding.speedOptions.speedOptionsContainer.findViewById<View>(playbackSpeedOption.viewId)
            var targetSize = resources.getDimensionPixelSize(playbackSpeedOption.sizeRes)
            // Options whose view is missing from the panel are skipped.
            if (optionView == null) {
                continue
            }
            val isAppearance = action == Action.APPEARANCE
            // Appearing grows from half size to full; disappearing shrinks from full to 0. For a
            // 40 px option, appearing animates 20 to 40 and disappearing 40 to 0.
            val startSize = if (isAppearance) targetSize / 2 else targetSize
            if (!isAppearance) {
                targetSize = 0
            }
            // The second control point's y of 1.3 makes an appearing option overshoot its size
            // before it settles; the disappearing curve ends at 1.0 and does not overshoot.
            val interpolator: Interpolator = if (isAppearance) {
                PathInterpolatorCompat.create(0.4f, 0.2f, 0.0f, 1.3f)
            } else {
                PathInterpolatorCompat.create(0.4f, 0.2f, 0.0f, 1.0f)
            }
            val sizeAnimator = ValueAnimator.ofInt(startSize, targetSize)
            sizeAnimator.setInterpolator(interpolator)
            sizeAnimator.setDuration(speedAnimator.marginResId.toLong())
            sizeAnimator.addUpdateListener(SizeUpdateListener(speedAnimator, optionView, 1))
            // Both animator listeners get the action, so their handling depends on whether this
            // option is appearing or disappearing.
            sizeAnimator.addListener(SpeedOptionAnimatorListener(action, optionView, 1))
            sizeAnimator.addListener(SpeedOptionAnimatorListener(action, optionView, 0))
            val alphaAnimator = ValueAnimator.ofFloat(if (isAppearance) 0.0f else 1.0f, if (isAppearance) 1.0f else 0.0f)
            alphaAnimator.setDuration(speedAnimator.marginResId.toLong())
            alphaAnimator.addUpdateListener(SpeedOptionAlphaUpdater(optionView, 0))
            val animatorSet = AnimatorSet()
            // Size and alpha run together with the same duration; each option gets its own set,
            // and all sets start in the same loop, so all options animate together.
            animatorSet.playTogether(sizeAnimator, alphaAnimator)
            animatorSet.start()
        }
    }

    /**
     * Reads the stored flag rather than asking the player about its current state.
     */
    override fun isPlaying() = viewModel.state.wasPlaying

    fun updateSpeedLabel(speed: Float) {
        val speedOptionsBinding = binding.speedOptions
        val speedIcon = speedOptionsBinding.speedIcon
        val speedText = speedOptionsBinding.speedText
        // At normal speed the icon shows; any other rate replaces it with text, so 1.5 shows x 1.5
        // and 2.0 shows x 2.0, since Float formatting keeps the decimal.
        if (speed == 1.0f) {
            speedText.gone()
            speedIcon.visible()
        } else {
            speedText.text = "x $speed"
            speedText.visible()
            speedIcon.gone()
        }
    }

    override fun setFullscreen(keepPaused: Boolean) {
        // Records whether playback should continue after the switch, meaning it is playing now and
        // the caller did not ask to keep it paused, and then pauses.
        viewModel.state.wasPlaying = player?.isPlaying == true && !keepPaused
        player?.pause()
    }

    override fun getSourceUrl(): String? {
        // Null when there is no config or no URI.
        return viewModel.state.config?.uri?.toString()
    }

    // Roles of the merged binding classes' fields in this layout (see VideoAndAudioBindingFactory).
    private val app.binding.ActionBinding.speedOptionsContainer: ConstraintLayout get() = root as ConstraintLayout
    private val app.binding.ActionBinding.speedButton: View get() = content
    private val app.binding.ActionBinding.speedIcon: View get() = badge
    private val app.binding.ActionBinding.speedText: android.widget.TextView get() = icon as android.widget.TextView
    private val app.binding.BannerBinding.subtitlesContainer: ViewGroup get() = root
    private val app.binding.BannerBinding.subtitlesSwitch: android.widget.Switch get() = content as android.widget.Switch

    companion object
    {
        /** The companion as the Java player callbacks read it (an SdkComponent there, a FragmentCompanion in ViewMarginAdjuster); they only read it. */
        @JvmField
        val companion: fragmentsupport.FragmentCompanion? = null

        // The pre-draw action that PlayerLayoutRunnable runs once the speed options panel is laid
        // out (after onViewCreated and each fullscreen switch).
        @JvmStatic
        fun applyPlayerLayout(fragment: VideoAndAudioUnitFragment) = fragment.restoreSpeedOptionsState()
    }
}

// The player state's full-screen flag under the name this screen reads.
private var PlayerState.isFullscreen: Boolean
    get() = isShowingInFullScreen
    set(value) { isShowingInFullScreen = value }

// The player state's speed options flag and speed, and a caption's language, under the names
// this screen reads.
private var PlayerState.speedOptionsVisible: Boolean
    get() = arePlaybackSpeedOptionsVisible
    set(value) { arePlaybackSpeedOptionsVisible = value }
private var PlayerState.playbackSpeed: Float
    get() = selectedPlaybackSpeed
    set(value) { selectedPlaybackSpeed = value }
private val CaptionEntry.language get() = lang
/**
 * The unit info held by the state serves as this screen's config.
 */
private val PlayerState.config get() = unitInfo
/**
 * displayUnit checks this flag to block auto-play, and suspendUnit clears it.
 */
private var PlayerState.autoPlayBlocked: Boolean
    get() = isPausedByUser
    set(value) { isPausedByUser = value }
/**
 * suspendUnit zeroes this position together with the watch timers when watch progress is tracked.
 */
private var PlayerState.watchedTimeMs: Long
    get() = lastPlayerPosition
    set(value) { lastPlayerPosition = value }
/**
 * An index into getCaptionList, where 0 is the off entry.
 */
private var PlayerState.selectedCaptionIndex: Int
    get() = selectedSubtitlesPosition
    set(value) { selectedSubtitlesPosition = value }
private var PlayerState.subtitlesEnabled: Boolean
    get() = areSubtitlesEnabled
    set(value) { areSubtitlesEnabled = value }
// The unit info's and speed option's fields under the names this screen reads.
private val UnitInfo.autoPlay get() = autoplay
/**
 * trackWatchProgress and controlsLocked both read syncVideoWithUnitCompletion, so locked controls
 * and watch-progress tracking turn on and off together.
 */
private val UnitInfo.trackWatchProgress get() = syncVideoWithUnitCompletion
private val UnitInfo.controlsLocked get() = syncVideoWithUnitCompletion
private val UnitInfo.speedOptionsEnabled get() = showPlaybackSpeedOptions
private val UnitInfo.content get() = captions
/**
 * Writable so loadSource can replace the media URI before it rebuilds the player.
 */
private var UnitInfo.uri: android.net.Uri?
    get() = mediaUri
    set(value) { mediaUri = value }
private val PlaybackSpeedOption.viewId get() = buttonResId
/**
 * Read as the dimension that animateSpeedOptions uses for an option's full size.
 */
private val PlaybackSpeedOption.sizeRes get() = marginResId
