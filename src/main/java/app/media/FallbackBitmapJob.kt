package app.media

import android.graphics.Bitmap
import kotlin.coroutines.cancellation.CancellationException

/**
 * Any Throwable from the load, other than cancellation, is replaced by lazyPlaceholder.value as Bitmap.
 */
suspend fun HtmlImageGetter.loadWithFallback(source: String) =
    (try {
        imageLoader.load(source)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        null as Bitmap?
    }) ?: lazyPlaceholder.value as Bitmap
