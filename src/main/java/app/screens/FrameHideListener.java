/*
 * Hides a FrameLayout when an animation ends, unless keepVisible was set. The start, repeat and
 * cancel callbacks do nothing.
 */
package app.screens;

import android.animation.Animator;
import android.widget.FrameLayout;

public final class FrameHideListener implements Animator.AnimatorListener {
    /**
     * When true, the end of the animation leaves the target as it is.
     */
    public final boolean keepVisible;
    public final FrameLayout target;

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }

    public FrameHideListener(boolean keepVisible, FrameLayout target) {
        this.keepVisible = keepVisible;
        this.target = target;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        if (!keepVisible) {
            // 8 is View.GONE
            target.setVisibility(8);
        }
    }
}
