/*
 * Implements two RxJava mapping steps for TestRepository, chosen by kind. Kind 0 writes a course
 * fetched from the server into Realm on a non-main thread, then reads it back by id. It returns
 * the stored CourseDb, or the original CourseJson if the read finds none. Any other kind passes a
 * units-updated response map to the unit repository's handleResponse and maps that result with the
 * same map attached.
 */
package app.courses.testing;

import app.coroutine.CoroutineAction;
import app.storage.RealmAccess;
import bindings.ViewBindings;
import app.rx3.CrashLogSender;
import checks.ThreadChecks;
import kotlin.collections.CollectionsKt;
import com.ixnolor.android.core.platform.data.entities.generated.course.CourseJson;
import course.model.CourseDb;
import app.realm.RealmUnitFunction;
import app.realm.CourseListAdapter;
import app.realm.UnitRepository;
import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Map;

public final class CourseSyncFunction implements Function {
    public final int kind;

    public final TestRepository repository;

    public CourseSyncFunction(TestRepository testRepository, int i) {
        this.kind = i;
        this.repository = testRepository;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                CourseJson courseJson = (CourseJson) obj;
                Intrinsics.checkNotNullParameter(courseJson, "courseFromServer");
                TestRepository testRepository = this.repository;
                UnitRepository unitRepository = testRepository.courseDb;
                unitRepository.getClass();
                CoroutineAction coroutineAction = new CoroutineAction(courseJson, 19, unitRepository);
                // Guards the Realm write below against running on the main thread, so kind 0 must
                // be applied on a background scheduler.
                ThreadChecks.checkNotMainThread("Tried to perform Realm write on the Main Thread!");
                RealmAccess.withRealm(new CourseListAdapter(coroutineAction, 0));
                int i = courseJson.getId();
                UnitRepository unitRepository2 = testRepository.courseDb;
                unitRepository2.getClass();
                CourseDb courseDb = (CourseDb) CollectionsKt.firstOrNull((List) ViewBindings.execute(new RealmUnitFunction(unitRepository2, i, 1)));
                // Downstream code must accept either a CourseDb or a CourseJson, since the
                // read-back may come up empty.
                if (courseDb != null) {
                    return courseDb;
                }
                return courseJson;
            default:
                Map map = (Map) obj;
                Intrinsics.checkNotNullParameter(map, "unitsUpdatedResponse");
                return this.repository.courseDb.handleResponse(map).map(new CrashLogSender(2, map));
        }
    }
}
