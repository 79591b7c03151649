/*
 * Mutable holder for one test screen's progress: course and question ids, the fetched unit, the
 * pending initiate request, the feedback sheet and text, and the submitting flag. TestViewModel
 * owns one instance, and TestStepHandler and UnitSubmitter read and change its fields directly.
 * equals, hashCode and toString all cover every field, including startTime.
 */
package app.test;

import app.attachments.AttachmentUtils;
import com.ixnolor.android.core.domain.entities.unit.CourseUnit;
import app.ui.core.SheetDialogState;

import com.ixnolor.android.core.platform.data.entities.generated.unit.InitiateTestJson;


import kotlin.jvm.internal.Intrinsics;

public final class TestState {
    /**
     * Captured once when the state is created, from the same clock the countdown reads;
     * UnitSubmitter sends it with each status update.
     */
    public final int startTime = AttachmentUtils.getElapsedSeconds();
    /**
     * -1 means no course or question id has been set yet.
     */
    public int courseId = -1;
    public int questionId = -1;
    /**
     * When non-null, loading re-emits this unit instead of starting a new request.
     */
    public CourseUnit fetchedUnit = null;
    public int previouslyShownUnitPosition = -1;
    /**
     * When non-null, loading first submits this initiate request before reloading the unit.
     */
    public InitiateTestJson initiateTest = null;
    public SheetDialogState feedbackSheet = null;
    public String feedbackText = "";
    public boolean isSubmitting = false;

    /**
     * Fields are compared in declaration order; object fields use a null-aware check, so two nulls
     * match.
     */
    @Override
    public final boolean equals(Object p0) {
        if (this == p0) {
            return true;
        }
        if (!(p0 instanceof TestState)) {
            return false;
        }
        TestState testState = (TestState) p0;
        if (this.startTime != testState.startTime) {
            return false;
        }
        if (this.courseId != testState.courseId) {
            return false;
        }
        if (this.questionId != testState.questionId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fetchedUnit, testState.fetchedUnit)) {
            return false;
        }
        if (this.previouslyShownUnitPosition != testState.previouslyShownUnitPosition) {
            return false;
        }
        if (!Intrinsics.areEqual(this.initiateTest, testState.initiateTest)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.feedbackSheet, testState.feedbackSheet)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.feedbackText, testState.feedbackText)) {
            return false;
        }
        return this.isSubmitting == testState.isSubmitting;
    }

    @Override
    public final int hashCode() {
        // Uses a 31-multiplier chain in which null fields hash to 0 and the boolean hashes to 1231
        // or 1237, covering the same fields equals compares. Because every field is mutable,
        // changing one changes the hash, so a state must not change while it is stored in a
        // hash-based set.
        int i10 = ((this.startTime * 31 + this.courseId) * 31 + this.questionId) * 31;
        CourseUnit unit = this.fetchedUnit;
        int i11 = ((i10 + (unit == null ? 0 : unit.hashCode())) * 31 + this.previouslyShownUnitPosition) * 31;
        InitiateTestJson initiateTestJson = this.initiateTest;
        int iHashCode3 = (i11 + (initiateTestJson == null ? 0 : initiateTestJson.hashCode())) * 31;
        SheetDialogState sheetDialogState = this.feedbackSheet;
        int iHashCode4 = (iHashCode3 + (sheetDialogState != null ? sheetDialogState.hashCode() : 0)) * 31;
        return (iHashCode4 + this.feedbackText.hashCode()) * 31 + (this.isSubmitting ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        int i11 = this.courseId;
        int i12 = this.questionId;
        CourseUnit unit = this.fetchedUnit;
        int i13 = this.previouslyShownUnitPosition;
        InitiateTestJson initiateTestJson = this.initiateTest;
        SheetDialogState sheetDialogState = this.feedbackSheet;
        String str = this.feedbackText;
        boolean z10 = this.isSubmitting;
        // The label reads State, not TestState.
        return "State(startTime=" + this.startTime + ", courseId=" + i11 + ", questionId=" + i12 + ", fetchedUnit=" + unit
                + ", previouslyShownUnitPosition=" + i13 + ", initiateTest=" + initiateTestJson + ", feedbackSheet=" + sheetDialogState
                + ", feedbackText=" + str + ", isSubmitting=" + z10 + ")";
    }
}
