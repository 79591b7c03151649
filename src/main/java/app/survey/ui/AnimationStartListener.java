/*
 * Starts three entry animations on a survey fragment's image, title and subtitle from a view-tree
 * global layout callback, so they begin only after layout has happened. The kind decides how the
 * owner is read: kind 0 treats it as RateUsFragmentBase, and any other kind as
 * SurveyThanksFragment. Nothing here unregisters the listener, so each later layout pass starts
 * the animations again.
 */
package app.survey.ui;

import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;

import androidx.fragment.app.Fragment;
import survey4.SurveyThanksFragment;

/**
 * Animation Start Listener
 */
public final class AnimationStartListener implements ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * The first animation goes to the image, the second to the title and the third to the
     * subtitle. RateUsFragmentBase passes a scale animation and two fly-ins offset by 300 and 400
     * ms.
     */
    public final Animation firstAnimation;
    public final Animation secondAnimation;
    public final Animation thirdAnimation;
    public final Fragment owner;
    // 0: rate-us fragment, anything else: thanks fragment
    public final int kind;

    public AnimationStartListener(Fragment owner,
                                  Animation firstAnimation,
                                  Animation secondAnimation,
                                  Animation thirdAnimation,
                                  int kind) {
        this.kind = kind;
        this.owner = owner;
        this.firstAnimation = firstAnimation;
        this.secondAnimation = secondAnimation;
        this.thirdAnimation = thirdAnimation;
    }

    @Override
    public final void onGlobalLayout() {
        switch (kind) {
            case 0: {
                // Kind 0 checks each view on its own, so a missing image still lets the title and
                // subtitle animate.
                RateUsFragmentBase fragment = (RateUsFragmentBase) owner;

                View thanksImage = fragment.thanksImage;
                if (thanksImage != null) {
                    thanksImage.startAnimation(firstAnimation);
                }
                View titleView = fragment.titleView;
                if (titleView != null) {
                    titleView.startAnimation(secondAnimation);
                }
                View subtitleView = fragment.subtitleView;
                if (subtitleView != null) {
                    subtitleView.startAnimation(thirdAnimation);
                }
                break;
            }
            default: {
                SurveyThanksFragment fragment = (SurveyThanksFragment) owner;

                // Other kinds animate only when all three views exist; if any one is missing, none
                // of them animates.
                if (fragment.titleView != null && fragment.thanksImage != null && fragment.subtitleView != null) {
                    fragment.thanksImage.startAnimation(firstAnimation);
                    fragment.titleView.startAnimation(secondAnimation);
                    fragment.subtitleView.startAnimation(thirdAnimation);
                }
                break;
            }
        }
    }
}
