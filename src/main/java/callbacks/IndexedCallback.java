package callbacks;

import app.course.unit.CourseViewModel;

import io.reactivex.rxjava3.functions.Predicate;

/**
 * Filter of a unit-access result (SharedFilesRefresher kind 4, kind 17 here): the result passes
 * only while the unit index it was asked for is still the view model's pendingCourseId, so an
 * answer to an older tap is dropped.
 */
public final class IndexedCallback implements Predicate {
    public final CourseViewModel viewModel;
    public final int index;
    public final int kind;

    public IndexedCallback(CourseViewModel viewModel, int index, int kind) {
        this.viewModel = viewModel;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public final boolean test(Object obj) {
        Integer pending = this.viewModel.pendingCourseId;
        return pending != null && pending.intValue() == this.index;
    }
}
