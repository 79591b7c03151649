/*
 * Builds a FragmentUnitIltBinding from an inflated view by finding eight required child views by
 * ID in a fixed order. It is exposed as the shared BINDING_FACTORY function reference to
 * FragmentUnitIltBinding.bind. Six of the found views go into the binding together with the root
 * cast to FrameLayout, while two are only checked for presence. The first missing child stops the
 * search and raises a NullPointerException naming it.
 */
package app.sectionlist;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.FragmentUnitIltBinding;
import androidx.viewbinding.ViewBindings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class IltFragmentBinder extends FunctionReferenceImpl implements Function1 {
    /**
     * Arity 1 with the bind signature lets callers use this object as a one-argument function from
     * View to binding.
     */
    public static final IltFragmentBinder BINDING_FACTORY = new IltFragmentBinder(1, FragmentUnitIltBinding.class, "bind",
            "bind(Landroid/view/View;)Lcom/ixnolor/android/application/databinding/FragmentUnitIltBinding;", 0);

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "p0");
        // i always holds the ID currently being looked up, so when a lookup returns null the throw
        // below reports exactly that ID. For example, a missing RecyclerView leaves i at the
        // fourth ID.
        int i = 2131362520;
        if ((AppCompatImageView) ViewBindings.findChildViewById(view, 2131362520) != null) {
            i = 2131362709;
            NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(view, 2131362709);
            if (nestedScrollView != null) {
                i = 2131362712;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131362712);
                if (linearLayout != null) {
                    i = 2131362987;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131362987);
                    if (recyclerView != null) {
                        i = 2131363283;
                        AppCompatTextView firstTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131363283);
                        if (firstTextView != null) {
                            i = 2131363294;
                            if ((AppCompatTextView) ViewBindings.findChildViewById(view, 2131363294) != null) {
                                i = 2131363298;
                                AppCompatTextView secondTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131363298);
                                if (secondTextView != null) {
                                    i = 2131363299;
                                    AppCompatTextView thirdTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131363299);
                                    if (thirdTextView != null) {
                                        // Casting the root to FrameLayout throws
                                        // ClassCastException if the layout's root is of another
                                        // type.
                                        return new FragmentUnitIltBinding((FrameLayout) view, nestedScrollView, linearLayout,
                                                recyclerView, firstTextView, secondTextView, thirdTextView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into its resource name for the message.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public IltFragmentBinder(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
