/*
 * Wraps an inflated root View in an ExpandableHtmlViewBinding through a Kotlin function reference.
 * BINDING is the one shared instance, and invoke casts its argument to View, rejects null, and
 * forwards it to ExpandableHtmlViewBinding.bind.
 */
package app.questions3;

import android.view.View;

import app.binding.ExpandableHtmlViewBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ExpandableTextBinder extends FunctionReferenceImpl implements Function1 {

    public static final ExpandableTextBinder BINDING = new ExpandableTextBinder(1, ExpandableHtmlViewBinding.class, "bind", "bind(Landroid/view/View;)Lcom/ixnolor/android/application/databinding/FragmentQuestionExpandableTextBinding;", 0);

    @Override
    public final Object invoke(Object p1) {
        View view = (View) p1;
        // A null argument throws here, before bind is reached.
        Intrinsics.checkNotNullParameter(view, "p0");

        return ExpandableHtmlViewBinding.bind(view);
    }

    public ExpandableTextBinder(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
