/*
 * Decides, for a list loaded from the database, whether to emit it or switch to a fallback
 * Observable, and records in a shared BooleanRef whether the list had items. Both kinds run the
 * same logic and differ only in the name used in the null check.
 */
package app.courses.testing;

import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.core.Observable;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.List;

public final class DbListFallback implements Function {
    public final int kind;

    public final BooleanRef hasData;

    public final boolean allowEmpty;

    public final Observable fallback;

    public DbListFallback(BooleanRef booleanHolder, boolean z, Observable observable, int i) {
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
                this.hasData.element = !empty;
                // Example: an empty list with allowEmpty false returns fallback; with allowEmpty
                // true it returns Observable.just of the empty list.
                return (!this.allowEmpty && empty) ? this.fallback : Observable.just(list);
            default:
                List list2 = (List) obj;
                Intrinsics.checkNotNullParameter(list2, "discussionsFromDb");
                boolean empty2 = ((Collection) list2).isEmpty();
                this.hasData.element = !empty2;
                return (!this.allowEmpty && empty2) ? this.fallback : Observable.just(list2);
        }
    }
}
