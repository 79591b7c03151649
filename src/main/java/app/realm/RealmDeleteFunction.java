package app.realm;

import app.data.realm.UnitUpdateDb;
import app.data.realm.MetricsEntity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.Sort;

/**
 * Kind 0 queries UnitUpdateDb on "id" with the given ids. Other kinds query MetricsEntity on
 * "course_id" with Sort.DESCENDING and the ids. The results are deleted.
 */
public final class RealmDeleteFunction implements Function1 {

    public final int kind;

    public final UnitRepository repository;

    public final Integer[] ids;

    public RealmDeleteFunction(UnitRepository repository, Integer[] ids, int kind) {
        this.kind = kind;
        this.repository = repository;
        this.ids = ids;
    }

    @Override
    public final Object invoke(Object input) {
        int kind = this.kind;
        Realm realm = (Realm) input;
        UnitRepository repository = this.repository;
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(realm, "realm");
                repository.getClass();
                RealmQuery query = realm.where(UnitUpdateDb.class);
                query.in("id", this.ids);
                query.findAll().deleteAllFromRealm();
                return Unit.INSTANCE;
            }
            default: {
                Intrinsics.checkNotNullParameter(realm, "realm");
                repository.getClass();
                RealmQuery query = realm.where(MetricsEntity.class);
                // The sort is set before the id filter, so the views are deleted in
                // descending course_id order.
                query.sort("course_id", Sort.DESCENDING);
                query.in("course_id", this.ids);
                query.findAll().deleteAllFromRealm();
                return Unit.INSTANCE;
            }
        }
    }
}
