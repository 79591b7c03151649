package app.sheet;

import app.ui.core.SheetView;

import android.view.View;

import androidx.dynamicanimation.animation.DynamicAnimation;

/**
 * Per-frame bridge from the spring in slideIn to applySlideProgress. It passes the ghost and the
 * spring's translation; the ghost shows only while the panel is above rest, filling the gap below it.
 */
public final class SheetUpdateListener implements DynamicAnimation.OnAnimationUpdateListener {
    public final View ghost;
    public final SheetSlideAnimator slideAnimator;
    public final SheetView sheetView;
    public final View backdrop;
    public final View panel;

    public SheetUpdateListener(View ghost, SheetSlideAnimator slideAnimator, SheetView sheetView, View backdrop, View panel) {
        this.ghost = ghost;
        this.slideAnimator = slideAnimator;
        this.sheetView = sheetView;
        this.backdrop = backdrop;
        this.panel = panel;
    }

    @Override
    public final void onAnimationUpdate(DynamicAnimation animation, float value, float velocity) {
        this.ghost.setVisibility(value < 0.0f ? View.VISIBLE : View.GONE);
        this.slideAnimator.applySlideProgress(this.sheetView, this.backdrop, this.panel, this.ghost, value);
    }
}
