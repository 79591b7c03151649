package app.profile;

import android.view.View;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The coroutine body that PressScaleTouchListener launches on touch down: runs pressScale (in
 * PressScaleAction.kt) on the target and anchor views.
 */
public final class PressScaleAction implements Function2 {
    public final PressScaleTouchListener listener;
    public final View target;
    public final View anchor;

    public PressScaleAction(PressScaleTouchListener listener, View target, View anchor, Continuation completion) {
        this.listener = listener;
        this.target = target;
        this.anchor = anchor;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return PressScaleActionKt.pressScale(this.listener, this.target, this.anchor, (Continuation) continuation);
    }
}
