/*
 * Slides a sheet panel to rest and keeps the backdrop, overlay and optional scaling in step with
 * it. slideIn animates the panel's translationY to 0 in one of two ways. The spring path shares a
 * temporary ghost view with SlideAnimationState, which cleans it up at the end. The 200 ms
 * view-animation path calls applySlideProgress on each frame through SheetAnimatorListener. The
 * constructor's flags decide whether scaling and the ghost path are used.
 */
package app.sheet;

import app.ui.core.DelayedAction;
import app.ui.core.SheetView;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

import androidx.dynamicanimation.animation.DynamicAnimation;
import androidx.dynamicanimation.animation.SpringAnimation;
import androidx.dynamicanimation.animation.SpringForce;

public final class SheetSlideAnimator {
    public Float lastTranslation;
    public final float maxOverlay;
    public float offset;
    public final boolean scaleViews;
    public final boolean useGhost;
    public boolean visible;

    // Bit 1 of defaultsMask keeps the default overlay limit, bits 2 and 4 enable scaling and the ghost view
    public SheetSlideAnimator(int defaultsMask, float maxOverlay) {
        float fullOverlay = 1.0f;
        // For example, a mask of 7 gives an overlay limit of 1.0 with scaling and the ghost on. A
        // mask of 0 keeps the passed limit and turns both off.
        maxOverlay = (defaultsMask & 1) != 0 ? fullOverlay : maxOverlay;
        boolean scale = (defaultsMask & 2) != 0;
        boolean ghost = (defaultsMask & 4) != 0;
        this.maxOverlay = maxOverlay;
        this.scaleViews = scale;
        this.useGhost = ghost;
        this.visible = true;
    }

    public final void applySlideProgress(SheetView sheetView, View backdrop, View panel, View ghost, Float translation) {
        // An explicit translation takes precedence over the panel's current translationY. Dividing
        // by height gives how far the panel is displaced as a fraction of its own height, positive
        // when it has moved down.
        float fraction = (translation != null ? translation.floatValue() : panel.getTranslationY()) / panel.getHeight();
        float full = 1.0f;
        // Worked values: at rest, remaining is 1 and scale is 1. Halfway down, remaining is 0.5
        // and log10 gives about -0.301, so scale is about 0.925. Fully down, log10(0) is negative
        // infinity and the clamp yields 0.1. Above rest, remaining exceeds 1 and scale clamps to
        // 1.
        float remaining = 1.0f - fraction;
        // Scale shrinks logarithmically with the distance slid, kept within [0.1, 1]
        float scale = (float) Math.log10(remaining) / 4 + 1;
        if (scale < 0.1f) {
            scale = 0.1f;
        } else if (scale > 1.0f) {
            scale = 1.0f;
        }
        // NaN passes the clamp unchanged because comparisons with NaN are false. This check
        // therefore stops the update when height and translation are both 0, or when a positive
        // translation over zero height makes remaining negative infinity.
        if (Float.isNaN(scale)) return;
        if (Float.isNaN(remaining)) {
            return;
        }
        if (this.scaleViews) {
            panel.setScaleX(scale);
            panel.setScaleY(scale);
            backdrop.setScaleX(scale);
            backdrop.setScaleY(scale);
            // The ghost is scaled only when scaleViews and useGhost are both set and a ghost was
            // passed, and SheetAnimatorListener never passes one.
            if (this.useGhost) {
                if (ghost != null) {
                    ghost.setScaleX(scale);
                }
                if (ghost != null) {
                    ghost.setScaleY(scale);
                }
            }
        }
        // Backdrop alpha follows remaining but is capped at 1, so a panel above rest keeps the
        // backdrop fully opaque.
        backdrop.setAlpha(!(remaining > 1.0f) ? remaining : full);
        float maxOverlay = this.maxOverlay;
        // Overlay opacity is remaining capped at maxOverlay. With a limit of 0.6, a panel a
        // quarter of the way down gives 0.6, and one three quarters down gives 0.25.
        sheetView.setOverlayOpacity(remaining > maxOverlay ? maxOverlay : remaining);
    }

    public final void slideIn(SheetView sheetView, View backdrop, View panel, Function0 actionCallback) {
        if (this.useGhost) {
            // A hidden copy of the panel background is placed in the parent while the spring runs
            View ghost = new View(panel.getContext());
            ghost.setBackground(panel.getBackground());
            // The ghost starts as View.GONE at the panel's laid-out left and top, sized to the
            // panel's current width and height with the same start and end margins. If the panel
            // has no ViewGroup parent, the ghost is never added.
            ghost.setVisibility(8);
            ghost.setY((float) panel.getTop());
            ghost.setX((float) panel.getLeft());
            ViewParent parent = panel.getParent();
            ViewGroup group = parent instanceof ViewGroup ? (ViewGroup) parent : null;
            if (group != null) {
                int width = panel.getWidth();
                int height = panel.getHeight();
                ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(width, height);
                ViewGroup.LayoutParams layoutParams = panel.getLayoutParams();
                int marginEnd = 0;
                int marginStart = layoutParams instanceof ViewGroup.MarginLayoutParams ? ((ViewGroup.MarginLayoutParams) layoutParams).getMarginStart() : 0;
                marginLayoutParams.setMarginStart(marginStart);
                ViewGroup.LayoutParams endLayoutParams = panel.getLayoutParams();
                if (endLayoutParams instanceof ViewGroup.MarginLayoutParams) {
                    marginEnd = ((ViewGroup.MarginLayoutParams) endLayoutParams).getMarginEnd();
                }
                marginLayoutParams.setMarginEnd(marginEnd);
                // Index 1 places the ghost right after the parent's first child.
                group.addView(ghost, 1, marginLayoutParams);
            }
            SpringAnimation springAnimator = new SpringAnimation(panel, DynamicAnimation.TRANSLATION_Y);
            float dimension = panel.getContext().getResources().getDimension(2131165294);
            // The spring starts the panel one resource dimension above rest, whatever its current
            // translation, and settles it at 0.
            springAnimator.setStartValue(-dimension);
            SheetUpdateListener updateListener = new SheetUpdateListener(ghost, this, sheetView, backdrop, panel);
            SlideAnimationState state = new SlideAnimationState(panel, ghost, actionCallback, springAnimator, updateListener);
            // A freshly built spring is not running, so this check only enforces the order:
            // listeners must be added before animateToFinalPosition starts the spring.
            if (springAnimator.isRunning()) throw new UnsupportedOperationException("Error: Update listeners must be added beforethe animation.");
            springAnimator.addUpdateListener(updateListener);
            springAnimator.addEndListener(state);
            // A damping ratio of 0.625 is below 1, so with stiffness 600 the panel overshoots
            // slightly before it settles.
            SpringForce config = new SpringForce();
            springAnimator.setSpring(config);
            config.setStiffness(600.0f);
            springAnimator.getSpring().setDampingRatio(0.625f);
            springAnimator.animateToFinalPosition(0.0f);
        } else {
            // Without the ghost, the panel eases from its current translationY to 0 over 200 ms.
            // SheetAnimatorListener kind 1 updates the backdrop and overlay on each frame, and the
            // callback is wrapped in a DelayedAction as the end action.
            panel.animate().translationY(0.0f)
                    .setUpdateListener(new SheetAnimatorListener(this, sheetView, backdrop, panel, 1))
                    .withEndAction(new DelayedAction(actionCallback, 2))
                    .setDuration(200L).start();
        }
    }
}
