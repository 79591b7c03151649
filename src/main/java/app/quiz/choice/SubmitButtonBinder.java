/*
 * A one-argument function object that turns an inflated View into a SubmitButtonBinding by calling
 * its static bind method after a null check. The shared instance bindingFactory is the one callers
 * pass around. The constructor only forwards function-reference metadata (arity 1, owner, name,
 * signature, flags) to FunctionReferenceImpl.
 */
package app.quiz.choice;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import app.binding.SubmitButtonBinding;

import android.view.View;

public final class SubmitButtonBinder extends FunctionReferenceImpl implements Function1 {
    public static final SubmitButtonBinder bindingFactory = new SubmitButtonBinder(1, SubmitButtonBinding.class, "bind",
            "bind(Landroid/view/View;)Lcom/ixnolor/android/application/databinding/FragmentQuestionSubmitButtonBinding;",
            0);

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        View view = (View) p0;
        Intrinsics.checkNotNullParameter(view, "p0");
        return SubmitButtonBinding.bind(view);
    }

    public SubmitButtonBinder(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
