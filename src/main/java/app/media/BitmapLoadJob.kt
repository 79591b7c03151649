/*
 * Loads src through resourceLoader and turns any thrown Throwable into null.
 */
package app.media

import android.graphics.Bitmap

suspend fun PlaybackBinder.loadBitmapOrNull(src: String): Bitmap? =
    try {
        resourceLoader.value.load(src)
    } catch (e: Throwable) {
        null
    }
