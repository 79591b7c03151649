/*
 * Mutable state for the test begin screen, compared, hashed and printed by value over all five
 * fields, so two states with equal flags, sheets and password are equal.
 */
package ui.unit.test;

import io.realm.b0_2;

import kotlin.jvm.internal.Intrinsics;

import app.ui.core.SheetDialogState;

public final class TestViewState {
    public boolean shouldAnimate;
    public boolean hasPressedRetry;
    public SheetDialogState descriptionSheet;
    public SheetDialogState feedbackSheet;
    /**
     * Must be non-null whenever hashCode runs, since it is hashed without a null check; the view
     * model starts it as the empty string and TestStartActions case 2 stores only checked non-null
     * text.
     */
    public String password;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TestViewState)) {
            return false;
        }
        TestViewState testViewState = (TestViewState) other;
        if (this.shouldAnimate != testViewState.shouldAnimate) {
            return false;
        }
        if (this.hasPressedRetry != testViewState.hasPressedRetry) {
            return false;
        }
        // Intrinsics.areEqual treats two null sheets as equal and otherwise calls equals on the
        // first.
        if (!Intrinsics.areEqual(this.descriptionSheet, testViewState.descriptionSheet)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.feedbackSheet, testViewState.feedbackSheet)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.password, testViewState.password)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false. With both flags
        // false the partial result is (1237*31+1237)*31 = 1227104, to which each sheet hash (0
        // when null) is added and multiplied by 31 in turn.
        int result = ((this.shouldAnimate ? 1231 : 1237) * 31 + (this.hasPressedRetry ? 1231 : 1237)) * 31;
        SheetDialogState sheetDialogState = this.descriptionSheet;
        int result2 = (result + (sheetDialogState == null ? 0 : sheetDialogState.hashCode())) * 31;
        SheetDialogState sheetDialogState2 = this.feedbackSheet;
        int result3 = (result2 + (sheetDialogState2 != null ? sheetDialogState2.hashCode() : 0)) * 31;
        return this.password.hashCode() + result3;
    }

    @Override
    public final String toString() {
        boolean shouldAnimate = this.shouldAnimate;
        boolean hasPressedRetry = this.hasPressedRetry;
        SheetDialogState descriptionSheet = this.descriptionSheet;
        SheetDialogState feedbackSheet = this.feedbackSheet;
        String password = this.password;
        // The builder, the password and the closing parenthesis go to b0_2.t, which returns the
        // final text.
        return b0_2.t(new StringBuilder("State(shouldAnimate=").append(shouldAnimate).append(", hasPressedRetry=").append(hasPressedRetry)
                .append(", descriptionSheet=").append(descriptionSheet).append(", feedbackSheet=").append(feedbackSheet).append(", password="), password,
                ")");
    }
}
