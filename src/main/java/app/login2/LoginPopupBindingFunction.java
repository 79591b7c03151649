/*
 * Performs the bind step of the login pop-up view binding as a one-argument function. Given the
 * inflated root, it finds the two required children by id and builds the binding, or throws if
 * either one is absent. A single shared instance is created when the class loads.
 */
package app.login2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.binding.FragmentLoginPopupBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class LoginPopupBindingFunction extends FunctionReferenceImpl implements Function1 {

    public static final LoginPopupBindingFunction BINDER;

    public LoginPopupBindingFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p0) {
        View view = (View) p0;
        // id tracks which lookup is in progress, so the error below names the child that was not
        // found.
        int id = 2131361990;
        ImageButton button = (ImageButton) ViewBindings.findChildViewById(view, 2131361990);
        if (button != null) {
            id = 2131362735;
            FrameLayout layout = (FrameLayout) ViewBindings.findChildViewById(view, 2131362735);
            if (layout != null) {
                return new FragmentLoginPopupBinding((ConstraintLayout) view, button, layout);
            }
        }
        // Reached only when one of the two lookups returned null.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    static {
        BINDER = new LoginPopupBindingFunction(1, FragmentLoginPopupBinding.class, "bind", "bind(Landroid/view/View;)Lcom/ixnolor/android/application/databinding/FragmentLoginPopupBinding;", 0);
    }
}
