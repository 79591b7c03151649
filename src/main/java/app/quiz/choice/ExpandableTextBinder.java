/*
 * A one-argument function object that turns an inflated View into an ExpandableHtmlViewBinding
 * through its static bind method. The single shared instance, bindingFactory, can be passed
 * wherever a View-to-binding function is expected. The constructor arguments are
 * function-reference metadata for FunctionReferenceImpl (arity 1, owner class, name, signature,
 * flags) and play no part in invoke.
 */
package app.quiz.choice;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import app.binding.ExpandableHtmlViewBinding;

import android.view.View;

public final class ExpandableTextBinder extends FunctionReferenceImpl implements Function1 {
    public static final ExpandableTextBinder bindingFactory = new ExpandableTextBinder(1, ExpandableHtmlViewBinding.class, "bind",
            "bind(Landroid/view/View;)Lcom/ixnolor/android/application/databinding/FragmentQuestionExpandableTextBinding;",
            0);

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        View view = (View) p0;
        // A null view is rejected here, before bind is called.
        Intrinsics.checkNotNullParameter(view, "p0");
        return ExpandableHtmlViewBinding.bind(view);
    }

    public ExpandableTextBinder(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
