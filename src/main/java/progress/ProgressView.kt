/*
 * Draws a progress bar as one filled rectangle spanning the clamped percentage of the view's
 * width, anchored at the right edge in right-to-left layouts.
 */
package progress

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * A horizontal bar filled from the start edge to [progress] percent of its width.
 */
class ProgressView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    private var progress: Int = 0

    fun setProgress(value: Int?) {
        // Null counts as 0 and values outside 0 to 100 are clamped, so 150 fills the whole bar.
        progress = (value ?: 0).coerceIn(0, 100)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Width 300 at 33 percent fills 99 pixels.
        val filled = width * progress / 100f
        if (layoutDirection == LAYOUT_DIRECTION_RTL) {
            canvas.drawRect(width - filled, 0f, width.toFloat(), height.toFloat(), paint)
        } else {
            canvas.drawRect(0f, 0f, filled, height.toFloat(), paint)
        }
    }
}
