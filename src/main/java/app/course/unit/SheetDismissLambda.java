/*
 * Closes the fragment's bottom sheet and then forwards the unit that the sheet was shown for. An
 * id 0 instance hides the sheet and passes a new id 1 instance as the callback. The id 1 instance
 * pushes the stored unit and index to the fragment's unitsSubject.
 */
package app.course.unit;

import app.instabug.util.InstabugUtils;

import com.ixnolor.android.core.application.util.impl.DefaultSheetView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import io.reactivex.rxjava3.subjects.PublishSubject;

public final class SheetDismissLambda implements Function0 {
    public final int $r8$classId;
    public final CourseUnitListFragment owner;
    public final ClearContentSheetState unitItem;

    public SheetDismissLambda(CourseUnitListFragment courseUnitListFragment, ClearContentSheetState clearContentSheetState, int i) {
        this.$r8$classId = i;
        this.owner = courseUnitListFragment;
        this.unitItem = clearContentSheetState;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                CourseUnitListFragment courseUnitListFragment = this.owner;
                DefaultSheetView defaultSheetView = courseUnitListFragment.bottomSheet;
                // If bottomSheet is null, neither the hide nor the follow-up emission happens.
                if (defaultSheetView != null) {
                    // The callback reuses the same ClearContentSheetState, so the unit emitted
                    // later is the one captured when this lambda was built.
                    InstabugUtils.showSheet(defaultSheetView, false, new SheetDismissLambda(courseUnitListFragment, this.unitItem, 1), 1);
                }
                return Unit.INSTANCE;
            default:
                PublishSubject actionSubject = this.owner.unitsSubject;
                ClearContentSheetState clearContentSheetState = this.unitItem;
                // A null sheet state or a null unitItemAndIndex emits nothing, so subscribers only
                // ever see non-null units.
                if (clearContentSheetState != null) {
                    UnitItemAndIndex unitItemAndIndex = clearContentSheetState.unitItemAndIndex;
                    if (unitItemAndIndex != null) {
                        actionSubject.onNext(unitItemAndIndex);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
