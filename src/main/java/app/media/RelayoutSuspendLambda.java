/*
 * A one-argument suspend lambda that makes the weakly held TextView lay out and redraw again, then
 * runs an optional callback. HtmlLoader installs it as an HtmlImageGetter's job. If the view has
 * already been collected, it returns Unit without running the callback.
 */
package app.media;

import android.widget.TextView;

import java.lang.ref.WeakReference;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class RelayoutSuspendLambda extends SuspendLambda implements Function1<Object, Object> {
    public final WeakReference viewRef;
    public final Function0 callback;

    public RelayoutSuspendLambda(WeakReference weakReference, Function0 actionCallback, Continuation continuation) {
        super(1, continuation);
        this.viewRef = weakReference;
        this.callback = actionCallback;
    }

    @Override
    public final Object invoke(Object obj) {
        return ((RelayoutSuspendLambda) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new RelayoutSuspendLambda(this.viewRef, this.callback, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        TextView textView = (TextView) this.viewRef.get();
        Unit unit = Unit.INSTANCE;
        if (textView == null) {
            return unit;
        }
        // forceLayout marks the view's cached measurement as stale, requestLayout schedules a
        // layout pass, and invalidate asks for a redraw, so the text can be measured again.
        textView.forceLayout();
        textView.requestLayout();
        textView.invalidate();
        Function0 actionCallback = this.callback;
        // The callback is optional and runs only after the relayout has been requested.
        if (actionCallback != null) {
            actionCallback.invoke();
        }
        return unit;
    }
}
