/*
 * Bundles six actions, all belonging to CourseUnitListFragment, into one Function0, and the
 * constructor's int picks the action. Depending on the id, it builds the units adapter or the
 * sticky-header decoration, hides the bottom sheet, refreshes download progress, or emits on
 * actionSubject. The last id emits on actionSubject indirectly, through ErrorHandler.runOnView.
 */
package app.course.unit;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.decor.StickyHeaderDecoration;

import app.instabug.util.InstabugUtils;

import app.support.ErrorHandler;

import com.ixnolor.android.core.application.util.impl.DefaultSheetView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

public final class ScreenActionLambda implements Function0 {
    public final int $r8$classId;
    public final CourseUnitListFragment owner;

    public ScreenActionLambda(CourseUnitListFragment courseUnitListFragment, int i) {
        this.$r8$classId = i;
        this.owner = courseUnitListFragment;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        CourseUnitListFragment courseUnitListFragment = this.owner;
        switch (this.$r8$classId) {
            case 0:
                CompositeDisposable compositeDisposable = courseUnitListFragment.compositeDisposable;
                // The adapter is handed the fragment's CompositeDisposable, so its subscriptions
                // are collected in the same container as the fragment's own.
                return new UnitListAdapter(courseUnitListFragment, compositeDisposable);
            case 1:
                DefaultSheetView defaultSheetView = courseUnitListFragment.bottomSheet;
                // The call is skipped when the sheet has not been created, so invoking this before
                // the sheet exists does nothing.
                if (defaultSheetView != null) {
                    InstabugUtils.showSheet(defaultSheetView, false, null, 3);
                }
                return unit;
            case 2:
                UnitListAdapter unitsAdapter = courseUnitListFragment.getUnitsAdapter();
                ConstraintLayout constraintLayout = courseUnitListFragment.getBinding43().root;
                // Throws a NullPointerException naming getRoot(...) if the binding's root is null,
                // before the decoration is constructed.
                Intrinsics.checkNotNullExpressionValue(constraintLayout, "getRoot(...)");
                return new StickyHeaderDecoration(unitsAdapter, constraintLayout);
            case 3:
                courseUnitListFragment.updateDownloadProgress();
                return unit;
            case 4:
                // Unit is emitted as a bare signal, and subscribers get no payload.
                courseUnitListFragment.actionSubject.onNext(unit);
                return unit;
            default:
                // Does not emit directly. It builds a new case-4 instance and hands it to
                // ErrorHandler.runOnView with the fragment, so the emission happens only when that
                // helper invokes it.
                ErrorHandler.runOnView(courseUnitListFragment, new ScreenActionLambda(courseUnitListFragment, 4));
                return unit;
        }
    }
}
