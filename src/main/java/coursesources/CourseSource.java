package coursesources;

/**
 * Where a course item came from (TaggedCallback kind 16 passes it on with the item).
 */
public interface CourseSource {
}
