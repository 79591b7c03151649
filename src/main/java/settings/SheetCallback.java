package settings;

/**
 * A deep-link route that CourseNavigator keeps until the session is ready: CourseDetailsRoute or
 * CourseUnitRoute.
 */
public abstract class SheetCallback {
}
