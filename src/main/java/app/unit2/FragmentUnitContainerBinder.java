/*
 * A function object that turns an inflated unit container view into its binding. invoke looks up
 * five child views by resource id in a fixed order and, only if all of them exist, builds the
 * binding with the root view as its ConstraintLayout. The single shared BINDER instance records
 * the owner class, name and signature of the binding's bind method as a function reference, so it
 * can be passed wherever a one-argument function from View to binding is expected.
 */
package app.unit2;

import app.binding.FragmentUnitContainerBinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.ixnolor.android.core.application.util.view.SpinnerWithMessage;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

public final class FragmentUnitContainerBinder extends FunctionReferenceImpl implements Function1 {
    public static final FragmentUnitContainerBinder BINDER = new FragmentUnitContainerBinder(1, FragmentUnitContainerBinding.class, "bind",
            "bind(Landroid/view/View;)Lcom/ixnolor/android/application/databinding/FragmentUnitContainerBinding;", 0);

    @Override
    public final Object invoke(Object o) {
        View view = (View) o;
        Intrinsics.checkNotNullParameter(view, "p0");
        // Tracks the id being looked up so the error names the missing view.
        int id = 2131362107;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, 2131362107);
        if (frameLayout != null) {
            id = 2131362372;
            Group group = (Group) ViewBindings.findChildViewById(view, 2131362372);
            if (group != null) {
                id = 2131362947;
                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, 2131362947);
                if (progressBar != null) {
                    id = 2131362959;
                    SpinnerWithMessage spinnerWithMessage = (SpinnerWithMessage) ViewBindings.findChildViewById(view, 2131362959);
                    if (spinnerWithMessage != null) {
                        id = 2131363257;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131363257);
                        if (textView != null) {
                            // All five children were found. The root view itself becomes the
                            // binding root, so it must be a ConstraintLayout or this cast throws
                            // ClassCastException.
                            return new FragmentUnitContainerBinding((ConstraintLayout) view, frameLayout, group, progressBar, spinnerWithMessage, textView);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returns null. For example, a missing progress bar stops the
        // chain at the third lookup, and the message carries that id's full resource name.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public FragmentUnitContainerBinder(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
