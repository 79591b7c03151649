package app.media

import android.graphics.Bitmap

/**
 * Any Throwable from the load is replaced by lazyPlaceholder.value as Bitmap.
 */
suspend fun HtmlImageGetter.loadWithFallback(source: String) =
    (try {
        imageLoader.load(source)
    } catch (e: Throwable) {
        null as Bitmap?
    }) ?: lazyPlaceholder.value as Bitmap
