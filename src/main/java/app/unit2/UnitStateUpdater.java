package app.unit2;

import courses.Course;
import domain.Unit;
import functions.ActionCallback;
import results.EmptyResult;

import java.lang.ref.WeakReference;

// Pushes position, course and unit into the container view model state and
// registers the callback weakly.
public final class UnitStateUpdater implements ActionCallback {
	public final UnitContainerFragment fragment;
	public final int position;
	public final Course course;
	public final Unit unit;
	public final UnitContainerCallback callback;

	public UnitStateUpdater(UnitContainerFragment fragment, int position, Course course, Unit unit, UnitContainerCallback callback) {
		this.fragment = fragment;
		this.position = position;
		this.course = course;
		this.unit = unit;
		this.callback = callback;
	}

	@Override
	public final Object invoke() {
		UnitContainerFragment fragment = this.fragment;
		fragment.getContainerViewModel().uiState.position = position;
		fragment.getContainerViewModel().uiState.course = this.course;
		fragment.getContainerViewModel().uiState.unit = unit;
		UnitContainerViewModel containerViewModel = fragment.getContainerViewModel();
		// The view model keeps the callback only weakly, so it does not hold the callback
		// strongly.
		WeakReference reference = new WeakReference<>(callback);
		containerViewModel.callback = reference;
		return EmptyResult.INSTANCE;
	}
}
