/*
 * End listener for a morph: it records the target style's id on the button and invokes the
 * optional callback. It then clears morphAnimator and restores input and the icon the same way
 * MorphCancelListener does.
 */
package morph;

import android.animation.Animator;
import android.graphics.drawable.Drawable;

import app.support.ErrorHandler;
import com.ixnolor.android.core.application.util.view.morphable.MorphableButton;
import kotlin.jvm.functions.Function0;

public final class MorphEndListener implements Animator.AnimatorListener {

    public final MorphableButton button;
    public final MorphStyle style;
    public final Function0 callback;

    public MorphEndListener(MorphableButton button, MorphStyle style, Function0 callback) {
        this.button = button;
        this.style = style;
        this.callback = callback;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        // Android also calls onAnimationEnd after a cancel, so this id and the callback are
        // applied on cancelled morphs as well.
        String id = this.style.id;
        this.button.setStyleId(id);
        Function0 actionCallback = this.callback;
        // A null callback is allowed and is simply skipped.
        if (actionCallback != null) actionCallback.invoke();
        this.button.morphAnimator = null;
        if (this.button.getDisableClicksWhileMorphing()) {
            this.button.setClickable(this.button.wasClickable);
            this.button.setFocusable(this.button.wasFocusable);
        }
        Drawable d = this.button.getIcon();
        if (d != null) ErrorHandler.onMorphEnd(d);
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
    }
}
