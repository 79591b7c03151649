/*
 * Binds the course unit list layout. Given the root view, it looks up each required child by ID in
 * a fixed order and builds a FragmentCourseUnitListBinding from them. The lookups are nested, so
 * the first missing child ends the search. At that point the id variable still holds that child's
 * ID, and it is turned into a resource name for the error message. A barrier and a text view are
 * required to exist but are not stored in the binding.
 */
package app.course.unit;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.FragmentCourseUnitListBinding;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class CourseUnitListBindingFunction extends FunctionReferenceImpl implements Function1 {

    /**
     * A single shared function reference to the binding's one-argument bind method. It can be
     * passed wherever a Function1 from View to the binding is expected.
     */
    public static final CourseUnitListBindingFunction BINDER =
            new CourseUnitListBindingFunction(1, FragmentCourseUnitListBinding.class, "bind", "bind(Landroid/view/View;)Lcom/ixnolor/android/application/databinding/FragmentCourseUnitListBinding;", 0);

    public CourseUnitListBindingFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object o) {
        View view = (View) o;
        Intrinsics.checkNotNullParameter(view, "p0");
        // id is updated before every lookup, so on failure it holds exactly the ID of the view
        // that was not found. For example, if the button lookup returns null, control falls
        // through with id still holding the button's ID.
        int id = 2131361924;
        if ((Barrier) ViewBindings.findChildViewById(view, 2131361924) != null) {
            id = 2131362017;
            Button button = (Button) ViewBindings.findChildViewById(view, 2131362017);
            if (button != null) {
                // The root view itself must be a ConstraintLayout. Any other type throws
                // ClassCastException here, after the barrier and the button have already been
                // found.
                ConstraintLayout rootLayout = (ConstraintLayout) view;
                id = 2131362084;
                FrameLayout firstFrame = (FrameLayout) ViewBindings.findChildViewById(view, 2131362084);
                if (firstFrame != null) {
                    id = 2131362086;
                    FrameLayout secondFrame = (FrameLayout) ViewBindings.findChildViewById(view, 2131362086);
                    if (secondFrame != null) {
                        id = 2131362087;
                        FrameLayout thirdFrame = (FrameLayout) ViewBindings.findChildViewById(view, 2131362087);
                        if (thirdFrame != null) {
                            id = 2131362179;
                            View firstView = ViewBindings.findChildViewById(view, 2131362179);
                            if (firstView != null) {
                                id = 2131362182;
                                View secondView = ViewBindings.findChildViewById(view, 2131362182);
                                if (secondView != null) {
                                    id = 2131362954;
                                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, 2131362954);
                                    if (progressBar != null) {
                                        id = 2131362991;
                                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131362991);
                                        if (recyclerView != null) {
                                            id = 2131363165;
                                            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, 2131363165);
                                            if (swipeRefreshLayout != null) {
                                                id = 2131363267;
                                                if ((TextView) ViewBindings.findChildViewById(view, 2131363267) != null) {
                                                    // The root layout is passed twice: once as the
                                                    // binding's root and once as one of its view fields.
                                                    return new FragmentCourseUnitListBinding(rootLayout, button, rootLayout,
                                                            firstFrame, secondFrame, thirdFrame, firstView, secondView,
                                                            progressBar, recyclerView, swipeRefreshLayout);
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
        // getResourceName throws Resources.NotFoundException for an ID with no resource, and that
        // exception would then surface instead of this NullPointerException.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
