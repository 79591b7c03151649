/*
 * Builds a FragmentUnitAssignmentBinding from an inflated root view by looking up 33 child views
 * by id in a fixed order. The shared BINDER instance wraps this as a one-argument Kotlin function
 * reference to the binding's bind method, so it can be passed wherever a View-to-binding function
 * is expected. The lookups are nested, so each runs only after the previous one found its view.
 * The first lookup that returns null ends the chain, and the method then throws with that id's
 * resource name. Only when all 33 are found is the binding built, from the root and 24 of the
 * found views.
 */
package app.units.assignment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;

import app.binding.FragmentUnitAssignmentBinding;

import com.ixnolor.android.core.application.ui.questions.ExpandableHtmlView;
import com.ixnolor.android.core.application.util.view.PlayerRecorderView;

/**
 * Extends Kotlin's FunctionReferenceImpl so the object carries the reference's arity, owner class,
 * name and signature, while invoke holds the lookup logic itself.
 */
public final class AssignmentBindingFunction extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    /**
     * Arity 1 matches invoke's single View argument, and the owner, name and signature describe
     * the bind method this reference stands for, with flags 0. As a static final singleton holding
     * no per-call state, one instance serves every bind.
     */
    public static final AssignmentBindingFunction BINDER = new AssignmentBindingFunction(1, FragmentUnitAssignmentBinding.class, "bind", "bind(Landroid/view/View;)Lcom/ixnolor/android/application/databinding/FragmentUnitAssignmentBinding;", 0);

    @Override
    public final Object invoke(Object input) {
        // The cast throws ClassCastException if the argument is not a View, before any lookup
        // runs.
        View view = (View) input;
        // Rejects a null root with Kotlin's null-parameter exception, naming the parameter p0, so
        // no lookup is attempted on null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "p0");
        // Holds the id being looked up so the error names the view that is missing.
        int missingId = 2131361895;
        // The view is only tested for presence and is not kept, so the layout must contain it even
        // though the binding receives no reference to it. Nine of the 33 lookups follow this
        // presence-only pattern: this TextView, a Barrier, a FrameLayout, two Guidelines, a Group
        // and three more TextViews.
        if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131361895) != null) {
            // Each step sets missingId before its lookup, so when this lookup fails the error
            // names this id rather than the previous one; moving the assignment after the lookup
            // would point the message at the wrong view.
            missingId = 2131361923;
            if ((Barrier) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131361923) != null) {
                missingId = 2131361945;
                // Found views are cast to the type the binding expects, so a view of another class
                // under this id throws ClassCastException instead of being reported as missing.
                FrameLayout frameLayout = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131361945);
                if (frameLayout != null) {
                    missingId = 2131361972;
                    // The seven ImageViews are looked up one after another and passed to the
                    // constructor in this same order, imageView1 through imageView7; that position
                    // in the argument list is what ties each to its constructor parameter.
                    ImageView imageView1 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131361972);
                    if (imageView1 != null) {
                        missingId = 2131361975;
                        ImageView imageView2 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131361975);
                        if (imageView2 != null) {
                            missingId = 2131361993;
                            ImageView imageView3 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131361993);
                            if (imageView3 != null) {
                                missingId = 2131361997;
                                ImageView imageView4 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131361997);
                                if (imageView4 != null) {
                                    missingId = 2131362001;
                                    ImageView imageView5 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362001);
                                    if (imageView5 != null) {
                                        missingId = 2131362024;
                                        ImageView imageView6 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362024);
                                        if (imageView6 != null) {
                                            missingId = 2131362028;
                                            ImageView imageView7 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362028);
                                            if (imageView7 != null) {
                                                missingId = 2131362029;
                                                ConstraintLayout constraintLayout1 = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362029);
                                                if (constraintLayout1 != null) {
                                                    missingId = 2131362030;
                                                    ConstraintLayout constraintLayout2 = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362030);
                                                    if (constraintLayout2 != null) {
                                                        missingId = 2131362096;
                                                        // Presence-only FrameLayout, separate from
                                                        // frameLayout and frameLayout2, which are both kept.
                                                        if ((FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362096) != null) {
                                                            missingId = 2131362181;
                                                            // Read as a plain View with no cast, so any view
                                                            // class under this id is accepted; the same holds
                                                            // for divider2.
                                                            View divider1 = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362181);
                                                            if (divider1 != null) {
                                                                missingId = 2131362187;
                                                                View divider2 = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362187);
                                                                if (divider2 != null) {
                                                                    missingId = 2131362229;
                                                                    EditText editText = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362229);
                                                                    if (editText != null) {
                                                                        missingId = 2131362238;
                                                                        // Presence-only Guideline; a second one is checked
                                                                        // the same way later in the chain.
                                                                        if ((Guideline) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362238) != null) {
                                                                            missingId = 2131362360;
                                                                            Group group1 = (Group) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362360);
                                                                            if (group1 != null) {
                                                                                missingId = 2131362362;
                                                                                Group group2 = (Group) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362362);
                                                                                if (group2 != null) {
                                                                                    missingId = 2131362363;
                                                                                    Group group3 = (Group) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362363);
                                                                                    if (group3 != null) {
                                                                                        missingId = 2131362364;
                                                                                        // This Group is required but not passed on, which is
                                                                                        // why only four of the five Groups reach the
                                                                                        // binding, as group1 to group4.
                                                                                        if ((Group) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362364) != null) {
                                                                                            missingId = 2131362370;
                                                                                            Group group4 = (Group) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362370);
                                                                                            if (group4 != null) {
                                                                                                missingId = 2131362371;
                                                                                                ConstraintLayout constraintLayout3 = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362371);
                                                                                                if (constraintLayout3 != null) {
                                                                                                // From here the code is no longer indented further,
                                                                                                // but the rule is unchanged: each lookup still sits
                                                                                                // inside the success branch of the one before it.
                                                                                                missingId = 2131362893;
                                                                                                // The custom recorder view is cast like the platform
                                                                                                // views, so a view of another class with this id
                                                                                                // fails the cast rather than the null check.
                                                                                                PlayerRecorderView playerRecorderView = (PlayerRecorderView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362893);
                                                                                                if (playerRecorderView != null) {
                                                                                                missingId = 2131362900;
                                                                                                FrameLayout frameLayout2 = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362900);
                                                                                                if (frameLayout2 != null) {
                                                                                                missingId = 2131363132;
                                                                                                if ((Guideline) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363132) != null) {
                                                                                                missingId = 2131363225;
                                                                                                TextView textView1 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363225);
                                                                                                if (textView1 != null) {
                                                                                                missingId = 2131363248;
                                                                                                if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363248) != null) {
                                                                                                missingId = 2131363251;
                                                                                                if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363251) != null) {
                                                                                                missingId = 2131363255;
                                                                                                Button button = (Button) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363255);
                                                                                                if (button != null) {
                                                                                                missingId = 2131363302;
                                                                                                TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363302);
                                                                                                if (textView2 != null) {
                                                                                                missingId = 2131363308;
                                                                                                if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363308) != null) {
                                                                                                missingId = 2131363430;
                                                                                                // Last lookup; if it fails, missingId still holds
                                                                                                // this id. Example: with all 32 earlier views
                                                                                                // present and this one absent, the result is a
                                                                                                // NullPointerException whose text is the fixed
                                                                                                // prefix followed by this id's resource name.
                                                                                                ExpandableHtmlView expandableHtmlView = (ExpandableHtmlView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363430);
                                                                                                if (expandableHtmlView != null) {
                                                                                                // Reached only when every lookup succeeded. The root
                                                                                                // is cast to ConstraintLayout here, so a root of
                                                                                                // another type throws ClassCastException only after
                                                                                                // all children were found. The 24 kept views are
                                                                                                // passed in lookup order, skipping the nine
                                                                                                // presence-only ones.
                                                                                                return new FragmentUnitAssignmentBinding((ConstraintLayout) view, frameLayout,
                                                                                                        imageView1, imageView2, imageView3, imageView4, imageView5,
                                                                                                        imageView6, imageView7, constraintLayout1, constraintLayout2, divider1,
                                                                                                        divider2, editText, group1, group2, group3,
                                                                                                        group4, constraintLayout3, playerRecorderView, frameLayout2,
                                                                                                        textView1, button, textView2, expandableHtmlView);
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
        }

        // Reached by falling out of the nested ifs after any failed lookup. getResourceName turns
        // the id into its package-qualified resource name for the message, and throws
        // Resources.NotFoundException if the id is not a resource.
        String resourceName = view.getResources().getResourceName(missingId);
        // Missing views surface as a plain NullPointerException rather than a dedicated type, so
        // callers must catch that class to handle them.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Passes the reference metadata straight to FunctionReferenceImpl; BINDER is the only instance
     * created in this file.
     */
    public AssignmentBindingFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
