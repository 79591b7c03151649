package modelfunctions;

import app.course.unit.CourseAndUnits;
import app.course.unit.CourseViewModel;

import course.CourseInfo;

import courses.Course;

import io.reactivex.rxjava3.functions.Function;

import java.util.List;

import kotlin.Pair;

/**
 * Step of a view model's stream, chosen by kind. Kind 11 (CourseViewModel, SharedFilesRefresher
 * kind 1): a loaded course and its unit states become the view model's unit list (pendingResult,
 * which unit taps index into) and are emitted as CourseAndUnits.
 */
public final class ModelFunction implements Function {
    public final int kind;
    public final Object target;

    public ModelFunction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply(Object obj) {
        CourseViewModel viewModel = (CourseViewModel) this.target;
        Pair pair = (Pair) obj;
        List units = (List) pair.getSecond();
        viewModel.pendingResult = units;
        return new CourseAndUnits(new CourseInfo((Course) pair.getFirst(), false), units);
    }
}
