/*
 * Turns an inflated TorbeLio fragment view into its FragmentTorbeLioBinding by looking up each
 * required child view by ID. The shared static BINDER is the instance to use. Its invoke checks
 * eight child views in a fixed order and either builds the binding or throws, naming the first
 * view that is missing.
 */
package app.torbelio;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import app.binding.FragmentTorbeLioBinding;

import androidx.viewbinding.ViewBindings;

import com.ixnolor.android.application.R;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;

/**
 * Function reference to FragmentTorbeLioBinding.bind, used as the factory that builds the
 * binding from an inflated view.
 */
public final class TorbeLioBinder extends FunctionReferenceImpl implements Function1 {
    /**
     * The arity of 1 and the bind signature describe the referenced function for Kotlin
     * reflection. The instance keeps no per-call state, so one static copy serves every caller.
     */
    public static final TorbeLioBinder BINDER = new TorbeLioBinder(1, FragmentTorbeLioBinding.class, "bind", "bind(Landroid/view/View;)Lcom/ixnolor/android/application/databinding/FragmentTorbeLioBinding;", 0);

    @Override
    public Object invoke(Object value) {
        View view = (View) value;
        // Throws on a null view, naming the parameter p0.
        Intrinsics.checkNotNullParameter(view, "p0");
        // i tracks the ID being looked up, so the error message below can name the one that
        // failed.
        int i = R.id.image_view;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.image_view);
        if (imageView != null) {
            i = R.id.support_button;
            Button button = (Button) ViewBindings.findChildViewById(view, R.id.support_button);
            if (button != null) {
                // The two guidelines and the last two tooltip text views are checked for presence
                // only and are not passed to the binding.
                i = R.id.tablet_begin_guideline;
                Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, R.id.tablet_begin_guideline);
                if (guideline != null) {
                    i = R.id.tablet_end_guideline;
                    Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(view, R.id.tablet_end_guideline);
                    if (guideline2 != null) {
                        i = R.id.title_text_view;
                        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.title_text_view);
                        if (appCompatTextView != null) {
                            i = R.id.tootltip_body_text_view;
                            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tootltip_body_text_view);
                            if (textView != null) {
                                i = R.id.tootltip_body_title_text_view;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tootltip_body_title_text_view);
                                if (textView2 != null) {
                                    i = R.id.tootltip_text_view;
                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.tootltip_text_view);
                                    if (textView3 != null) {
                                        // The root is cast to FrameLayout, so the layout's root
                                        // must be one. The binding receives the root, the image,
                                        // the button, the title text and the first tooltip body
                                        // text view.
                                        return new FragmentTorbeLioBinding((FrameLayout) view, imageView, button, appCompatTextView, textView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the numeric ID is turned into its resource
        // name for the message.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public TorbeLioBinder(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
