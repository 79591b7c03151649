package app.media

import android.graphics.Bitmap

/**
 * Any Throwable from the load is replaced by fallbackBitmap.value.
 */
suspend fun HtmlImageGetter.loadWithFallback(source: String) =
    (try {
        resourceLoader.load(source)
    } catch (e: Throwable) {
        null as Bitmap?
    }) ?: fallbackBitmap.value
