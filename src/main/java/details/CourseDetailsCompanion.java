package details;

/**
 * The type of CourseDetailsFragment's companion object, under the name WeakActionTask reads it by.
 */
public interface CourseDetailsCompanion {
}
