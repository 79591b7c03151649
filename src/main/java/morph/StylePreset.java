package morph;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Size;

import app.device.DeviceUtils;
import app.support.AppUtils;
import androidx.core.content.ContextCompat;
import com.ixnolor.android.core.application.util.view.morphable.MorphableButton;
import android.content.res.ColorStateList;
import kotlin.jvm.internal.Intrinsics;

/**
 * styles the view with some preset settings determined by the kind field
 * <p>
 * when applied, initializes the {@link MorphableButton} to one of the 3 presets below
 * <ol>
 * <li>TEXT (kind 0)</li>
 * <li>ICON (kind 1)</li>
 * <li>CIRCLE (any other kind)</li>
 * </ol>
 */
public final class StylePreset implements StyleInitializer {
    public static final StylePreset TEXT = new StylePreset(0);
    public static final StylePreset ICON = new StylePreset(1);
    public static final StylePreset CIRCLE = new StylePreset(2);

    public final int kind;

    public StylePreset(final int kind) {
        this.kind = kind;
    }

    /**
     * gets the height of the icon
     * @param icon the icon drawable
     * @param size the icon size in px
     * @param aspect icon's aspect ratio
     * @param morphable morphic view reference instance
     * @return the height of the icon
     */
    public static float computeHeight(Drawable icon, final Size size, final float aspect, MorphableButton morphable) {
        Intrinsics.checkNotNullParameter(size, "iconSize");
        Intrinsics.checkNotNullParameter(morphable, "view");
        switch (size.getHeight()) {
            case -2:
                // A negative width other than -1 falls back to the intrinsic height. Otherwise the
                // height is derived from the width: width -1 on a 200 px button with 16 px padding
                // per side and aspect 2 gives (200-16-16)/2 = 84. An aspect of 0 yields Infinity
                // rather than throwing.
                if (size.getWidth() != -1 && size.getWidth() < 0) {
                    return (float) icon.getIntrinsicHeight();
                }
                return ((size.getWidth() == -1) ? ((float)(morphable.getWidth() - morphable.getPaddingStart())) - morphable.getPaddingEnd() : (float) size.getWidth()) / aspect;
            case -1:
                // Any other height value is taken as pixels.
                return (float) DeviceUtils.getContentHeight(morphable);
            default:
                return (float) size.getHeight();
        }
    }

    /**
     * gets the width of the icon
     * @param icon icon {@link Drawable} instance
     * @param size the icon {@link Size}
     * @param aspect icon's aspect ratio
     * @param morphable view instance
     * @return the width of the icon
     */
    public static float computeWidth(Drawable icon, final Size size, final float aspect, MorphableButton morphable) {
        Intrinsics.checkNotNullParameter(size, "iconSize");
        Intrinsics.checkNotNullParameter(morphable, "view");
        // Mirrors computeHeight. A width of -2 scales the height by the aspect, so height 24 with
        // aspect 1.5 gives 36.
        switch (size.getWidth()) {
            case -2:
                if (size.getHeight() != -1 && size.getHeight() < 0) {
                    return (float) icon.getIntrinsicWidth();
                }
                return ((size.getHeight() == -1) ? ((float) DeviceUtils.getContentHeight(morphable)) : ((float) size.getHeight())) * aspect;
            case -1:
                // Width minus horizontal padding. This goes negative when the padding exceeds the
                // view width.
                return (float)(morphable.getWidth() - morphable.getPaddingStart()) - morphable.getPaddingEnd();
            default:
                return (float) size.getWidth();
        }
    }

    @Override
    public void apply(MorphStyle style, Context c) {
        // Each preset overwrites only the fields it names; every other field keeps its current
        // value.
        switch (this.kind) {
            // Kind 0 sets a circle, an icon and empty text, even though the constant is called
            // TEXT.
            case 0: {
                style.shape = new CircleShape();
                style.icon = AppUtils.getDrawable(c, 2131231414);
                style.text = "";
                return;
            }
            case 1: {
                // getDimensionPixelSize returns whole pixels, so the square icon size is an
                // integer.
                final int size = c.getResources().getDimensionPixelSize(2131165821);
                style.backgroundTint = ColorStateList.valueOf(ContextCompat.getColor(c, 2131099884));
                style.icon = AppUtils.getDrawable(c, 2131231212);
                style.iconSize = new Size(size, size);
                style.text = "";
                style.shape = new CircleShape();
                return;
            }
            default: {
                final int size = c.getResources().getDimensionPixelSize(2131165295);
                style.shape = new RoundedRectShape(size);
                // MorphEvaluator turns this placeholder into null at the end of an animation, so
                // no icon is drawn.
                style.icon = NoDrawable.PLACEHOLDER;
                return;
            }
        }
    }
}
