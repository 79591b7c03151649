/*
 * Creates RetryErrorView instances and attaches them to a container. The class also serves as an
 * RxJava Function that maps a list to a waveform state. addEmptyOrErrorView applies defaults from
 * a bitmask, creates the view and sets its image, label, button title and action. It then restyles
 * the view per EmptyOrErrorView.Style and adds it filling the container. apply returns
 * IdleWaveform.INSTANCE when the list equals DefaultValues.minusOneCodes, and otherwise a
 * ReadyWaveform wrapping the list.
 */
package app.ui.player;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.ActionBinding;
import com.ixnolor.android.core.application.util.view.EmptyOrErrorView;
import app.ui.core.DefaultValues;
import app.ui.core.Defaults;
import io.reactivex.rxjava3.functions.Function;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import java.util.List;

public final class EmptyOrErrorViewFactory implements Function {
    public static final EmptyOrErrorViewFactory INSTANCE = new EmptyOrErrorViewFactory();

    /**
     * Follows the Kotlin default-argument mask. Bit 16 of i10 clears the button title, 32 clears
     * the action, and 64 forces Style.Default, overriding whatever was passed. Example: i10 = 48
     * drops the title and action but keeps the given style.
     */
    public static RetryErrorView addEmptyOrErrorView(ViewGroup viewGroup, Integer num, String str, String str2, Function0 sheetResetAction, EmptyOrErrorView.Style style, int i10) {
        int flags = RetryErrorView.$stable;
        if ((i10 & 16) != 0) {
            str2 = null;
        }
        if ((i10 & 32) != 0) {
            sheetResetAction = null;
        }
        if ((i10 & 64) != 0) {
            style = EmptyOrErrorView.Style.Default;
        }
        Intrinsics.checkNotNullParameter(viewGroup, "container");
        Intrinsics.checkNotNullParameter(style, "style");
        Context context = viewGroup.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        RetryErrorView emptyOrErrorView = new RetryErrorView(context);
        ActionBinding actionBinding = emptyOrErrorView.binding;
        emptyOrErrorView.setImageResId(num);
        emptyOrErrorView.setLabelText(str);
        emptyOrErrorView.setButtonTitle(str2);
        emptyOrErrorView.setButtonAction(sheetResetAction);
        // The view starts fully transparent with no animation, so it stays invisible until
        // something raises its alpha.
        emptyOrErrorView.setAlpha(0.0f);
        emptyOrErrorView.setAnimation(null);
        // Light recolors the root background, the label text and the button tint. SearchErrorView
        // resizes the label and button text and widens the button's side padding. SearchEmptyView
        // changes the label font and color. Default leaves the inflated look. An unexpected enum
        // value throws NoWhenBranchMatchedException.
        switch (style) {
            case Light:
                ((ConstraintLayout) actionBinding.root).setBackgroundColor(ContextCompat.getColor(emptyOrErrorView.getContext(), 2131100717));
                ((TextView) actionBinding.icon).setTextColor(ContextCompat.getColor(emptyOrErrorView.getContext(), 2131099853));
                ((Button) actionBinding.content).setBackgroundTintList(ContextCompat.getColorStateList(emptyOrErrorView.getContext(), 2131100021));
                break;
            case SearchErrorView:
                TextView textView = (TextView) actionBinding.icon;
                // Unit 0 passed to setTextSize means raw pixels, matching the pixel size read from
                // the dimension.
                textView.setTextSize(0, textView.getResources().getDimensionPixelSize(2131165468));
                textView.setTextColor(ContextCompat.getColor(textView.getContext(), 2131100664));
                Button button = (Button) actionBinding.content;
                button.setTextSize(0, button.getResources().getDimensionPixelSize(2131165468));
                // The same dimension pads left and right, while top and bottom padding are kept.
                int dimension = (int) button.getResources().getDimension(2131165492);
                button.setPadding(dimension, button.getPaddingTop(), dimension, button.getPaddingBottom());
                break;
            case SearchEmptyView:
                TextView textView2 = (TextView) actionBinding.icon;
                textView2.setTypeface(ResourcesCompat.getFont(textView2.getContext(), 2131296259));
                textView2.setTextColor(ContextCompat.getColor(textView2.getContext(), 2131100664));
                break;
            case Default:
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // Layout params of -1 by -1 make the view match the container in both directions.
        viewGroup.addView(emptyOrErrorView, new ViewGroup.LayoutParams(-1, -1));
        return emptyOrErrorView;
    }

    @Override
    public Object apply(Object obj) {
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(list, "it");
        Defaults.defaults.getClass();
        // This is List equality, so any list with the same elements in the same order as
        // minusOneCodes maps to the idle state.
        return list.equals(DefaultValues.minusOneCodes) ? IdleWaveform.INSTANCE : new ReadyWaveform(list);
    }
}
