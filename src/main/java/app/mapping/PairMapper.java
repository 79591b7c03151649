/*
 * An RxJava Function used by UnitLoader, with its mode chosen by variant. Mode 0 ignores its Unit
 * input and starts loadUnit for the stored course id. Any other mode takes a pair whose second
 * item is a course unit. For a gradable, non-empty, incomplete unit, it runs a Realm operation for
 * the course and replaces the unit with a copy of the first stored unit for that course. The
 * pair's first item is kept in every case.
 */
package app.mapping;

import app.storage.RealmAccess;
import kotlin.collections.CollectionsKt;
import com.ixnolor.android.core.domain.entities.unit.CourseUnit;
import io.reactivex.rxjava3.functions.Function;
import app.realm.RealmUnitFunction;
import app.realm.CourseListAdapter;
import app.realm.UnitRepository;
import app.data.realm.UnitDb;
import kotlin.jvm.internal.Intrinsics;
import app.survey.support.SurveyUtils;
import kotlin.Pair;
import kotlin.Unit;
import unit.support.UnitUtils;

public final class PairMapper implements Function {
    public final int courseId;
    public final int variant;
    public final UnitLoader owner;

    public PairMapper(UnitLoader unitLoader, int courseId, int variant) {
        this.variant = variant;
        this.owner = unitLoader;
        this.courseId = courseId;
    }

    @Override
    public final Object apply(Object obj) {
        int courseId;
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter((Unit) obj, "it");
                return this.owner.loadUnit(this.courseId);
            default:
                Pair pair = (Pair) obj;
                Intrinsics.checkNotNullParameter(pair, "pair");
                CourseUnit unit = (CourseUnit) pair.getSecond();
                // Null, non-gradable, empty or completed units pass through unchanged. For
                // example, a completed unit comes back as it is without touching the database.
                if (unit != null && !UnitUtils.isNotGradable(unit) && !UnitUtils.isUnitEmpty(unit) && !unit.isCompleted()) {
                    UnitLoader unitLoader = this.owner;
                    UnitRepository unitRepository = unitLoader.dbCourses;
                    unitRepository.getClass();
                    // courseId is assigned and passed in one expression, so the later getByGroup
                    // lookup uses the same id.
                    RealmUnitFunction realmUnitFunction = new RealmUnitFunction(unitRepository, courseId = this.courseId, 0);
                    SurveyUtils.logMessage("Tried to perform Realm write on the Main Thread!");
                    RealmAccess.withRealm(new CourseListAdapter(realmUnitFunction, 0));
                    // Only the first unit stored for the course is used. If none is stored, the
                    // pair's unit becomes null even though it was non-null on entry.
                    UnitDb unitDb = (UnitDb) CollectionsKt.firstOrNull(unitLoader.dbCourses.getByGroup(courseId));
                    if (unitDb != null) {
                        unit = UnitUtils.copyUnit(unitDb);
                    } else {
                        unit = null;
                    }
                }
                return new Pair(pair.getFirst(), unit);
        }
    }
}
