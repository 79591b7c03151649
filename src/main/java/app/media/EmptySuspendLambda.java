package app.media;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import Gf.Function1;
import tf.Unit;
import xf.Continuation;
import zf.SuspendLambda;
import app.support.ErrorHandler;

/**
 * A no-op suspend block, used as the image getter's default job until one is assigned. It only
 * rethrows a failed resume result.
 */
public final class EmptySuspendLambda extends SuspendLambda implements Function1 {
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
        ErrorHandler.throwIfFailure(obj);
        return Unit.INSTANCE;
    }
}
