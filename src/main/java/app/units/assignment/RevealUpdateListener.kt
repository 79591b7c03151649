package app.units.assignment

import android.animation.ValueAnimator
import android.view.View
import android.widget.FrameLayout

/**
 * Grows the reveal border of [AssignmentUnitFragment.animateFromView]: the animated value is the
 * border's width (and height) within [widthRange]; its left and top margins move along [xRange]
 * and [yRange] by the same fraction, so the border stays centred on ([centerX], [centerY]).
 */
class RevealUpdateListener(
    private val widthRange: IntRange,
    private val xRange: IntRange,
    private val yRange: IntRange,
    private val params: FrameLayout.LayoutParams,
    private val centerX: Int,
    private val centerY: Int,
    private val border: View,
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val size = animation.animatedValue as Int
        val span = widthRange.last - widthRange.first
        val fraction = if (span == 0) 1f else (size - widthRange.first).toFloat() / span
        params.width = size
        params.height = size
        params.leftMargin = xRange.first + ((xRange.last - xRange.first) * fraction).toInt()
        params.topMargin = yRange.first + ((yRange.last - yRange.first) * fraction).toInt()
        border.layoutParams = params
    }
}
