/*
 * Waits for a bitmap, then puts it into a weakly held DelegatingDrawable sized to the TextView,
 * stopping any earlier animation first; if either weak target is cleared by then, nothing changes.
 */
package app.media

import android.graphics.Bitmap
import android.graphics.drawable.Animatable
import android.graphics.drawable.BitmapDrawable
import kotlinx.coroutines.Deferred
import java.lang.ref.WeakReference

suspend fun applyImageText(
    bitmapJob: Deferred<Bitmap>,
    drawableRef: WeakReference<DelegatingDrawable>,
    getterRef: WeakReference<HtmlImageGetter>
) {
    val bitmap = bitmapJob.await()
    val textDrawer = drawableRef.get() ?: return
    getterRef.get()?.let { getter ->
        (textDrawer.drawable as? Animatable)?.stop()
        val textView = getter.textView
        val drawable = BitmapDrawable(textView.context.resources, bitmap).apply {
            // The image is shifted down one line height, and the outer bounds add two line
            // heights, which leaves one line of space above and below it.
            setBounds(0, textView.lineHeight, intrinsicWidth, intrinsicHeight + textView.lineHeight)
        }
        textDrawer.drawable = drawable
        textDrawer.setBounds(0, 0, textView.width, drawable.intrinsicHeight + (textView.lineHeight * 2))

        // Reassign the text so the view lays out the updated drawable.
        textView.text = textView.text
        getter.onImageLoaded()
    }
}
