/*
 * Connects unit selection in the course details screen to two-factor step-up. Ids 2 and 3 run a
 * request through ErrorHandler.runWithStepUp with the fragment's StepUpCoordinator and the
 * contentDownload trigger source. As the continuation, id 2 passes a new id 0 instance and id 3
 * passes a new id 1 instance. Those two expand the unit at the given index and report it on the
 * details fragment's unitIndexSubject.
 */
package app.course.unit;

import app.course.files.SharedFilesSelector;

import app.coursedetails.CourseDetailsFragment;

import app.support.ErrorHandler;

import app.twofactor.stepup.StepUpCoordinator;

import com.ixnolor.android.core.application.ui.two_factor_auth.step_up.TwoFactorStepUpTriggerSource;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class StepUpResultLambda implements Function1 {
    public final int $r8$classId;
    public final CourseUnitListFragment owner;
    public final CourseDetailsFragment source;

    public StepUpResultLambda(CourseUnitListFragment courseUnitListFragment, CourseDetailsFragment courseDetailsFragment, int i) {
        this.$r8$classId = i;
        this.owner = courseUnitListFragment;
        this.source = courseDetailsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        CourseUnitListFragment courseUnitListFragment = this.owner;
        Unit unit = Unit.INSTANCE;
        CourseDetailsFragment courseDetailsFragment = this.source;
        switch (this.$r8$classId) {
            case 0:
                UnitItemAndIndex unitItemAndIndex = (UnitItemAndIndex) obj;
                Intrinsics.checkNotNullParameter(unitItemAndIndex, "it");
                int i = unitItemAndIndex.index;
                // The index is reported only when setUnitExpanded returns true, so a call that
                // reports false leaves the details screen unaware of the index.
                if (courseUnitListFragment.setUnitExpanded(i, true)) {
                    courseDetailsFragment.unitIndexSubject.onNext(Integer.valueOf(i));
                }
                return unit;
            case 1:
                int intValue = ((Integer) obj).intValue();
                // Unlike case 0, the index is reported whatever setUnitExpanded returns, and the
                // list is also scrolled to it.
                courseUnitListFragment.setUnitExpanded(intValue, true);
                courseUnitListFragment.getBinding43().unitsList.scrollToPosition(intValue);
                courseDetailsFragment.unitIndexSubject.onNext(Integer.valueOf(intValue));
                return unit;
            case 2:
                UnitItemAndIndex unitItemAndIndex2 = (UnitItemAndIndex) obj;
                Intrinsics.checkNotNullParameter(unitItemAndIndex2, "selected");
                CourseUnitListFragment courseUnitListFragment2 = this.owner;
                // The coordinator is taken from the lazily held connectionHolder on each call, and
                // SharedFilesSelector(10) is passed as the fifth argument. The continuation is an
                // id 0 instance sharing the same fragments, so the expansion happens inside that
                // continuation.
                ErrorHandler.runWithStepUp(courseUnitListFragment2, unitItemAndIndex2, (StepUpCoordinator) ((Lazy) courseUnitListFragment2.connectionHolder).getValue(), TwoFactorStepUpTriggerSource.contentDownload, new SharedFilesSelector(10), new StepUpResultLambda(courseUnitListFragment2, courseDetailsFragment, 0));
                return unit;
            default:
                int intValue2 = ((Integer) obj).intValue();
                CourseUnitListFragment courseUnitListFragment3 = this.owner;
                // This variant works with a plain index. It passes ViewStateLambda id 1 as the
                // fifth argument, which returns false only for an index whose unit is marked
                // disabled.
                ErrorHandler.runWithStepUp(courseUnitListFragment3, Integer.valueOf(intValue2), (StepUpCoordinator) ((Lazy) courseUnitListFragment3.connectionHolder).getValue(), TwoFactorStepUpTriggerSource.contentDownload, new ViewStateLambda(courseUnitListFragment3, 1), new StepUpResultLambda(courseUnitListFragment3, courseDetailsFragment, 1));
                return unit;
        }
    }
}
