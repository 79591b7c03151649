/*
 * Builds ExpandableHtmlCardBinding from an inflated view as a Kotlin function reference. The
 * shared bindingFactory instance works wherever a View-to-binding function is needed.
 */
package app.questions2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBindings;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.ExpandableHtmlCardBinding;

import com.ixnolor.android.application.R;
import com.ixnolor.android.core.application.ui.questions.ExpandableHtmlView;

public final class FillTheGapsBinder extends FunctionReferenceImpl implements Function1 {
    public static final FillTheGapsBinder bindingFactory = new FillTheGapsBinder(1, ExpandableHtmlCardBinding.class, "bind", "bind(Landroid/view/View;)Lcom/ixnolor/android/application/databinding/FragmentQuestionFillTheGapsBinding;", 0);

    public FillTheGapsBinder(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object argument) {
        View p0 = (View) argument;
        Intrinsics.checkNotNullParameter(p0, "p0");
        // The htmlView child is searched for inside the given root, so the layout must contain a
        // view with that id.
        ExpandableHtmlView expandableHtmlView = (ExpandableHtmlView) ViewBindings.findChildViewById(p0, R.id.htmlView);
        if (expandableHtmlView != null) {
            // The root itself is cast to ConstraintLayout, so any other root type fails with
            // ClassCastException.
            return new ExpandableHtmlCardBinding((ConstraintLayout) p0, expandableHtmlView);
        }
        String resourceName = p0.getResources().getResourceName(R.id.htmlView);
        // When the child is absent, binding fails at once with a NullPointerException naming the
        // resource id, instead of returning a partial binding.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
