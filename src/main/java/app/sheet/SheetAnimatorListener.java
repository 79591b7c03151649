/*
 * A per-frame listener that forwards each value-animator update to
 * SheetSlideAnimator.applySlideProgress. fromView is passed as the backdrop, and toView is the
 * panel whose translationY gives the progress.
 */
package app.sheet;

import app.ui.core.SheetView;

import android.animation.ValueAnimator;
import android.view.View;

import com.ixnolor.android.core.application.util.impl.DefaultSheetView;

public final class SheetAnimatorListener
implements ValueAnimator.AnimatorUpdateListener {
    public final View fromView;
    public final int kind;
    public final SheetSlideAnimator slideAnimator;
    public final View toView;
    public final SheetView sheet;

    public SheetAnimatorListener(SheetSlideAnimator slideAnimator, SheetView sheetView, View fromView, View toView, int kind) {
        this.kind = kind;
        this.slideAnimator = slideAnimator;
        this.sheet = sheetView;
        this.fromView = fromView;
        this.toView = toView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Every kind calls the same method with no ghost and no explicit translation. Kind 0
        // differs only in casting the sheet to DefaultSheetView first, so that kind needs such a
        // sheet or the cast throws ClassCastException. slideIn uses kind 1, which takes the
        // default branch.
        switch (this.kind) {
            default:
                SheetView sheetView = this.sheet;
                View view = this.fromView;
                View otherView = this.toView;
                this.slideAnimator.applySlideProgress(sheetView, view, otherView, null, null);
                return;
            case 0: 
        }
        DefaultSheetView defaultSheetView = (DefaultSheetView) this.sheet;
        View view = this.fromView;
        View otherView = this.toView;
        this.slideAnimator.applySlideProgress(defaultSheetView, view, otherView, null, null);
    }
}
