/*
 * Horizontal progress bar built from three inflated views: a background view, a progress view slid
 * sideways by translationX, and an InverseRadiusView on top that masks the corners. The setters
 * store progress, max, colors and radius. dispatchDraw turns progress/max into an offset on every
 * draw, either animating into place once or setting it directly. RTL locales mirror the offset
 * sign. Any running animation is cancelled when the view detaches.
 */
package com.ixnolor.android.core.application.legacy.util.view

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AnimationUtils
import android.widget.RelativeLayout
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import com.ixnolor.android.core.application.R
import app.binding.ActionBinding
import app.device.DeviceUtils
import androidx.core.graphics.ColorUtils

class RoundedProgressBar(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs, 0) {
    private val binding = ActionBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Negative values throw; zero is accepted, and then the draw and blend code treat the bar as
     * empty.
     */
    var maxProgress: Int = 0
        set(maxProgress) {
            if (maxProgress < 0) {
                throw IllegalArgumentException("Max progress should be greater than 0")
            }
            field = maxProgress
            invalidate()
            requestLayout()
        }

    private var progress: Int = 0

    private var radius: Float = 0f

    private var maskColor: Int = 0

    private var progressBackgroundColor: Int = 0

    private var animateOnDraw = false

    private var animator: ObjectAnimator? = null


    init {
        if (null != attrs) {
            context.theme.obtainStyledAttributes(attrs, R.styleable.RoundedProgressBar, 0, 0).apply {
                try {
                    // maxProgress must be set before setProgress, which validates against it; with
                    // the initial 0, any positive progress would throw.
                    maxProgress = getInt(R.styleable.RoundedProgressBar_maxProgress, 100)
                    setProgress(getInt(R.styleable.RoundedProgressBar_progress, 0), false)
                    setProgressBackgroundColor(getColor(R.styleable.RoundedProgressBar_progressBackgroundColor, ContextCompat.getColor(context, R.color.colorNeutralBaby)))
                    setProgressColor(getColor(R.styleable.RoundedProgressBar_progressColor, ContextCompat.getColor(context, R.color.colorMainBold)))
                    setRadius(getDimension(R.styleable.RoundedProgressBar_progressRadius, context.resources.getDimension(R.dimen.space_small)))
                    setMaskColor(ContextCompat.getColor(context, R.color.colorNeutralPure))
                } finally {
                    recycle()
                }
            }
        } else {
            maxProgress = 100
            setProgress(0, animate = false)
            setProgressColor(ContextCompat.getColor(context, R.color.colorMainBold))
            setProgressBackgroundColor(ContextCompat.getColor(context, R.color.colorNeutralBaby))
            setRadius(context.resources.getDimension(R.dimen.space_small))
            setMaskColor(ContextCompat.getColor(context, R.color.colorNeutralPure))
        }
    }

    private fun setProgressColor(progressColor: Int) {
        val drawable = binding.badge.background
        if (drawable != null) {
            // SRC_IN replaces the drawable's colors with the given color while keeping its shape
            // and alpha.
            drawable.setColorFilter(progressColor, PorterDuff.Mode.SRC_IN)
        } else {
            binding.badge.setBackgroundColor(ContextCompat.getColor(context, R.color.colorMainBold))
        }
    }

    fun getProgressBackgroundColor() = progressBackgroundColor

    fun setProgressBackgroundColor(@ColorInt progressBackgroundColor: Int) {
        this.progressBackgroundColor = progressBackgroundColor
        binding.content.setBackgroundColor(progressBackgroundColor)
    }

    fun getMaskColor() = maskColor

    fun setMaskColor(@ColorInt maskColor: Int) {
        this.maskColor = maskColor
        (binding.icon as InverseRadiusView).setInverseColor(maskColor)
    }

    fun getRadius() = radius

    fun setRadius(radius: Float) {
        this.radius = radius
        (binding.icon as InverseRadiusView).setInverseRadius(radius)
    }

    fun getProgress() = progress

    /**
     * Accepts 0..maxProgress inclusive and throws otherwise. The animate flag is read on the next
     * dispatchDraw.
     */
    fun setProgress(progress: Int, animate: Boolean) {
        if (progress < 0 || progress > maxProgress) {
            throw IllegalArgumentException("Progress should be greater than 0 and less or equal with max progress")
        }

        this.progress = progress
        this.animateOnDraw = animate

        invalidate()
        requestLayout()
    }

    fun blendProgressColor(@ColorInt startColor: Int, @ColorInt endColor: Int) {
        // Blend factor is progress/max: 25 of 100 gives 0.25, a quarter of the way from startColor
        // to endColor. A zero max yields startColor.
        val factor = if (maxProgress == 0) 0f else getProgress().toFloat() / maxProgress
        setProgressColor(ColorUtils.blendARGB(startColor, endColor, factor))
    }

    final override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)

        // Offset of the progress view: shifted left by the part that is not yet completed
        val from = if (maxProgress == 0) -width.toFloat() else -1 * (width - (width * progress).toFloat() / maxProgress)

        if (animateOnDraw) {
            // Slides from fully hidden (-width) to the target offset, with both ends negated in
            // RTL locales.
            animator = ObjectAnimator.ofFloat(binding.badge, "translationX", -1f * width.toFloat() * (if (DeviceUtils.isRtlLocale()) -1 else 1), from * if (DeviceUtils.isRtlLocale()) -1 else 1)
            animator?.interpolator = AnimationUtils.loadInterpolator(context, android.R.interpolator.decelerate_quad)
            animator?.duration = resources.getInteger(R.integer.default_animation_duration).toLong()
            animator?.start()

            // Cleared so later redraws set the offset directly instead of restarting the
            // animation.
            animateOnDraw = false
        } else {
            binding.badge.translationX = if (DeviceUtils.isRtlLocale()) {
                -from
            } else {
                from
            }
        }
    }

    final override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops the animation from running on a detached view.
        animator?.cancel()
        animator = null
    }
}
