/*
 * A shared, stateless Kotlin one-argument function reference whose invoke binds a View through
 * ExpandableHtmlViewBinding.bind.
 */
package app.question.ui2;


import android.view.View;

import app.binding.ExpandableHtmlViewBinding;

public final class QuestionExpandableTextBinder extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    /**
     * The constructor arguments are arity 1, the owner class, the method name, its JVM signature
     * and flags 0; they serve only reflection and equality, and invoke does not read them.
     */
    public static final QuestionExpandableTextBinder INSTANCE = new QuestionExpandableTextBinder(1, ExpandableHtmlViewBinding.class, "bind",
            "bind(Landroid/view/View;)Lcom/ixnolor/android/application/databinding/FragmentQuestionExpandableTextBinding;",
            0);

    public QuestionExpandableTextBinder(int i, Class c, String s, String s1, int i1) {
        super(i, c, s, s1, i1);
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        // A null view throws NullPointerException here, before bind is reached.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "p0");
        return ExpandableHtmlViewBinding.bind(view);
    }
}
