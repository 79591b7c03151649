/*
 * Wraps a Likert question screen's root view in a ConstraintRecyclerBinding by finding its child
 * RecyclerView with the id list. BINDING is the one shared instance used as a Kotlin function
 * reference.
 */
package app.questions3;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ConstraintRecyclerBinding;

import com.ixnolor.android.application.R;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBindings;

public final class LikertScaleBinder extends FunctionReferenceImpl implements Function1 {

    public static final LikertScaleBinder BINDING = new LikertScaleBinder(1, ConstraintRecyclerBinding.class, "bind", "bind(Landroid/view/View;)Lcom/ixnolor/android/application/databinding/FragmentQuestionLikertScaleBinding;", 0);

    @Override
    public final Object invoke(Object p1) {
        View view = (View) p1;
        // A null view throws here, before any lookup.
        Intrinsics.checkNotNullParameter(view, "p0");

        int listId = R.id.list;
        // The root must be a ConstraintLayout holding a RecyclerView with the id list. When that
        // child is absent, the resource name is put into the NullPointerException; a root of
        // another type fails the cast in the constructor call.
        RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(view, R.id.list);
        if (list == null) {
            String resourceName = view.getResources().getResourceName(listId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        } else {
            return new ConstraintRecyclerBinding((ConstraintLayout) view, list);
        }
    }

    public LikertScaleBinder(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
