/*
 * Animator listener whose role is fixed by the constructor used and kept in kind. Kind 0 listens
 * to a MorphableButton's morph AnimatorSet: on start it may freeze input and records the set, and
 * MorphEndListener or MorphCancelListener later undo this. Kind 1 ties an owner to a target: start
 * zeroes owner.e, and each repeat advances the target, then counts the repeat or, once owner.f is
 * set, restarts the animation. End and cancel do nothing for either kind.
 */
package morph;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.StateSet;

import app.support.ErrorHandler;
import com.ixnolor.android.core.application.util.view.morphable.MorphableButton;

/**
 * animator listener with two kinds
 *
 * <p><ul>
 * <li>kind 0: when the morph {@link AnimatorSet} starts and {@link MorphableButton#getDisableClicksWhileMorphing()}
 * is true, it remembers the clickable and focusable state, disables both and clears the foreground state;
 * it then stores the running animator on the button and passes the current icon to
 * {@link ErrorHandler#onMorphStart}</li>
 * <li>kind 1: drives the repeat cycle of the owner and its target on each animation repeat</li>
 * </ul>
 */
public final class AnimationStateListener implements Animator.AnimatorListener {

    public final int kind;
    public final Object target;
    public final Object owner;

    public AnimationStateListener(MorphableButton button, AnimatorSet morphAnimator) {
        this.kind = 0;
        this.target = button;
        this.owner = morphAnimator;
    }

    public AnimationStateListener(x1.c_2 owner, x1.b_2 target) {
        this.kind = 1;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        switch (this.kind) {
            case 0: {
                MorphableButton morphableButton = (MorphableButton) this.target;
                // The previous clickable and focusable flags are saved before they are cleared, so
                // the end and cancel listeners can restore them as they were rather than forcing
                // them to true.
                if (morphableButton.getDisableClicksWhileMorphing()) {
                    morphableButton.wasClickable = morphableButton.isClickable();
                    morphableButton.wasFocusable = morphableButton.isFocusable();
                    morphableButton.setClickable(false);
                    morphableButton.setFocusable(false);
                    int currentVersion = Build.VERSION.SDK_INT;
                    // View.getForeground exists only from API 23, so older devices skip this step;
                    // setting StateSet.NOTHING drops any pressed or focused drawable state on the
                    // foreground.
                    if (currentVersion >= 23) {
                        Drawable d = morphableButton.getForeground();
                        if (d != null) {
                            d.setState(StateSet.NOTHING);
                        }

                        d = morphableButton.getForeground();
                        if (d != null) {
                            d.invalidateSelf();
                        }
                    }
                }

                // The set is stored on every start, whether or not clicks were disabled above.
                morphableButton.morphAnimator = (AnimatorSet) this.owner;
                Drawable d = morphableButton.getIcon();
                if (d != null) {
                    ErrorHandler.onMorphStart(d);
                }
                return;
            }
            default:
                ((x1.c_2) this.owner).e = 0.0f;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
        switch (this.kind) {
            case 0:
                break;
            default:
                x1.c_2 drawable = (x1.c_2) this.owner;
                x1.b_2 ring = (x1.b_2) this.target;
                drawable.a(1.0f, ring, true);
                ring.k = ring.e;
                ring.l = ring.f;
                ring.m = ring.g;
                // Index j advances by one and wraps at the length of i: with j at 2 and three
                // entries, a receives 0.
                ring.a((ring.j + 1) % ring.i.length);
                // While owner.f is false, a repeat only adds one to owner.e, so e counts the
                // repeats since the last start.
                if (!drawable.f) {
                    drawable.e = drawable.e + 1.0f;
                    return;
                }

                // Once f is set, it is cleared and the animation is cancelled, given a fixed
                // duration and started over; that start notifies this listener again, which zeroes
                // owner.e.
                drawable.f = false;
                animation.cancel();
                animation.setDuration(0x534L);
                animation.start();
                if (ring.n) {
                    ring.n = false;
                    return;
                }
        }
    }

}
