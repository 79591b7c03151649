/*
 * One-shot layout listener that, after the next layout pass, cancels any morph in progress and
 * moves the button toward the requested style. The move is either animated with start, end and
 * cancel listeners attached, or applied at once through NoDrawable.applyStyle.
 */
package morph;

import android.animation.AnimatorSet;
import android.view.View;

import com.ixnolor.android.core.application.util.view.morphable.MorphableButton;
import eh.RecipientInfoMapper;

public final class LayoutMorphListener implements View.OnLayoutChangeListener {
    public final MorphableButton view;
    public final MorphStyle style;
    public final boolean animate;
    public final Gf.a_2 callback;

    public LayoutMorphListener(MorphableButton view, MorphStyle style, boolean animate, Gf.a_2 callback) {
        this.view = view;
        this.style = style;
        this.animate = animate;
        this.callback = callback;
    }

    @Override
    public final void onLayoutChange(View root, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Removing itself first makes this run only once per registration.
        root.removeOnLayoutChangeListener(this);
        AnimatorSet morphAnimator = this.view.morphAnimator;
        // Cancelling a running or started set lets its cancel listeners restore the button before
        // the new morph replaces it.
        if ((morphAnimator != null && morphAnimator.isRunning()) || ((morphAnimator = this.view.morphAnimator) != null && morphAnimator.isStarted()))
            morphAnimator.cancel();
        MorphStyle current = this.view.getStyle();
        MorphStyle style1 = style;
        MorphStyle result = RecipientInfoMapper.union(current, style1);
        // When RecipientInfoMapper.isEmpty reports the merged style as empty, nothing is animated
        // or applied.
        if (!RecipientInfoMapper.isEmpty(result)) {
            if (this.animate) {
                AnimatorSet animatorSet = this.view.morphHelper.createAnimator(result);
                animatorSet.addListener(new AnimationStateListener(this.view, animatorSet));
                animatorSet.addListener(new MorphEndListener(this.view, result, this.callback));
                animatorSet.addListener(new MorphCancelListener(this.view));
                animatorSet.start();
                // Also assigned here, in addition to the assignment AnimationStateListener makes
                // on start.
                this.view.morphAnimator = animatorSet;
            } else NoDrawable.applyStyle(this.view, result);
        }
    }
}
