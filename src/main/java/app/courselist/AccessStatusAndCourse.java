package app.courselist;

import app.access.AccessStatus;
import course.CourseInfo;

public final class AccessStatusAndCourse {

    public final AccessStatus unitAccessStatus;

    public final CourseInfo courseItem;

    public AccessStatusAndCourse(AccessStatus accessStatus, CourseInfo courseItem) {
        Hf.l_2.e(accessStatus, "unitAccessStatus");
        Hf.l_2.e(courseItem, "courseItem");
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
        if (!Hf.l_2.a(this.unitAccessStatus, accessStatusAndCourseItem.unitAccessStatus)) {
            return false;
        }
        if (!Hf.l_2.a(this.courseItem, accessStatusAndCourseItem.courseItem)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.courseItem.hashCode() + (this.unitAccessStatus.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "AccessStatusAndCourse(unitAccessStatus=" + this.unitAccessStatus + ", courseItem=" + this.courseItem + ")";
    }
}
