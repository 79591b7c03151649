/*
 * A FrameLayout that caps its measured width at maxWidth, read from the first styled attribute or
 * set in code. The cap applies only when the parent offers more width; a null maxWidth means no
 * cap.
 */
package com.ixnolor.android.core.application.util.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.Px
import com.ixnolor.android.core.application.R

class MaxWidthFrameLayout : FrameLayout {

    @Px
    var maxWidth: Int? = null
        set(value) {
            // Setting the same value again skips a needless relayout.
            if (value == field) return
            field = value
            requestLayout()
        }

    /**
     * Inflates MaxWidthFrameLayout from [View] inflation.
     */
    @SuppressLint("Recycle")
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        context.theme.obtainStyledAttributes(attrs, R.styleable.MaxWidthFrameLayout, 0, 0).apply {
            try {
                // runCatching turns a missing attribute into null, so no cap applies.
                maxWidth = kotlin.runCatching {
                    if (!hasValue(0)) {
                        throw IllegalArgumentException("Attribute not defined in set.")
                    }
                    getDimensionPixelSize(0, 0)
                }.getOrNull()
            } finally {
                recycle()
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var widthMeasureSpec = widthMeasureSpec
        val maxWidth = maxWidth
        // Example: an offered width of 1200 with maxWidth 800 becomes EXACTLY 800. An offer of 800
        // or less passes unchanged, mode included.
        if (maxWidth != null && MeasureSpec.getSize(widthMeasureSpec) > maxWidth) {
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.EXACTLY)
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
