/*
 * Looks up one course by id in the Realm passed to invoke and maps it with DeviceUtils.toCourseDb.
 * The result reaches the stored ObservableEmitter as a single ResultWrapper followed by
 * completion, instead of being returned.
 */
package app.realm;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import app.html.ResultWrapper;

import app.device.DeviceUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import course.model.CourseDb;
import io.realm.Realm;

public final class CourseWithUnitsFunction implements Function1 {

    public final UnitRepository repository;

    public final int courseId;

    public final boolean withUnits;

    public final io.reactivex.rxjava3.core.ObservableEmitter emitter;

    public CourseWithUnitsFunction(UnitRepository repository, int courseId, boolean withUnits, io.reactivex.rxjava3.core.ObservableEmitter emitter) {
        this.repository = repository;
        this.courseId = courseId;
        this.withUnits = withUnits;
        this.emitter = emitter;
    }

    @Override
    public final Object invoke(Object input) {
        Realm realm = (Realm) input;
        Intrinsics.checkNotNullParameter(realm, "realm");
        Integer courseId = this.courseId;
        this.repository.getClass();
        // Only the first match is used. When there is none, a ResultWrapper holding null is still
        // emitted.
        CourseDb course = (CourseDb) CollectionsKt.firstOrNull(UnitRepository.queryById(realm, courseId).findAll());
        boolean withUnits = this.withUnits;
        CourseDb mappedCourse = null;
        if (withUnits) {
            if (course != null) {
                mappedCourse = DeviceUtils.toCourseDb(course, null);
            }
        } else if (course != null) {
            // Without withUnits, a list holding "units" is passed as the second argument to
            // toCourseDb; with withUnits, null is passed.
            mappedCourse = DeviceUtils.toCourseDb(course, java.util.Collections.singletonList("units"));
        }
        ResultWrapper result = new ResultWrapper(mappedCourse);
        io.reactivex.rxjava3.core.ObservableEmitter emitter = this.emitter;
        emitter.onNext(result);
        // onComplete follows the single onNext, so each invoke delivers one value and then ends
        // the stream.
        emitter.onComplete();
        return Unit.INSTANCE;
    }
}
