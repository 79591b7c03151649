/*
 * A one-argument function object that wraps an inflated View in a ConstraintRecyclerListBinding.
 * Unlike a plain delegate, invoke itself finds the required RecyclerView child and builds the
 * binding from the root ConstraintLayout and that list. The shared instance bindingFactory is what
 * callers use. The constructor arguments only fill FunctionReferenceImpl's reference metadata.
 */
package app.quiz.choice;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import app.binding.ConstraintRecyclerListBinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

public final class MultipleChoiceBinder extends FunctionReferenceImpl implements Function1 {
    public static final MultipleChoiceBinder bindingFactory = new MultipleChoiceBinder(1, ConstraintRecyclerListBinding.class, "bind",
            "bind(Landroid/view/View;)Lcom/ixnolor/android/application/databinding/FragmentQuestionMultipleChoiceBinding;",
            0);

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        View view = (View) p0;
        Intrinsics.checkNotNullParameter(view, "p0");
        // The root must be a ConstraintLayout, or the cast in the constructor call below fails.
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131362977);
        if (recyclerView != null) {
            return new ConstraintRecyclerListBinding((ConstraintLayout) view, recyclerView);
        }
        // A missing list child fails at once with an exception naming its resource, instead of
        // returning a binding with a null list.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131362977)));
    }

    public MultipleChoiceBinder(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
