/*
 * Runs one of three recent-search jobs on a Realm, chosen by caseIndex, and reports the outcome
 * through the captured ObservableEmitter. Index 0 reads the context's searches newest first and
 * emits them as domain objects, index 1 trims the context to 50 entries, and any other index
 * deletes all of them. Each branch emits one value and then completes. A null context makes
 * buildQuery match searches of every context.
 */
package app.realm;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import recentsearch.RecentSearchDb;
import kotlin.Unit;
import com.ixnolor.android.core.domain.entities.app.RecentSearchContext;
import io.realm.RealmObject;
import io.realm.RealmQuery;
import io.realm.Sort;
import io.realm.RealmResults;

import java.util.ArrayList;

public final class RecentSearchQuery implements Function1 {

    public final int caseIndex;
    public final RecentSearchQueries owner;
    public final RecentSearchContext context;
    public final io.reactivex.rxjava3.core.ObservableEmitter emitter;

    public RecentSearchQuery(RecentSearchQueries owner, RecentSearchContext context, io.reactivex.rxjava3.core.ObservableEmitter emitter, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = owner;
        this.context = context;
        this.emitter = emitter;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (caseIndex) {
            // Emits all recent searches of the context, newest first.
            case 0: {
                io.realm.Realm realm = (io.realm.Realm) p0;
                Intrinsics.checkNotNullParameter(realm, "realm");
                owner.getClass();
                RealmQuery query = RecentSearchQueries.buildQuery(realm, context, null);
                query.sort("timestamp", Sort.DESCENDING);
                RealmResults results = query.findAll();
                // The list is presized to the result count, and a context with no entries emits an
                // empty list.
                ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(results, 10));
                java.util.Iterator iter = results.iterator();
                while (iter.hasNext()) {
                    RecentSearchDb item = (RecentSearchDb) iter.next();
                    Intrinsics.checkNotNull(item);
                    list.add(item.toDomain());
                }
                // onComplete follows the single onNext, so subscribers get one list and then
                // completion.
                emitter.onNext(list);
                emitter.onComplete();
                return Unit.INSTANCE;
            }

            // Keeps at most 50 entries by deleting the oldest ones; emits whether anything was deleted.
            case 1: {
                io.realm.Realm realm = (io.realm.Realm) p0;
                Intrinsics.checkNotNullParameter(realm, "realm");
                owner.getClass();
                RealmQuery query = RecentSearchQueries.buildQuery(realm, context, null);
                // Ascending timestamp order puts the oldest entry at index 0.
                query.sort("timestamp", Sort.ASCENDING);
                io.realm.RealmResults results = query.findAll();
                io.realm.RealmResults items = results;
                // diff counts entries beyond 50, e.g. 53 stored entries give 3 deletions and emit
                // true, while 50 or fewer delete nothing and emit false.
                int diff = results.size() - 50;

                if (diff > 0) {
                    for (int i = 0; i < diff; i++) {
                        // Each pass reads index 0 again, so deletion proceeds from the oldest
                        // entry forward.
                        RecentSearchDb oldest = (RecentSearchDb) items.get(0);
                        if (oldest != null) {
                            // Deleting from the Realm is allowed only inside a write transaction,
                            // which applies to the default branch as well.
                            RealmObject.deleteFromRealm(oldest);
                        }
                    }
                }
                Boolean result = diff > 0;
                emitter.onNext(result);
                emitter.onComplete();
                return Unit.INSTANCE;
            }

            default: {
                io.realm.Realm realm = (io.realm.Realm) p0;
                Intrinsics.checkNotNullParameter(realm, "realm");
                owner.getClass();
                RealmQuery query = RecentSearchQueries.buildQuery(realm, context, null);
                RealmResults results = query.findAll();
                RealmResults items = results;
                // Every entry of the context is deleted.
                boolean deleted = items.deleteAllFromRealm();
                // The emitted value is whether the deletion removed any entry.
                Boolean result = deleted;
                emitter.onNext(result);
                emitter.onComplete();
                return Unit.INSTANCE;
            }
        }
    }
}
