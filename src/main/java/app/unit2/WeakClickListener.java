/*
 * Handles clicks for several screens while holding the target only through a WeakReference, so the
 * listener does not keep a bar, fragment or sheet alive. Once the target has been collected, a
 * click does nothing. The kind chooses both the target's expected type and the action. It resets a
 * unit bottom bar to idle, emits on a test begin/end fragment's input subject, sets an appearance
 * sheet's theme mode to one of two Sentinel values, or shows a course details close sheet.
 */
package app.unit2;

import android.view.View;

import app.profile.AppearanceSheetView;
import kotlin.Unit;
import app.coursedetails.CourseDetailsFragment;
import app.instabug.util.InstabugUtils;
import io.reactivex.rxjava3.subjects.PublishSubject;
import app.flags2.Sentinel;
import ui.unit.test.UnitTestBeginEndFragment;

import com.ixnolor.android.core.application.util.impl.DefaultSheetView;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public final class WeakClickListener implements View.OnClickListener {
    public final int kind;
    public final WeakReference $targetRef;

    public WeakClickListener(WeakReference weakReference, int i) {
        this.kind = i;
        this.$targetRef = weakReference;
    }

    @Override
    public final void onClick(View view) {
        Reference reference = this.$targetRef;
        switch (this.kind) {
            case 0:
                // The referent must have the type that matches the kind; any other object type
                // throws ClassCastException at this cast.
                UnitBottomBar unitBottomBar = (UnitBottomBar) reference.get();
                if (unitBottomBar != null) {
                    unitBottomBar.unitActionStyle.accept(IdleState.INSTANCE);
                    break;
                }
                break;
            case 1:
                UnitTestBeginEndFragment unitTestBeginEndFragment = (UnitTestBeginEndFragment) reference.get();
                if (unitTestBeginEndFragment != null) {
                    PublishSubject actionSubject = unitTestBeginEndFragment.inputSubject;
                    // inputSubject can be null, in which case the click is dropped.
                    if (actionSubject != null) {
                        actionSubject.onNext(Unit.INSTANCE);
                        break;
                    }
                }
                break;
            case 2:
                AppearanceSheetView appearanceSheetView = (AppearanceSheetView) reference.get();
                if (appearanceSheetView != null) {
                    appearanceSheetView.setThemeMode(Sentinel.tertiary);
                    break;
                }
                break;
            case 3:
                AppearanceSheetView appearanceSheetView2 = (AppearanceSheetView) reference.get();
                if (appearanceSheetView2 != null) {
                    appearanceSheetView2.setThemeMode(Sentinel.secondary);
                    break;
                }
                break;
            default:
                CourseDetailsFragment courseDetailsFragment = (CourseDetailsFragment) reference.get();
                if (courseDetailsFragment != null) {
                    DefaultSheetView sheetView = courseDetailsFragment.getCloseSheet();
                    // A missing close sheet also makes the click a no-op. The trailing arguments
                    // to showSheet$default are fixed values.
                    if (sheetView != null) {
                        InstabugUtils.showSheet$default(sheetView, false, null, 3);
                    }
                }
                break;
        }
    }
}
