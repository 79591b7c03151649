/*
 * Supplies the no-argument callbacks of the course details screen. Ids 0 to 2 build a new
 * unit-list, GalveMex or shared-file page fragment with the screen's paddings applied. Ids 4 and 6
 * emit Unit on the primary and secondary sheet subjects, 5 shows the no-internet snackbar, and 3
 * launches ResumeLifecycleJob. Ids 7 and 8 select the first tab and open the course sheet with a
 * nested factory that emits on the secondary or primary subject; any other id only opens the
 * sheet.
 */
package app.coursedetails;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlin.Lazy;
import kotlin.Unit;

import androidx.lifecycle.LifecycleOwnerKt;

import app.banner.BannerPresenter;
import com.ixnolor.android.application.R;
import app.galvemex.CourseGalveMexFragment;
import app.course.files.CourseSharedFileListFragment;
import support.AppUtils;
import app.course.unit.CourseUnitListFragment;
import app.instabug.util.InstabugUtils;

import com.ixnolor.android.core.application.util.impl.DefaultSheetView;

/** No-argument callbacks of {@link CourseDetailsFragment}, selected by the action id. */
public final class CourseDetailsFactory implements kotlin.jvm.functions.Function0 {

    public final int actionId;

    public final CourseDetailsFragment fragment;

    public CourseDetailsFactory(CourseDetailsFragment courseDetailsFragment, int actionId) {
        this.actionId = actionId;
        this.fragment = courseDetailsFragment;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        CourseDetailsFragment courseDetailsFragment = this.fragment;
        switch (this.actionId) {
            case 0:
                CourseUnitListFragment courseUnitListFragment = new CourseUnitListFragment();
                // Paddings are applied before the fragment is returned, so they are already set
                // when the caller uses it.
                courseDetailsFragment.applyPaddings(courseUnitListFragment);
                return courseUnitListFragment;
            case 1:
                CourseGalveMexFragment courseGalveMexFragment = new CourseGalveMexFragment();
                courseDetailsFragment.applyPaddings(courseGalveMexFragment);
                return courseGalveMexFragment;
            case 2:
                CourseSharedFileListFragment courseSharedFileListFragment = new CourseSharedFileListFragment();
                courseDetailsFragment.applyPaddings(courseSharedFileListFragment);
                return courseSharedFileListFragment;
            case 3:
                // Runs in the fragment's lifecycle scope with the default context and start mode,
                // so it is cancelled when that lifecycle is destroyed; the caller gets Unit, not
                // the Job.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(courseDetailsFragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ResumeLifecycleJob(courseDetailsFragment, null));
                return unit;
            case 4:
                courseDetailsFragment.primarySheetEvents.onNext(unit);
                return unit;
            case 5:
                // notificationHolder is a Lazy resolving the BannerPresenter; the snackbar call's
                // result is returned as is.
                BannerPresenter bannerPresenter = (BannerPresenter) ((Lazy) courseDetailsFragment.notificationHolder).getValue();
                String strK = courseDetailsFragment.getString(R.string.no_internet_connection_2);
                Intrinsics.checkNotNullExpressionValue(strK, "getString(...)");
                return AppUtils.showSnackbar(bannerPresenter, strK, R.drawable.ic_signal_wifi_off, false, null, null, null, false, 252);
            case 6:
                courseDetailsFragment.secondarySheetEvents.onNext(unit);
                return unit;
            case 7:
                courseDetailsFragment.selectFirstTab();
                // The first tab is selected even when courseSheet is null and no sheet is shown.
                DefaultSheetView defaultSheetView = courseDetailsFragment.courseSheet;
                if (defaultSheetView != null) {
                    // Factory 6 is the callback handed to showSheet, emitting on
                    // secondarySheetEvents.
                    InstabugUtils.showSheet(defaultSheetView, false, new CourseDetailsFactory(courseDetailsFragment, 6), 1);
                }
                return unit;
            case 8:
                courseDetailsFragment.selectFirstTab();
                DefaultSheetView defaultSheetView2 = courseDetailsFragment.courseSheet;
                if (defaultSheetView2 != null) {
                    // Same as case 7, but the callback is factory 4, which emits on
                    // primarySheetEvents.
                    InstabugUtils.showSheet(defaultSheetView2, false, new CourseDetailsFactory(courseDetailsFragment, 4), 1);
                }
                return unit;
            default:
                DefaultSheetView defaultSheetView3 = courseDetailsFragment.courseSheet;
                if (defaultSheetView3 != null) {
                    // No callback is passed here.
                    InstabugUtils.showSheet(defaultSheetView3, false, null, 3);
                }
                return unit;
        }
    }
}
