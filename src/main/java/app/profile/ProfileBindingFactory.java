/*
 * Function-reference adapter that binds an inflated View through ScreenContentBinding.bind,
 * exposed as one shared INSTANCE so callers can pass the binding step as a Kotlin Function1.
 */
package app.profile;

import android.view.View;

import app.binding.ScreenContentBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileBindingFactory extends FunctionReferenceImpl implements Function1 {
    public static final ProfileBindingFactory INSTANCE = new ProfileBindingFactory(1, ScreenContentBinding.class, "bind", "bind(Landroid/view/View;)Lcom/ixnolor/android/application/databinding/FragmentProfileBinding;", 0);

    @Override
    public final Object invoke(Object p0) {
        View view = (View) p0;
        Intrinsics.checkNotNullParameter(view, "p0");
        // The null check runs before binding, so a null view fails with the Kotlin parameter error
        // rather than inside bind.
        return ScreenContentBinding.bind(view);
    }

    public ProfileBindingFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
