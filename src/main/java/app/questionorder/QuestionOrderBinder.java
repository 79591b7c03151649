/*
 * Binds an inflated root view to a RecyclerBinding by finding its R.id.recycler child; the static
 * instance serves as a one-argument Kotlin function. A missing recycler throws
 * NullPointerException naming the resource, and a root that is not a ConstraintLayout throws
 * ClassCastException.
 */
package app.questionorder;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.RecyclerBinding;

import com.ixnolor.android.application.R;

import androidx.viewbinding.ViewBindings;

public final /* synthetic */ class QuestionOrderBinder extends FunctionReferenceImpl implements Function1 {
    /**
     * Reflection metadata only: arity 1, the owner class RecyclerBinding, the method name bind,
     * its JVM signature, and flags 0.
     */
    public static final QuestionOrderBinder instance = new QuestionOrderBinder(1, RecyclerBinding.class, "bind", "bind(Landroid/view/View;)Lcom/ixnolor/android/application/databinding/FragmentQuestionOrderBinding;", 0);

    public QuestionOrderBinder(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "p0");
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recycler);
        if (recyclerView == null) {
            String resourceName = view.getResources().getResourceName(R.id.recycler);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return new RecyclerBinding((ConstraintLayout) view, recyclerView);
    }
}
