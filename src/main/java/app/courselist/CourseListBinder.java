/*
 * Binds the course list layout's root view to a ContentBinding by looking up each required child
 * by resource ID. The lookups run in order: the content frame, the card-actions container with
 * four buttons and one layout, an overlay frame, a progress bar, the recycler, the swipe-refresh
 * layout and the toolbar. The first absent view stops the lookup with a NullPointerException
 * naming that view's resource, so no partial binding is returned. INSTANCE is a function reference
 * to ContentBinding.bind.
 */
package app.courselist;

import android.view.View;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.CardActionsBinding;
import app.binding.ContentBinding;

import com.ixnolor.android.core.application.ui.toolbar_top.ToolbarTop;
import com.ixnolor.android.core.application.util.view.MaxWidthFrameLayout;

public final class CourseListBinder
        extends FunctionReferenceImpl
        implements Function1 {
    /**
     * One shared reference of arity 1, usable wherever a view-to-binding function is expected.
     */
    public static final CourseListBinder INSTANCE = new CourseListBinder(1, ContentBinding.class, "bind", "bind(Landroid/view/View;)Lcom/ixnolor/android/application/databinding/FragmentCourseListBinding;", 0);

    public CourseListBinder(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p0) {
        View view = (View) p0;
        // The Kotlin runtime check rejects a null root with an exception before any lookup.
        Intrinsics.checkNotNullParameter(view, "p0");
        // Every required child view is looked up; a missing one is reported by its resource name.
        int missingId = 2131362125;
        FrameLayout contentFrame = (FrameLayout) ViewBindings.findChildViewById(view, 2131362125);
        // Each failed check sets missingId to that view's ID and breaks out of this block to the
        // throw at the end. A null content frame skips the block with the initial ID.
        missing: {
            if (contentFrame != null) {
                missingId = 2131362771;
                View actionsView = ViewBindings.findChildViewById(view, 2131362771);
                if (actionsView != null) {
                    MaxWidthFrameLayout actionsRoot = (MaxWidthFrameLayout) actionsView;
                    // Checks inside the actions container track their own ID, and their failure is
                    // reported through that container's resources rather than the root's.
                    int missingActionId = 2131363085;
                    Button firstButton = (Button) ViewBindings.findChildViewById(actionsView, 2131363085);
                    if (firstButton != null) {
                        missingActionId = 2131363086;
                        Button secondButton = (Button) ViewBindings.findChildViewById(actionsView, 2131363086);
                        if (secondButton != null) {
                            missingActionId = 2131363087;
                            // This layout is only checked for presence; it is not stored in the
                            // binding.
                            if ((LinearLayout) ViewBindings.findChildViewById(actionsView, 2131363087) != null) {
                                missingActionId = 2131363088;
                                Button thirdButton = (Button) ViewBindings.findChildViewById(actionsView, 2131363088);
                                if (thirdButton != null) {
                                    missingActionId = 2131363092;
                                    Button fourthButton = (Button) ViewBindings.findChildViewById(actionsView, 2131363092);
                                    if (fourthButton != null) {
                                        // Built only after all five children of the container are
                                        // found; the container fills both of the first two
                                        // arguments.
                                        CardActionsBinding actionsBinding = new CardActionsBinding(actionsRoot, actionsRoot,
                                                firstButton, secondButton, thirdButton, fourthButton);
                                        FrameLayout overlayFrame = (FrameLayout) ViewBindings.findChildViewById(view, 2131362872);
                                        if (overlayFrame != null) {
                                            if ((ProgressBar) ViewBindings.findChildViewById(view, 2131362961) != null) {
                                                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131362985);
                                                if (recyclerView != null) {
                                                    SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(view,
                                                            2131363165);
                                                    if (refreshLayout != null) {
                                                        ToolbarTop toolbar = (ToolbarTop) ViewBindings.findChildViewById(view, 2131363335);
                                                        if (toolbar != null) {
                                                            // The root is cast to FrameLayout, so a root of
                                                            // another type fails with ClassCastException instead
                                                            // of the absent-view message.
                                                            return new ContentBinding((FrameLayout) view, contentFrame,
                                                                    actionsBinding, overlayFrame, recyclerView, refreshLayout,
                                                                    toolbar);
                                                        }
                                                        missingId = 2131363335;
                                                        break missing;
                                                    }
                                                    missingId = 2131363165;
                                                    break missing;
                                                }
                                                missingId = 2131362985;
                                                break missing;
                                            }
                                            missingId = 2131362961;
                                            break missing;
                                        }
                                        missingId = 2131362872;
                                        break missing;
                                    }
                                }
                            }
                        }
                    }
                    // Reached when any check inside the actions container fails, with
                    // missingActionId holding the first absent child's ID.
                    String resourceName = actionsView.getResources().getResourceName(missingActionId);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
            }
        }
        // Reached when a direct child of the root is absent. For example, a null recycler leaves
        // missingId at the recycler's ID, set just before the break.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
