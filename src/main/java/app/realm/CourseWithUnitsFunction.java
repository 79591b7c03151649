package app.realm;

import app.collections.CollectionUtils;
import app.function.ResultFunction;
import app.html.ResultWrapper;
import app.instabug.util.ListFactory;
import app.mapping.CourseMappers;
import app.runtime.NullChecks;
import app.stdlib.UnitValue;
import course.model.CourseDb;
import io.realm.Realm;

/**
 * Emits exactly one ResultWrapper and then completes. When no course has courseId, the wrapper
 * holds null.
 */
public final class CourseWithUnitsFunction implements ResultFunction {

    public final CourseRealmRepository repository;

    public final int courseId;

    public final boolean withUnits;

    public final io.reactivex.rxjava3.internal.operators.observable.i emitter;

    public CourseWithUnitsFunction(CourseRealmRepository repository, int courseId, boolean withUnits, io.reactivex.rxjava3.internal.operators.observable.i emitter) {
        this.repository = repository;
        this.courseId = courseId;
        this.withUnits = withUnits;
        this.emitter = emitter;
    }

    @Override
    public final Object invoke(Object input) {
        Realm realm = (Realm) input;
        NullChecks.checkParameter(realm, "realm");
        Integer courseId = this.courseId;
        this.repository.getClass();
        CourseDb course = (CourseDb) CollectionUtils.firstOrNull(CourseRealmRepository.queryById(realm, courseId).d());
        boolean withUnits = this.withUnits;
        CourseDb mappedCourse = null;
        // The two branches differ only in the mapper's second argument: null when units are
        // wanted, and a singleton list of "units" otherwise.
        if (withUnits) {
            if (course != null) {
                mappedCourse = CourseMappers.mapCourseToEntity(course, null);
            }
        } else if (course != null) {
            mappedCourse = CourseMappers.mapCourseToEntity(course, ListFactory.singletonList("units"));
        }
        // A missing course still produces an emission, so subscribers never wait on an empty
        // stream.
        ResultWrapper result = new ResultWrapper(mappedCourse);
        io.reactivex.rxjava3.internal.operators.observable.i emitter = this.emitter;
        emitter.onNext(result);
        emitter.onComplete();
        return UnitValue.INSTANCE;
    }
}
