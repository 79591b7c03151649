/*
 * Value pairing a course with one unit found by search; two results are equal when both their
 * course and their unit are equal.
 */
package app.search;

import app.unit.UnitState;
import course.CourseInfo;

import kotlin.jvm.internal.Intrinsics;

public final class UnitSearchResult {
    public final CourseInfo course;
    public final UnitState unit;

    public UnitSearchResult(CourseInfo courseInfo, UnitState unitState) {
        this.course = courseInfo;
        this.unit = unitState;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UnitSearchResult)) {
            return false;
        }
        UnitSearchResult unitSearchResult = (UnitSearchResult) obj;
        // areEqual also treats two nulls as equal.
        return Intrinsics.areEqual(this.course, unitSearchResult.course) && Intrinsics.areEqual(this.unit, unitSearchResult.unit);
    }

    @Override
    public final int hashCode() {
        // Unit hash plus 31 times course hash, matching equals: equal pairs always give equal
        // hashes.
        return this.unit.hashCode() + (this.course.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "UnitSearchResult(course=" + this.course + ", unit=" + this.unit + ")";
    }
}
