/*
 * Supplies three RxJava mapping steps for TestRepository, chosen by kind and tied to a stored id.
 * Kind 0 looks up the first unit in the id's group and wraps it only when it is gradable and
 * either has content or is locked. Kind 1 prepares a server unit's type and question before
 * handing it to initiateTestIfNeeded. Any other kind writes a server unit into Realm and wraps it.
 */
package app.courses.testing;

import app.storage.RealmAccess;
import checks.ThreadChecks;
import kotlin.collections.CollectionsKt;
import com.ixnolor.android.core.domain.entities.unit.UnitType;
import com.ixnolor.android.core.platform.data.entities.generated.unit.CourseUnitJson;
import app.realm.CourseListAdapter;
import app.realm.UnitRepository;
import com.ixnolor.android.core.domain.entities.unit.CourseUnit;
import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import app.html.ResultWrapper;
import app.data.realm.UnitDb;
import app.units.assignment.RealmAction;
import unit.support.UnitUtils;

public final class UnitResponseMapper implements Function {
    public final int kind;

    public final TestRepository repository;

    public final int id;

    public UnitResponseMapper(TestRepository testRepository, int i, int i2) {
        this.kind = i2;
        this.repository = testRepository;
        this.id = i;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                Unit unit = (Unit) obj;
                Intrinsics.checkNotNullParameter(unit, "it");
                UnitDb unitDb = (UnitDb) CollectionsKt.firstOrNull(this.repository.courseDb.getByGroup(this.id));
                // Example: an empty but locked gradable unit is still returned. An empty unlocked
                // one, a non-gradable one, or no unit at all gives an empty wrapper.
                if (unitDb == null || UnitUtils.isNotGradable(unitDb) || (UnitUtils.isUnitEmpty(unitDb) && !UnitUtils.isUnitLocked(unitDb))) {
                    return new ResultWrapper(null);
                }
                return new ResultWrapper(unitDb);
            case 1:
                CourseUnitJson courseJson = (CourseUnitJson) obj;
                Intrinsics.checkNotNullParameter(courseJson, "unitFromServer");
                UnitType unitType = UnitUtils.determineUnitType(courseJson);
                // The type is overwritten only for server-renderable units whose detected type is
                // known; otherwise the JSON keeps its own type.
                if (UnitUtils.isServerRenderable(courseJson) && unitType != UnitType.unknown) {
                    courseJson.setType(unitType);
                }
                TestRepository testRepository = this.repository;
                // Decryption runs first, so initiateTestIfNeeded receives the JSON after it.
                TestRepository.decryptUnitQuestion(testRepository, courseJson);
                return TestRepository.initiateTestIfNeeded(testRepository, courseJson, this.id);
            default:
                CourseUnit courseUnit = (CourseUnit) obj;
                Intrinsics.checkNotNullParameter(courseUnit, "unitFromServer");
                UnitRepository unitRepository = this.repository.courseDb;
                unitRepository.getClass();
                RealmAction vacationUnitSchemaBuilder = new RealmAction(unitRepository, this.id, courseUnit, 1);
                // Guards the Realm write against the main thread, so this branch must run on a
                // background scheduler.
                ThreadChecks.checkNotMainThread("Tried to perform Realm write on the Main Thread!");
                RealmAccess.withRealm(new CourseListAdapter(vacationUnitSchemaBuilder, 0));
                return new ResultWrapper(courseUnit);
        }
    }
}
