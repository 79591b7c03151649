/*
 * Binds an already-inflated discussion screen view into a FragmentDiscussionSingleBinding. It
 * looks up each required child by id in a fixed order and stops at the first one that is absent.
 * That failure throws NullPointerException naming the missing id's resource name. A stateless
 * singleton exposes this as a one-argument function reference to the bind method.
 */
package app.discussion.single;

import androidx.viewbinding.ViewBindings;
import app.binding.ActionBinding;
import com.ixnolor.android.application.databinding.FragmentDiscussionSingleBinding;
import app.binding.ProgressLabelBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixnolor.android.core.application.ui.toolbar_top.ToolbarTop;

public final class DiscussionSingleBindingFunction extends FunctionReferenceImpl implements Function1 {
    /**
     * A single shared instance described as a reference to FragmentDiscussionSingleBinding.bind
     * with the given JVM signature. It holds no state beyond that reference metadata.
     */
    public static final DiscussionSingleBindingFunction INSTANCE = new DiscussionSingleBindingFunction(1, FragmentDiscussionSingleBinding.class, "bind", "bind(Landroid/view/View;)Lcom/ixnolor/android/application/databinding/FragmentDiscussionSingleBinding;", 0);

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "p0");
        // id always holds the id currently being looked up, so the error at the end can name
        // whichever lookup failed.
        int id = 2131362068;
        View childView = ViewBindings.findChildViewById(view, 2131362068);
        // Each lookup runs only after the previous one succeeds. A null falls out of the nesting
        // to the throw at the end, except for failures inside the sort bar, which throw with their
        // own id.
        missingView: {
            if (childView != null) {
                id = 2131362071;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131362071);
                if (textView != null) {
                    // The root itself is cast to ConstraintLayout, so a root of another type
                    // throws ClassCastException rather than the missing-view error.
                    ConstraintLayout rootLayout = (ConstraintLayout) view;
                    id = 2131362238;
                    // This guideline is only checked for presence and is not stored in the
                    // binding.
                    if ((Guideline) ViewBindings.findChildViewById(view, 2131362238) != null) {
                        id = 2131362773;
                        View sortBarView = ViewBindings.findChildViewById(view, 2131362773);
                        if (sortBarView != null) {
                            FrameLayout sortBarLayout = (FrameLayout) sortBarView;
                            // The sort bar's children are searched within sortBarView, not the
                            // root, and their ids are tracked in sortBarId.
                            int sortBarId = 2131363087;
                            if ((LinearLayout) ViewBindings.findChildViewById(sortBarView, 2131363087) != null) {
                                sortBarId = 2131363091;
                                Button firstButton = (Button) ViewBindings.findChildViewById(sortBarView, 2131363091);
                                if (firstButton != null) {
                                    sortBarId = 2131363093;
                                    Button secondButton = (Button) ViewBindings.findChildViewById(sortBarView, 2131363093);
                                    if (secondButton != null) {
                                        // The sort bar frame fills the first two slots, followed
                                        // by the two buttons in the order they were looked up.
                                        ActionBinding sortBar = new ActionBinding(sortBarLayout, sortBarLayout, firstButton, secondButton);
                                        id = 2131362869;
                                        View includedView = ViewBindings.findChildViewById(view, 2131362869);
                                        if (includedView != null) {
                                            // The included view must exist. The binding returned
                                            // for it is not kept.
                                            ProgressLabelBinding.bind(includedView);
                                            id = 2131362872;
                                            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, 2131362872);
                                            if (frameLayout != null) {
                                                id = 2131362995;
                                                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131362995);
                                                if (recyclerView != null) {
                                                    id = 2131363132;
                                                    if ((Guideline) ViewBindings.findChildViewById(view, 2131363132) != null) {
                                                        id = 2131363165;
                                                        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, 2131363165);
                                                        if (swipeRefreshLayout != null) {
                                                            id = 2131363335;
                                                            ToolbarTop toolbarTop = (ToolbarTop) ViewBindings.findChildViewById(view, 2131363335);
                                                            if (toolbarTop != null) {
                                                                // Reached only when every lookup has succeeded. The
                                                                // second guideline, like the first, is checked but
                                                                // not stored.
                                                                return new FragmentDiscussionSingleBinding(rootLayout, childView, textView, sortBar, frameLayout, recyclerView, swipeRefreshLayout, toolbarTop);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        // Any failure from the included view onward lands here and
                                        // is reported using id at the outer throw.
                                        break missingView;
                                    }
                                }
                            }
                            // The name is resolved through sortBarView's resources.
                            // getResourceName throws Resources.NotFoundException for an unknown
                            // id.
                            String resourceName = sortBarView.getResources().getResourceName(sortBarId);
                            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                        }
                    }
                }
            }
        }
        // The message is the fixed prefix followed by the resource name of the id that failed.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Arguments go straight to FunctionReferenceImpl: arity, owner class, member name, signature
     * and flags, as INSTANCE supplies them.
     */
    public DiscussionSingleBindingFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
