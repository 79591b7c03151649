/*
 * Binds an inflated view as a `ListRefreshBinding`: `invoke` finds the RecyclerView and
 * SwipeRefreshLayout children by ID and wraps them with the root, cast to `FrameLayout`, and
 * throws `NullPointerException` naming the first child it can't find.
 */
package app.galvemex;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.ListRefreshBinding;

import kotlin.jvm.functions.Function1;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class GalveMexBinder extends FunctionReferenceImpl implements Function1 {
    /**
     * Single shared instance. The constructor arguments describe the referenced one-argument
     * `bind` function to Kotlin's function-reference support.
     */
    public static final GalveMexBinder BINDER = new GalveMexBinder(1, ListRefreshBinding.class, "bind",
            "bind(Landroid/view/View;)Lcom/ixnolor/android/application/databinding/ListRefreshBinding;",
            0);

    @Override
    public final Object invoke(Object arg) {
        View view = (View) arg;
        // Tracks which lookup is in progress, so the failure message names the RecyclerView when
        // it is missing and the refresh layout otherwise.
        int missingId = 2131362981;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131362981);
        if (recyclerView != null) {
            missingId = 2131363165;
            SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, 2131363165);
            if (refreshLayout != null) {
                return new ListRefreshBinding((FrameLayout) view, recyclerView, refreshLayout);
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public GalveMexBinder(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
