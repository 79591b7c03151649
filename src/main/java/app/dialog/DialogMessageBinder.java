/*
 * Binds the default message dialog layout: given its inflated root, it fetches each required child
 * by id and wraps them in a DetailBinding. As a Function1 reference to DetailBinding.bind it can
 * go wherever a View-to-binding function is expected, with bindingFactory as the shared instance.
 * Lookups run in a fixed order and stop at the first absent view, which is reported by resource
 * name in a NullPointerException.
 */
package app.dialog;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.DetailBinding;
import com.google.android.material.imageview.ShapeableImageView;

public final class DialogMessageBinder extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {

    /**
     * The arity, owner, name and signature only describe the referenced function for Kotlin's
     * reflection, toString and equality; the instance keeps no per-call state, so one copy serves
     * every caller.
     */
    public static final DialogMessageBinder bindingFactory = new DialogMessageBinder(1, DetailBinding.class, "bind", "bind(Landroid/view/View;)Lcom/ixnolor/android/application/databinding/DialogMessageDefaultBinding;", 0);

    public DialogMessageBinder(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object argument) {
        // The argument must be a non-null View; null fails the Kotlin null check and any other
        // type fails the cast.
        View view = (View) argument;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "p0");
        // missingId is set to each id before its lookup, so when a lookup returns null and the
        // nesting unwinds it still names exactly that view. Example: if the checkbox is absent,
        // missingId holds the checkbox id and the later lookups never run.
        int missingId = 2131361982;
        LinearLayout buttonsLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131361982);
        if (buttonsLayout != null) {
            missingId = 2131362159;
            AppCompatCheckBox checkBox = (AppCompatCheckBox) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362159);
            if (checkBox != null) {
                missingId = 2131362160;
                FrameLayout checkBoxContainer = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362160);
                if (checkBoxContainer != null) {
                    missingId = 2131362179;
                    View divider = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362179);
                    if (divider != null) {
                        missingId = 2131362342;
                        // The three Flow helpers must exist, but only their presence is checked;
                        // they are not kept in the binding.
                        if ((Flow) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362342) != null) {
                            missingId = 2131362343;
                            if ((Flow) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362343) != null) {
                                missingId = 2131362345;
                                if ((Flow) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362345) != null) {
                                    missingId = 2131362506;
                                    AppCompatImageView icon = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362506);
                                    if (icon != null) {
                                        missingId = 2131362530;
                                        ShapeableImageView image = (ShapeableImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362530);
                                        if (image != null) {
                                            missingId = 2131362779;
                                            AppCompatTextView messageView = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362779);
                                            if (messageView != null) {
                                                missingId = 2131362947;
                                                ProgressBar progressBar = (ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362947);
                                                if (progressBar != null) {
                                                    missingId = 2131363102;
                                                    Space space = (Space) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363102);
                                                    if (space != null) {
                                                        missingId = 2131363325;
                                                        AppCompatTextView titleView = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                                                2131363325);
                                                        if (titleView != null) {
                                                            // The root is cast to ConstraintLayout, so a root of
                                                            // another type throws ClassCastException here
                                                            // instead of the missing-view error.
                                                            return new DetailBinding((ConstraintLayout) view, buttonsLayout, checkBox,
                                                                    checkBoxContainer, divider, icon, image, messageView, progressBar, space,
                                                                    titleView);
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
        // getResourceName turns the id into package:type/name form; an id unknown to the resources
        // throws Resources.NotFoundException instead.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
