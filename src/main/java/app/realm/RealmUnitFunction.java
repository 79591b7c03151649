/*
 * Runs one of three unit or course lookups in the Realm passed to invoke, with the id fixed at
 * construction and the job picked by kind. Kind 0 uses the id as a group for
 * UnitRepository.getByGroup and UnitUtils.shuffleQuestions. Kind 1 treats it as a course id and
 * returns the matching courses mapped by DeviceUtils.toCourseDb. Other kinds refresh the Realm and
 * return the units with that id, converted by DownloadQueueCleaner.convertToUnit.
 */
package app.realm;

import kotlin.collections.CollectionsKt;
import app.core.util.DownloadQueueCleaner;
import app.data.realm.UnitDb;
import kotlin.jvm.functions.Function1;
import app.device.DeviceUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import course.model.CourseDb;
import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import unit.support.UnitUtils;

import java.util.ArrayList;

public final class RealmUnitFunction implements Function1 {

    public final int kind;

    public final UnitRepository repository;

    /**
     * Used as a group id, a course id or a unit id, depending on kind.
     */
    public final int unitId;

    public RealmUnitFunction(UnitRepository repository, int unitId, int kind) {
        this.kind = kind;
        this.repository = repository;
        this.unitId = unitId;
    }

    @Override
    public final Object invoke(Object input) {
        int kind = this.kind;
        Realm realm = (Realm) input;
        UnitRepository repository = this.repository;
        switch (kind) {
            case 0: {
                // Kind 0 uses the Realm only for this null check; the lookup goes through the
                // repository.
                Intrinsics.checkNotNullParameter(realm, "it");
                // Only the first unit returned for the group is shuffled. An empty group changes
                // nothing and still returns UnitValue.
                UnitDb unit = (UnitDb) CollectionsKt.firstOrNull(repository.getByGroup(this.unitId));
                if (unit != null) {
                    UnitUtils.shuffleQuestions(unit);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(realm, "realm");
                Integer courseId = this.unitId;
                repository.getClass();
                // Every match is mapped, with null as the second argument to toCourseDb, and
                // returned in a list presized to the result count.
                RealmResults results = UnitRepository.queryById(realm, courseId).findAll();
                ArrayList courses = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(results, 10));
                java.util.Iterator resultsIterator = results.iterator();
                while (resultsIterator.hasNext()) {
                    CourseDb course = (CourseDb) resultsIterator.next();
                    Intrinsics.checkNotNull(course);
                    courses.add(DeviceUtils.toCourseDb(course, null));
                }
                return courses;
            }
            default: {
                Intrinsics.checkNotNullParameter(realm, "realm");
                try {
                    // A failing refresh is swallowed, so the query still runs against whatever
                    // data the Realm already holds.
                    realm.refresh();
                } catch (Throwable ignored) {
                }
                repository.getClass();
                RealmQuery query = realm.where(UnitDb.class);
                // Matches units whose id field equals the stored id; the converted list is
                // returned instead of Unit.INSTANCE.
                query.equalTo("id", this.unitId);
                RealmResults results = query.findAll();
                ArrayList units = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(results, 10));
                java.util.Iterator resultsIterator = results.iterator();
                while (resultsIterator.hasNext()) {
                    UnitDb unit = (UnitDb) resultsIterator.next();
                    Intrinsics.checkNotNull(unit);
                    units.add(DownloadQueueCleaner.convertToUnit(unit, null));
                }
                return units;
            }
        }
    }
}
