/*
 * Turns the root view of the email-code layout into a FragmentTwoFactorEmailCodeBinding, acting
 * through the shared binder instance as a function reference to that binding's bind method. invoke
 * looks up the two required children by id and fails if either is absent.
 */
package app.twofactor.email;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.binding.FragmentTwoFactorEmailCodeBinding;
import app.binding.MessageComposerBinding;

import com.ixnolor.android.application.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

public final class TwoFactorEmailCodeBinder extends FunctionReferenceImpl implements Function1 {
    public static final TwoFactorEmailCodeBinder binder = new TwoFactorEmailCodeBinder(1, FragmentTwoFactorEmailCodeBinding.class, "bind", "bind(Landroid/view/View;)Lcom/ixnolor/android/application/databinding/FragmentTwoFactorEmailCodeBinding;", 0);

    public TwoFactorEmailCodeBinder(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "p0");
        // identifier always holds the id currently being looked up, so the exception names the
        // first missing view. For example, if the background is found but the composer is not, the
        // message names state_empty_message_composer.
        int identifier = R.id.state_empty_background;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.state_empty_background);
        if (imageView != null) {
            identifier = R.id.state_empty_message_composer;
            View composerView = ViewBindings.findChildViewById(view, R.id.state_empty_message_composer);
            if (composerView != null) {
                // The root must be a FrameLayout, or the cast throws ClassCastException.
                return new FragmentTwoFactorEmailCodeBinding((FrameLayout) view, imageView, MessageComposerBinding.bind(composerView));
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(identifier)));
    }
}
