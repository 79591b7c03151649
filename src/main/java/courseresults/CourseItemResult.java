package courseresults;

import course.CourseItem;

import coursesources.CourseSource;

/**
 * The course item to show (the edited one when there is an edit) with its source.
 */
public final class CourseItemResult {
    public final CourseItem item;
    public final CourseSource source;

    public CourseItemResult(CourseItem item, CourseSource source) {
        this.item = item;
        this.source = source;
    }
}
