/*
 * Animator update listener that writes the animator's current value, converted with toString, into
 * the given TextView on every frame; both type values take the same path.
 */
package app.profile;

import android.animation.ValueAnimator;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class ProfileTextAnimator implements ValueAnimator.AnimatorUpdateListener {
    public final int type;
    public final TextView view;

    public ProfileTextAnimator(TextView textView, int type) {
        this.type = type;
        this.view = textView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        int type = this.type;
        TextView view = this.view;
        switch (type) {
            case 0:
                KProperty[] properties = ProfileFragment.bindingProperties;
                Intrinsics.checkNotNullParameter(animation, "animation");
                // The value's toString is shown as is, so an integer animator shows whole numbers
                // and a float animator shows decimals such as 3.5.
                view.setText(animation.getAnimatedValue().toString());
                return;
            default:
                Intrinsics.checkNotNullParameter(animation, "animation");
                view.setText(animation.getAnimatedValue().toString());
                return;
        }
    }
}
