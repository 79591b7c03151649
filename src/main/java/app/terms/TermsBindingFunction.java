/*
 * Binds an inflated terms layout to a FragmentTermsBinding by looking up its required child views
 * one at a time in a fixed order. It is a Kotlin function reference exposed as the shared BINDER
 * instance, so it can be passed wherever a View-to-binding function is expected. The first missing
 * view stops the lookup, and the exception names that view.
 */
package app.terms;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import app.binding.FragmentTermsBinding;

import com.ixnolor.android.application.R;
import com.ixnolor.android.core.application.ui.toolbar_top.ToolbarTop;

public final class TermsBindingFunction extends FunctionReferenceImpl implements Function1 {

    /**
     * The arguments describe the one-argument bind method being referenced. The instance keeps no
     * state of its own, so this one copy serves every caller.
     */
    public static final TermsBindingFunction BINDER = new TermsBindingFunction(1, FragmentTermsBinding.class, "bind",
            "bind(Landroid/view/View;)Lcom/ixnolor/android/application/databinding/FragmentTermsBinding;", 0);

    public TermsBindingFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "p0");
        // id always holds the ID currently being looked up, so a failed lookup reports exactly
        // that view. For example, if accept_button and action_button exist but bottom_layout does
        // not, the message names bottom_layout.
        int id = R.id.accept_button;
        Button button = (Button) ViewBindings.findChildViewById(view, R.id.accept_button);
        if (button != null) {
            id = R.id.action_button;
            Button button2 = (Button) ViewBindings.findChildViewById(view, R.id.action_button);
            if (button2 != null) {
                id = R.id.bottom_layout;
                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.bottom_layout);
                if (frameLayout != null) {
                    id = R.id.bottom_toolbar;
                    ToolbarTop toolbarTop = (ToolbarTop) ViewBindings.findChildViewById(view, R.id.bottom_toolbar);
                    if (toolbarTop != null) {
                        id = R.id.frame_layout;
                        FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(view, R.id.frame_layout);
                        if (frameLayout2 != null) {
                            // The toolbar must be present for binding to succeed, but only the
                            // root and the four other views are passed in. The root itself must be
                            // a FrameLayout, or the cast throws.
                            return new FragmentTermsBinding((FrameLayout) view, button, button2, frameLayout, frameLayout2);
                        }
                    }
                }
            }
        }
        // This line is reached only after a lookup returns null. getResourceName turns the numeric
        // ID into a readable resource name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
