/*
 * Turns an inflated test screen root view into a FragmentTestBinding. BIND_FUNCTION is a shared
 * function reference to FragmentTestBinding.bind. Its invoke checks each required child by id in a
 * fixed order, and either builds the binding or throws an exception naming the first child that is
 * missing.
 */
package app.test;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.ixnolor.android.application.databinding.FragmentTestBinding;
import app.binding.ProgressLabelBinding;

import com.ixnolor.android.application.R;
import com.ixnolor.android.core.application.ui.toolbar_top.ToolbarTop;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentTestBinder extends FunctionReferenceImpl implements Function1 {

    /**
     * The single shared instance. The constructor arguments describe the referenced function:
     * arity 1, owning class, name and JVM signature.
     */
    public static final FragmentTestBinder BIND_FUNCTION = new FragmentTestBinder(1, FragmentTestBinding.class, "bind", "bind(Landroid/view/View;)Lcom/ixnolor/android/application/databinding/FragmentTestBinding;", 0);

    public FragmentTestBinder(int i2, Class cls, String str, String str2, int i10) {
        super(i2, cls, str, str2, i10);
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "p0");
        // i2 is set to each id just before its lookup, so after a failed check it still holds the
        // missing id, which the error message names.
        int i2 = R.id.buttonBack;
        ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(view, R.id.buttonBack);
        if (imageButton != null) {
            i2 = R.id.buttonForward;
            ImageButton imageButton2 = (ImageButton) ViewBindings.findChildViewById(view, R.id.buttonForward);
            if (imageButton2 != null) {
                i2 = R.id.button_layout;
                // button_layout must exist but is not stored in the binding.
                if (((FrameLayout) ViewBindings.findChildViewById(view, R.id.button_layout)) != null) {
                    i2 = R.id.incl_progress_label;
                    View findChildViewById = ViewBindings.findChildViewById(view, R.id.incl_progress_label);
                    if (findChildViewById != null) {
                        // The included progress label is bound through its own binding class,
                        // which runs its own child checks.
                        ProgressLabelBinding bind = ProgressLabelBinding.bind(findChildViewById);
                        i2 = R.id.pbRequestsProgress;
                        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.pbRequestsProgress);
                        if (progressBar != null) {
                            i2 = R.id.tv_body;
                            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_body);
                            if (textView != null) {
                                i2 = R.id.toolbarBottom;
                                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.toolbarBottom);
                                if (frameLayout != null) {
                                    i2 = R.id.toolbarTop;
                                    ToolbarTop toolbarTop = (ToolbarTop) ViewBindings.findChildViewById(view, R.id.toolbarTop);
                                    if (toolbarTop != null) {
                                        i2 = R.id.viewPagerTest;
                                        ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(view, R.id.viewPagerTest);
                                        if (viewPager2 != null) {
                                            // The root itself is cast to ConstraintLayout, so a
                                            // root of another type throws ClassCastException.
                                            return new FragmentTestBinding((ConstraintLayout) view, imageButton, imageButton2, bind, progressBar, textView, frameLayout, toolbarTop, viewPager2);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if tv_body is absent, i2 equals R.id.tv_body and the message ends with that
        // id's full resource name.
        String resourceName = view.getResources().getResourceName(i2);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
