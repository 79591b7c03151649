/*
 * Singleton Kotlin function reference that null-checks a view and returns SubmitButtonBinding.bind
 * for it.
 */
package app.question.binding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import app.binding.SubmitButtonBinding;

import android.view.View;

public final class QuestionSubmitButtonBinder extends FunctionReferenceImpl implements Function1 {
    /**
     * Shared INSTANCE usable as a view-to-binding function. Its name and signature strings are
     * reflection metadata only.
     */
    public static final QuestionSubmitButtonBinder INSTANCE = new QuestionSubmitButtonBinder(1, SubmitButtonBinding.class, "bind", "bind(Landroid/view/View;)Lcom/ixnolor/android/application/databinding/FragmentQuestionSubmitButtonBinding;", 0);

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "p0");
        return SubmitButtonBinding.bind(view);
    }

    public QuestionSubmitButtonBinder(int i10, Class cls, String str, String str2, int i11) {
        super(i10, cls, str, str2, i11);
    }
}
