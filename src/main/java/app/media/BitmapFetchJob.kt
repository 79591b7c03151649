package app.media

import app.notification.ImageCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun PlaybackBinder.fetchBitmap(callback: ImageCallback) {
    // Nothing is sent when subtitle is null or the load fails.
    val url = subtitle ?: return
    val bitmap = withContext(Dispatchers.IO) { loadBitmapOrNull(url) } ?: return
    callback.host.imageHandler.obtainMessage(2, callback.tag, -1, bitmap).sendToTarget()
}
