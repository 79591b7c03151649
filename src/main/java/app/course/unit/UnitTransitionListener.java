/*
 * A transition listener that runs an optional callback when a transition ends or is cancelled, so
 * the follow-up work happens in either case.
 */
package app.course.unit;

import androidx.transition.Transition;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Runs the callback on end and cancel. Start, pause and resume only null-check the transition.
 */
public final class UnitTransitionListener implements Transition.TransitionListener {
    /**
     * May be null. In that case end and cancel do nothing beyond the parameter check.
     */
    public final Function0 $callback;

    public UnitTransitionListener(Function0 callback) {
        this.$callback = callback;
    }

    @Override // androidx.transition.Transition.TransitionListener
    public final void onTransitionStart(Transition transition) {
        // Kotlin parameter check: a null transition throws here even though it is not otherwise
        // used.
        Intrinsics.checkNotNullParameter(transition, "transition");
    }

    @Override // androidx.transition.Transition.TransitionListener
    public final void onTransitionEnd(Transition transition) {
        Intrinsics.checkNotNullParameter(transition, "transition");
        Function0 callback = this.$callback;
        if (callback != null) {
            callback.invoke();
        }
    }

    @Override // androidx.transition.Transition.TransitionListener
    public final void onTransitionCancel(Transition transition) {
        Intrinsics.checkNotNullParameter(transition, "transition");
        // Cancel runs the same callback as end, so work that waits on the transition still happens
        // when it stops early.
        Function0 callback = this.$callback;
        if (callback != null) {
            callback.invoke();
        }
    }

    @Override // androidx.transition.Transition.TransitionListener
    public final void onTransitionPause(Transition transition) {
        Intrinsics.checkNotNullParameter(transition, "transition");
    }

    @Override // androidx.transition.Transition.TransitionListener
    public final void onTransitionResume(Transition transition) {
        Intrinsics.checkNotNullParameter(transition, "transition");
    }
}
