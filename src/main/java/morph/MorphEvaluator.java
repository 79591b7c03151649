/*
 * TypeEvaluator whose interpolation rule is picked by kind: numbers, shape radii and sizes are
 * blended linearly, while text and drawables switch only at the exact endpoints.
 */
package morph;

import android.animation.TypeEvaluator;
import android.graphics.drawable.Drawable;
import android.util.Size;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

/**
 * Evaluator that hosts all type evaluators to be assigned in {@link TypeEvaluator},
 * selected by kind
 *
 * <p><ol start="0">
 *     <li>float evaluator</li>
 *     <li>shape evaluator</li>
 *     <li>text evaluator</li>
 *     <li>drawable evaluator</li>
 *     <li>size evaluator (any other kind)</li>
 * </ol></p>
 */
public final class MorphEvaluator implements TypeEvaluator {

    public final int kind;

    public MorphEvaluator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object evaluate(float fraction, Object startValue, Object endValue) {
        switch (this.kind) {
            case 0: {
                // start - (start - end) * fraction is linear interpolation: from 10 to 20 at 0.25
                // this gives 10 - (-10 * 0.25) = 12.5.
                return ((Float) startValue).floatValue() - (((Float) startValue).floatValue() - ((Float) endValue).floatValue()) * fraction;
            }
            case 1: {
                // The radius is interpolated and then truncated, and the result takes the end
                // value's class: radius 8 morphing to a circle of radius 0 at 0.5 yields
                // CircleShape(4). Any other end type throws NoWhenBranchMatchedException.
                float value = ((MorphShape) startValue).radius - (((MorphShape) startValue).radius - ((MorphShape) endValue).radius) * fraction;
                if (endValue instanceof CircleShape) return new CircleShape((int) value);
                else if (endValue instanceof RoundedRectShape)
                    return new RoundedRectShape((int) value);
                else throw new NoWhenBranchMatchedException();
            }
            case 2: {
                CharSequence start = (CharSequence) startValue;
                CharSequence end = (CharSequence) endValue;
                // Text does not fade: the start value appears only at fraction 0, the end only at
                // exactly 1, and an empty string in between.
                boolean endReached = fraction == 0.0F;
                if (endReached) return start;
                endReached = fraction == 1.0F;
                return endReached ? end : "";
            }
            case 3: {
                Drawable start = (Drawable) startValue;
                Drawable end = (Drawable) endValue;
                boolean endReached = fraction == 0.0F;
                if (endReached) return start;
                endReached = fraction == 1.0F;
                // Between the ends the icon is null, and NoDrawable.PLACEHOLDER as the end value
                // also yields null.
                if (endReached && !Intrinsics.areEqual(end, NoDrawable.PLACEHOLDER)) return end;
                else return null;
            }
            default: {
                // Each dimension is interpolated on its own and cast to int, truncating toward
                // zero: 100x40 to 200x40 at 0.335 gives 133x40.
                float width = ((Size) startValue).getWidth() - (((Size) startValue).getWidth() - ((Size) endValue).getWidth()) * fraction;
                float height = ((Size) startValue).getHeight() - (((Size) startValue).getHeight() - ((Size) endValue).getHeight()) * fraction;
                return new Size((int) width, (int) height);
            }
        }
    }
}
