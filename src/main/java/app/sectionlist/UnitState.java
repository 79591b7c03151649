/*
 * Mutable state holder for the unit view model: the loaded UnitInfo, the sheet dialog state, and a
 * subject that carries load results.
 */
package app.sectionlist;

import kotlin.jvm.internal.Intrinsics;

import app.ui.core.SheetDialogState;

public final class UnitState {

    public UnitInfo unitInfo;
    public SheetDialogState sheetState;
    /** How the last load of the unit task ended (IltLoader); a retry reads it again. */
    public final io.reactivex.rxjava3.subjects.BehaviorSubject<RequestInfo> requestInfo = io.reactivex.rxjava3.subjects.BehaviorSubject.create();

    @Override
    public boolean equals(Object obj) {
        // equals and hashCode cover unitInfo and sheetState only and leave requestInfo out. Either
        // field may be null, and two nulls count as equal.
        if (this == obj) return true;
        if (!(obj instanceof UnitState)) return false;
        UnitState that = (UnitState) obj;
        if (!Intrinsics.areEqual(unitInfo, that.unitInfo)) return false;
        if (!Intrinsics.areEqual(sheetState, that.sheetState)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = unitInfo != null ? unitInfo.hashCode() : 0;
        result = result * 31 + (sheetState != null ? sheetState.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "State(unitInfo=" + unitInfo + ", sheetState=" + sheetState + ")";
    }
}
