/*
 * Exposes ExpandableHtmlViewBinding.bind as a Kotlin function reference. Callers pass the shared
 * bindingFactory wherever a View-to-binding function is expected.
 */
package app.questions2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import app.binding.ExpandableHtmlViewBinding;

import android.view.View;

public final class ExpandableTextBinder extends FunctionReferenceImpl implements Function1 {
    /**
     * A single shared instance of arity 1. The owner, name and signature only feed the reflection
     * metadata of the reference.
     */
    public static final ExpandableTextBinder bindingFactory = new ExpandableTextBinder(1, ExpandableHtmlViewBinding.class, "bind", "bind(Landroid/view/View;)Lcom/ixnolor/android/application/databinding/FragmentQuestionExpandableTextBinding;", 0);

    public ExpandableTextBinder(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object argument) {
        View p0 = (View) argument;
        // A null view is rejected here, before it reaches bind.
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ExpandableHtmlViewBinding.bind(p0);
    }
}
