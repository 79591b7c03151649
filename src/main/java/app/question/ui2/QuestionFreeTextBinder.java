/*
 * A shared Kotlin one-argument function that builds an EditTextBinding from a layout root, using
 * the root and its edit_text_view child.
 */
package app.question.ui2;


import android.view.View;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.EditTextBinding;

import com.ixnolor.android.application.R;

public final class QuestionFreeTextBinder extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    public static final QuestionFreeTextBinder INSTANCE = new QuestionFreeTextBinder(1, EditTextBinding.class, "bind",
            "bind(Landroid/view/View;)Lcom/ixnolor/android/application/databinding/FragmentQuestionFreeTextBinding;",
            0);

    public QuestionFreeTextBinder(int i, Class c, String s, String s1, int i1) {
        super(i, c, s, s1, i1);
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "p0");
        int i = R.id.edit_text_view;
        // Searches the root's children for the edit_text_view id; a null result means the layout
        // lacks that child.
        EditText editText = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.edit_text_view);
        if (editText != null) {
            // The root itself is cast to ConstraintLayout, so a root of any other type fails with
            // ClassCastException.
            return new EditTextBinding((ConstraintLayout) view, editText);
        }
        // When the child is missing it throws NullPointerException naming the resource through
        // getResourceName, rather than returning null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
