/*
 * Value holder for every property a morph can target, where null marks a property with no value.
 * The mask constructor lets callers drop arguments bit by bit. The no-argument form gives an
 * all-null style that a StyleInitializer fills through the mutable fields. equals and hashCode
 * cover all sixteen fields.
 */
package morph;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.Size;
import kotlin.jvm.internal.Intrinsics;

/**
 * this class encapsulates all the different properties a morphable view can hold
 */
public final class MorphStyle {

    /**
     * Each set bit of {@code defaultsMask} replaces the matching argument, in declaration order, with null.
     * The duration is always 300 ms.
     */
    public MorphStyle(String id, MorphShape shape, ColorStateList backgroundTint, Drawable icon, Size iconSize, CharSequence text, ColorStateList textColor, Integer width, Integer height, Integer paddingTop, Integer paddingBottom, Integer paddingStart, Integer paddingEnd, Float alpha, Float scale, int defaultsMask) {
        // Bit 1 is id, 2 shape, 4 backgroundTint, and so on, doubling up to 0x4000 for scale; mask
        // 0x6 therefore drops shape and backgroundTint and keeps the rest.
        this((defaultsMask & 1) != 0 ? null : id, (defaultsMask & 2) != 0 ? null : shape,
                (defaultsMask & 4) != 0 ? null : backgroundTint, (defaultsMask & 8) != 0 ? null : icon,
                (defaultsMask & 0x10) != 0 ? null : iconSize, (defaultsMask & 0x20) != 0 ? null : text,
                (defaultsMask & 0x40) != 0 ? null : textColor, (defaultsMask & 0x80) != 0 ? null : width,
                (defaultsMask & 0x100) != 0 ? null : height, (defaultsMask & 0x200) != 0 ? null : paddingTop,
                (defaultsMask & 0x400) != 0 ? null : paddingBottom, (defaultsMask & 0x800) != 0 ? null : paddingStart,
                (defaultsMask & 0x1000) != 0 ? null : paddingEnd, (defaultsMask & 0x2000) != 0 ? null : alpha,
                (defaultsMask & 0x4000) != 0 ? null : scale, 300L);
    }

    /**
     * An empty style: every property null and the default duration, for a StyleInitializer to fill.
     */
    public MorphStyle() {
        // The trailing literal 0 is an int, so overload resolution picks the mask constructor
        // rather than the long-duration one, giving a duration of 300 instead of 0.
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0);
    }

    /**
     * Stores the arguments exactly as given, with no defaulting; duration is taken literally.
     */
    public MorphStyle(String id, MorphShape shape, ColorStateList backgroundTint, Drawable icon, Size iconSize, CharSequence text, ColorStateList textColor, Integer width, Integer height, Integer paddingTop, Integer paddingBottom, Integer paddingStart, Integer paddingEnd, Float alpha, Float scale, long duration) {
        this.id = id;
        this.shape = shape;
        this.backgroundTint = backgroundTint;
        this.icon = icon;
        this.iconSize = iconSize;
        this.text = text;
        this.textColor = textColor;
        this.width = width;
        this.height = height;
        this.paddingTop = paddingTop;
        this.paddingBottom = paddingBottom;
        this.paddingStart = paddingStart;
        this.paddingEnd = paddingEnd;
        this.alpha = alpha;
        this.scale = scale;
        this.duration = duration;
    }

    /**
     * id and the four padding fields are final; the other properties are writable, so initializers
     * can set them in place after construction.
     */
    public final String id;
    /**
     * MorphEvaluator kind 1 accepts only CircleShape and RoundedRectShape as target shapes.
     */
    public MorphShape shape;
    public ColorStateList backgroundTint;
    /**
     * May hold NoDrawable.PLACEHOLDER, which MorphEvaluator turns into null at the end of a morph.
     */
    public Drawable icon;
    public Size iconSize;
    public CharSequence text;
    public ColorStateList textColor;
    /**
     * Boxed, so null is a possible value distinct from 0.
     */
    public Integer width;
    public Integer height;
    /**
     * The padding values can be set only through the constructors.
     */
    public final Integer paddingTop;
    public final Integer paddingBottom;
    public final Integer paddingStart;
    public final Integer paddingEnd;
    public Float alpha;
    public Float scale;
    /**
     * A primitive, so unlike the other properties it is never null; it still takes part in equals
     * and hashCode.
     */
    public long duration;

    @Override
    public final String toString() {
        // Lists every field in declaration order; null properties print as null.
        return "MorphStyle(id=" + this.id + ", shape=" + this.shape + ", backgroundTint=" + this.backgroundTint + ", icon=" + this.icon + ", iconSize=" + this.iconSize + ", text=" + this.text + ", textColor=" + this.textColor + ", width=" + this.width + ", height=" + this.height + ", paddingTop=" + this.paddingTop + ", paddingBottom=" + this.paddingBottom + ", paddingStart=" + this.paddingStart + ", paddingEnd=" + this.paddingEnd + ", alpha=" + this.alpha + ", scale=" + this.scale + ", duration=" + this.duration + ")";
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier hash: null fields add 0, and int overflow simply wraps.
        int result = (this.id == null) ? 0 : this.id.hashCode();
        result = result * 31 + ((this.shape == null) ? 0 : this.shape.hashCode());
        result = result * 31 + ((this.backgroundTint == null) ? 0 : this.backgroundTint.hashCode());
        result = result * 31 + ((this.icon == null) ? 0 : this.icon.hashCode());
        result = result * 31 + ((this.iconSize == null) ? 0 : this.iconSize.hashCode());
        result = result * 31 + ((this.text == null) ? 0 : this.text.hashCode());
        result = result * 31 + ((this.textColor == null) ? 0 : this.textColor.hashCode());
        result = result * 31 + ((this.width == null) ? 0 : this.width.hashCode());
        result = result * 31 + ((this.height == null) ? 0 : this.height.hashCode());
        result = result * 31 + ((this.paddingTop == null) ? 0 : this.paddingTop.hashCode());
        result = result * 31 + ((this.paddingBottom == null) ? 0 : this.paddingBottom.hashCode());
        result = result * 31 + ((this.paddingStart == null) ? 0 : this.paddingStart.hashCode());
        result = result * 31 + ((this.paddingEnd == null) ? 0 : this.paddingEnd.hashCode());
        result = result * 31 + ((this.alpha == null) ? 0 : this.alpha.hashCode());
        result = result * 31 + ((this.scale == null) ? 0 : this.scale.hashCode());
        // Long.hashCode folds the high and low 32 bits of duration together with XOR.
        result = result * 31 + Long.hashCode(this.duration);
        return result;
    }

    /**
     * Compares the same sixteen fields that hashCode uses, so equal styles produce equal hashes.
     * Duration is compared as a primitive; the others go through Intrinsics.areEqual.
     */
    @Override
    public final boolean equals(Object other) {
        // The identity check returns early; a value that is not a MorphStyle, including null, is
        // never equal.
        if (this == other) {
            return true;
        }
        if (!(other instanceof MorphStyle)) {
            return false;
        }
        MorphStyle morphStyle = (MorphStyle) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so Drawable
        // and ColorStateList fields compare as their own classes define.
        if (!Intrinsics.areEqual(this.id, morphStyle.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.shape, morphStyle.shape)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.backgroundTint, morphStyle.backgroundTint)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.icon, morphStyle.icon)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.iconSize, morphStyle.iconSize)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, morphStyle.text)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.textColor, morphStyle.textColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.width, morphStyle.width)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.height, morphStyle.height)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.paddingTop, morphStyle.paddingTop)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.paddingBottom, morphStyle.paddingBottom)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.paddingStart, morphStyle.paddingStart)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.paddingEnd, morphStyle.paddingEnd)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.alpha, morphStyle.alpha)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.scale, morphStyle.scale)) {
            return false;
        }
        // Checked last; two styles that differ only in duration are unequal.
        return this.duration == morphStyle.duration;
    }
}
