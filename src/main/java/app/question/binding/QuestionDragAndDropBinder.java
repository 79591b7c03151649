/*
 * Kotlin function reference object that turns an inflated root view into an
 * ExpandableHtmlLayoutBinding, used through its shared INSTANCE. invoke finds the required
 * ExpandableHtmlView child by resource id and wraps it together with the root, cast to
 * ConstraintLayout. If the child is absent, invoke throws a NullPointerException naming the
 * missing resource.
 */
package app.question.binding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

import app.binding.ExpandableHtmlLayoutBinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixnolor.android.core.application.ui.questions.ExpandableHtmlView;

public final class QuestionDragAndDropBinder extends FunctionReferenceImpl implements Function1 {
    /**
     * The name and signature strings are reflection metadata for FunctionReferenceImpl, and invoke
     * does not read them.
     */
    public static final QuestionDragAndDropBinder INSTANCE = new QuestionDragAndDropBinder(1, ExpandableHtmlLayoutBinding.class, "bind", "bind(Landroid/view/View;)Lcom/ixnolor/android/application/databinding/FragmentQuestionDragAndDropBinding;", 0);

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "p0");
        ExpandableHtmlView expandableHtmlView = (ExpandableHtmlView) ViewBindings.findChildViewById(view, 2131362301);
        if (expandableHtmlView != null) {
            return new ExpandableHtmlLayoutBinding((ConstraintLayout) view, expandableHtmlView);
        }
        String resourceName = view.getResources().getResourceName(2131362301);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public QuestionDragAndDropBinder(int i10, Class cls, String str, String str2, int i11) {
        super(i10, cls, str, str2, i11);
    }
}
