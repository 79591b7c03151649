/*
 * Immutable state for the sheet that offers to clear a unit's content. It holds the visibility
 * flag and scroll position that SheetDialogState needs, plus the unit and index the sheet acts on.
 * Its equals and hashCode compare all three fields.
 */
package app.course.unit;

import app.ui.core.SheetDialogState;

import kotlin.jvm.internal.Intrinsics;

public final class ClearContentSheetState extends SheetDialogState {
    public final boolean isShowing;
    public final int scrollPosition;
    public final UnitItemAndIndex unitItemAndIndex;

    public ClearContentSheetState(boolean z, int i, UnitItemAndIndex unitItemAndIndex) {
        // The superclass takes the scroll position first and the visibility second, which is the
        // reverse of this constructor's order.
        super(i, z);
        this.isShowing = z;
        this.scrollPosition = i;
        this.unitItemAndIndex = unitItemAndIndex;
    }

    @Override
    public final int getScrollPosition() {
        return this.scrollPosition;
    }

    @Override
    public final boolean isShowing() {
        return this.isShowing;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClearContentSheetState)) {
            return false;
        }
        ClearContentSheetState clearContentSheetState = (ClearContentSheetState) obj;
        if (this.isShowing != clearContentSheetState.isShowing) {
            return false;
        }
        if (this.scrollPosition != clearContentSheetState.scrollPosition) {
            return false;
        }
        // Intrinsics.areEqual treats two null units as equal and calls equals otherwise.
        if (!Intrinsics.areEqual(this.unitItemAndIndex, clearContentSheetState.unitItemAndIndex)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The values 1231 and 1237 match Boolean.hashCode for true and false. For example,
        // isShowing false and scrollPosition 0 give (1237*31+0)*31 = 1,188,757, and the unit's
        // hash is added to that.
        return this.unitItemAndIndex.hashCode() + ((((this.isShowing ? 1231 : 1237) * 31) + this.scrollPosition) * 31);
    }

    @Override
    public final String toString() {
        return "ClearContentSheetState(isShowing=" + this.isShowing + ", scrollPosition=" + this.scrollPosition + ", unitItemAndIndex=" + this.unitItemAndIndex + ")";
    }
}
