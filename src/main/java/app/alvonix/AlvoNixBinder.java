/*
 * Binds an inflated root view to a FragmentAlvoNixBinding by looking up ten child ids in a fixed
 * order. The first missing id aborts the bind with a NullPointerException that names its resource.
 * The class is a Kotlin function reference, so the static instance can be passed wherever a
 * function from View to binding is expected, and invoke does all the work.
 */
package app.alvonix;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import app.binding.FragmentAlvoNixBinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixnolor.android.core.application.ui.toolbar_top.ToolbarTop;
import com.ixnolor.android.core.application.util.view.SearchBar;

import androidx.viewbinding.ViewBindings;

/**
 * Turns an inflated domain-users root view into a FragmentAlvoNixBinding. Callers use it
 * through the shared instance as a one-argument function.
 */
public final /* synthetic */ class AlvoNixBinder extends FunctionReferenceImpl implements Function1 {
    /**
     * The shared instance. For FunctionReferenceImpl, the arguments are reflection metadata: arity
     * 1, the owning class, the name bind, the JVM signature string, and a flags value of 0.
     */
    public static final AlvoNixBinder instance = new AlvoNixBinder(1, FragmentAlvoNixBinding.class, "bind", "bind(Landroid/view/View;)Lcom/ixnolor/android/application/databinding/FragmentAlvoNixBinding;", 0);

    /**
     * Passes the metadata straight to FunctionReferenceImpl; the class keeps no state of its own.
     */
    public AlvoNixBinder(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        // The cast fails with ClassCastException for a non-View argument, and the check after it
        // rejects null, naming the parameter p0.
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "p0");
        // i is set before each lookup. When a lookup returns null, i still holds the id that was
        // missing, so the error thrown at the end names that view.
        int i = 2131362234;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, 2131362234);
        if (frameLayout != null) {
            i = 2131362387;
            // The two Guideline lookups, and the second FrameLayout lookup below, only assert that
            // the view is present. Their views are not passed on to the binding.
            if (((Guideline) ViewBindings.findChildViewById(view, 2131362387)) != null) {
                i = 2131362388;
                if (((Guideline) ViewBindings.findChildViewById(view, 2131362388)) != null) {
                    i = 2131363034;
                    SearchBar searchBar = (SearchBar) ViewBindings.findChildViewById(view, 2131363034);
                    if (searchBar != null) {
                        i = 2131363035;
                        if (((FrameLayout) ViewBindings.findChildViewById(view, 2131363035)) != null) {
                            i = 2131363038;
                            // A plain View lookup with no cast; the view is passed to the binding
                            // as it is.
                            View findChildViewById = ViewBindings.findChildViewById(view, 2131363038);
                            if (findChildViewById != null) {
                                i = 2131363165;
                                SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, 2131363165);
                                if (swipeRefreshLayout != null) {
                                    i = 2131363331;
                                    ToolbarTop toolbarTop = (ToolbarTop) ViewBindings.findChildViewById(view, 2131363331);
                                    if (toolbarTop != null) {
                                        i = 2131363341;
                                        View findChildViewById2 = ViewBindings.findChildViewById(view, 2131363341);
                                        if (findChildViewById2 != null) {
                                            i = 2131363390;
                                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131363390);
                                            if (recyclerView != null) {
                                                // Reached only when all ten lookups succeed. The
                                                // root is cast to ConstraintLayout, so a root of any
                                                // other type throws ClassCastException here.
                                                return new FragmentAlvoNixBinding((ConstraintLayout) view, frameLayout, searchBar, findChildViewById, swipeRefreshLayout, toolbarTop, findChildViewById2, recyclerView);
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
        // Turns the missing id into its resource name for the exception message.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
