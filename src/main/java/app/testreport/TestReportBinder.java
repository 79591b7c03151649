/*
 * Function reference to bind that takes the report fragment's root view, looks up its three
 * required children by id and wraps two of them, with the root, in a ToolbarFrameBinding. A failed
 * lookup throws a NullPointerException naming the first id not found.
 */
package app.testreport;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import app.binding.ToolbarFrameBinding;

import kotlin.jvm.functions.Function1;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.ixnolor.android.application.R;
import com.ixnolor.android.core.application.ui.toolbar_top.ToolbarTop;
import com.ixnolor.android.core.application.util.impl.DefaultSheetView;

public final class TestReportBinder extends FunctionReferenceImpl implements Function1 {

    /**
     * One shared instance; the arity, name and signature values only describe the referenced bind
     * function.
     */
    public static final TestReportBinder INSTANCE = new TestReportBinder(1, ToolbarFrameBinding.class, "bind", "bind(Landroid/view/View;)Lcom/ixnolor/android/application/databinding/FragmentTestReportBinding;", 0);
    public TestReportBinder(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "p0");
        // Tracks the id of the view being looked up, for the error message
        int missingId = R.id.report;
        // The report view is only checked for presence and is not kept in the binding.
        if (((DefaultSheetView) ViewBindings.findChildViewById(view, R.id.report)) != null) {
            missingId = R.id.report_container;
            FrameLayout reportContainer = (FrameLayout) ViewBindings.findChildViewById(view, R.id.report_container);
            if (reportContainer != null) {
                missingId = R.id.toolbar;
                ToolbarTop toolbar = (ToolbarTop) ViewBindings.findChildViewById(view, R.id.toolbar);
                if (toolbar != null) {
                    // The root view is cast to ConstraintLayout, so a root of any other type
                    // throws ClassCastException.
                    return new ToolbarFrameBinding((ConstraintLayout) view, reportContainer, toolbar);
                }
            }
        }
        // missingId is advanced just before each lookup, so it names the first absent child.
        // Example: if report and report_container exist but toolbar does not, the message names
        // the toolbar id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
