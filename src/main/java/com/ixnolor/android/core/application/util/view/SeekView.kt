/*
 * A transparent SurfaceView paints a filled rectangle from its left edge across the fraction of
 * its width given by positionPercent. When a touch is lifted inside it, the view reports where
 * along its width that happened. Setting positionPercent redraws the overlay, and so do surface
 * creation and surface changes. Nothing is drawn while onSeekListener is null, so the listener
 * must be set before the position for the overlay to show.
 */
package com.ixnolor.android.core.application.util.view

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.PorterDuff
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.SurfaceHolder
import android.view.SurfaceView

import androidx.core.content.ContextCompat

class SeekView(
    context: Context,
    attrs: AttributeSet?
) : SurfaceView(context, attrs, 0), SurfaceHolder.Callback {

    /**
     * Receives the lift position as a fraction in (0, 1] of the width. While it is null,
     * drawOverlay also draws nothing.
     */
    var onSeekListener: ((Float) -> Unit)? = null

    /**
     * Fraction of the canvas width to cover. For example, 0.25 on a 400 px canvas fills 0 to 100
     * px.
     */
    var positionPercent = 0f
        set(value) {
            field = value
            drawOverlay()
        }

    /**
     * Builds a new Paint instead of changing the old one, and does not redraw, so the new color
     * appears at the next drawOverlay.
     */
    var positionOverlayColor: Int = 0
        set(value) {
            field = value
            overlayPaint = Paint().apply {
                isAntiAlias = true
                color = value
                style = Paint.Style.FILL
            }
        }

    private var overlayPaint = Paint()

    init {
        // Goes through the setter so overlayPaint is rebuilt. This works because the overlayPaint
        // initializer above runs first, and its plain Paint would otherwise replace this one.
        positionOverlayColor = ContextCompat.getColor(context, 2131100713)
        holder.addCallback(this)
        holder.setFormat(PixelFormat.TRANSLUCENT)
        setBackgroundColor(Color.TRANSPARENT)
        isClickable = true
        isFocusable = true
    }

    fun drawOverlay() {
        onSeekListener ?: return
        // lockCanvas gives null while no surface exists, so calls made before surfaceCreated
        // simply skip drawing.
        val canvas = holder.lockCanvas() ?: return
        val overlayWidth = canvas.width * positionPercent
        // Clears the previous frame so a smaller position leaves no stale overlay behind.
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
        val rect = RectF(0f, 0f, overlayWidth, canvas.height.toFloat())
        canvas.drawRect(rect, overlayPaint)
        holder.unlockCanvasAndPost(canvas)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        event?.let {
            if (it.actionMasked == MotionEvent.ACTION_UP
                && onSeekListener != null) {
                // For example, a lift at x = 150 on a 300 px view gives 0.5. Lifts at or left of x
                // = 0, or past the right edge, are dropped.
                val position = it.x / width
                if (position > 0 && position <= 1)
                    onSeekListener?.invoke(position)
            }
        }
        // Passes every event on, so normal click and focus handling still happens and its result
        // is returned.
        return super.onTouchEvent(event)
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
        drawOverlay()
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        // not needed here
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        drawOverlay()
    }
}
