/*
 * Draws the text centred on its measured glyph bounds rather than on the TextView layout, and
 * falls back to normal TextView drawing when those bounds are empty.
 */
package com.ixnolor.android.core.application.ui.main_tabs

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

class ProfileBadgeTextView
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet?,
    ) : AppCompatTextView(context, attrs, 0) {
        private val textBounds = Rect()

        override fun onDraw(canvas: Canvas) {
            // Make sure we have some text to render
            val text = this.text?.toString() ?: return
            if (text.isEmpty()) return

            // Get the text bounds
            val paint = this.paint
            paint.getTextBounds(text, 0, text.length, textBounds)
            if (textBounds.isEmpty) {
                // Fallback on TextView behavior
                super.onDraw(canvas)
                return
            }

            // Determine text placement and draw it
            val oldAlign = paint.textAlign
            val oldColor = paint.color
            paint.textAlign = android.graphics.Paint.Align.LEFT
            paint.color = currentTextColor
            // With width 100, height 50 and bounds of left 2, width 40, top -30 and height 30, x
            // is 28 and the baseline y is 40, so the glyphs fill 30 to 70 across and 10 to 40
            // down.
            canvas.drawText(
                text,
                (width - textBounds.width()) / 2.0f - textBounds.left,
                (height - textBounds.height()) / 2.0f - textBounds.top,
                paint,
            )
            paint.textAlign = oldAlign
            paint.color = oldColor
        }
    }
