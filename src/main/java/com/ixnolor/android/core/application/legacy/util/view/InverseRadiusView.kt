/*
 * Paints a solid color over everything outside a rounded rectangle that fills the view, so the
 * view's interior stays see-through. This works like a mask over rounded corners. Color and radius
 * come from XML attributes or code defaults, and each setter triggers a redraw.
 */
package com.ixnolor.android.core.application.legacy.util.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import com.ixnolor.android.core.application.R

/**
 * Use this class to draw a view with mask over it, like a "donut"
 */
class InverseRadiusView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    /**
     * Transparent until init assigns the XML value or a code default.
     */
    private var inverseColor = Color.TRANSPARENT
    private var inverseRadius = 0.0f

    private val path = Path()


    init {
        if (attrs != null) {
            context.theme.obtainStyledAttributes(attrs, R.styleable.InverseRadiusView, 0, 0).apply {
                try {
                    // With attrs the color default is the platform white; without attrs it comes
                    // from the app's colorNeutralWhite.
                    inverseColor = getColor(R.styleable.InverseRadiusView_inverseColor, ContextCompat.getColor(context, android.R.color.white))
                    inverseRadius = getDimension(R.styleable.InverseRadiusView_inverseRadius, context.resources.getDimension(R.dimen.space_zero))
                } finally {
                    recycle()
                }
            }
        } else {
            setInverseColor(ContextCompat.getColor(context, R.color.colorNeutralWhite))
            setInverseRadius(context.resources.getDimension(R.dimen.space_zero))
        }
    }

    fun getInverseColor() = inverseColor

    fun getInverseRadius() = inverseRadius

    fun setInverseColor(@ColorInt inverseColor: Int) {
        this.inverseColor = inverseColor
        invalidate()
        requestLayout()
    }

    fun setInverseRadius(inverseRadius: Float) {
        this.inverseRadius = inverseRadius
        invalidate()
        requestLayout()
    }

    /**
     * The path is rebuilt on every draw so it tracks the current size. INVERSE_EVEN_ODD makes the
     * clip cover only the area outside the rounded rect. For a 100x40 view with radius 8, only the
     * four corner regions outside the arcs get the color. With a zero radius nothing visible is
     * painted.
     */
    final override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        with(path) {
            reset()

            addRoundRect(0f, 0f, width.toFloat(), height.toFloat(), inverseRadius, inverseRadius, Path.Direction.CW)

            fillType = Path.FillType.INVERSE_EVEN_ODD
        }

        canvas.clipPath(path)
        canvas.drawColor(inverseColor)
    }
}
