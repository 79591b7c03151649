package app.courses.testing;

import functions.Function2;
import io.reactivex.rxjava3.internal.operators.observable.w_2;
import jvm.BooleanHolder;
import jvm.Intrinsics;
import reactive.Observable;

import java.util.Collection;
import java.util.List;

/**
 * Both kinds behave the same. Only the name of the checked parameter differs.
 */
public final class DbListFallback implements Function2 {
    public final int kind;

    public final BooleanHolder hasData;

    public final boolean allowEmpty;

    public final w_2 fallback;

    public DbListFallback(BooleanHolder booleanHolder, boolean z, w_2 observable, int i) {
        this.kind = i;
        this.hasData = booleanHolder;
        this.allowEmpty = z;
        this.fallback = observable;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "coursesFromDb");
                boolean empty = ((Collection) list).isEmpty();
                // hasData is set before the choice below, so it reflects the database list even
                // when the fallback is used.
                this.hasData.value = !empty;
                // An empty list is emitted only when allowEmpty is set. Otherwise the fallback
                // observable takes its place.
                return (!this.allowEmpty && empty) ? this.fallback : Observable.just(list);
            default:
                List list2 = (List) obj;
                Intrinsics.checkNotNullParameter(list2, "discussionsFromDb");
                boolean empty2 = ((Collection) list2).isEmpty();
                this.hasData.value = !empty2;
                return (!this.allowEmpty && empty2) ? this.fallback : Observable.just(list2);
        }
    }
}
