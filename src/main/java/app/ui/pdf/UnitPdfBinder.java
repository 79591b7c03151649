/*
 * Binds an inflated root view into a FragmentUnitPdfBinding and requires a child progress bar with
 * id pdf_progress.
 */
package app.ui.pdf;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBindings;

import com.ixnolor.android.application.R;

import com.ixnolor.android.application.databinding.FragmentUnitPdfBinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public final class UnitPdfBinder extends FunctionReferenceImpl implements Function1 {
    /**
     * This is the shared single instance. Its arguments describe the static bind method it
     * references, which takes one parameter.
     */
    public static final UnitPdfBinder binder = new UnitPdfBinder(1, FragmentUnitPdfBinding.class, "bind", "bind(Landroid/view/View;)Lcom/ixnolor/android/application/databinding/FragmentUnitPdfBinding;", 0);

    @Override
    public final Object invoke(Object object) {
        // An argument that is not a View fails with ClassCastException.
        View view = (View) object;
        Intrinsics.checkNotNullParameter(view, "p0");
        int i = R.id.pdf_progress;
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.pdf_progress);
        if (progressBar != null) {
            // The root itself is cast to FrameLayout, so a layout with a different root type fails
            // here.
            return new FragmentUnitPdfBinding((FrameLayout) view, progressBar);
        }
        // A missing progress bar throws NullPointerException, and the message includes the
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public UnitPdfBinder(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
