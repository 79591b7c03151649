package app.action;

import app.device.DeviceUtils;
import app.realm.UnitRepository;
import course.model.CourseDb;
import io.realm.Realm;
import io.realm.RealmResults;
import java.util.ArrayList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Realm read run by RealmListObservable kind 1 (kind 27): every stored course, mapped as
 * RealmUnitFunction kind 1 maps the courses of one id, in result order.
 */
public final class IndexedRealmFunction implements Function1 {

    public final int kind;

    public final UnitRepository repository;

    public IndexedRealmFunction(int kind, UnitRepository repository) {
        this.kind = kind;
        this.repository = repository;
    }

    @Override
    public final Object invoke(Object input) {
        Realm realm = (Realm) input;
        Intrinsics.checkNotNullParameter(realm, "realm");
        RealmResults results = realm.where(CourseDb.class).findAll();
        ArrayList courses = new ArrayList(results.size());
        for (Object course : results) {
            courses.add(DeviceUtils.toCourseDb((CourseDb) course, null));
        }
        return courses;
    }
}
