package callbacks;

import app.courses.testing.TestRepository;
import app.html.ResultWrapper;
import app.media.UnitUpdateSender;
import com.ixnolor.android.core.platform.data.entities.generated.unit.UnitUpdateJson;
import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;

/**
 * Function of UnitUpdateSender's send chain; the kind picks the work.
 * Kind 14 (after the server's answer to one unit update is stored and wrapped): the sent unit is
 * fetched again from the server and stored (TestRepository.fetchCourseUnit, fetch only), so the
 * local unit carries the status the update gave it; then the same answer is passed on to the
 * sender's result callback.
 */
public final class UpdateResultConsumer implements Function {
    public final Object owner;
    public final int kind;
    public final Object payload;

    public UpdateResultConsumer(Object owner, int kind, Object payload) {
        this.owner = owner;
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public Object apply(Object value) {
        // Kind 14 is the only kind built (UnitUpdateSender.upload).
        ResultWrapper result = (ResultWrapper) value;
        Intrinsics.checkNotNullParameter(result, "result");
        UnitUpdateJson json = (UnitUpdateJson) payload;
        TestRepository repo = ((UnitUpdateSender) owner).unitUseCase.coursesRepository2;
        return repo.fetchCourseUnit(json.getCourseId(), json.getUnitId(), true, false).map(unit -> result);
    }
}
