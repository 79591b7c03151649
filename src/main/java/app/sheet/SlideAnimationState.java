package app.sheet;

import android.view.View;

import kotlin.jvm.functions.Function0;

import spring.SpringAnimator;

/**
 * Bundles what the spring needs on completion. slideIn registers it as an end listener of the
 * spring animator.
 */
public final class SlideAnimationState {
    public final Function0 endAction;
    public final View ghost;
    public final SpringAnimator springAnimation;
    public final View target;
    public final SheetUpdateListener updateListener;

    public SlideAnimationState(View target, View ghost, Function0 endAction, SpringAnimator springAnimation, SheetUpdateListener updateListener) {
        this.target = target;
        this.ghost = ghost;
        this.endAction = endAction;
        this.springAnimation = springAnimation;
        this.updateListener = updateListener;
    }
}
