/*
 * Exposes ExpandableHtmlViewBinding.bind as a one-argument Kotlin function through the shared
 * instance, after rejecting a null view.
 */
package app.questionorder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import app.binding.ExpandableHtmlViewBinding;

public final /* synthetic */ class QuestionExpandableTextBinder extends FunctionReferenceImpl implements Function1 {
    /**
     * Reflection metadata for FunctionReferenceImpl: arity 1, the owner class, the method name
     * bind, its JVM signature, and flags 0.
     */
    public static final QuestionExpandableTextBinder instance = new QuestionExpandableTextBinder(1, ExpandableHtmlViewBinding.class, "bind", "bind(Landroid/view/View;)Lcom/ixnolor/android/application/databinding/FragmentQuestionExpandableTextBinding;", 0);

    public QuestionExpandableTextBinder(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "p0");
        return ExpandableHtmlViewBinding.bind(view);
    }
}
