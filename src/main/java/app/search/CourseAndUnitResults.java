/*
 * Value pair holding the course list and the unit list of one search, with equality, hash and text
 * form built from both lists in that order.
 */
package app.search;

import java.util.List;

public final class CourseAndUnitResults {
    public final List courses;
    public final List units;

    public CourseAndUnitResults(List list, List list2) {
        this.courses = list;
        this.units = list2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CourseAndUnitResults)) {
            return false;
        }
        CourseAndUnitResults courseAndUnitResults = (CourseAndUnitResults) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.courses, courseAndUnitResults.courses)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.units, courseAndUnitResults.units);
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier hash with courses first. For example, course hash 2 and unit hash
        // 5 give 5 + 62 = 67.
        return this.units.hashCode() + (this.courses.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "CourseAndUnitResults(courses=" + this.courses + ", units=" + this.units + ")";
    }
}
