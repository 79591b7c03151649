/*
 * Captures its arguments at construction and applies them only when invoke runs, so the view model
 * gets the values as they were when the task was created.
 */
package app.unit2;

import courses.Course;
import com.ixnolor.android.core.domain.entities.unit.CourseUnit;
import kotlin.jvm.functions.Function0;
import java.lang.ref.WeakReference;

// Pushes position, course and unit into the container view model state and
// registers the callback weakly.
public final class UnitStateUpdater implements Function0 {
	public final UnitContainerFragment fragment;
	public final int position;
	public final Course course;
	public final CourseUnit unit;
	public final UnitViewModel callback;

	public UnitStateUpdater(UnitContainerFragment fragment, int position, Course course, CourseUnit unit, UnitViewModel callback) {
		this.fragment = fragment;
		this.position = position;
		this.course = course;
		this.unit = unit;
		this.callback = callback;
	}

	@Override
	public final Object invoke() {
		UnitContainerFragment fragment = this.fragment;
		// Writes land in the view model's UnitState; course and unit are the fields RefreshHandler
		// later requires to be non-null.
		fragment.getContainerViewModel().uiState.position = position;
		fragment.getContainerViewModel().uiState.course = this.course;
		fragment.getContainerViewModel().uiState.unit = unit;
		UnitContentViewModel containerViewModel = fragment.getContainerViewModel();
		// The view model holds the callback only through a WeakReference, so it does not keep the
		// callback reachable, and get() may later return null.
		WeakReference reference = new WeakReference<>(callback);
		containerViewModel.callback = reference;
		return kotlin.Unit.INSTANCE;
	}
}
