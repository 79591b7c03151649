package morph;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.google.android.material.shape.MaterialShapeDrawable;
import com.ixnolor.android.core.application.util.view.morphable.MorphableButton;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import kotlin.Unit;

public final class NoDrawable {

    /**
     * Stands for "no icon" in a style; it is never drawn, the icon becomes null instead.
     */
    public static final Drawable PLACEHOLDER = new ColorDrawable(Color.TRANSPARENT);

    /** The placeholder under the name MultiCallback.applyStyle reads. */
    public static final ColorDrawable INSTANCE = (ColorDrawable) PLACEHOLDER;

    private NoDrawable() {
    }

    /**
     * A style's size of -4 (the text styles that end a morph to a circle) is the size the button was
     * laid out at before any morph (its unanimatedSize); any other size is in pixels.
     */
    public static int size(MorphableButton view, int size, boolean width) {
        android.util.Size laidOut = view.getUnanimatedSize();
        if (size != -4 || laidOut == null) {
            return size;
        }
        return width ? laidOut.getWidth() : laidOut.getHeight();
    }

    /**
     * Sets every property the style holds on the button at once, without animation. Null
     * properties leave the button as it is.
     */
    public static void applyStyle(MorphableButton view, MorphStyle style) {
        view.setStyleId(style.id);
        if (style.shape != null) {
            view.setShape(style.shape);
        }
        if (style.backgroundTint != null && view.getBackground() instanceof MaterialShapeDrawable) {
            ((MaterialShapeDrawable) view.getBackground()).setFillColor(style.backgroundTint);
        }
        if (style.icon != null) {
            view.setIcon(style.icon == PLACEHOLDER ? null : style.icon);
        }
        if (style.iconSize != null) {
            view.setIconSize(style.iconSize);
        }
        if (style.text != null) {
            view.setText(style.text);
        }
        if (style.textColor != null) {
            view.setTextColor(style.textColor);
        }
        if (style.width != null) {
            view.setWidth(size(view, style.width, true));
        }
        if (style.height != null) {
            view.setHeight(size(view, style.height, false));
        }
        view.setPaddingRelative(
                style.paddingStart != null ? style.paddingStart : view.getPaddingStart(),
                style.paddingTop != null ? style.paddingTop : view.getPaddingTop(),
                style.paddingEnd != null ? style.paddingEnd : view.getPaddingEnd(),
                style.paddingBottom != null ? style.paddingBottom : view.getPaddingBottom());
        if (style.alpha != null) {
            view.setAlpha(style.alpha);
        }
        if (style.scale != null) {
            view.setScaleX(style.scale);
            view.setScaleY(style.scale);
        }
    }

    /**
     * Morphs the button to the style, animated, on the main thread; emits Unit and completes when
     * the morph ends. A style that differs in nothing never ends, as the button calls no completion.
     */
    public static Observable<Unit> create(MorphableButton button, StyleInitializer style) {
        return Observable.<Unit>create(emitter -> button.morph(style, true, () -> {
            emitter.onNext(Unit.INSTANCE);
            emitter.onComplete();
            return Unit.INSTANCE;
        })).subscribeOn(AndroidSchedulers.mainThread());
    }
}
