package displaysettings;

/**
 * Display settings of the course list cards (CoursesAdapter reads them through
 * CourseCardBinder.displaySettingsLazy).
 */
public interface CourseDisplaySettings {
    boolean isEnabled();
}
