/*
 * Pairs one course with its list of units as an immutable value that is compared, hashed and
 * printed by both fields. The combiner in CourseRxFunctions passes such a pair through unchanged.
 */
package app.course.unit;

import course.CourseInfo;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class CourseAndUnits {
  public final CourseInfo course;
  public final Object units;

  /**
   * Both arguments must be non-null: the Kotlin parameter checks throw before any field is
   * assigned.
   */
  public CourseAndUnits(CourseInfo course, List units) {
    Intrinsics.checkNotNullParameter(course, "course");
    Intrinsics.checkNotNullParameter(units, "units");
    this.course = course;
    this.units = units;
  }

  public final boolean equals(Object object) {
    if (this == object) {
      return true;
    } else if (!(object instanceof CourseAndUnits)) {
      return false;
    } else {
      CourseAndUnits object2 = (CourseAndUnits) object;
      if (Intrinsics.areEqual(this.course, object2.course)) {
        if (Intrinsics.areEqual(this.units, object2.units)) {
          return true;
        }
      }
      return false;
    }
  }

  public final int hashCode() {
    // The course hash is multiplied by 31 and the units hash is added. For example, a course hash
    // of 2 and a units hash of 5 give 2 * 31 + 5 = 67.
    return this.units.hashCode() + (this.course.hashCode() * 31);
  }

  public final String toString() {
    StringBuilder stringBuilder = new StringBuilder();
    stringBuilder.append("CourseAndUnits(course=");
    stringBuilder.append(this.course);
    stringBuilder.append(", units=");
    return stringBuilder.append(this.units).append(")").toString();
  }
}
