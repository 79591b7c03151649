/*
 * Wraps FrameBinding.bind as a one-argument function reference that turns an inflated View into
 * its binding object through one shared INSTANCE. invoke casts its argument to View, so any other
 * argument type throws ClassCastException.
 */
package app.scorm;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import app.binding.FrameBinding;

import android.view.View;

public final class EmptyUnitBindingFunction extends FunctionReferenceImpl implements Function1 {

    public static final EmptyUnitBindingFunction INSTANCE = new EmptyUnitBindingFunction(1, FrameBinding.class, "bind", "bind(Landroid/view/View;)Lcom/ixnolor/android/application/databinding/FragmentUnitEmptyBinding;", 0);

    public EmptyUnitBindingFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override // Gf.Function1
    public final Object invoke(Object obj) {
        View view = (View) obj;
        return FrameBinding.bind(view);
    }
}
