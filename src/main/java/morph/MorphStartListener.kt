package morph

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.os.Build
import android.util.StateSet
import app.support.ErrorHandler
import com.ixnolor.android.core.application.util.view.morphable.MorphableButton

/**
 * Start of a morph: when clicks are to be disabled, saves the clickable and focusable state,
 * turns both off and clears the pressed look of the foreground; then keeps the running set on the
 * button and pauses an animated icon.
 */
class MorphStartListener(
    private val button: MorphableButton,
    private val set: AnimatorSet,
) : AnimatorListenerAdapter() {

    override fun onAnimationStart(animation: Animator) {
        if (button.disableClicksWhileMorphing) {
            button.wasClickable = button.isClickable
            button.wasFocusable = button.isFocusable
            button.isClickable = false
            button.isFocusable = false
            if (Build.VERSION.SDK_INT >= 23) {
                button.foreground?.state = StateSet.NOTHING
                button.foreground?.invalidateSelf()
            }
        }
        button.morphAnimator = set
        button.icon?.let { ErrorHandler.onMorphStart(it) }
    }
}
