/*
 * A shared Kotlin one-argument function reference whose invoke binds a View through
 * SubmitButtonBinding.bind after rejecting a null view.
 */
package app.question.ui2;


import android.view.View;

import app.binding.SubmitButtonBinding;

public final class QuestionSubmitButtonBinder extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    public static final QuestionSubmitButtonBinder INSTANCE = new QuestionSubmitButtonBinder(1, SubmitButtonBinding.class, "bind",
            "bind(Landroid/view/View;)Lcom/ixnolor/android/application/databinding/FragmentQuestionSubmitButtonBinding;",
            0);

    public QuestionSubmitButtonBinder(int i, Class c, String s, String s1, int i1) {
        super(i, c, s, s1, i1);
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "p0");
        // Any lookup or failure behaviour is that of SubmitButtonBinding.bind; this wrapper only
        // checks for null and casts the argument.
        return SubmitButtonBinding.bind(view);
    }
}
