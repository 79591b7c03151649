/*
 * Binds a root view of the test begin/end layout to a FragmentUnitTestBeginEndBinding by looking
 * up each required child in a fixed order. Each result is null-checked before the next lookup, and
 * the first missing child stops the chain and ends in a NullPointerException naming that child's
 * resource. Thirty-two ids are checked, yet only twenty-three of the found views, together with
 * the root, reach the binding; the other nine just have to exist. The shared INSTANCE serves as a
 * one-argument function from View to binding.
 */
package ui.unit.test;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.ixnolor.android.core.application.legacy.util.view.RoundedProgressBar;

import com.ixnolor.android.application.databinding.FragmentUnitTestBeginEndBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Extends FunctionReferenceImpl so the object describes itself as a reference to the binding's
 * bind method while still being callable through Function1.invoke.
 */
public final class UnitTestBeginEndBinder extends FunctionReferenceImpl implements Function1 {
    /**
     * Arity 1 and the signature string describe bind taking a View and returning the binding;
     * flags 0 are passed through unchanged. Callers share this single instance, and invoke repeats
     * the lookups itself rather than calling that bind method.
     */
    public static final UnitTestBeginEndBinder INSTANCE = new UnitTestBeginEndBinder(1, FragmentUnitTestBeginEndBinding.class, "bind",
            "bind(Landroid/view/View;)Lcom/ixnolor/android/application/databinding/FragmentUnitTestBeginEndBinding;",
            0);

    /**
     * Only forwards the reference metadata to FunctionReferenceImpl; there is no state of its own.
     */
    public UnitTestBeginEndBinder(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object o) {
        // The argument must be a non-null View; a null fails the check here before any lookup
        // runs, and a non-View argument fails the cast above it.
        View view = (View) o;
        Intrinsics.checkNotNullParameter(view, "p0");
        // Holds the id of the view currently looked up, reported if it is missing
        int id = 2131361923;
        // The same id is looked up twice and both results must be non-null; the found view is only
        // checked, never kept, so it must exist in the layout although the binding does not hold
        // it.
        if ((Barrier) ViewBindings.findChildViewById(view, 2131361923) != null
                && (Barrier) ViewBindings.findChildViewById(view, 2131361923) != null) {
            // The id is updated before every lookup, so when a lookup returns null the variable
            // already names the view that was missing.
            id = 2131361967;
            // ViewBindings.findChildViewById searches beneath the given root, not the root itself.
            // A view that exists but has another type makes this cast throw ClassCastException
            // instead of falling through to the missing-view error.
            Button firstButton = (Button) ViewBindings.findChildViewById(view, 2131361967);
            if (firstButton != null) {
                id = 2131361985;
                Button secondButton = (Button) ViewBindings.findChildViewById(view, 2131361985);
                if (secondButton != null) {
                    id = 2131361992;
                    Button thirdButton = (Button) ViewBindings.findChildViewById(view, 2131361992);
                    if (thirdButton != null) {
                        id = 2131362018;
                        Button fourthButton = (Button) ViewBindings.findChildViewById(view, 2131362018);
                        if (fourthButton != null) {
                            id = 2131362095;
                            // The three FrameLayout lookups are required but their results are
                            // dropped, so removing any of them from the layout breaks binding even
                            // though the binding never uses them.
                            if ((FrameLayout) ViewBindings.findChildViewById(view, 2131362095) != null) {
                                id = 2131362105;
                                if ((FrameLayout) ViewBindings.findChildViewById(view, 2131362105) != null) {
                                    id = 2131362106;
                                    if ((FrameLayout) ViewBindings.findChildViewById(view, 2131362106) != null) {
                                        id = 2131362186;
                                        // These three children are kept as plain View, so any view
                                        // type is accepted at these ids.
                                        View firstView = ViewBindings.findChildViewById(view, 2131362186);
                                        if (firstView != null) {
                                            id = 2131362193;
                                            View secondView = ViewBindings.findChildViewById(view, 2131362193);
                                            if (secondView != null) {
                                                id = 2131362194;
                                                View thirdView = ViewBindings.findChildViewById(view, 2131362194);
                                                if (thirdView != null) {
                                                    id = 2131362220;
                                                    // Kept for the binding; the cast requires an
                                                    // EditText or a subclass.
                                                    EditText editText = (EditText) ViewBindings.findChildViewById(view, 2131362220);
                                                    if (editText != null) {
                                                        id = 2131362369;
                                                        // Four Group lookups in a row, each required and
                                                        // each passed to the binding in this order.
                                                        Group firstGroup = (Group) ViewBindings.findChildViewById(view, 2131362369);
                                                        if (firstGroup != null) {
                                                            id = 2131362375;
                                                            Group secondGroup = (Group) ViewBindings.findChildViewById(view, 2131362375);
                                                            if (secondGroup != null) {
                                                                id = 2131362378;
                                                                Group thirdGroup = (Group) ViewBindings.findChildViewById(view, 2131362378);
                                                                if (thirdGroup != null) {
                                                                    id = 2131362379;
                                                                    Group fourthGroup = (Group) ViewBindings.findChildViewById(view, 2131362379);
                                                                    if (fourthGroup != null) {
                                                                        id = 2131362487;
                                                                        // Shapeable and plain image views alternate here;
                                                                        // each cast must match the exact declared type or a
                                                                        // subclass, and all five are kept.
                                                                        ShapeableImageView firstShapeableImage = (ShapeableImageView) ViewBindings.findChildViewById(view,
                                                                                2131362487);
                                                                        if (firstShapeableImage != null) {
                                                                            id = 2131362498;
                                                                            ImageView firstImage = (ImageView) ViewBindings.findChildViewById(view,
                                                                                    2131362498);
                                                                            if (firstImage != null) {
                                                                                id = 2131362500;
                                                                                ImageView secondImage = (ImageView) ViewBindings.findChildViewById(view,
                                                                                        2131362500);
                                                                                if (secondImage != null) {
                                                                                    id = 2131362501;
                                                                                    ShapeableImageView secondShapeableImage = (ShapeableImageView) ViewBindings.findChildViewById(view,
                                                                                            2131362501);
                                                                                    if (secondShapeableImage != null) {
                                                                                        id = 2131362504;
                                                                                        ImageView thirdImage = (ImageView) ViewBindings.findChildViewById(view,
                                                                                                2131362504);
                                                                                        if (thirdImage != null) {
                                                                                            id = 2131362958;
                                                                                            // The last kept view before the discarded Space
                                                                                            // checks; it must be a RoundedProgressBar.
                                                                                            RoundedProgressBar progressBar = (RoundedProgressBar) ViewBindings.findChildViewById(view,
                                                                                                    2131362958);
                                                                                            if (progressBar != null) {
                                                                                                id = 2131363098;
                                                                                                // Both Space lookups only confirm presence. Example:
                                                                                                // if every view up to the progress bar is found but
                                                                                                // this Space is missing, id holds 2131363098 when
                                                                                                // the chain falls out, so the exception names that
                                                                                                // resource.
                                                                                                if ((Space) ViewBindings.findChildViewById(view, 2131363098) != null) {
                                                                                                id = 2131363100;
                                                                                                if ((Space) ViewBindings.findChildViewById(view, 2131363100) != null) {
                                                                                                id = 2131363228;
                                                                                                // Seven TextView ids are checked from here on, in
                                                                                                // ascending id order like the rest of the chain, but
                                                                                                // only three of them are kept for the binding.
                                                                                                TextView firstText = (TextView) ViewBindings.findChildViewById(view,
                                                                                                        2131363228);
                                                                                                if (firstText != null) {
                                                                                                id = 2131363243;
                                                                                                TextView secondText = (TextView) ViewBindings.findChildViewById(view,
                                                                                                        2131363243);
                                                                                                if (secondText != null) {
                                                                                                id = 2131363254;
                                                                                                // This and the next TextView lookup only confirm the
                                                                                                // views exist; their results are discarded.
                                                                                                if ((TextView) ViewBindings.findChildViewById(view, 2131363254)
                                                                                                        != null) {
                                                                                                id = 2131363260;
                                                                                                if ((TextView) ViewBindings.findChildViewById(view, 2131363260)
                                                                                                        != null) {
                                                                                                id = 2131363261;
                                                                                                TextView thirdText = (TextView) ViewBindings.findChildViewById(view,
                                                                                                        2131363261);
                                                                                                if (thirdText != null) {
                                                                                                id = 2131363262;
                                                                                                // A Button sits between the text views; it is kept
                                                                                                // and passed as the binding's fifthButton argument.
                                                                                                Button fifthButton = (Button) ViewBindings.findChildViewById(view,
                                                                                                        2131363262);
                                                                                                if (fifthButton != null) {
                                                                                                id = 2131363263;
                                                                                                // Another presence-only TextView check before the
                                                                                                // last kept view.
                                                                                                if ((TextView) ViewBindings.findChildViewById(view, 2131363263)
                                                                                                        != null) {
                                                                                                id = 2131363267;
                                                                                                TextView fourthText = (TextView) ViewBindings.findChildViewById(view,
                                                                                                        2131363267);
                                                                                                if (fourthText != null) {
                                                                                                // Reached only when all thirty-two lookups succeed.
                                                                                                // The root itself is cast to ConstraintLayout, so a
                                                                                                // root of another type throws ClassCastException
                                                                                                // here. The twenty-three kept views go to the
                                                                                                // constructor in lookup order, and that order must
                                                                                                // match the binding constructor's parameters.
                                                                                                return new FragmentUnitTestBeginEndBinding((ConstraintLayout) view, firstButton,
                                                                                                        secondButton, thirdButton, fourthButton, firstView, secondView,
                                                                                                        thirdView, editText, firstGroup, secondGroup, thirdGroup,
                                                                                                        fourthGroup, firstShapeableImage, firstImage, secondImage, secondShapeableImage,
                                                                                                        thirdImage, progressBar, firstText, secondText, thirdText,
                                                                                                        fifthButton, fourthText);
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
        // Reached from any failed lookup, with id still naming the missing view. getResourceName
        // turns that id into its package:type/entry form, and throws Resources.NotFoundException
        // instead if the id is unknown to these resources.
        String resourceName = view.getResources().getResourceName(id);
        // Missing children are reported as NullPointerException rather than returning a partial
        // binding, so callers either get every required view or nothing.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
