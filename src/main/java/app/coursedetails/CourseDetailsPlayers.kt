package app.coursedetails

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import app.ui.player.VideoPlayerContainer
import app.ui.player.VideoPlayerControls
import app.ui.player.VideoPlayerFragmentHelper
import app.unit.youtube.UnitInfo
import app.unit.youtube.YoutubeUnitFragment
import unit.videoandaudio.VideoAndAudioUnitFragment

/*
 * The course intro video (CourseDetailsFragment.playVideo) in the tree's player fragments: a
 * YouTube link plays in YoutubeUnitFragment, any other link in VideoAndAudioUnitFragment (media3).
 * VideoPlayerContainer hosts the fragment under the shared player tag, and
 * VideoPlayerContainer.Companion finds, and releases, the one that is shown.
 */

/** The player fragment now shown, if it has player controls. */
fun VideoPlayerFragmentHelper.currentPlayer(): VideoPlayerControls? = findVideoPlayerController()

/** Closes and removes the player fragment now shown. */
fun VideoPlayerFragmentHelper.release() = releaseVideoPlayer()

/** Shows [player] in this container; null moves the player fragment already shown here. */
fun VideoPlayerContainer.setPlayer(player: Fragment?) = showPlayer(player)

fun VideoPlayerControls.videoType() = getVideoType()

/** The video the player holds (the YouTube player gives its video id). */
fun VideoPlayerControls.contentId(): String? = sourceUrl

/**
 * Resumes playback. The players' `pause` is their resume step (VideoPlayerContainer calls it on
 * ON_RESUME: the file player plays again if it was playing, the YouTube web view resumes).
 */
fun VideoPlayerControls.play() = pause()

/** A YouTube player for [info]'s video; the fragment's state takes it when the fragment is created. */
fun YoutubeUnitFragment.Companion.newInstance(info: UnitInfo): YoutubeUnitFragment =
    YoutubeUnitFragment().also { fragment ->
        fragment.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_CREATE) fragment.viewModel.state.unitInfo = info
        })
    }

/** A file player (media3) for [info]'s media; the fragment's state takes it when the fragment is created. */
fun VideoAndAudioUnitFragment.Companion.newInstance(info: unit.videoandaudio.UnitInfo): VideoAndAudioUnitFragment =
    VideoAndAudioUnitFragment().also { fragment ->
        fragment.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_CREATE) fragment.viewModel.state.unitInfo = info
        })
    }
