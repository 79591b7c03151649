/*
 * Holds the one-argument callbacks of the course details screen in one class, choosing the body by
 * actionId. Each body casts the argument to the type its case expects, acts on the fragment and
 * returns Unit; an argument of the wrong type raises ClassCastException. The cases cover the
 * download button's busy state, posting a fresh course, handling a download request and enabling
 * tabs. They also store the subscription and sheet flags that the download case reads, and push
 * refresh requests and unit selections into the fragment's subjects.
 */
package app.coursedetails;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.viewpager2.widget.ViewPager2;

import app.attachments.AttachmentUtils;
import com.ixnolor.android.application.R;
import app.galvemex.CourseGalveMexFragment;
import app.ui.core.RequestSession;
import course.CourseInfo;
import app.dialog.DialogManager;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import app.course.files.CourseSharedFileListFragment;
import app.ui.player.ActionRunner;
import app.screens.ScreenFactory;
import androidx.appcompat.content.res.AppCompatResources;
import app.support.ErrorHandler;
import surveys.ErrorLogger;
import app.course.unit.CourseUnitListFragment;
import app.course.unit.RefreshParams;
import app.course.unit.UnitItemAndIndex;

/** Single-argument callbacks of {@link CourseDetailsFragment}, selected by the action id. */
public final class CourseDetailsActions implements kotlin.jvm.functions.Function1 {

    /**
     * Fixed at construction; values 0 to 8 pick a case, and any other value falls to the
     * unit-selection default.
     */
    public final int actionId;

    public final CourseDetailsFragment fragment;

    public CourseDetailsActions(CourseDetailsFragment courseDetailsFragment, int actionId) {
        this.actionId = actionId;
        this.fragment = courseDetailsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        CourseDetailsFragment courseDetailsFragment = this.fragment;
        switch (this.actionId) {
            // The argument is the busy flag, and a null Boolean throws. Nothing changes when the
            // fragment has no context or downloadAvailable is false.
            case 0:
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNull(bool);
                boolean zBooleanValue = bool.booleanValue();
                Context contextF = courseDetailsFragment.getContext();
                if (contextF != null && courseDetailsFragment.downloadAvailable) {
                    // While busy, the button is disabled and shows an animated indeterminate icon;
                    // when idle, it is re-enabled with the plain download icon.
                    if (zBooleanValue) {
                        courseDetailsFragment.getBinding().toolbar.getRightButton().setEnabled(false);
                        courseDetailsFragment.getBinding().toolbar.setRightButtonDrawable(AppCompatResources.getDrawable(contextF, R.drawable.ic_download_progress_indeterminante));
                        Drawable rightButtonDrawable = courseDetailsFragment.getBinding().toolbar.getRightButtonDrawable();
                        if (rightButtonDrawable != null) {
                            ErrorHandler.startAnimation(rightButtonDrawable);
                        }
                    } else {
                        courseDetailsFragment.getBinding().toolbar.getRightButton().setEnabled(true);
                        courseDetailsFragment.getBinding().toolbar.setRightButtonDrawable(AppCompatResources.getDrawable(contextF, R.drawable.ic_download_alt));
                    }
                }
                return unit;
            // The non-null course goes to an ActionRunner with id 8, which is handed to
            // ErrorLogger.post.
            case 1:
                CourseInfo courseInfo = (CourseInfo) obj;
                Intrinsics.checkNotNullParameter(courseInfo, "freshCourse");
                courseDetailsFragment.getClass();
                ErrorLogger.post(new ActionRunner(courseDetailsFragment, 8, courseInfo));
                return unit;
            // Three outcomes: outside the sheet binding the no-internet snackbar of
            // CourseDetailsFactory case 5 is shown; with the sheet binding and no subscription
            // needed, the content download starts; otherwise a dialog offers cancel and
            // request-unlock buttons.
            case 2:
                Unit unit2 = (Unit) obj;
                if (!courseDetailsFragment.isSheetBinding) {
                    ViewPager2 viewPager2 = courseDetailsFragment.getBinding().pager;
                    FragmentManager fragmentManagerE = courseDetailsFragment.getChildFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(fragmentManagerE, "getChildFragmentManager(...)");
                    // The fragment currently shown by the pager, resolved through the child
                    // fragment manager.
                    Fragment currentPageFragment = AttachmentUtils.findCurrentFragment(viewPager2, fragmentManagerE);
                    CourseDetailsFactory courseDetailsFactory = new CourseDetailsFactory(courseDetailsFragment, 5);
                    // A unit-list page first closes its sheet and runs the snackbar callback
                    // through ScreenFactory; any other page shows the snackbar at once.
                    if (!(currentPageFragment instanceof CourseUnitListFragment)) {
                        courseDetailsFactory.invoke();
                    } else {
                        ((CourseUnitListFragment) currentPageFragment).toggleSheet(false, true, new ScreenFactory(13, courseDetailsFactory));
                    }
                } else if (!courseDetailsFragment.isSubscriptionRequired) {
                    courseDetailsFragment.requestContentDownload();
                } else {
                    // unitContentHolder is a Lazy whose value is the DialogManager, resolved on
                    // first use.
                    DialogManager dialogManager = (DialogManager) ((Lazy) courseDetailsFragment.unitContentHolder).getValue();
                    String strK = courseDetailsFragment.getString(R.string.view_unavailable_conent);
                    Intrinsics.checkNotNullExpressionValue(strK, "getString(...)");
                    Integer icon = Integer.valueOf(R.drawable.ic_lock_open);
                    String strK2 = courseDetailsFragment.getString(R.string.cancel);
                    Intrinsics.checkNotNullExpressionValue(strK2, "getString(...)");
                    RequestSession requestSessionA = new RequestSession(strK2, 10, "CANCEL_DOWNLOAD_BUTTON", true);
                    String strK3 = courseDetailsFragment.getString(R.string.request_unlock);
                    Intrinsics.checkNotNullExpressionValue(strK3, "getString(...)");
                    android.support.v4.media.session.DialogExtensions.showMessage(dialogManager, strK, null, false, null, null, false, icon, null, CollectionsKt.listOf(new RequestSession[]{requestSessionA, new RequestSession(strK3, 26, "CONFIRM_DOWNOAD_BUTTON", false)}), 190);
                }
                return unit;
            case 3:
                // Unboxing a null Boolean here throws NullPointerException.
                boolean zBooleanValue2 = ((Boolean) obj).booleanValue();
                courseDetailsFragment.setTabsEnabled(zBooleanValue2);
                return unit;
            // Stored flag read by case 2 to choose between starting the download and showing the
            // unlock dialog.
            case 4:
                courseDetailsFragment.isSubscriptionRequired = ((Boolean) obj).booleanValue();
                return unit;
            // Stored flag read by case 2; false makes a download request show the snackbar
            // instead.
            case 5:
                courseDetailsFragment.isSheetBinding = ((Boolean) obj).booleanValue();
                return unit;
            // Cases 6, 7 and 8 behave the same: a non-null RefreshParams is pushed to
            // refreshRequests.
            case 6:
                RefreshParams refreshParams = (RefreshParams) obj;
                Intrinsics.checkNotNullParameter(refreshParams, "it");
                courseDetailsFragment.refreshRequests.onNext(refreshParams);
                return unit;
            case 7:
                RefreshParams refreshParams2 = (RefreshParams) obj;
                Intrinsics.checkNotNullParameter(refreshParams2, "it");
                courseDetailsFragment.refreshRequests.onNext(refreshParams2);
                return unit;
            case 8:
                RefreshParams refreshParams3 = (RefreshParams) obj;
                Intrinsics.checkNotNullParameter(refreshParams3, "it");
                courseDetailsFragment.refreshRequests.onNext(refreshParams3);
                return unit;
            // Unlike the refresh cases, the selection is forwarded without a null check.
            default:
                UnitItemAndIndex unitItemAndIndex = (UnitItemAndIndex) obj;
                courseDetailsFragment.unitSelections.onNext(unitItemAndIndex);
                return unit;
        }
    }
}
