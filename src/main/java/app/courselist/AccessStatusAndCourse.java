/*
 * Immutable value pair of an access status and a course. Two instances are equal only when both
 * fields are equal, and the hash combines both fields.
 */
package app.courselist;

import access.AccessStatus;
import course.CourseInfo;

public final class AccessStatusAndCourse {

    public final AccessStatus unitAccessStatus;

    public final CourseInfo courseItem;

    /**
     * Both arguments are required. A null for either is rejected by the Kotlin runtime check with
     * an exception before any field is set.
     */
    public AccessStatusAndCourse(AccessStatus accessStatus, CourseInfo courseItem) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(accessStatus, "unitAccessStatus");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(courseItem, "courseItem");
        this.unitAccessStatus = accessStatus;
        this.courseItem = courseItem;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AccessStatusAndCourse)) {
            return false;
        }
        AccessStatusAndCourse accessStatusAndCourseItem = (AccessStatusAndCourse) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.unitAccessStatus, accessStatusAndCourseItem.unitAccessStatus)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.courseItem, accessStatusAndCourseItem.courseItem)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the status hash plus the course hash. For example, a status hash of
        // 2 and a course hash of 5 give 67.
        return this.courseItem.hashCode() + (this.unitAccessStatus.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "AccessStatusAndCourse(unitAccessStatus=" + this.unitAccessStatus + ", courseItem=" + this.courseItem + ")";
    }
}
