/*
 * Routes each ValueAnimator frame by type: TYPE_INVALIDATE redraws the parent of the owner's
 * container, and any other type passes the animated Int and the target view to the owner's layout
 * updater.
 */
package app.animation

import android.animation.ValueAnimator
import android.view.View
import app.compat.CompatHolder
import app.rx3.MultiStepHandler
import unit.videoandaudio.PlaybackSpeedLayoutConfig

@Suppress("LeakingThis")
class AnimatorUpdater(
    val owner: Any,
    val target: View,
    val type: Int,
    ) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {

        if (type == TYPE_INVALIDATE) {
            ((((owner as MultiStepHandler).target as CompatHolder).container.parent) as View).invalidate()
        } else {
            (owner as PlaybackSpeedLayoutConfig).layoutUpdater.invoke(target, animation.animatedValue as Int)
        }
    }

    companion object {
        const val TYPE_INVALIDATE = 0
    }
}
