package app.realm;

import app.collections.CollectionUtils;
import functions.Function1;
import intrinsics.Intrinsics;
import app.tracing.ConfigProvider;
import app.core.util.CommonHelpers;
import app.core.util.DownloadQueueCleaner;
import recentsearch.RecentSearchDb;
import stdlib.Unit;
import com.ixnolor.android.core.domain.entities.app.RecentSearchContext;
import io.realm.RealmQuery;
import io.realm.Sort;
import io.realm.T_2;

import java.util.ArrayList;

/**
 * Realm callback chosen by caseIndex. Every branch emits exactly one value on emitter and then
 * completes it.
 */
public final class RecentSearchQuery implements Function1 {

    public final int caseIndex;
    public final RecentSearchQueries owner;
    public final RecentSearchContext context;
    public final io.reactivex.rxjava3.internal.operators.observable.i emitter;

    public RecentSearchQuery(RecentSearchQueries owner, RecentSearchContext context, io.reactivex.rxjava3.internal.operators.observable.i emitter, int caseIndex) {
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
                io.realm.w_2 realm = (io.realm.w_2) p0;
                Intrinsics.checkNotNullParameter(realm, "realm");
                owner.getClass();
                RealmQuery query = RecentSearchQueries.buildQuery(realm, context, null);
                // Descending timestamp puts the newest search first.
                query.h("timestamp", Sort.DESCENDING);
                T_2 results = query.d();
                ArrayList list = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(results));
                io.realm.internal.r_2 iter = new io.realm.r_2(results);
                while (iter.hasNext()) {
                    RecentSearchDb item = (RecentSearchDb) iter.next();
                    Intrinsics.checkNotNull(item);
                    list.add(ConfigProvider.toDomain(item));
                }
                emitter.onNext(list);
                emitter.onComplete();
                return Unit.INSTANCE;
            }

            // Keeps at most 50 entries by deleting the oldest ones; emits whether anything was deleted.
            case 1: {
                io.realm.w_2 realm = (io.realm.w_2) p0;
                Intrinsics.checkNotNullParameter(realm, "realm");
                owner.getClass();
                RealmQuery query = RecentSearchQueries.buildQuery(realm, context, null);
                query.h("timestamp", Sort.ASCENDING);
                io.realm.t_2 results = query.d();
                io.realm.t_2 items = results;
                // Number of entries over the limit of 50; for example, 53 stored entries give 3
                // deletions.
                int diff = results.size() - 50;

                if (diff > 0) {
                    for (int i = 0; i < diff; i++) {
                        // Index 0 is read on every pass; the ascending sort puts the oldest entry
                        // there.
                        RecentSearchDb oldest = (RecentSearchDb) items.get(0);
                        if (oldest != null) {
                            CommonHelpers.deleteRealmObject(oldest);
                        }
                    }
                }
                // True only when the limit was exceeded.
                Boolean result = diff > 0;
                emitter.onNext(result);
                emitter.onComplete();
                return Unit.INSTANCE;
            }

            default: {
                io.realm.w_2 realm = (io.realm.w_2) p0;
                Intrinsics.checkNotNullParameter(realm, "realm");
                owner.getClass();
                RealmQuery query = RecentSearchQueries.buildQuery(realm, context, null);
                T_2 results = query.d();
                T_2 items = results;
                // Every entry of the context is passed to processAll.
                DownloadQueueCleaner.processAll(results);
                // The emitted value is read from the results after processAll has run.
                Boolean result = !items.isEmpty();
                emitter.onNext(result);
                emitter.onComplete();
                return Unit.INSTANCE;
            }
        }
    }
}
