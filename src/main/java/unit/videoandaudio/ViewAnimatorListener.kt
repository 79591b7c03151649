/*
 * Applies each frame of a ValueAnimator to one view, choosing what to set by the type code fixed
 * at construction. The animator's value must suit that code: a Float for fade, slide and ring, and
 * an Int for ProgressView.
 */
package unit.videoandaudio

import android.animation.ValueAnimator
import android.view.View
import com.ixnolor.android.core.application.util.view.DraggableExitButton
import app.device.DeviceUtils
import progress.ProgressView
import ring.RingProgressView

/**
 * Shared update listener; [type] selects the animated target:
 * 0 fades the view, 1 drives a [ProgressView], 2 slides the [DraggableExitButton] images,
 * anything else updates a [RingProgressView].
 */
internal class ViewAnimatorListener(
    private val target: View,
    private val type: Int
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (type) {
            0 -> {
                // An unchecked cast, so a non-Float animated value throws here.
                target.alpha = animator.animatedValue as Float
            }
            1 -> {
                (target as ProgressView).setProgress(animator.animatedValue as Int?)
            }
            // A safe cast, so a non-Float value skips the frame instead of throwing.
            2 -> {
                (animator.animatedValue as? Float)?.let { translation ->
                    (target as DraggableExitButton).binding.apply {
                        // For example, with translation 10 in a left-to-right locale, tertiary
                        // moves 10 down, primary 10 up, secondary 10 right and card 10 left; in a
                        // right-to-left locale the two horizontal moves change sign.
                        tertiaryButton.translationY = translation
                        primaryButton.translationY = -translation
                        secondaryButton.translationX = (if (DeviceUtils.isRtlLocale()) -1f else 1f) * translation
                        card.translationX = (if (DeviceUtils.isRtlLocale()) -1f else 1f) * -translation
                    }
                }
            }
            else -> {
                (target as RingProgressView).apply {
                    // The value is set before invalidate(region), so the redraw uses it.
                    progressValue = animator.animatedValue as Float?
                    invalidate(region)
                }
            }
        }
    }
}
