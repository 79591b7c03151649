/*
 * Cancel-only listener that clears the button's morphAnimator and restores the clickable and
 * focusable flags saved when the morph started. It then reports the icon to
 * ErrorHandler.onMorphEnd and leaves the style id unchanged.
 */
package morph;

import android.animation.Animator;
import android.graphics.drawable.Drawable;

import app.support.ErrorHandler;
import com.ixnolor.android.core.application.util.view.morphable.MorphableButton;

public final class MorphCancelListener implements Animator.AnimatorListener {
    public final MorphableButton button;

    public MorphCancelListener(MorphableButton button) {
        this.button = button;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        this.button.morphAnimator = null;
        // Restoring is gated on the same flag that AnimationStateListener checked before saving
        // these values.
        if (this.button.getDisableClicksWhileMorphing()) {
            this.button.setClickable(this.button.wasClickable);
            this.button.setFocusable(this.button.wasFocusable);
        }
        Drawable d = this.button.getIcon();
        if (d != null) ErrorHandler.onMorphEnd(d);
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
    }
}
