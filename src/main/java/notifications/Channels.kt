@file:JvmName("Channels")

package notifications

import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import androidx.annotation.RequiresApi
import app.media.PlaybackBinder

/**
 * The channel that the audio player's notification posts to (PlaybackBinder.CHANNEL_ID).
 */
@RequiresApi(Build.VERSION_CODES.O)
fun createChannel(name: String): NotificationChannel =
    NotificationChannel(PlaybackBinder.CHANNEL_ID, name, NotificationManager.IMPORTANCE_LOW)
