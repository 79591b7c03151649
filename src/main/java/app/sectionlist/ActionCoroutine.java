/*
 * Wraps DiffUtil.calculateDiff over a SessionDiffCallback in a Kotlin suspend lambda so that a
 * coroutine can compute the list diff; the dispatcher it runs on is set by whoever launches it.
 * Each invoke builds a fresh instance through create and runs its body at once.
 */
package app.sectionlist;

import kotlinx.coroutines.CoroutineScope;
import androidx.recyclerview.widget.DiffUtil;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ActionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SessionDiffCallback this$0;

    public ActionCoroutine(SessionDiffCallback sessionDiffCallback, Continuation continuation) {
        super(2, continuation);
        this.this$0 = sessionDiffCallback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ActionCoroutine(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ActionCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure. The body has no suspension point,
        // so it returns the DiffResult directly.
        ResultKt.throwOnFailure(obj);
        return DiffUtil.calculateDiff(this.this$0);
    }
}
