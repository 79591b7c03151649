/*
 * Mutable state for the course unit screen. It holds the course ID, the selected tab, the refresh
 * parameters, the resume status, whether the course was logged, the two sheet states and whether
 * units are reloading. CourseViewModel creates one and assigns each of these fields in its
 * constructor, so refreshParams and courseResumeState start out non-null. Equality, hashing and
 * printing cover exactly these eight fields.
 */
package app.course.unit;

import course2.CourseStatus;
import app.ui.core.SheetDialogState;
import kotlin.jvm.internal.Intrinsics;

public final class CourseViewState {
  /**
   * Nullable: equals compares it with areEqual, and hashCode uses 0 when it is null.
   */
  public ClearContentSheetState clearContentSheetState;
  public int courseId;
  public CourseStatus courseResumeState;
  public int currentTabIndex;
  public boolean hasLoggedCourse;
  public boolean isReloadingUnits;
  public RefreshParams refreshParams;
  /**
   * Nullable, with the same handling in equals and hashCode as clearContentSheetState.
   */
  public SheetDialogState unitDownloadSheetState;
  /** Mirrors the last refresh's reloadUnits (SharedFilesRefresher kind 3); not part of equality. */
  public boolean shouldWarnAboutMobileData;

  public final boolean equals(Object object) {
    if (this == object) {
      return true;
    } else if (!(object instanceof CourseViewState)) {
      return false;
    } else {
      CourseViewState object2 = (CourseViewState) object;
      if (this.courseId != object2.courseId) {
        return false;
      } else if (this.currentTabIndex != object2.currentTabIndex) {
        return false;
      } else if (!Intrinsics.areEqual(this.refreshParams, object2.refreshParams)) {
        return false;
      } else if (!Intrinsics.areEqual(this.courseResumeState, object2.courseResumeState)) {
        return false;
      } else if (this.hasLoggedCourse != object2.hasLoggedCourse) {
        return false;
      } else if (!Intrinsics.areEqual(this.clearContentSheetState, object2.clearContentSheetState)) {
        return false;
      } else if (!Intrinsics.areEqual(this.unitDownloadSheetState, object2.unitDownloadSheetState)) {
        return false;
      } else if (this.isReloadingUnits != object2.isReloadingUnits) {
        return false;
      } else {
        return true;
      }
    }
  }

  public final int hashCode() {
    // A standard 31-based combination in field order, with booleans hashed as 1231 for true and
    // 1237 for false, the same values Boolean.hashCode uses. refreshParams and courseResumeState
    // must be non-null here. For example, courseId 3 and tab 1 give 1 + 3 * 31 = 94 as the
    // innermost term.
    int iHashCode = this.courseResumeState.hashCode() + ((this.refreshParams.hashCode() + ((this.currentTabIndex + (this.courseId * 31)) * 31)) * 31);
    int iHashCode2 = ((iHashCode * 31) + (this.hasLoggedCourse ? 1231 : 1237)) * 31;
    ClearContentSheetState clearContentSheetState = this.clearContentSheetState;
    if (clearContentSheetState == null) {
      // The local iHashCode is reused for the sheet hash. Its earlier value has already been
      // folded into iHashCode2, so nothing is lost.
      iHashCode = 0;
    } else {
      iHashCode = clearContentSheetState.hashCode();
    }
    int iHashCode3 = (iHashCode2 + iHashCode) * 31;
    SheetDialogState sheetDialogState = this.unitDownloadSheetState;
    int iHashCode4 = (iHashCode3 + (sheetDialogState != null ? sheetDialogState.hashCode() : 0)) * 31;
    return iHashCode4 + (this.isReloadingUnits ? 1231 : 1237);
  }

  public final String toString() {
    StringBuilder stringBuilder = new StringBuilder();
    stringBuilder.append("State(courseId=");
    stringBuilder.append(this.courseId);
    stringBuilder.append(", currentTabIndex=");
    stringBuilder.append(this.currentTabIndex);
    stringBuilder.append(", refreshParams=");
    stringBuilder.append(this.refreshParams);
    stringBuilder.append(", courseResumeState=");
    stringBuilder.append(this.courseResumeState);
    stringBuilder.append(", hasLoggedCourse=");
    stringBuilder.append(this.hasLoggedCourse);
    stringBuilder.append(", clearContentSheetState=");
    stringBuilder.append(this.clearContentSheetState);
    stringBuilder.append(", unitDownloadSheetState=");
    stringBuilder.append(this.unitDownloadSheetState);
    stringBuilder.append(", isReloadingUnits=");
    stringBuilder.append(this.isReloadingUnits);
    stringBuilder.append(")");
    return stringBuilder.toString();
  }
}
