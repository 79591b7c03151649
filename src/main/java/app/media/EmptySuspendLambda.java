/*
 * A one-argument suspend lambda that does nothing. Invoking it builds a fresh copy bound to the
 * given continuation and runs the body at once. HtmlImageGetter uses it as its job until
 * HtmlLoader replaces it.
 */
package app.media;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class EmptySuspendLambda extends SuspendLambda implements Function1<Object, Object> {
    public EmptySuspendLambda(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((EmptySuspendLambda) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new EmptySuspendLambda(1, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the value it resumed with is a failure; otherwise it completes at once
        // without suspending.
        kotlin.ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }
}
