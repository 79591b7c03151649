package app.realm;

import app.collections.CollectionUtils;
import app.collections.IterableUtils;
import app.core.util.DownloadQueueCleaner;
import app.data.realm.UnitDb;
import app.function.ResultFunction;
import app.mapping.CourseMappers;
import app.runtime.NullChecks;
import app.stdlib.UnitValue;
import course.model.CourseDb;
import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.T_2;
import unit.support.UnitUtils;

import java.util.ArrayList;

/**
 * Runs one of three Realm operations chosen by kind. The input must be a Realm. unitId is passed
 * to getByGroup for kind 0, used as a course id for kind 1, and matched on "id" against UnitDb
 * otherwise.
 */
public final class RealmUnitFunction implements ResultFunction {

    public final int kind;

    public final CourseRealmRepository repository;

    public final int unitId;

    public RealmUnitFunction(CourseRealmRepository repository, int unitId, int kind) {
        this.kind = kind;
        this.repository = repository;
        this.unitId = unitId;
    }

    @Override
    public final Object invoke(Object input) {
        int kind = this.kind;
        Realm realm = (Realm) input;
        CourseRealmRepository repository = this.repository;
        switch (kind) {
            case 0: {
                NullChecks.checkParameter(realm, "it");
                // Only the first unit returned for the group is deleted. An empty group deletes
                // nothing and still returns UnitValue.
                UnitDb unit = (UnitDb) CollectionUtils.firstOrNull(repository.getByGroup(this.unitId));
                if (unit != null) {
                    UnitUtils.deleteUnit(unit);
                }
                return UnitValue.INSTANCE;
            }
            case 1: {
                NullChecks.checkParameter(realm, "realm");
                Integer courseId = this.unitId;
                repository.getClass();
                T_2 results = CourseRealmRepository.queryById(realm, courseId).d();
                ArrayList courses = new ArrayList<>(IterableUtils.sizeOrDefault(results));
                io.realm.internal.r_2 resultsIterator = new io.realm.r_2(results);
                while (resultsIterator.hasNext()) {
                    CourseDb course = (CourseDb) resultsIterator.next();
                    NullChecks.checkNotNull(course);
                    courses.add(CourseMappers.mapCourseToEntity(course, null));
                }
                return courses;
            }
            default: {
                NullChecks.checkParameter(realm, "realm");
                // Any Throwable from this call is swallowed, so the query below always runs.
                try {
                    realm.B();
                } catch (Throwable ignored) {
                }
                repository.getClass();
                RealmQuery query = realm.where(UnitDb.class);
                query.c("id", this.unitId);
                T_2 results = query.d();
                // The list is pre-sized from the results and filled in result order, one mapped
                // unit per stored UnitDb.
                ArrayList units = new ArrayList<>(IterableUtils.sizeOrDefault(results));
                io.realm.internal.r_2 resultsIterator = new io.realm.r_2(results);
                while (resultsIterator.hasNext()) {
                    UnitDb unit = (UnitDb) resultsIterator.next();
                    NullChecks.checkNotNull(unit);
                    units.add(DownloadQueueCleaner.convertToUnit(unit, null));
                }
                return units;
            }
        }
    }
}
