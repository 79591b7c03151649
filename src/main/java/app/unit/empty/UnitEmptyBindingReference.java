/*
 * Exposes FrameBinding.bind as a Kotlin one-argument function reference through a shared instance.
 * Code that expects a Function1 from View to binding can pass it directly.
 */
package app.unit.empty;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import app.binding.FrameBinding;

import android.view.View;

public final class UnitEmptyBindingReference extends FunctionReferenceImpl implements Function1 {
    public static final UnitEmptyBindingReference instance = new UnitEmptyBindingReference(1, FrameBinding.class, "bind", "bind(Landroid/view/View;)Lcom/ixnolor/android/application/databinding/FragmentUnitEmptyBinding;", 0);

    public UnitEmptyBindingReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p0) {
        // An argument that is not a View throws ClassCastException here, before the null check
        // runs.
        View p02 = (View) p0;
        Intrinsics.checkNotNullParameter(p02, "p0");
        return FrameBinding.bind(p02);
    }
}
