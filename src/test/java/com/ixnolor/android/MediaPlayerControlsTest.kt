package com.ixnolor.android

import android.widget.Switch
import androidx.media3.common.C
import app.media.PlaybackBinder
import com.ixnolor.android.core.application.util.impl.AudioAndroidService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import unit.videoandaudio.VideoAndAudioUnitFragment

/** The video and audio unit's controls change its player; the podcast goes on in the audio service once the app is left. */
@LazyApplication(LazyApplication.LazyLoad.ON)
@RunWith(RobolectricTestRunner::class)
class MediaPlayerControlsTest : UnitPagerJobs() {
    @Test
    fun playerControlsAndBackgroundAudio() {
        open("Media and Sessions", "Training video")
        val video = shown(VideoAndAudioUnitFragment::class.java)
        // The speed control offers the speeds; the one tapped is the player's and labels the control.
        app.tap("action_button")
        app.tap("1.5x")
        assertTrue(app.screen(), app.shows("x 1.5") && video.player!!.playbackParameters.speed == 1.5f)
        // Fullscreen puts the player over the whole screen, and gives it back to the unit.
        app.tap("video_player_exo_fullscreen")
        assertTrue(app.screen(), app.find("player_container")!!.parent.parent === app.find("fullscreenContainer"))
        app.tap("video_player_exo_fullscreen")
        assertTrue(app.screen(), !app.shows("fullscreenContainer") && app.find("player_container")!!.parent === video.view)

        // The podcast's captions come on as it loads; its switch turns them off and on.
        next()
        val podcast = app.await { shown(VideoAndAudioUnitFragment::class.java).takeIf { it !== video } }!!
        val captions = { podcast.player!!.currentTracks.isTypeSelected(C.TRACK_TYPE_TEXT) }
        assertTrue(app.screen(), app.until { (app.find("banner_text") as Switch).isChecked && captions() })
        app.tap("banner_text")
        assertTrue(app.screen(), app.until { !captions() } && !(app.find("banner_text") as Switch).isChecked)

        // Played, then the app left: the app's player stops and the audio service is asked to go on
        // from there; started (as the system does), it plays.
        app.tap("exo_play_pause")
        assertTrue(app.until { podcast.player!!.isPlaying })
        // Turned on again within its one cue (00:00 to 00:10), the captions show that cue.
        assertTrue(app.until { podcast.player!!.currentPosition > 1000 })
        app.tap("banner_text")
        assertTrue(app.screen(), app.until { podcast.player!!.currentCues.cues.any { it.text.toString() == "Welcome to the podcast." } })
        app.controller.pause().stop()
        val intent = app.await { shadowOf(app.activity.application).nextStartedService }!!
        // The podcast was stored as it opened (the unit's download): it plays from its stored file.
        assertEquals(android.net.Uri.fromFile(java.io.File(app.activity.filesDir, "unit-content/2/203.mp3")).toString(), intent.data.toString())
        val service = Robolectric.buildService(AudioAndroidService::class.java, intent).create().startCommand(0, 1).get()
        val player = (service.onBind(intent) as PlaybackBinder).player
        assertTrue(app.until { player.isPlaying } && !podcast.player!!.isPlaying)
        assertTrue(player.currentPosition >= intent.getLongExtra("POSITION", -1) && intent.getLongExtra("POSITION", -1) > 0)
    }
}
