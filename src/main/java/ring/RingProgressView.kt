package ring

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * A ring drawn clockwise from the top; [progressValue] is the filled share from 0 to 1.
 * [region] is the ring's bounds, so a caller can redraw only that part of the view.
 */
class RingProgressView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }

    var progressValue: Float? = null

    val region = Rect()

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        val size = minOf(w, h)
        region.set((w - size) / 2, (h - size) / 2, (w + size) / 2, (h + size) / 2)
        paint.strokeWidth = size / 10f
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val inset = paint.strokeWidth / 2
        val oval = RectF(region).apply { inset(inset, inset) }
        canvas.drawArc(oval, -90f, 360f * (progressValue ?: 0f).coerceIn(0f, 1f), false, paint)
    }
}
