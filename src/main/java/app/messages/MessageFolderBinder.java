/*
 * Builds a FragmentMessageFolderBinding from an inflated folder view by finding its RecyclerView
 * and SwipeRefreshLayout children by id. The view itself must be a FrameLayout and fills both root
 * fields of the binding. If either child is absent, a NullPointerException names the missing
 * resource.
 */
package app.messages;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.FragmentMessageFolderBinding;
import androidx.viewbinding.ViewBindings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class MessageFolderBinder extends FunctionReferenceImpl implements Function1 {
    /**
     * Shared stateless instance describing a one-argument reference to the binding's bind method.
     */
    public static final MessageFolderBinder INSTANCE = new MessageFolderBinder(1, FragmentMessageFolderBinding.class, "bind",
            "bind(Landroid/view/View;)Lcom/ixnolor/android/application/databinding/FragmentMessageFolderBinding;", 0);

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "p0");
        FrameLayout root = (FrameLayout) view;
        // viewId is advanced before each lookup, so a failure reports the id that was being
        // searched.
        int viewId = 2131362981;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131362981);
        if (recyclerView != null) {
            viewId = 2131363165;
            SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, 2131363165);
            if (swipeRefresh != null) {
                // Reached only when both children were found.
                return new FragmentMessageFolderBinding(root, root, recyclerView, swipeRefresh);
            }
        }
        // viewId holds the first view that could not be found
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public MessageFolderBinder(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
