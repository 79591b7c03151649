/*
 * Function reference that binds an inflated root view to FragmentSelfContainedWebviewBinding. It
 * looks up five required child views by ID in a fixed order and builds the binding only when all
 * of them are found, with the root itself cast to FrameLayout. On the first absent view it stops
 * and throws a NullPointerException naming that view's resource.
 */
package app.ui.webview;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBindings;

import com.ixnolor.android.application.R;
import com.ixnolor.android.core.application.util.view.SpinnerWithMessage;

import databinding.FragmentSelfContainedWebviewBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class SelfContainedWebviewBinder extends FunctionReferenceImpl implements Function1 {
    /**
     * One stateless instance reused for every bind; the constructor arguments describe the
     * referenced static bind method taking one argument.
     */
    public static final SelfContainedWebviewBinder sharedFactory;

    static {
        sharedFactory = new SelfContainedWebviewBinder(1, FragmentSelfContainedWebviewBinding.class, "bind", "bind(Landroid/view/View;)Lcom/ixnolor/android/application/databinding/FragmentSelfContainedWebviewBinding;", 0);
    }

    public SelfContainedWebviewBinder(final int arity, final Class owner, final String name, final String signature, final int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(final Object o) {
        final View p0 = (View) o;
        Intrinsics.checkNotNullParameter(p0, "p0");
        // missingId always holds the ID about to be looked up, so when a lookup fails it already
        // names the first absent view.
        int missingId = R.id.button_navigate_out;
        final Button button = (Button) ViewBindings.findChildViewById(p0, R.id.button_navigate_out);
        if (button != null) {
            missingId = R.id.button_wrapper;
            final FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(p0, R.id.button_wrapper);
            if (frameLayout != null) {
                missingId = R.id.message;
                final SpinnerWithMessage spinnerWithMessage = (SpinnerWithMessage) ViewBindings.findChildViewById(p0, R.id.message);
                if (spinnerWithMessage != null) {
                    missingId = R.id.progress_bar_wrapper;
                    final FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(p0, R.id.progress_bar_wrapper);
                    if (frameLayout2 != null) {
                        missingId = R.id.vertical_snackbar_margin;
                        final FrameLayout frameLayout3 = (FrameLayout) ViewBindings.findChildViewById(p0, R.id.vertical_snackbar_margin);
                        if (frameLayout3 != null) {
                            // The root must itself be a FrameLayout, otherwise this cast throws
                            // ClassCastException.
                            return new FragmentSelfContainedWebviewBinding((FrameLayout) p0, button, frameLayout, spinnerWithMessage, frameLayout2, frameLayout3);
                        }
                    }
                }
            }
        }
        // Example: if button_wrapper is absent, the message names that ID's resource, and the
        // views after it are never looked up.
        final String resourceName = p0.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
