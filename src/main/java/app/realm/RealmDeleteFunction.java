package app.realm;

import app.core.util.DownloadQueueCleaner;
import app.data.realm.UnitUpdateDb;
import app.data.realm.UnitViewDb;
import app.function.ResultFunction;
import app.runtime.NullChecks;
import app.stdlib.UnitValue;
import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.Sort;

/**
 * Kind 0 queries UnitUpdateDb on "id" with the given ids. Other kinds query UnitViewDb on
 * "course_id" with Sort.DESCENDING and the ids. The results go to processAll.
 */
public final class RealmDeleteFunction implements ResultFunction {

    public final int kind;

    public final CourseRealmRepository repository;

    public final Integer[] ids;

    public RealmDeleteFunction(CourseRealmRepository repository, Integer[] ids, int kind) {
        this.kind = kind;
        this.repository = repository;
        this.ids = ids;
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
                RealmQuery query = realm.where(UnitUpdateDb.class);
                query.f("id", this.ids);
                DownloadQueueCleaner.processAll(query.d());
                return UnitValue.INSTANCE;
            }
            default: {
                NullChecks.checkParameter(realm, "realm");
                repository.getClass();
                RealmQuery query = realm.where(UnitViewDb.class);
                // The sort is set before the id filter, so processAll receives the views in
                // descending course_id order.
                query.h("course_id", Sort.DESCENDING);
                query.f("course_id", this.ids);
                DownloadQueueCleaner.processAll(query.d());
                return UnitValue.INSTANCE;
            }
        }
    }
}
