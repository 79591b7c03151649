/*
 * Both kinds read every row of one table in a fixed order and map each result inside the Realm
 * callback. They emit the finished list once and then complete. Kind 0 maps with
 * DeviceUtils.mapUnitViewToEntity and other kinds with InstabugHelpers.toPartialJson, while invoke
 * itself returns Unit.INSTANCE.
 */
package app.realm;

import kotlin.collections.CollectionsKt;
import app.data.realm.UnitUpdateDb;
import app.data.realm.MetricsEntity;
import kotlin.jvm.functions.Function1;
import app.device.DeviceUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import instabug.util.InstabugHelpers;
import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.Sort;
import io.realm.RealmResults;

import java.util.ArrayList;

/**
 * Reads a list inside the Realm callback and pushes it to the emitter instead of returning it.
 * Kind 0 reads MetricsEntity with "course_id" and Sort.DESCENDING. Other kinds read UnitUpdateDb with
 * "time" and Sort.ASCENDING.
 */
public final class RealmSortedListFunction implements Function1 {

    public final int kind;

    public final UnitRepository repository;

    /**
     * Receives one onNext with the full list, followed by onComplete, on each invoke; an empty
     * table yields an empty list.
     */
    public final io.reactivex.rxjava3.core.ObservableEmitter emitter;

    public RealmSortedListFunction(UnitRepository repository, io.reactivex.rxjava3.core.ObservableEmitter emitter, int kind) {
        this.kind = kind;
        this.repository = repository;
        this.emitter = emitter;
    }

    @Override
    public final Object invoke(Object input) {
        int kind = this.kind;
        Realm realm = (Realm) input;
        UnitRepository repository = this.repository;
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(realm, "realm");
                // getClass() throws early if the repository is null; the repository is not
                // otherwise used here.
                repository.getClass();
                RealmQuery query = realm.where(MetricsEntity.class);
                query.sort("course_id", Sort.DESCENDING);
                RealmResults results = query.findAll();
                // Presized to the result count. Results are walked in query order, so the emitted
                // list keeps the sort.
                ArrayList unitViews = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(results, 10));
                java.util.Iterator resultsIterator = results.iterator();
                while (resultsIterator.hasNext()) {
                    MetricsEntity unitView = (MetricsEntity) resultsIterator.next();
                    Intrinsics.checkNotNull(unitView);
                    unitViews.add(DeviceUtils.mapUnitViewToEntity(unitView, null));
                }
                io.reactivex.rxjava3.core.ObservableEmitter emitter = this.emitter;
                // Emission happens inside the callback after all rows are mapped, so only the
                // mapped list leaves it.
                emitter.onNext(unitViews);
                emitter.onComplete();
                return Unit.INSTANCE;
            }
            default: {
                Intrinsics.checkNotNullParameter(realm, "realm");
                repository.getClass();
                RealmQuery query = realm.where(UnitUpdateDb.class);
                // Ascending order puts the smallest time value first in the emitted list.
                query.sort("time", Sort.ASCENDING);
                RealmResults results = query.findAll();
                ArrayList unitUpdates = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(results, 10));
                java.util.Iterator resultsIterator = results.iterator();
                while (resultsIterator.hasNext()) {
                    UnitUpdateDb unitUpdate = (UnitUpdateDb) resultsIterator.next();
                    Intrinsics.checkNotNull(unitUpdate);
                    // Each update is mapped with null as the second argument, giving one output
                    // per stored row.
                    unitUpdates.add(InstabugHelpers.toPartialJson(unitUpdate, null));
                }
                io.reactivex.rxjava3.core.ObservableEmitter emitter = this.emitter;
                emitter.onNext(unitUpdates);
                emitter.onComplete();
                return Unit.INSTANCE;
            }
        }
    }
}
