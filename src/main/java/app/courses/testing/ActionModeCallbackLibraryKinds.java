package app.courses.testing;

import androidx.appcompat.widget.ActionBarContextView;
import view.AnimationListener;

/**
 * Second copy of androidx.appcompat (AbsActionBarView.VisibilityAnimListener: the visibility
 * animation listener of ActionBarContextView, which uses its package-private members) code that
 * was merged into ActionModeCallback; nothing in the tree builds this role (the only constructor
 * call, in DiscussionSingleAction, builds the Function role). The lines are moved here verbatim;
 * this file stays out of the build: the build takes that code from the library itself.
 */
public final class ActionModeCallbackLibraryKinds implements AnimationListener {
    // A DiscussionsRepository or an ActionBarContextView, depending on the constructor
    public final Object target;

    public int value;

    public boolean flag;

    /**
     * value stays 0 unless a caller sets it, and onAnimationEnd passes it on.
     */
    public ActionModeCallbackLibraryKinds(ActionBarContextView actionBarContextView) {
        this.target = actionBarContextView;
        this.flag = false;
    }

    @Override
    public void onAnimationEnd() {
        // A cancel sets flag so the end step is skipped. onAnimationStart resets flag, so each run
        // starts as not cancelled.
        if (this.flag) {
            return;
        }
        ActionBarContextView target = (ActionBarContextView) this.target;
        target.f = null;
        ActionBarContextView.b(target, this.value);
    }

    @Override
    public void onAnimationStart() {
        ActionBarContextView.a((ActionBarContextView) this.target);
        this.flag = false;
    }

    @Override
    public void onAnimationCancel() {
        this.flag = true;
    }
}
