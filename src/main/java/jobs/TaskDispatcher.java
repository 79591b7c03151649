package jobs;

import app.courses.testing.TestRepository;

import io.reactivex.rxjava3.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import updates.UnitsUpdateResultA;

/**
 * Kind 19 ends a pending-unit-updates submission that reached the server: the sync flag is
 * cleared and the result that the response step filled in is handed on.
 */
public final class TaskDispatcher implements Function {
    public final Object owner;
    public final int kind;
    public final Object payload;

    public TaskDispatcher(Object owner, int kind, Object payload) {
        this.owner = owner;
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object apply(Object value) {
        Intrinsics.checkNotNullParameter(value, "it");
        ((TestRepository) this.owner).isSyncing = false;
        return (UnitsUpdateResultA) this.payload;
    }
}
