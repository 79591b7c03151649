/*
 * A Realm write step that sets a unit's isDownloaded flag to the given value and keeps its page
 * count in step. The count goes up by one when the flag turns true and down by one when it turns
 * false. Nothing changes when no unit has the id or the flag already matches. It must run inside a
 * write transaction because it changes a managed Realm object.
 */
package app.realm;

import app.data.discussion.UnitRealmModel;

import io.realm.Realm;
import io.realm.RealmQuery;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CompletedFlagTransaction implements Function1 {
    public final LogContext context;
    public final int itemId;
    public final boolean completed;

    public CompletedFlagTransaction(LogContext context, int unitId, boolean completed) {
        this.context = context;
        this.itemId = unitId;
        this.completed = completed;
    }

    @Override
    public final Object invoke(Object o) {
        Realm realm = (Realm) o;
        Intrinsics.checkNotNullParameter(realm, "realm");
        Integer id = this.itemId;
        RealmQuery query = realm.where(UnitRealmModel.class);
        query.equalTo("id", id);
        UnitRealmModel units = (UnitRealmModel) query.findFirst();
        if (units != null) {
            Boolean current = units.getIsDownloaded();
            boolean done = this.completed;
            // A null stored flag never equals the boolean, so it always counts as a change.
            if (!Intrinsics.areEqual(current, done)) {
                units.setIsDownloaded(done);
                // A null page count becomes 0 first, so the arithmetic below always has a number.
                units.setPageCount(units.getPageCount() == null ? Integer.valueOf(0) : units.getPageCount());
                Integer pages;
                if (!done) {
                    Integer count = units.getPageCount();
                    Intrinsics.checkNotNull(count);
                    // Example: a count of 3 turning false becomes 2, while a count of 0 stays 0,
                    // so the count never goes negative.
                    if (count.intValue() > 0) {
                        Integer remaining = units.getPageCount();
                        Intrinsics.checkNotNull(remaining);
                        units.setPageCount(remaining.intValue() - 1);
                    } else {
                        pages = units.getPageCount();
                        Intrinsics.checkNotNull(pages);
                        units.setPageCount(pages.intValue());
                    }
                } else {
                    pages = units.getPageCount();
                    Intrinsics.checkNotNull(pages);
                    units.setPageCount(pages.intValue() + 1);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
