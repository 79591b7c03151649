package app.courses.testing;

import app.html.ResultWrapper;
import app.test.TestViewModel;

import com.ixnolor.android.core.domain.entities.unit.CourseUnit;

import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;

/**
 * The steps of a test screen's unit reload (DispatchHolder kind 9), told apart by kind, over the
 * repository's unit stream (units, or wrappers of one). Kind 6 lets through only what holds a
 * unit. Kind 8 stores that unit as the test state's fetched unit and passes the unit on, so the
 * load step goes on as with a unit fetched before.
 */
public final class TestStateHandler implements Predicate, Function {
    public final int kind;
    public final TestViewModel viewModel;

    public TestStateHandler(int kind, TestViewModel viewModel) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final boolean test(Object value) {
        Object unit = value instanceof ResultWrapper ? ((ResultWrapper) value).value : value;
        return unit instanceof CourseUnit;
    }

    @Override
    public final Object apply(Object value) {
        Object unit = value instanceof ResultWrapper ? ((ResultWrapper) value).value : value;
        this.viewModel.state.fetchedUnit = (CourseUnit) unit;
        return unit;
    }
}
