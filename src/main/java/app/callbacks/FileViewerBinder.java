/*
 * Binds an inflated file viewer layout to its generated binding class by looking up each required
 * child view in turn. BINDER is a single shared function reference that callers can pass wherever
 * a View-to-binding function is needed.
 */
package app.callbacks;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.viewbinding.ViewBindings;
import com.ixnolor.android.application.databinding.FragmentUnifiedFileViewerBinding;
import com.ixnolor.android.core.application.ui.toolbar_top.ToolbarTop;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class FileViewerBinder extends FunctionReferenceImpl implements Function1 {
    public static final FileViewerBinder BINDER = new FileViewerBinder(1, FragmentUnifiedFileViewerBinding.class, "bind", "bind(Landroid/view/View;)Lcom/ixnolor/android/application/databinding/FragmentUnifiedFileViewerBinding;", 0);

    public FileViewerBinder(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "p0");
        // Holds the id currently looked up so a missing view can be reported by name.
        int id = 2131361987;
        // The lookups are nested, so the first missing view stops the chain. For example, if the
        // back button is found but the second view is absent, id still holds that second id and
        // the error names its resource.
        ImageButton backButton = ViewBindings.findChildViewById(view, 2131361987);
        if (backButton != null) {
            id = 2131362005;
            ImageButton actionButton = ViewBindings.findChildViewById(view, 2131362005);
            if (actionButton != null) {
                id = 2131362076;
                FrameLayout contentLayout = ViewBindings.findChildViewById(view, 2131362076);
                if (contentLayout != null) {
                    id = 2131363333;
                    FrameLayout bottomLayout = ViewBindings.findChildViewById(view, 2131363333);
                    if (bottomLayout != null) {
                        id = 2131363335;
                        ToolbarTop toolbar = ViewBindings.findChildViewById(view, 2131363335);
                        if (toolbar != null) {
                            // Reached only when all five views exist. The root itself is cast to
                            // FrameLayout, so a root of any other type throws ClassCastException
                            // instead.
                            return new FragmentUnifiedFileViewerBinding((FrameLayout) view, backButton, actionButton, contentLayout, bottomLayout, toolbar);
                        }
                    }
                }
            }
        }
        // Turning the id into a resource name makes the failure message readable.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + resourceName);
    }
}
