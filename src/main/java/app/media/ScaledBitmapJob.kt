/*
 * Waits for a bitmap and shrinks it to the TextView's width when it is wider, using the
 * placeholder on any error.
 */
package app.media

import android.graphics.Bitmap
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun HtmlImageGetter.scaleBitmap(bitmapJob: Deferred<Bitmap>): Bitmap {
    val bmp = bitmapJob.await()
    return (try {
        // For example, a width of 500 and a 1000x800 image give a ratio of 1.25 and a 500x400
        // result; a zero height skips scaling.
        if (bmp.width > textView.width && bmp.height != 0) {
            withContext(Dispatchers.Default) {
                // Fit the image to the text view's width, keeping its aspect ratio.
                val ratio = bmp.width.toFloat() / bmp.height
                Bitmap.createScaledBitmap(bmp, textView.width, (textView.width / ratio).toInt(), true)
            }
        } else bmp
    } catch (e: Throwable) {
        null as Bitmap?
    }) ?: lazyPlaceholder.value as Bitmap
}
