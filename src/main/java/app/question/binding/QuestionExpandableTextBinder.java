/*
 * Singleton Kotlin function reference that checks the view is non-null and then delegates to
 * ExpandableHtmlViewBinding.bind.
 */
package app.question.binding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import app.binding.ExpandableHtmlViewBinding;

import android.view.View;

public final class QuestionExpandableTextBinder extends FunctionReferenceImpl implements Function1 {
    /**
     * Callers pass INSTANCE wherever a one-argument view-to-binding function is expected. The
     * strings only feed the reference's metadata.
     */
    public static final QuestionExpandableTextBinder INSTANCE = new QuestionExpandableTextBinder(1, ExpandableHtmlViewBinding.class, "bind", "bind(Landroid/view/View;)Lcom/ixnolor/android/application/databinding/FragmentQuestionExpandableTextBinding;", 0);

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "p0");
        return ExpandableHtmlViewBinding.bind(view);
    }

    public QuestionExpandableTextBinder(int i10, Class cls, String str, String str2, int i11) {
        super(i10, cls, str, str2, i11);
    }
}
