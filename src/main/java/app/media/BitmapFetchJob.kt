/*
 * Loads the subtitle URL's bitmap on the IO dispatcher and passes it to callback; a missing
 * subtitle or a failed load skips the callback.
 */
package app.media

import androidx.media3.ui.PlayerNotificationManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun PlaybackBinder.fetchBitmap(callback: PlayerNotificationManager.BitmapCallback) {
    val url = subtitle ?: return
    val bitmap = withContext(Dispatchers.IO) { loadBitmapOrNull(url) } ?: return
    callback.onBitmap(bitmap)
}
