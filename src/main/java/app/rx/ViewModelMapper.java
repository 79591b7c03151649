package app.rx;

import app.unit2.UnitViewModel;
import com.ixnolor.android.core.domain.entities.unit.CourseUnit;
import courses.Course;
import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.List;

/**
 * Kind 9: a course emitted by the course repository becomes the list of its units, which also
 * replaces the view model's unit cache (as UnitViewModel.loadUnits does).
 */
public final class ViewModelMapper implements Function {
    public final int kind;
    public final UnitViewModel viewModel;

    public ViewModelMapper(int kind, UnitViewModel viewModel) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object apply(Object course) {
        List<CourseUnit> list = new ArrayList<>();
        for (Object unit : ((Course) course).getUnitList()) {
            if (unit instanceof CourseUnit) {
                list.add((CourseUnit) unit);
            }
        }
        viewModel.state.unitCache.clear();
        viewModel.state.unitCache.addAll(list);
        return list;
    }
}
