package app.realm;

import app.collections.IterableUtils;
import app.data.realm.UnitUpdateDb;
import app.data.realm.UnitViewDb;
import app.function.ResultFunction;
import app.mapping.CourseMappers;
import app.runtime.NullChecks;
import app.stdlib.UnitValue;
import app.support.SharedFunctions;
import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.Sort;
import io.realm.T_2;

import java.util.ArrayList;

/**
 * Reads a list inside the Realm callback and pushes it to the emitter instead of returning it.
 * Kind 0 reads UnitViewDb with "course_id" and Sort.DESCENDING. Other kinds read UnitUpdateDb with
 * "time" and Sort.ASCENDING.
 */
public final class RealmSortedListFunction implements ResultFunction {

    public final int kind;

    public final CourseRealmRepository repository;

    public final io.reactivex.rxjava3.internal.operators.observable.i emitter;

    public RealmSortedListFunction(CourseRealmRepository repository, io.reactivex.rxjava3.internal.operators.observable.i emitter, int kind) {
        this.kind = kind;
        this.repository = repository;
        this.emitter = emitter;
    }

    @Override
    public final Object invoke(Object input) {
        int kind = this.kind;
        Realm realm = (Realm) input;
        CourseRealmRepository repository = this.repository;
        switch (kind) {
            case 0: {
                NullChecks.checkParameter(realm, "realm");
                repository.getClass();
                RealmQuery query = realm.where(UnitViewDb.class);
                query.h("course_id", Sort.DESCENDING);
                T_2 results = query.d();
                ArrayList unitViews = new ArrayList<>(IterableUtils.sizeOrDefault(results));
                io.realm.internal.r_2 resultsIterator = new io.realm.r_2(results);
                while (resultsIterator.hasNext()) {
                    UnitViewDb unitView = (UnitViewDb) resultsIterator.next();
                    NullChecks.checkNotNull(unitView);
                    unitViews.add(CourseMappers.mapUnitViewToEntity(unitView, null));
                }
                // Exactly one list is emitted, then the stream completes, both inside the
                // callback. The return value is UnitValue, not the list.
                io.reactivex.rxjava3.internal.operators.observable.i emitter = this.emitter;
                emitter.onNext(unitViews);
                emitter.onComplete();
                return UnitValue.INSTANCE;
            }
            default: {
                NullChecks.checkParameter(realm, "realm");
                repository.getClass();
                RealmQuery query = realm.where(UnitUpdateDb.class);
                query.h("time", Sort.ASCENDING);
                T_2 results = query.d();
                ArrayList unitUpdates = new ArrayList<>(IterableUtils.sizeOrDefault(results));
                io.realm.internal.r_2 resultsIterator = new io.realm.r_2(results);
                while (resultsIterator.hasNext()) {
                    UnitUpdateDb unitUpdate = (UnitUpdateDb) resultsIterator.next();
                    NullChecks.checkNotNull(unitUpdate);
                    unitUpdates.add(SharedFunctions.mapUnitUpdate(unitUpdate, null));
                }
                // Same contract as kind 0: one emission, then completion. An empty table emits an
                // empty list.
                io.reactivex.rxjava3.internal.operators.observable.i emitter = this.emitter;
                emitter.onNext(unitUpdates);
                emitter.onComplete();
                return UnitValue.INSTANCE;
            }
        }
    }
}
