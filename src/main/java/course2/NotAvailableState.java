/*
 * Course status wrapping the course it concerns. The action button reads that course to choose
 * between its deadline message and the ended label. Equality and hash code delegate to the course.
 */
package course2;


import course.CourseInfo;

import kotlin.jvm.internal.Intrinsics;

public final class NotAvailableState extends CourseStatus {
    public final CourseInfo course;

    public NotAvailableState(CourseInfo courseInfo) {
        super();
        // Null is rejected here, which is why hashCode can call course.hashCode without a null
        // check.
        Intrinsics.checkNotNullParameter(courseInfo, "course");
        this.course = courseInfo;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotAvailableState)) {
            return false;
        }
        NotAvailableState notAvailableState = (NotAvailableState) obj;
        return Intrinsics.areEqual(this.course, notAvailableState.course);
    }

    public final int hashCode() {
        return this.course.hashCode();
    }

    public final String toString() {
        return "NotAvailable(course=" + this.course + ")";
    }
}
