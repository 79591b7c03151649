/*
 * End listener for the ghost spring in slideIn. When the spring stops, it detaches itself and the
 * update listener, removes the ghost from its parent and runs the caller's callback.
 */
package app.sheet;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import kotlin.jvm.functions.Function0;

import androidx.dynamicanimation.animation.DynamicAnimation;
import androidx.dynamicanimation.animation.SpringAnimation;

public final class SlideAnimationState implements DynamicAnimation.OnAnimationEndListener {
    public final Function0 endAction;
    public final View ghost;
    public final SpringAnimation springAnimation;
    public final View target;
    public final SheetUpdateListener updateListener;

    public SlideAnimationState(View target, View ghost, Function0 endAction, SpringAnimation springAnimation, SheetUpdateListener updateListener) {
        this.target = target;
        this.ghost = ghost;
        this.endAction = endAction;
        this.springAnimation = springAnimation;
        this.updateListener = updateListener;
    }

    @Override
    public final void onAnimationEnd(DynamicAnimation animation, boolean canceled, float value, float velocity) {
        // The spring is done: stop the per-frame updates, take the ghost out of the parent and
        // run the callback.
        this.springAnimation.removeUpdateListener(this.updateListener);
        // Removing this listener as well stops a reused spring from calling it again, which would
        // run endAction a second time.
        this.springAnimation.removeEndListener(this);
        ViewParent parent = this.ghost.getParent();
        // The ghost has no parent when slideIn found no ViewGroup to add it to, and removal is
        // skipped in that case.
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(this.ghost);
        }
        // The callback runs even when the spring ended by cancel, because the canceled flag is not
        // checked.
        this.endAction.invoke();
    }
}
