/*
 * Builds a FragmentAdminViewBinding from an inflated root view. It is a Kotlin function reference
 * to that binding class's bind method, so it can be passed anywhere a Function1 of View is
 * expected. invoke looks up each required child by id in a fixed order. The first missing child
 * ends the chain and causes an error that names its id. Three TextViews are only checked for
 * presence and are not passed to the binding.
 */
package app.admin.ui;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.ixnolor.android.application.R;
import com.ixnolor.android.core.application.ui.administrator.domain_statistics.StatisticsRowView;
import com.ixnolor.android.core.application.ui.toolbar_top.ToolbarTop;

import databinding.FragmentAdminViewBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class AdminViewBinder extends FunctionReferenceImpl implements Function1 {
    /**
     * One shared instance is used for all calls. The arity 1, the owner class, the name and the
     * descriptor describe the referenced bind method for Kotlin reflection and function reference
     * equality, so they must match that method.
     */
    public static final AdminViewBinder BINDER = new AdminViewBinder(1, FragmentAdminViewBinding.class, "bind", "bind(Landroid/view/View;)Lcom/ixnolor/android/application/databinding/FragmentAdminViewBinding;", 0);

    public AdminViewBinder(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "p0");
        // i always holds the id of the lookup in progress, because each step sets it just before
        // searching. When a lookup returns null, the error below names exactly that id. For
        // example, if adminTitle and adminView are found but allTimeCourses is not, i still holds
        // R.id.allTimeCourses when the chain stops.
        int i = R.id.adminTitle;
        // adminTitle is kept as a plain View, so its concrete widget type is never checked.
        View viewFindChildViewById = ViewBindings.findChildViewById(view, R.id.adminTitle);
        if (viewFindChildViewById != null) {
            i = R.id.adminView;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.adminView);
            if (constraintLayout != null) {
                i = R.id.allTimeCourses;
                StatisticsRowView statisticsRowView = (StatisticsRowView) ViewBindings.findChildViewById(view, R.id.allTimeCourses);
                if (statisticsRowView != null) {
                    i = R.id.allTimeQuizzes;
                    StatisticsRowView statisticsRowView2 = (StatisticsRowView) ViewBindings.findChildViewById(view, R.id.allTimeQuizzes);
                    if (statisticsRowView2 != null) {
                        i = R.id.allTimeUsers;
                        StatisticsRowView statisticsRowView3 = (StatisticsRowView) ViewBindings.findChildViewById(view, R.id.allTimeUsers);
                        if (statisticsRowView3 != null) {
                            i = R.id.adminDateFilter;
                            StatisticsRowView statisticsRowView4 = (StatisticsRowView) ViewBindings.findChildViewById(view, R.id.adminDateFilter);
                            if (statisticsRowView4 != null) {
                                i = R.id.adminScrollView;
                                ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(view, R.id.adminScrollView);
                                if (scrollView != null) {
                                    i = R.id.adminSwipeRefresh;
                                    SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, R.id.adminSwipeRefresh);
                                    if (swipeRefreshLayout != null) {
                                        i = R.id.allTimeLabelTxt;
                                        // allTimeLabelTxt, dateFilterTxt and errorTxt must exist
                                        // or binding fails, but the found views are discarded
                                        // because the binding constructor has no parameter for
                                        // them.
                                        if ((TextView) ViewBindings.findChildViewById(view, R.id.allTimeLabelTxt) != null) {
                                            i = R.id.dateFilterTxt;
                                            if ((TextView) ViewBindings.findChildViewById(view, R.id.dateFilterTxt) != null) {
                                                i = R.id.errorTxt;
                                                if ((TextView) ViewBindings.findChildViewById(view, R.id.errorTxt) != null) {
                                                    i = R.id.navigationActionDomainStats;
                                                    ToolbarTop toolbarTop = (ToolbarTop) ViewBindings.findChildViewById(view, R.id.navigationActionDomainStats);
                                                    if (toolbarTop != null) {
                                                        i = R.id.progressCourseShares;
                                                        // progressCourseShares is kept as a plain View, like
                                                        // adminTitle, so any widget type with this id is
                                                        // accepted.
                                                        View viewFindChildViewById2 = ViewBindings.findChildViewById(view, R.id.progressCourseShares);
                                                        if (viewFindChildViewById2 != null) {
                                                            i = R.id.retryBtn;
                                                            Button button = (Button) ViewBindings.findChildViewById(view, R.id.retryBtn);
                                                            if (button != null) {
                                                                i = R.id.viewUsersButtonContainer;
                                                                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.viewUsersButtonContainer);
                                                                if (frameLayout != null) {
                                                                    // The argument order must match the
                                                                    // FragmentAdminViewBinding constructor exactly. The
                                                                    // root is cast to FrameLayout, so a layout with any
                                                                    // other root type fails here with ClassCastException
                                                                    // even though all the children were found.
                                                                    return new FragmentAdminViewBinding((FrameLayout) view, viewFindChildViewById, constraintLayout, statisticsRowView, statisticsRowView2, statisticsRowView3, statisticsRowView4, scrollView, swipeRefreshLayout, toolbarTop, viewFindChildViewById2, button, frameLayout);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached after a lookup returned null. getResourceName turns the numeric id into its
        // resource name for the message. If the id is unknown to the view's resources, that call
        // throws instead.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
