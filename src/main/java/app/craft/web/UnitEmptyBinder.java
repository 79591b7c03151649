/*
 * Adapts FrameBinding.bind into a one-argument Kotlin function, so code that expects a Function1
 * from a View to its binding can use it directly.
 */
package app.craft.web;

import android.view.View;

import app.binding.FrameBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin function reference to FrameBinding.bind with arity 1. The descriptor string
 * names that static method for reflection.
 */
public final class UnitEmptyBinder extends FunctionReferenceImpl implements Function1 {
    /**
     * Shared instance; the arity 1, the flags value 0 and the descriptor are passed unchanged to
     * FunctionReferenceImpl.
     */
    public static final UnitEmptyBinder bindFunction = new UnitEmptyBinder(1, FrameBinding.class, "bind", "bind(Landroid/view/View;)Lcom/ixnolor/android/application/databinding/FrameBinding;", 0);

    public UnitEmptyBinder(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a non-null View; anything else fails the cast or the null check
        // before bind runs.
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "p0");
        return FrameBinding.bind(view);
    }
}
