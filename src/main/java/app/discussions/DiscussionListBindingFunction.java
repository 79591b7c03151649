/*
 * Binds the inflated discussion list layout by looking up each required child view by resource ID
 * and wrapping the results in a FragmentDiscussionListBinding. The lookups run in a fixed order
 * and stop at the first missing view. Before each lookup, or on the failure path, an ID variable
 * is set so that the NullPointerException names the missing resource. The sort buttons are looked
 * up inside the container child and grouped into a ContainerLayoutBinding before the remaining
 * top-level views are found. A shared static instance exposes bind as a Kotlin function reference.
 */
package app.discussions;

import app.binding.ContainerLayoutBinding;
import app.binding.FragmentDiscussionListBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReferenceImpl;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixnolor.android.core.application.ui.toolbar_top.ToolbarTop;
import com.ixnolor.android.core.application.util.view.MaxWidthFrameLayout;

public final class DiscussionListBindingFunction extends FunctionReferenceImpl implements Function1 {

    /**
     * Single shared instance; arity 1 matches bind's one View argument, and the owner, name and
     * signature describe the referenced method to Kotlin reflection.
     */
    public static final DiscussionListBindingFunction BIND_FUNCTION = new DiscussionListBindingFunction(1, FragmentDiscussionListBinding.class, "bind", "bind(Landroid/view/View;)Lcom/ixnolor/android/application/databinding/FragmentDiscussionListBinding;", 0);

    public DiscussionListBindingFunction(int i, Class owner, String name, String signature, int flags) {
        super(i, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p0) {
        View view = (View) p0;
        Intrinsics.checkNotNullParameter(view, "p0");
        // Holds the ID of the top-level view being looked up; when a lookup fails, control reaches
        // the outer throw with this ID still set.
        int i2 = 2131362172;
        missing: {
            // This view must exist but is not kept in the binding; only its presence is checked.
            if ((FrameLayout) ViewBindings.findChildViewById(view, 2131362172) != null) {
                i2 = 2131362175;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131362175);
                if (recyclerView != null) {
                    i2 = 2131362772;
                    View child = ViewBindings.findChildViewById(view, 2131362772);
                    if (child != null) {
                        // The container child itself is passed as both the first and second
                        // argument of the sort-button binding.
                        MaxWidthFrameLayout container = (MaxWidthFrameLayout) child;
                        // A separate ID variable for lookups inside the container, so the error
                        // message resolves the name through that child's resources.
                        int i3 = 2131363087;
                        // Presence-only check: this layout is not stored in the binding.
                        if ((LinearLayout) ViewBindings.findChildViewById(child, 2131363087) != null) {
                            i3 = 2131363089;
                            Button discussions_sort_action = (Button) ViewBindings.findChildViewById(child, 2131363089);
                            if (discussions_sort_action != null) {
                                i3 = 2131363090;
                                Button discussions_sort_body = (Button) ViewBindings.findChildViewById(child, 2131363090);
                                if (discussions_sort_body != null) {
                                    i3 = 2131363093;
                                    Button discussions_sort_footer = (Button) ViewBindings.findChildViewById(child, 2131363093);
                                    if (discussions_sort_footer != null) {
                                        // Built only after all three buttons are found; a missing
                                        // button skips to the container's throw below.
                                        ContainerLayoutBinding sortButtons = new ContainerLayoutBinding(container, container, discussions_sort_action, discussions_sort_body, discussions_sort_footer, 0);
                                        FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(view, 2131362872);
                                        if (frameLayout2 != null) {
                                            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, 2131363165);
                                            if (swipeRefreshLayout != null) {
                                                ToolbarTop toolbar = (ToolbarTop) ViewBindings.findChildViewById(view, 2131363335);
                                                if (toolbar != null) {
                                                    return new FragmentDiscussionListBinding((FrameLayout) view, recyclerView, sortButtons, frameLayout2, swipeRefreshLayout, toolbar);
                                                }
                                                // The outer ID was last set to the container's ID,
                                                // so it is reassigned here to name the toolbar
                                                // before breaking out to the outer throw.
                                                i2 = 2131363335;
                                                break missing;
                                            }
                                            i2 = 2131363165;
                                            break missing;
                                        }
                                        i2 = 2131362872;
                                        break missing;
                                    }
                                }
                            }
                        }
                        // Every failed lookup inside the container ends here and reports the
                        // container-level ID; the three later top-level failures instead break out
                        // to the outer throw.
                        throw new NullPointerException("Missing required view with ID: ".concat(child.getResources().getResourceName(i3)));
                    }
                }
            }
        }

        // Reached when one of the first three lookups fails, or through break; for example, a
        // missing RecyclerView leaves the RecyclerView's ID in place, and the message names that
        // resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));

    }
}
