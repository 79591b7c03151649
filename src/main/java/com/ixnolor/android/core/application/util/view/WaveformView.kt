/*
 * A SurfaceView draws one rounded shape per amplitude, each in an equal-width slot, centered on a
 * horizontal midline. Each shape is scaled against the list's largest value, or against a fixed
 * divisor when useConstantMax is true. Assigning amplitudes redraws at once, and surface creation
 * and surface changes redraw too. Setting waveColor or canvasColor takes effect only at the next
 * draw.
 */
package com.ixnolor.android.core.application.util.view

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.SurfaceHolder
import android.view.SurfaceView

import androidx.core.content.ContextCompat

class WaveformView(
    context: Context,
    attrs: AttributeSet?
) : SurfaceView(context, attrs, 0), SurfaceHolder.Callback {

    /**
     * When true, heights use the fixed divisor, so different lists share one scale.
     */
    var useConstantMax = false
    var canvasColor = ContextCompat.getColor(context, 2131100710)
    /**
     * An empty list only fills the background.
     */
    var amplitudes = emptyList<Int>()
        set(value) {
            field = value
            drawWaveform()
        }
    var waveColor = ContextCompat.getColor(context, 2131100711)
        set(value) {
            field = value
            wavePaint = Paint().apply {
                isAntiAlias = true
                color = value
                style = Paint.Style.FILL
            }
        }
    /**
     * Builds the first paint from waveColor's initial value, because the waveColor setter does not
     * run for its own initializer.
     */
    private var wavePaint =
        Paint().apply {
            isAntiAlias = true
            color = waveColor
            style = Paint.Style.FILL
        }

    init {
        holder.addCallback(this)
        setBackgroundColor(Color.TRANSPARENT)
    }

    fun drawWaveform() {
        val canvas = holder.lockCanvas() ?: return
        // Slot width. For example, 300 px and 10 amplitudes give 30 px each. With an empty list
        // the value is never used.
        val width = canvas.width.toFloat() / amplitudes.size
        val height = canvas.height.toFloat() / 2
        canvas.drawColor(canvasColor)
        if (amplitudes.isNotEmpty())
            canvas.drawLine(0f, height, canvas.width.toFloat(), height, wavePaint)
        amplitudes.forEachIndexed { index, short ->
            val startHorizontal = index * width
            val endHorizontal = (index + 1) * width
            // Half-height of the shape. With a 200 px canvas, a maximum of 1000 and a value of
            // 500, the result is 500 / 2 × 0.2 = 50 px. The maximum itself reaches 100 px,
            // touching the top and bottom edges.
            val amplitude =
                (short / 2f * (canvas.height.toFloat() / if (useConstantMax) 32_762f else (amplitudes.maxOrNull()?.toFloat() ?: 32_762f)))
            val amplitudeTop = height - amplitude
            val amplitudeBottom = height + amplitude

            // Flat left part of the shape: 20% of the slot, capped at 15 px. A 30 px slot gives 6
            // px.
            val tip = minOf(width * 0.2f, 15f)
            // Flat bottom edge, curve up to the midline at the slot's right edge, curve back to
            // the top, flat top edge, then straight down the left edge to close.
            val path = Path().apply {
                moveTo(startHorizontal, amplitudeBottom)
                lineTo(startHorizontal + tip, amplitudeBottom)
                val controlBottomX = (endHorizontal - startHorizontal) / 4f + startHorizontal
                val controlBottomY = amplitudeBottom
                quadTo(controlBottomX, controlBottomY, endHorizontal, height)
                val controlTopX = (endHorizontal - (startHorizontal + tip)) / 4f + startHorizontal
                quadTo(controlTopX, amplitudeTop, startHorizontal + tip, amplitudeTop)
                lineTo(startHorizontal, amplitudeTop)
                lineTo(startHorizontal, amplitudeBottom)
            }

            canvas.drawPath(path, wavePaint)
        }
        holder.unlockCanvasAndPost(canvas)
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        drawWaveform()
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        // not needed here
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
        drawWaveform()
    }
}
