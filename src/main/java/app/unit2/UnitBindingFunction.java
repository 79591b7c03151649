/*
 * Binds the unit fragment's inflated layout to a FragmentUnitBinding. bindFunction is a shared
 * function-reference object for FragmentUnitBinding.bind, which takes one View. invoke looks up
 * eleven required children by id in a fixed order and builds the binding from them and the root.
 * If a child is absent, it throws a NullPointerException naming the first one missing.
 */
package app.unit2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import app.binding.FragmentUnitBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

import com.ixnolor.android.core.application.ui.toolbar_top.ToolbarTop;
import com.ixnolor.android.core.application.util.impl.DefaultSheetView;
import com.ixnolor.android.core.application.util.view.DraggableExitButton;

public final class UnitBindingFunction extends FunctionReferenceImpl implements Function1 {
    /**
     * The arity 1, owner class, name and signature describe the referenced bind method; flags 0 is
     * passed through to FunctionReferenceImpl.
     */
    public static final UnitBindingFunction bindFunction = new UnitBindingFunction(1, FragmentUnitBinding.class, "bind",
            "bind(Landroid/view/View;)Lcom/ixnolor/android/application/databinding/FragmentUnitBinding;", 0);

    @Override
    public final Object invoke(Object o) {
        View view = (View) o;
        // A null root fails here, before any lookup.
        Intrinsics.checkNotNullParameter(view, "p0");
        // Each required child is looked up in turn; the first missing one is reported by its resource name.
        int missingId = 2131361991;
        // missingId is set to each id just before that id's lookup, so after a null result it
        // holds exactly the id that failed. For example, if the progress bar is absent, missingId
        // holds the progress bar's id and the sheet and later ids are never tried. Each result is
        // cast to its expected widget type, so a child found under that id but of another class
        // throws ClassCastException instead of the missing-view error.
        DraggableExitButton exitButton = (DraggableExitButton) ViewBindings.findChildViewById(view, 2131361991);
        if (exitButton != null) {
            missingId = 2131362003;
            ImageButton firstImageButton = (ImageButton) ViewBindings.findChildViewById(view, 2131362003);
            if (firstImageButton != null) {
                missingId = 2131362009;
                ImageButton secondImageButton = (ImageButton) ViewBindings.findChildViewById(view, 2131362009);
                if (secondImageButton != null) {
                    missingId = 2131362080;
                    FrameLayout firstContainer = (FrameLayout) ViewBindings.findChildViewById(view, 2131362080);
                    if (firstContainer != null) {
                        missingId = 2131362083;
                        FrameLayout secondContainer = (FrameLayout) ViewBindings.findChildViewById(view, 2131362083);
                        if (secondContainer != null) {
                            missingId = 2131362953;
                            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, 2131362953);
                            if (progressBar != null) {
                                missingId = 2131363069;
                                DefaultSheetView firstSheet = (DefaultSheetView) ViewBindings.findChildViewById(view, 2131363069);
                                if (firstSheet != null) {
                                    missingId = 2131363070;
                                    DefaultSheetView secondSheet = (DefaultSheetView) ViewBindings.findChildViewById(view, 2131363070);
                                    if (secondSheet != null) {
                                        missingId = 2131363333;
                                        FrameLayout thirdContainer = (FrameLayout) ViewBindings.findChildViewById(view, 2131363333);
                                        if (thirdContainer != null) {
                                            missingId = 2131363335;
                                            ToolbarTop toolbarTop = (ToolbarTop) ViewBindings.findChildViewById(view, 2131363335);
                                            if (toolbarTop != null) {
                                                missingId = 2131363413;
                                                ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(view, 2131363413);
                                                if (viewPager != null) {
                                                    // The root itself must be a ConstraintLayout, and
                                                    // the constructor arguments follow the lookup order.
                                                    return new FragmentUnitBinding((ConstraintLayout) view, exitButton,
                                                            firstImageButton, secondImageButton, firstContainer,
                                                            secondContainer, progressBar, firstSheet, secondSheet,
                                                            thirdContainer, toolbarTop, viewPager);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the id into its full resource name for the message; it throws
        // Resources.NotFoundException for an id unknown to the view's resources.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Used to create bindFunction; the arguments go unchanged to FunctionReferenceImpl.
     */
    public UnitBindingFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
