/*
 * Shows or hides one view at the edges of an animation, depending on the Action it was built with
 * and its $r8$classId. The appearance case makes the view visible when the animation starts, so it
 * is on screen while it animates in; the disappearance case hides it only after the animation
 * ends, so the exit is seen. Any other pairing of id and Action does nothing, and cancel and
 * repeat are ignored. A cancelled animator still calls onAnimationEnd, so a cancelled
 * disappearance still hides the view.
 */
package unit.videoandaudio;

import android.animation.Animator;
import android.view.View;

import com.ixnolor.android.core.application.ui.units.types.video_and_audio.Action;

public final class PlaybackSpeedOptionsAnimatorListener implements Animator.AnimatorListener {
    // 0 hides the view when a disappearance ends, any other id shows it when an appearance starts
    public final int $r8$classId;
    public final Action action;
    public final View view;

    public PlaybackSpeedOptionsAnimatorListener(Action playbackSpeedOptionsAnimator$Action, View view, int i) {
        this.$r8$classId = i;
        this.action = playbackSpeedOptionsAnimator$Action;
        this.view = view;
    }

    private final void handleStart(Animator animator) {
    }

    private final void handleEnd(Animator animator) {
    }

    private final void handleCancel(Animator animator) {
    }

    private final void handleRepeat(Animator animator) {
    }

    private final void handlePause(Animator animator) {
    }

    private final void handleResume(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        switch (this.$r8$classId) {
            case 0:
                return;
            default:
                // Visibility 0 is View.VISIBLE and is set before the first frame; a null view is
                // skipped.
                if (this.action == Action.APPEARANCE) {
                    View view = this.view;
                    if (view != null) {
                        view.setVisibility(0);
                        return;
                    }
                    return;
                }
                return;
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        switch (this.$r8$classId) {
            case 0:
                if (this.action == Action.DISAPPEARANCE) {
                    View view = this.view;
                    if (view != null) {
                        // Visibility 8 is View.GONE, so the hidden view also stops taking layout
                        // space.
                        view.setVisibility(8);
                        return;
                    }
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationRepeat(Animator animator) {
    }
}
