package app.flags;

import entities.AccessAllowed;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/**
 * Kind 8 (RealmUnitSchemaBuilder kind 0, error fallback of the unit fetched again): the unit
 * could not be had, so the course held for the later prerequisite check is let go and the
 * check ends as NOT_FOUND, kind 0's own answer for a unit not found while online.
 */
public final class FlagsFunction implements Function {
    public final int kind;
    public final Object courseRef;

    public FlagsFunction(int kind, Object courseRef) {
        this.kind = kind;
        this.courseRef = courseRef;
    }

    @Override
    public Object apply(Object obj) {
        Intrinsics.checkNotNullParameter((Throwable) obj, "error");
        ((Ref.ObjectRef) this.courseRef).element = null;
        return Observable.just(AccessAllowed.NOT_FOUND);
    }
}
