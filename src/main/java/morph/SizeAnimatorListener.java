package morph;

import android.animation.Animator;

import kotlin.jvm.internal.Ref;
import com.ixnolor.android.core.application.util.view.morphable.MorphableButton;

/**
 * morphable button's animator listener that sets the final height or width of the view
 * when the animation ends
 *
 * <ul><li>kind 0 handles the vertical size</li>
 * <li>any other kind handles the horizontal size</li></ul>
 */
public final class SizeAnimatorListener implements Animator.AnimatorListener {

    /**
     * Chooses the axis: 0 sets the height, and any other value sets the width.
     */
    public final int kind;
    /**
     * holder.element must be the MorphableButton, or the casts below throw ClassCastException.
     */
    public final Ref.ObjectRef holder;
    public final float size;

    /**
     * size animator listener constructor
     *
     * @param holder holds the morphable button as its value
     * @param size the final size of the view
     * @param kind 0 sets the height, any other value sets the width
     */
    public SizeAnimatorListener(Ref.ObjectRef holder, float size, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.size = size;
    }

    /**
     * Start, cancel and repeat do nothing for any kind.
     */
    @Override
    public final void onAnimationStart(Animator animation) {
        switch(this.kind) {
            default: {
                return;
            }
        }
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        // Android calls onAnimationEnd after a cancel as well, so a cancelled animation still
        // snaps to this size.
        switch (this.kind) {
            // The cast truncates, so 47.9 becomes 47.
            case 0: {
                ((MorphableButton) this.holder.element).setHeight((int) this.size);
                break;
            }
            default: {
                ((MorphableButton) this.holder.element).setWidth((int) this.size);
                break;
            }
        }
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        switch(this.kind) {
            default: {
                return;
            }
        }

    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
        switch(this.kind) {
            default: {
                return;
            }
        }
    }
}
