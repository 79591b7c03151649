/*
 * Plays audio in a started, bindable service through a PlaybackBinder created in onCreate and
 * released in onDestroy. Start intents carry the audio Uri as data plus position, title and image
 * extras, and binding hands clients that same binder.
 */
package com.ixnolor.android.core.application.util.impl

import android.app.NotificationManager
import android.content.Intent
import android.os.Build
import android.os.IBinder
import androidx.core.content.getSystemService
import androidx.lifecycle.LifecycleService
import com.ixnolor.android.application.R
import app.media.PlaybackBinder
import notifications.createChannel
import java.lang.ref.WeakReference

class AudioAndroidService : LifecycleService() {

    private var player: PlaybackBinder? = null

    override fun onCreate() {
        super.onCreate()
        // Notification channels exist only from Android O, so older versions skip this.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getSystemService<NotificationManager>()?.createNotificationChannel(
                createChannel(getString(R.string.notification_channel_name_audio))
            )
        }
        player = PlaybackBinder(applicationContext, WeakReference(this)).apply {
            controller = ::onAudioPlayerEvent
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        // Intents without data, including the null intent of a sticky restart, start nothing.
        intent?.data?.let { audioUri ->
            val startPosition = intent.getLongExtra("POSITION", 0).toLong()
            val playItemTitle = intent.getCharSequenceExtra("TITLE")
            val lockScreenImageUrl = intent.getStringExtra("IMAGE")
            player?.play(audioUri, startPosition, playItemTitle, lockScreenImageUrl)
        }
        return START_STICKY
    }

    override fun onDestroy() {
        player?.stop(true)
        player = null
        super.onDestroy()
    }

    override fun onBind(intent: Intent): IBinder? {
        // Calling super lets LifecycleService dispatch its lifecycle event; after onDestroy the
        // returned binder is null.
        super.onBind(intent)
        return player
    }

    private fun onAudioPlayerEvent() {

    }
}
