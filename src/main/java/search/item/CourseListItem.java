/*
 * Wraps one course as a search list entry, with value semantics based on the course.
 */
package search.item;

import course.CourseInfo;

import kotlin.jvm.internal.Intrinsics;

/**
 * A list item that represents a course.
 */
public final class CourseListItem extends SearchListItem {

    public final CourseInfo course;

    public CourseListItem(CourseInfo course) {
        super();
        this.course = course;
    }

    @Override
    public final String toString() {
        return "CourseItem(course=" + course + ")";
    }

    /**
     * Hash code and equality depend only on course, so two items wrapping equal courses match in
     * lists, diffs and sets.
     */
    @Override
    public final int hashCode() {
        return course.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CourseListItem)) return false;
        CourseListItem that = (CourseListItem) other;
        if (!Intrinsics.areEqual(course, that.course)) return false;
        return true;
    }

}
