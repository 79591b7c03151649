/*
 * Mutable holder of the course screen's state: a course id, two course placeholders, three sheet
 * states and a completion-sheet flag. equals, hashCode and toString each cover all seven fields in
 * declaration order. Adding a field without adding it to all three would let states that differ
 * only in that field compare equal.
 */
package app.coursedetails;

import kotlin.jvm.internal.Intrinsics;

import app.ui.core.SheetDialogState;

public final class CourseState {
  /**
   * CourseViewModel sets this to -1 at construction.
   */
  public int courseId;
  public course.CourseInfo coursePlaceholder;
  public course.CourseInfo coursePlaceholderPrevious;
  public SheetDialogState detailsSheet;
  public boolean isShowingCourseCompletionSheet;
  public SheetDialogState courseCompletionSheet;
  public SheetDialogState unitDownloadSheetState;

  @Override
  public final boolean equals(Object obj) {
    // The identity check comes first, so comparing an instance with itself skips the field checks.
    if (this != obj) {
      if (obj instanceof CourseState) {
        CourseState cs = (CourseState) obj;
        // The int and boolean fields compare with ==; the object fields go through
        // Intrinsics.areEqual, which also treats two nulls as equal.
        if (this.courseId == cs.courseId
            && Intrinsics.areEqual(this.coursePlaceholder, cs.coursePlaceholder)
            && Intrinsics.areEqual(this.coursePlaceholderPrevious, cs.coursePlaceholderPrevious)
            && Intrinsics.areEqual(this.detailsSheet, cs.detailsSheet)
            && this.isShowingCourseCompletionSheet == cs.isShowingCourseCompletionSheet
            && Intrinsics.areEqual(this.courseCompletionSheet, cs.courseCompletionSheet)
            && Intrinsics.areEqual(this.unitDownloadSheetState, cs.unitDownloadSheetState)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Folds the fields in order as h*31 plus the field's hash, using 0 for null and 1231 or 1237
    // for the flag (the values Boolean.hashCode gives for true and false). The initial state from
    // CourseViewModel, with id -1, flag false and every other field null, hashes to -886314924.
    int h = this.courseId * 31;
    course.CourseInfo cp = this.coursePlaceholder;
    int x = (h + (cp == null ? 0 : cp.hashCode())) * 31;
    course.CourseInfo cpp = this.coursePlaceholderPrevious;
    int y = (x + (cpp == null ? 0 : cpp.hashCode())) * 31;
    SheetDialogState ds = this.detailsSheet;
    int z = (y + (ds == null ? 0 : ds.hashCode())) * 31;
    int z1 = this.isShowingCourseCompletionSheet ? 1231 : 1237;
    int z2 = (z + z1) * 31;
    SheetDialogState ccs = this.courseCompletionSheet;
    int z3 = (z2 + (ccs == null ? 0 : ccs.hashCode())) * 31;
    SheetDialogState udss = this.unitDownloadSheetState;
    return z3 + (udss != null ? udss.hashCode() : 0);
  }

  @Override
  public final String toString() {
    int i = this.courseId;
    course.CourseInfo cp = this.coursePlaceholder;
    course.CourseInfo cpp = this.coursePlaceholderPrevious;
    SheetDialogState ds = this.detailsSheet;
    boolean isShowing = this.isShowingCourseCompletionSheet;
    SheetDialogState ccs = this.courseCompletionSheet;
    SheetDialogState udss = this.unitDownloadSheetState;
    // Produces text like State(courseId=-1, coursePlaceholder=null, ...), where null fields print
    // as null.
    StringBuilder sb = new StringBuilder("State(courseId=");
    sb.append(i);
    sb.append(", coursePlaceholder=");
    sb.append(cp);
    sb.append(", coursePlaceholderPrevious=");
    sb.append(cpp);
    sb.append(", detailsSheet=");
    sb.append(ds);
    sb.append(", isShowingCourseCompletionSheet=");
    sb.append(isShowing);
    sb.append(", courseCompletionSheet=");
    sb.append(ccs);
    sb.append(", unitDownloadSheetState=");
    sb.append(udss);
    sb.append(')');
    return sb.toString();
  }
}
