/*
 * Pairs a UnitDb with a CourseDb as one search result, with equality and hash over both fields.
 */
package login.result;

import course.model.CourseDb;
import app.data.realm.UnitDb;

public final class UnifiedSearchUnitResult {
    /**
     * Both fields must be non-null, because equals and hashCode dereference unit and course with
     * no null checks, even though the constructor accepts null.
     */
    public final UnitDb unit;
    public final CourseDb course;

    public UnifiedSearchUnitResult(UnitDb unit, CourseDb course) {
        this.unit = unit;
        this.course = course;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof UnifiedSearchUnitResult)) {
            return false;
        } else {
            UnifiedSearchUnitResult that = (UnifiedSearchUnitResult) object;
            // Units are compared first, and course is only checked once the units match.
            if (!this.unit.equals(that.unit)) {
                return false;
            } else if (!this.course.equals(that.course)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public final int hashCode() {
        // Uses the 31-multiplier combination: unit hash 3 and course hash 4 give 3*31+4 = 97.
        int idx = this.unit.hashCode();
        return ((idx * 31) + this.course.hashCode());
    }

    public final String toString() {
        return "UnifiedSearchUnitResult(unit=" + this.unit + ", course=" + this.course + ")";
    }
}
