/*
 * Exposes SubmitButtonBinding.bind as a one-argument Kotlin function through the shared instance;
 * invoke rejects a null view, then delegates.
 */
package app.questionorder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import app.binding.SubmitButtonBinding;

public final /* synthetic */ class QuestionSubmitButtonBinder extends FunctionReferenceImpl implements Function1 {
    /**
     * Reflection metadata for FunctionReferenceImpl: arity 1, the owner class, the method name
     * bind, its JVM signature, and flags 0.
     */
    public static final QuestionSubmitButtonBinder instance = new QuestionSubmitButtonBinder(1, SubmitButtonBinding.class, "bind", "bind(Landroid/view/View;)Lcom/ixnolor/android/application/databinding/FragmentQuestionSubmitButtonBinding;", 0);

    public QuestionSubmitButtonBinder(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "p0");
        return SubmitButtonBinding.bind(view);
    }
}
