/*
 * Bundles six course-list callbacks into one Function1, and the int code given at construction
 * picks the branch run on every call. Every branch works on the same CourseListFragment. Code 0
 * tests a course and returns a Boolean: for a visible course it shows a message dialog and returns
 * false, otherwise it returns true. Codes 1 and 2 start a two-factor step-up sync or ask for
 * settings. Code 3 redraws the sort bar and toolbar subtitle for a chosen sort, and code 4 hands a
 * new course list to the adapter. Any other code shows an access-status dialog.
 */
package app.courselist;

import app.ui.player.StickyHeaderDecoration;

import app.diagnostics2.MultiModeHandler;

import android.support.v4.media.session.DialogExtensions;
import android.widget.Button;

import kotlin.Lazy;
import kotlin.Unit;

import app.binding.CardActionsBinding;

import com.ixnolor.android.core.application.app.settings.CourseListSort;
import com.ixnolor.android.core.application.ui.two_factor_auth.step_up.TwoFactorStepUpTriggerSource;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.Job;

import course.CourseInfo;

import app.dialog.DialogManager;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.lang.ref.WeakReference;
import java.util.List;

import playcore.appupdate.PlayCoreException;

import settings.AccessStatusFormatter;

import kotlin.reflect.KProperty;

import app.twofactor.stepup.StepUpCoordinator;

/**
 * One instance serves one role, fixed by the code it was built with; the caller must pass the
 * argument type that role casts to, or the cast throws ClassCastException.
 */
public final class CoursesActionHandler implements Function1 {

    /**
     * Selects the branch in invoke: 0 to 4 each have a case, and any other value takes the default
     * branch.
     */
    public final int type;
    public final CourseListFragment fragment;

    public CoursesActionHandler(CourseListFragment courseListFragment, int i) {
        type = i;
        fragment = courseListFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Only case 0 returns this flag; it stays false unless the course is not visible.
        boolean z = false;
        Unit unit = Unit.INSTANCE;
        CourseListFragment courseListFragment = fragment;
        switch (type) {
            case 0: {
                CourseInfo course = (CourseInfo) obj;
                Intrinsics.checkNotNullParameter(course, "it");
                // A visible course shows the message and answers false, so the caller treats it as
                // not passing; a hidden course answers true with no dialog.
                if (course.isVisible) {
                    // The fragment's resourceProvider is a Lazy that resolves to the
                    // DialogManager, and the default branch uses it the same way.
                    DialogManager dialogManager = (DialogManager) ((Lazy) courseListFragment.resourceProvider).getValue();
                    String strK = courseListFragment.getString(2131886244);
                    Intrinsics.checkNotNullExpressionValue(strK, "getString(...)");
                    DialogExtensions.showMessage(dialogManager, strK, null, false, null, null, false, null, null,
                            null, 510);
                } else {
                    z = true;
                }
                return z;
            }
            case 1: {
                // The Unit argument is only a trigger and carries no data.
                Unit value = (Unit) obj;
                Intrinsics.checkNotNullParameter(value, "it");
                ((StepUpCoordinator) ((Lazy) courseListFragment.imageLoader).getValue()).queueSync(TwoFactorStepUpTriggerSource.coursesSync, new CoursesLoadAction(courseListFragment, 2));
                return unit;
            }
            case 2: {
                Unit value = (Unit) obj;
                Intrinsics.checkNotNullParameter(value, "it");
                // Unlike the other cases this returns whatever settingsFor yields rather than
                // Unit.
                return courseListFragment.settingsFor(true, true);
            }
            case 3: {
                CourseListSort sort = (CourseListSort) obj;
                Intrinsics.checkNotNullParameter(sort, "it");
                // All four sort buttons are cleared first, so after the switch exactly one is
                // selected. For example, going from DATE to NAME clears closeButton and then
                // selects tertiaryButton.
                CardActionsBinding sortBar = courseListFragment.getBinding().header;
                ((Button) sortBar.tertiaryButton).setSelected(false);
                ((Button) sortBar.closeButton).setSelected(false);
                ((Button) sortBar.secondaryButton).setSelected(false);
                ((Button) sortBar.card).setSelected(false);
                // The sticky category header decoration is removed for every sort but CATEGORY;
                // for CATEGORY this branch leaves the decoration list as it is.
                if (sort != CourseListSort.CATEGORY) {
                    courseListFragment.getBinding3().recyclerView.removeItemDecoration((StickyHeaderDecoration) courseListFragment.stickyHeaderDecoration.getValue());
                }
                switch (sort) {
                    case NAME:
                        ((Button) courseListFragment.getBinding().header.tertiaryButton).setSelected(true);
                        courseListFragment.getBinding3().toolbar.setSubtitle(courseListFragment.getString(2131887078));
                        break;
                    case DATE:
                        ((Button) courseListFragment.getBinding().header.closeButton).setSelected(true);
                        courseListFragment.getBinding3().toolbar.setSubtitle(courseListFragment.getString(2131887074));
                        break;
                    case STATUS:
                        ((Button) courseListFragment.getBinding().header.secondaryButton).setSelected(true);
                        courseListFragment.getBinding3().toolbar.setSubtitle(courseListFragment.getString(2131887079));
                        break;
                    case CATEGORY:
                        ((Button) courseListFragment.getBinding().header.card).setSelected(true);
                        courseListFragment.getBinding3().toolbar.setSubtitle(courseListFragment.getString(2131887073));
                        break;
                    // Only reached for a sort value not listed above; the four listed values each
                    // return normally.
                    default:
                        throw new PlayCoreException(14);
                }
                return unit;
            }
            case 4: {
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "courses");
                // Grouping comes from the view model's current sort, not from the list itself, so
                // the same list is grouped only while CATEGORY is the active sort.
                boolean groupByCategory = courseListFragment.getViewModel().state.refreshParams.sort == CourseListSort.CATEGORY;
                CoursesAdapter adapter = courseListFragment.coursesAdapter;
                adapter.getClass();
                // The update gets the adapter both directly and through this weak reference.
                WeakReference reference = new WeakReference<>(adapter);
                // Cancelling the previous job before launching means loadJob only ever tracks the
                // newest list's update. Two lists arriving back to back leave only the second job
                // stored.
                Job previousJob = adapter.loadJob;
                if (previousJob != null) {
                    previousJob.cancel(null);
                }
                // rebuild the list in the background, replacing any update still running
                CoursesUpdateContinuation continuation = new CoursesUpdateContinuation(adapter, list, groupByCategory, reference, null);
                adapter.loadJob = BuildersKt.launch(adapter.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, continuation);
                return unit;
            }
            default: {
                // Any code other than 0 to 4 lands here and expects an AccessStatusAndCourse.
                AccessStatusAndCourse ascId = (AccessStatusAndCourse) obj;
                Intrinsics.checkNotNullParameter(ascId, "it");
                // A new MultiModeHandler is built on each call from the navigator-backed
                // AccessStatusFormatter and the shared DialogManager, and it shows only the unit
                // access status.
                new MultiModeHandler((AccessStatusFormatter) ((Lazy) courseListFragment.navigator).getValue(), (DialogManager) ((Lazy) courseListFragment.resourceProvider).getValue()).showUnitAccessStatus(ascId.unitAccessStatus);
                return unit;
            }
        }
    }
}
