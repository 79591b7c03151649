package app.course.screen;

import kotlin.Lazy;
import kotlin.reflect.KProperty;

/**
 * The course screen as WrappedCallback's unbuilt default kind reads it: the lazily made view model
 * and the delegated properties table. Nothing in the tree builds this screen.
 */
public class CourseFragment {
    public static final KProperty[] delegatedProperties = new KProperty[0];
    public final Lazy viewModel;

    public CourseFragment(Lazy viewModel) {
        this.viewModel = viewModel;
    }
}
