/*
 * Coroutine body that applies a precomputed DiffUtil result to the adapter held weakly in
 * ownerRef, then runs the reloadCallback of the strongly held adapter field. If the weakly held
 * adapter has been collected, it returns without dispatching or calling back. invoke creates a
 * fresh instance and runs it at once, with no suspension point.
 */
package app.courselist;

import java.lang.ref.WeakReference;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import androidx.recyclerview.widget.DiffUtil.DiffResult;

import app.support.ErrorHandler;

public final class WeakCoursesRefreshContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Lets the adapter be collected while this work is pending; a cleared reference turns the run
     * into a no-op.
     */
    public final WeakReference ownerRef;
    public final DiffResult target;
    public final CoursesAdapter adapter;

    public WeakCoursesRefreshContinuation(WeakReference weakReference, DiffResult diffResult, CoursesAdapter adapter, Continuation continuation) {
        super(2, continuation);
        ownerRef = weakReference;
        target = diffResult;
        this.adapter = adapter;
    }

    @Override
    public final Continuation create(Object coroutineScope, Continuation continuation) {
        // create carries all three fields over, so every instance applies the same diff result.
        DiffResult target = this.target;
        CoursesAdapter adapter = this.adapter;
        return new WeakCoursesRefreshContinuation(ownerRef, target, adapter, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        WeakCoursesRefreshContinuation continuation = (WeakCoursesRefreshContinuation) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons aVar = CoroutineSingletons.COROUTINE_SUSPENDED;

        // A failed result handed in is rethrown before any update.
        kotlin.ResultKt.throwOnFailure(obj);

        CoursesAdapter coursesAdapter = (CoursesAdapter) ownerRef.get();
        Unit unit = Unit.INSTANCE;
        if (coursesAdapter == null) {
            return unit;
        }
        // The diff is turned into item-level insert, remove, move and change notifications. For
        // them to match, the adapter's items must already hold the new list, and the call has to
        // be on the main thread.
        target.dispatchUpdatesTo(coursesAdapter);
        // The callback is read from the strongly held adapter field, not from the weak reference;
        // if it is null, nothing follows the diff.
        CoursesLoadAction reloadCallback = adapter.reloadCallback;
        if (reloadCallback != null) {
            reloadCallback.invoke();
        }

        return unit;
    }
}
