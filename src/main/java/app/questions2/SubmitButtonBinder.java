/*
 * Wraps SubmitButtonBinding.bind as a Kotlin function reference. The single static bindingFactory
 * can then be passed as a View-to-binding function.
 */
package app.questions2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import app.binding.SubmitButtonBinding;

import android.view.View;

public final class SubmitButtonBinder extends FunctionReferenceImpl implements Function1 {
    /**
     * Arity 1 matches the single View parameter, and the remaining arguments only describe the
     * reference for reflection.
     */
    public static final SubmitButtonBinder bindingFactory = new SubmitButtonBinder(1, SubmitButtonBinding.class, "bind", "bind(Landroid/view/View;)Lcom/ixnolor/android/application/databinding/FragmentQuestionSubmitButtonBinding;", 0);

    public SubmitButtonBinder(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object argument) {
        View p0 = (View) argument;
        // Rejects a null view before delegating to bind.
        Intrinsics.checkNotNullParameter(p0, "p0");
        return SubmitButtonBinding.bind(p0);
    }
}
