/*
 * Runs one end-of-animation action chosen by a type code, on a target object whose class depends
 * on that code. Type 0 makes a view invisible, and type 1 runs an ActionRunner. Any other type
 * hides a ShapeSuggestionsLayout and removes its children. The cancel, repeat and start callbacks
 * only read the type and do nothing else.
 */
package app.events;

import android.animation.Animator;
import android.view.View;

import app.callbacks.ActionRunner;

import com.instabug.chat.annotation.ShapeSuggestionsLayout;

public final class AnimationListener implements Animator.AnimatorListener {
    public final int type;

    /**
     * Cast in onAnimationEnd to View, ActionRunner or ShapeSuggestionsLayout according to type. A
     * target that does not match its type throws ClassCastException when the animation ends.
     */
    public final Object target;

    public AnimationListener(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    private final void onFadeCancel(Animator animator) {}

    private final void onFadeRepeat(Animator animator) {}

    private final void onFadeStart(Animator animator) {}

    private final void onCallbackCancel(Animator animator) {}

    private final void onCallbackRepeat(Animator animator) {}

    private final void onCallbackStart(Animator animator) {}

    private final void onSuggestionsCancel(Animator animator) {}

    private final void onSuggestionsRepeat(Animator animator) {}

    private final void onSuggestionsStart(Animator animator) {}

    @Override
    public final void onAnimationCancel(Animator animator) {
        int type = this.type;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (this.type) {
            case 0:
                ((View) target).setVisibility(4);
                return;
            case 1: {
                ActionRunner actionRunner = ((ActionRunner) (target));
                actionRunner.invoke();
                return;
            }
            default: {
                ShapeSuggestionsLayout shape = (ShapeSuggestionsLayout) (target);
                shape.setVisibility(4);
                // The layout is left hidden and empty, so it holds no children until views are
                // added again.
                shape.removeAllViews();
                return;
            }
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        int type = this.type;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        int type = this.type;
    }
}
