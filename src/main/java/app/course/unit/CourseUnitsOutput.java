/*
 * Bundles the output streams of the course unit screen, plus an optional placeholder course, into
 * an immutable value. It has field-by-field equality, hashing and printing. The class only stores
 * the streams; subscribing to them is left to whoever receives this object. Equality walks the ten
 * fields in declaration order and returns false at the first mismatch.
 */
package app.course.unit;

import course.CourseInfo;
import app.rx3.RxStream;
import kotlin.jvm.internal.Intrinsics;

public final class CourseUnitsOutput {
  public final RxStream clearCourse;
  public final RxStream clearUnit;
  public final RxStream courseAndUnits;
  public final RxStream error;
  public final RxStream isConnectedToInternet;
  public final RxStream isLoading;
  /**
   * May be null: hashCode uses 0 for it and toString prints null.
   */
  public final CourseInfo placeholderCourse;
  public final RxStream proceedToUnit;
  public final RxStream reloadAllUnits;
  public final RxStream shouldWarnAboutMobileData;

  public CourseUnitsOutput(CourseInfo placeholderCourse, RxStream courseAndUnits,
                           RxStream reloadAllUnits, RxStream isLoading, RxStream proceedToUnit, RxStream clearUnit,
                           RxStream clearCourse, RxStream shouldWarnAboutMobileData, RxStream isConnectedToInternet, RxStream error) {
    // Only isLoading is null-checked here; the other streams are stored as given. hashCode calls
    // hashCode on every stream field, so it needs all of them to be non-null.
    Intrinsics.checkNotNullParameter(isLoading, "isLoading");
    this.placeholderCourse = placeholderCourse;
    this.courseAndUnits = courseAndUnits;
    this.reloadAllUnits = reloadAllUnits;
    this.isLoading = isLoading;
    this.proceedToUnit = proceedToUnit;
    this.clearUnit = clearUnit;
    this.clearCourse = clearCourse;
    this.shouldWarnAboutMobileData = shouldWarnAboutMobileData;
    this.isConnectedToInternet = isConnectedToInternet;
    this.error = error;
  }

  public final boolean equals(Object object) {
    if (this == object) {
      return true;
    } else if (!(object instanceof CourseUnitsOutput)) {
      return false;
    } else {
      CourseUnitsOutput object2 = (CourseUnitsOutput) object;
      if (Intrinsics.areEqual(this.placeholderCourse, object2.placeholderCourse)) {
        if (Intrinsics.areEqual(this.courseAndUnits, object2.courseAndUnits)) {
          if (Intrinsics.areEqual(this.reloadAllUnits, object2.reloadAllUnits)) {
            if (Intrinsics.areEqual(this.isLoading, object2.isLoading)) {
              if (Intrinsics.areEqual(this.proceedToUnit, object2.proceedToUnit)) {
                if (Intrinsics.areEqual(this.clearUnit, object2.clearUnit)) {
                  if (Intrinsics.areEqual(this.clearCourse, object2.clearCourse)) {
                    if (Intrinsics.areEqual(this.shouldWarnAboutMobileData, object2.shouldWarnAboutMobileData)) {
                      if (Intrinsics.areEqual(this.isConnectedToInternet, object2.isConnectedToInternet)) {
                        if (Intrinsics.areEqual(this.error, object2.error)) {
                          return true;
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
      return false;
    }
  }

  public final int hashCode() {
    // Builds a 31-based polynomial. It starts from the placeholder hash times 31. For each stream
    // in declaration order it adds that stream's hash and multiplies by 31, and at the end it adds
    // the error hash without multiplying. For example, with a null placeholder and a
    // courseAndUnits hash of 5, the first step gives (0 + 5) * 31 = 155, which becomes the seed
    // for the reloadAllUnits step.
    return this.error.hashCode() + (hashWithSeed(this.isConnectedToInternet, hashWithSeed(this.shouldWarnAboutMobileData, hashWithSeed(this.clearCourse, hashWithSeed(this.clearUnit, hashWithSeed(this.proceedToUnit, hashWithSeed(this.isLoading, hashWithSeed(this.reloadAllUnits, hashWithSeed(this.courseAndUnits,
            (this.placeholderCourse == null ? 0 : this.placeholderCourse.hashCode()) * 31,
            31), 31), 31), 31), 31), 31), 31), 31));
  }

  /**
   * Adds the value's hash to the running seed and scales the sum by factor. Every caller here
   * passes 31, and value must be non-null.
   */
  private static int hashWithSeed(Object value, int seed, int factor) {
    return (seed + value.hashCode()) * factor;
  }

  public final String toString() {
    StringBuilder stringBuilder = new StringBuilder();
    // The printed form starts with Output( rather than the class name.
    stringBuilder.append("Output(placeholderCourse=");
    stringBuilder.append(this.placeholderCourse);
    stringBuilder.append(", courseAndUnits=");
    stringBuilder.append(this.courseAndUnits);
    stringBuilder.append(", reloadAllUnits=");
    stringBuilder.append(this.reloadAllUnits);
    stringBuilder.append(", isLoading=");
    stringBuilder.append(this.isLoading);
    stringBuilder.append(", proceedToUnit=");
    stringBuilder.append(this.proceedToUnit);
    stringBuilder.append(", clearUnit=");
    stringBuilder.append(this.clearUnit);
    stringBuilder.append(", clearCourse=");
    stringBuilder.append(this.clearCourse);
    stringBuilder.append(", shouldWarnAboutMobileData=");
    stringBuilder.append(this.shouldWarnAboutMobileData);
    stringBuilder.append(", isConnectedToInternet=");
    stringBuilder.append(this.isConnectedToInternet);
    stringBuilder.append(", error=");
    return stringBuilder.append(this.error).append(")").toString();
  }
}
