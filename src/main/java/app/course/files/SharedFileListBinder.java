/*
 * Builds FragmentCourseSharedFileListBinding from an inflated layout through the shared BINDER
 * function reference. invoke looks up the progress frame, the recycler view and the swipe-refresh
 * layout under the given root, in that order. It wraps them with the root, cast to FrameLayout.
 * The first lookup that returns null stops the chain, and that view's resource name goes into the
 * thrown exception.
 */
package app.course.files;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBindings;

import app.binding.FragmentCourseSharedFileListBinding;

import com.ixnolor.android.application.R;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class SharedFileListBinder extends FunctionReferenceImpl implements Function1 {
    /**
     * Single shared instance; the arguments describe the one-argument static bind method it stands
     * for.
     */
    public static final SharedFileListBinder BINDER = new SharedFileListBinder(1, FragmentCourseSharedFileListBinding.class, "bind", "bind(Landroid/view/View;)Lcom/ixnolor/android/application/databinding/FragmentCourseSharedFileListBinding;", 0);

    public SharedFileListBinder(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "p0");
        // missingId is moved forward before each lookup, so when a lookup returns null it already
        // holds that view's ID for the message.
        int missingId = R.id.shared_files_progress;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.shared_files_progress);
        if (frameLayout != null) {
            missingId = R.id.shared_files_recycler_view;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.shared_files_recycler_view);
            if (recyclerView != null) {
                missingId = R.id.swipe_refresh;
                SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, R.id.swipe_refresh);
                if (swipeRefreshLayout != null) {
                    // The root itself must be a FrameLayout, or this cast throws
                    // ClassCastException.
                    return new FragmentCourseSharedFileListBinding((FrameLayout) view, frameLayout, recyclerView, swipeRefreshLayout);
                }
            }
        }
        // Reached only when one of the three lookups found nothing; a layout lacking the recycler
        // view, for example, reports the shared_files_recycler_view resource name.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
