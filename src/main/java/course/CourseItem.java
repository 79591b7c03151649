/*
 * A ContentItem wrapping one CourseInfo. Equality and hashing delegate to CourseInfo, which
 * compares only a subset of its fields, so two items built from differing courses can still be
 * equal.
 */
package course;

import java.util.Objects;

public final class CourseItem extends ContentItem {
  public final CourseInfo course;

  public CourseItem(CourseInfo course) {
    super();
    this.course = course;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof CourseItem)) {
      return false;
    }
    CourseItem other = (CourseItem) o;
    if (!Objects.equals(course, other.course)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    return course.hashCode();
  }

  @Override
  public final String toString() {
    return "Course(course=" + course + ")";
  }
}
