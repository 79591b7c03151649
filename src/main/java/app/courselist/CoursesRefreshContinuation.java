/*
 * Coroutine body that calls notifyDataSetChanged on its adapter, redrawing every item. invoke
 * builds a fresh instance through create and runs invokeSuspend at once; there is no suspension
 * point.
 */
package app.courselist;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.support.ErrorHandler;

public final class CoursesRefreshContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final CoursesAdapter owner;

    public CoursesRefreshContinuation(CoursesAdapter coursesAdapter, Continuation continuation) {
        super(2, continuation);
        owner = coursesAdapter;
    }

    @Override
    public final Continuation create(Object coroutineScope, Continuation continuation) {
        // Each run gets a new instance bound to the same adapter, as the SuspendLambda contract
        // expects.
        return new CoursesRefreshContinuation(owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoursesRefreshContinuation continuation = (CoursesRefreshContinuation) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutinesingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

        // A failed result handed in is rethrown here, before the adapter is touched.
        kotlin.ResultKt.throwOnFailure(obj);

        // RecyclerView expects adapter notifications on the main thread, so whoever launches this
        // must supply a main-thread context, not the adapter's default-dispatcher scope.
        owner.notifyDataSetChanged();

        return Unit.INSTANCE;
    }
}
