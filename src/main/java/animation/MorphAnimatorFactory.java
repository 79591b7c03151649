/*
 * Builds, for one MorphableButton, an unstarted AnimatorSet that moves it toward a MorphStyle
 * difference. Each non-null property of the difference adds one ValueAnimator, whose start value
 * is the button's current value read when createAnimator is called, not when the set starts. Every
 * frame writes straight back to the button, and the color animators reapply the full target color
 * list at their end. All animators play together over the difference's duration, so build the set
 * just before starting it.
 */
package animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.Size;
import android.view.ViewGroup;

import com.google.android.material.shape.MaterialShapeDrawable;
import com.ixnolor.android.core.application.util.view.morphable.MorphableButton;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Ref;
import morph.MorphEvaluator;
import morph.MorphShape;
import morph.MorphStyle;
import morph.NoDrawable;
import morph.SizeAnimatorListener;

/**
 * Builds the animation that moves one button from its current look to the properties a style
 * difference sets; properties the difference leaves null are not animated.
 */
public final class MorphAnimatorFactory {

    /**
     * The button that every animator built here reads its start values from and writes its frames
     * to.
     */
    public final MorphableButton view;

    public MorphAnimatorFactory(MorphableButton view) {
        this.view = view;
    }

    /**
     * One animator per property, played together over the style's duration.
     */
    public AnimatorSet createAnimator(final MorphStyle difference) {
        final MorphableButton view = this.view;
        // If every property of the difference is null, this stays empty and the returned set
        // animates nothing.
        List<Animator> animators = new ArrayList<>();

        if (difference.shape != null) {
            ValueAnimator animator = ValueAnimator.ofObject(new MorphEvaluator(1), view.getShape(), difference.shape);
            animator.addUpdateListener(a -> view.setShape((MorphShape) a.getAnimatedValue()));
            animators.add(animator);
        }
        // Any other background type makes backgroundTint have no effect at all.
        if (difference.backgroundTint != null && view.getBackground() instanceof MaterialShapeDrawable) {
            final MaterialShapeDrawable background = (MaterialShapeDrawable) view.getBackground();
            ColorStateList fill = background.getFillColor();
            // Only the default colors are interpolated, starting from transparent when the
            // drawable has no fill, so the list's other state colors are lost while the animator
            // runs.
            ValueAnimator animator = ValueAnimator.ofArgb(fill != null ? fill.getDefaultColor() : Color.TRANSPARENT,
                    difference.backgroundTint.getDefaultColor());
            animator.addUpdateListener(a -> background.setFillColor(ColorStateList.valueOf((Integer) a.getAnimatedValue())));
            // Reapplies the whole target list at the end, bringing back its state colors after the
            // single-color frames.
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    background.setFillColor(difference.backgroundTint);
                }
            });
            animators.add(animator);
        }
        // With no icon yet there is nothing to animate from, so the new icon is set at once.
        if (difference.icon != null && view.getIcon() == null) {
            // This happens as soon as createAnimator is called, even if the returned set is never
            // started.
            view.setIcon(difference.icon);
        } else if (difference.icon != null) {
            ValueAnimator animator = ValueAnimator.ofObject(new MorphEvaluator(3), view.getIcon(), difference.icon);
            animator.addUpdateListener(a -> view.setIcon((Drawable) a.getAnimatedValue()));
            animators.add(animator);
        }
        if (difference.iconSize != null) {
            ValueAnimator animator = ValueAnimator.ofObject(new MorphEvaluator(4), view.getIconSize(), difference.iconSize);
            animator.addUpdateListener(a -> view.setIconSize((Size) a.getAnimatedValue()));
            animators.add(animator);
        }
        if (difference.text != null) {
            ValueAnimator animator = ValueAnimator.ofObject(new MorphEvaluator(2), view.getText(), difference.text);
            animator.addUpdateListener(a -> view.setText((CharSequence) a.getAnimatedValue()));
            animators.add(animator);
        }
        if (difference.textColor != null) {
            // The start is the color shown now, but only the target's default color is
            // interpolated; the listener below restores the full list.
            ValueAnimator animator = ValueAnimator.ofArgb(view.getCurrentTextColor(), difference.textColor.getDefaultColor());
            animator.addUpdateListener(a -> view.setTextColor((Integer) a.getAnimatedValue()));
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    view.setTextColor(difference.textColor);
                }
            });
            animators.add(animator);
        }
        // Both size listeners get this one holder, with the target size and 1 for width or 0 for
        // height.
        Ref.ObjectRef holder = new Ref.ObjectRef();
        holder.element = view;
        if (difference.width != null) {
            // NoDrawable.size turns the difference's width into the target, with true for width
            // and false for height; the start is the laid-out width, which is 0 before the first
            // layout.
            final int width = NoDrawable.size(view, difference.width, true);
            ValueAnimator animator = ValueAnimator.ofInt(view.getWidth(), width);
            // Each frame writes the value into the layout params and sets them back, so the button
            // is laid out again on every frame.
            animator.addUpdateListener(a -> {
                ViewGroup.LayoutParams params = view.getLayoutParams();
                params.width = (Integer) a.getAnimatedValue();
                view.setLayoutParams(params);
            });
            animator.addListener(new SizeAnimatorListener(holder, width, 1));
            animators.add(animator);
        }
        if (difference.height != null) {
            final int height = NoDrawable.size(view, difference.height, false);
            ValueAnimator animator = ValueAnimator.ofInt(view.getHeight(), height);
            animator.addUpdateListener(a -> {
                ViewGroup.LayoutParams params = view.getLayoutParams();
                params.height = (Integer) a.getAnimatedValue();
                view.setLayoutParams(params);
            });
            animator.addListener(new SizeAnimatorListener(holder, height, 0));
            animators.add(animator);
        }
        if (difference.paddingTop != null) {
            // The other three sides are read live on each frame, so padding animators running
            // together keep each other's progress; for example, top going 0 to 8 alongside bottom
            // going 4 to 12 ends at top 8 and bottom 12.
            ValueAnimator animator = ValueAnimator.ofInt(view.getPaddingTop(), difference.paddingTop);
            animator.addUpdateListener(a -> view.setPaddingRelative(view.getPaddingStart(),
                    (Integer) a.getAnimatedValue(), view.getPaddingEnd(), view.getPaddingBottom()));
            animators.add(animator);
        }
        if (difference.paddingBottom != null) {
            ValueAnimator animator = ValueAnimator.ofInt(view.getPaddingBottom(), difference.paddingBottom);
            animator.addUpdateListener(a -> view.setPaddingRelative(view.getPaddingStart(),
                    view.getPaddingTop(), view.getPaddingEnd(), (Integer) a.getAnimatedValue()));
            animators.add(animator);
        }
        if (difference.paddingStart != null) {
            ValueAnimator animator = ValueAnimator.ofInt(view.getPaddingStart(), difference.paddingStart);
            animator.addUpdateListener(a -> view.setPaddingRelative((Integer) a.getAnimatedValue(),
                    view.getPaddingTop(), view.getPaddingEnd(), view.getPaddingBottom()));
            animators.add(animator);
        }
        if (difference.paddingEnd != null) {
            ValueAnimator animator = ValueAnimator.ofInt(view.getPaddingEnd(), difference.paddingEnd);
            animator.addUpdateListener(a -> view.setPaddingRelative(view.getPaddingStart(),
                    view.getPaddingTop(), (Integer) a.getAnimatedValue(), view.getPaddingBottom()));
            animators.add(animator);
        }
        if (difference.alpha != null) {
            ValueAnimator animator = ValueAnimator.ofFloat(view.getAlpha(), difference.alpha);
            animator.addUpdateListener(a -> view.setAlpha((Float) a.getAnimatedValue()));
            animators.add(animator);
        }
        if (difference.scale != null) {
            // Both axes start from the larger current scale and move as one value; with scaleX 0.8
            // and scaleY 1.0, X jumps to 1.0 on the first frame.
            ValueAnimator animator = ValueAnimator.ofFloat(Math.max(view.getScaleX(), view.getScaleY()), difference.scale);
            animator.addUpdateListener(a -> {
                view.setScaleX((Float) a.getAnimatedValue());
                view.setScaleY((Float) a.getAnimatedValue());
            });
            animators.add(animator);
        }

        AnimatorSet set = new AnimatorSet();
        set.playTogether(animators);
        // The set's duration replaces each child's own duration, so every property starts and
        // finishes at the same time.
        set.setDuration(difference.duration);
        return set;
    }
}
