/*
 * Global layout listener reused by three screens, each case removing itself after it runs so the
 * work happens on one layout pass. Kind 0 runs a weak-reference task for the profile fragment,
 * kind 1 populates a Likert question fragment and starts observing its view model, and any other
 * kind rechecks whether a course unit list can scroll. target and arg change type with kind, so
 * each case casts them to what it expects.
 */
package app.profile;

import android.view.View;
import android.view.ViewTreeObserver;

import app.continuation.SwitchContinuation;
import app.course.unit.CourseUnitListFragment;
import app.questions3.LikertScaleQuestionFragment;
import app.unit2.WeakActionTask;
import kotlin.reflect.KProperty;
import surveys.ErrorLogger;

import java.lang.ref.WeakReference;

public final class ProfileLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int kind;
    public final Object target;
    public final Object arg;

    public ProfileLayoutListener(Object target, int kind, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void onGlobalLayout() {
        Object target = this.target;
        Object arg = this.arg;
        switch (kind) {
            case 0:
                ErrorLogger.execute(new WeakActionTask((WeakReference) arg, 8));
                KProperty[] properties = ProfileFragment.bindingProperties;
                ViewTreeObserver viewTreeObserver = ((ProfileFragment) target).getBinding2().scrollView.getViewTreeObserver();
                // Removing the listener after the first pass keeps the task from running on every
                // later layout.
                viewTreeObserver.removeOnGlobalLayoutListener(this);
                return;
            case 1:
                LikertScaleQuestionFragment questionFragment = (LikertScaleQuestionFragment) target;
                // Failures while populating are swallowed, so the listener is still removed below.
                try {
                    questionFragment.populateQuestions();
                    questionFragment.observeViewModel();
                } catch (Throwable ignored) {
                }
                View view = (View) arg;
                try {
                    view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    return;
                } catch (Throwable ignored) {
                    return;
                }
            default:
                CourseUnitListFragment listFragment = (CourseUnitListFragment) arg;
                ViewTreeObserver observer = (ViewTreeObserver) target;
                // A stored observer that is no longer alive cannot remove listeners, so a fresh
                // one is taken from the recycler view.
                if (!observer.isAlive()) {
                    observer = listFragment.getRecyclerView().getViewTreeObserver();
                }
                if (observer.isAlive()) {
                    try {
                        boolean wasSheetVisible = listFragment.sheetVisible;
                        // The sheet counts as visible when the list can scroll down (1) or up
                        // (-1).
                        listFragment.sheetVisible = listFragment.getRecyclerView().canScrollVertically(1) || listFragment.getRecyclerView().canScrollVertically(-1);
                        // Only a change from visible to not visible resets: the state holder gets
                        // 0 and the list jumps to the top. Example: content shrinks until it no
                        // longer scrolls, so the flag goes from true to false and both steps run.
                        if (wasSheetVisible && !listFragment.sheetVisible) {
                            SwitchContinuation switchContinuation = listFragment.stateHolder;
                            if (switchContinuation != null) {
                                switchContinuation.invoke(0);
                            }
                            listFragment.getRecyclerView().scrollToPosition(0);
                        }
                    } catch (Throwable ignored) {
                    }
                    // Clearing layoutListenerAdded lets the fragment register again later; if
                    // neither observer is alive, the flag and the listener both stay as they are.
                    listFragment.layoutListenerAdded = false;
                    observer.removeOnGlobalLayoutListener(this);
                    return;
                }
                return;
        }
    }
}
