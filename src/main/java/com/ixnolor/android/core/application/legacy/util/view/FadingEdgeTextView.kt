/*
 * Text view that, when bottomFadingEdge is on, drops ellipsizing and instead fades its bottom
 * edge, cutting the text to its first maxLines lines. The cut happens lazily the first time the
 * framework asks for the bottom fade strength after layout. The truncated flag records that the
 * text was already cut; setText clears it, so new text gets measured and cut again. Other
 * overrides keep ellipsize, fading-edge enabling and height consistent with that mode.
 */
package com.ixnolor.android.core.application.legacy.util.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.ixnolor.android.core.application.R

class FadingEdgeTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {
    private var bottomFadingEdge = false

    private var truncated = false


    init {
        context.theme.obtainStyledAttributes(attrs, R.styleable.FadingEdgeTextView, 0, 0).apply {
            try {
                // Read once here; setBottomFadingEdge changes it later.
                bottomFadingEdge = getBoolean(R.styleable.FadingEdgeTextView_bottomFadingEdge, false)
            } finally {
                recycle()
            }
        }
    }

    fun setBottomFadingEdge(bottomFadingEdge: Boolean) {
        this.bottomFadingEdge = bottomFadingEdge
        ellipsize = null
        invalidate()
        requestLayout()
    }

    /**
     * While fading is on, ellipsize always reads as null, whatever was set.
     */
    override fun getEllipsize(): TextUtils.TruncateAt? {
        return if (false == bottomFadingEdge) {
            super.getEllipsize()
        } else {
            null
        }
    }

    override fun getBottomFadingEdgeStrength(): Float {
        if (false == bottomFadingEdge) {
            return super.getBottomFadingEdgeStrength()
        }

        if (true == truncated) {
            return 1.0f
        }

        val maxLines = maxLines
        if (maxLines >= lineCount) {
            return 0.0f;
        }

        if (null == layout) {
            return 0.0f;
        }

        if (false == truncated) {
            var visibleText = ""
            layout?.let {
                repeat(maxLines) { lineNumber ->
                    val startIndex = it.getLineStart(lineNumber)
                    val endIndex = it.getLineEnd(lineNumber)
                    visibleText += it.text.subSequence(startIndex, endIndex)
                }
            }
            text = visibleText
            truncated = true
        }

        return 1.0f
    }

    /**
     * When faded and cut, the requested pixels are ignored and the view shrinks to its current
     * height minus one.
     */
    override fun setHeight(pixels: Int) {
        if ((true == bottomFadingEdge) && (true == truncated)) {
            super.setHeight(height - 1)
        } else {
            super.setHeight(pixels)
        }
    }

    /**
     * The argument is ignored; vertical fading is enabled exactly when bottomFadingEdge is on.
     */
    override fun setVerticalFadingEdgeEnabled(verticalFadingEdgeEnabled: Boolean) {
        super.setVerticalFadingEdgeEnabled(bottomFadingEdge)
    }

    final override fun setText(text: CharSequence, type: BufferType) {
        if (false == bottomFadingEdge) {
            super.setText(text, type)
        } else {
            truncated = false
            super.setText(text, type)
        }
    }
}
