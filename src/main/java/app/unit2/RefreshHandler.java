/*
 * A function object with two behaviours chosen by type. Type 0 maps a refresh request to a stream
 * that first emits a loading phase for the current unit and then the phases from reloading it. Any
 * other type stores an incoming access state as the view model's current phase.
 */
package app.unit2;

import courses.Course;
import com.ixnolor.android.core.domain.entities.unit.CourseUnit;
import kotlin.jvm.functions.Function1;
import io.reactivex.rxjava3.core.Observable;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class RefreshHandler implements Function1 {
	public final int type;
	public final UnitContentViewModel viewModel;

	public RefreshHandler(UnitContentViewModel viewModel, int type) {
		this.type = type;
		this.viewModel = viewModel;
	}

	@Override
	public final Object invoke(Object o) {
		UnitContentViewModel viewModel = this.viewModel;
		switch (type) {
			case 0: {
				RefreshParams refreshParams = (RefreshParams) o;
				Intrinsics.checkNotNullParameter(refreshParams, "refreshParams");
				UnitState unitState = viewModel.uiState;
				Course course = unitState.course;
				// Course and unit must already be set in the view model's state; otherwise the
				// refresh fails with IllegalStateException before any load stream is built.
				if (course == null) {
					throw new IllegalStateException("Course cannot be null in UnitContentViewModel");
				}
				CourseUnit unit = unitState.unit;
				if (unit == null) {
					throw new IllegalStateException("CourseUnit cannot be null in UnitContentViewModel");
				}
				// Resets the retry counter and records the unit id in unitsThatAttemptedToRefresh
				// before building the load stream.
				viewModel.retryCount = 0;
				int courseId = course.getId();
				int unitId = unit.getId();
				viewModel.unitsThatAttemptedToRefresh.add(unitId);
				Observable loaded = viewModel.unitRepository.loadUnit(courseId, unitId).flatMap(new UnitRefreshMapper(refreshParams, viewModel, course, unit));
				return Observable.concat(Observable.just(new LoadingPhase(unit)), loaded);
			}
			default: {
				UnitAccessState unitAccessState = (UnitAccessState) o;
				Intrinsics.checkNotNullParameter(unitAccessState, "it");
				viewModel.uiState.phase = unitAccessState;
				return Unit.INSTANCE;
			}
		}
	}
}
