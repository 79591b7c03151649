/*
 * A button that paints a centred icon under its text, on a Material shape background whose
 * corners, and the ripple mask's, follow a rounded or circular shape. Styles change through morph,
 * which fills a target MorphStyle, waits for layout and diffs it against the snapshot of current
 * values. It then either applies the difference at once or starts an animator set. The running set
 * is kept in morphAnimator so the next morph can cancel it, and setBackground turns plain colours
 * into tints so the shape background stays.
 */
package com.ixnolor.android.core.application.util.view.morphable

import android.animation.AnimatorSet
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.ColorStateListDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.RippleDrawable
import android.os.Build
import android.util.AttributeSet
import android.util.Size
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.core.content.res.getColorStateListOrThrow
import androidx.core.view.doOnLayout
import animation.MorphAnimatorFactory
import android.content.res.ColorStateList
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.ixnolor.android.core.R
import drawables.aspectRatio
import eh.RecipientInfoMapper
import kotlin.math.max
import kotlin.math.min
import morph.CircleShape
import morph.MorphStartListener
import morph.MorphCleanupListener
import morph.MorphEndListener
import morph.MorphShape
import morph.MorphableHolder
import morph.NoDrawable
import morph.MorphStyle
import morph.RoundedShape
import morph.StyleBuilder
import morph.StyleInitializer
import morph.StylePreset
import morph.createShapeBackground
import org.koin.core.component.KoinComponent

class MorphableButton(context: Context, attrs: AttributeSet?) :
    AppCompatButton(context, attrs, 0), KoinComponent {

    var icon: Drawable? = null
        set(value) {
            // Mutating keeps state changes off the drawable's shared constant state. The callback,
            // together with verifyDrawable, lets the icon invalidate this view.
            field = value?.mutate()?.apply {
                state = drawableState
                callback = this@MorphableButton
            }
            requestLayout()
            invalidate()
        }

    var styleId: String? = null

    var unanimatedSize: Size? = null

    @JvmField
    internal var morphAnimator: AnimatorSet? = null

    var shape: MorphShape = RoundedShape(0)
        set(value) {
            field = value
            val radius = value.radius.toFloat()
            // Null when the background is not a shape drawable; in that case only the ripple mask
            // follows the radius.
            shapeDrawableBackground?.let { drawable ->
                drawable.shapeAppearanceModel =
                    drawable.shapeAppearanceModel.toBuilder().setAllCornerSizes(radius).build()
            }
            rippleMask.shapeAppearanceModel =
                rippleMask.shapeAppearanceModel.toBuilder().setAllCornerSizes(radius).build()
            requestLayout()
            invalidate()
        }

    var iconSize: Size = Size(20, 20)
        set(value) {
            field = value
            requestLayout()
            invalidate()
        }

    var disableClicksWhileMorphing: Boolean = true

    /**
     * Declared before init so the shape setter run from init finds it initialised. As a ripple
     * mask only its opaque area matters, which is why it gets the white tint.
     */
    private val rippleMask: MaterialShapeDrawable =
        MaterialShapeDrawable(ShapeAppearanceModel.builder().setAllCornerSizes(shape.radius.toFloat()).build()).apply {
            setTint(Color.WHITE)
        }

    @JvmField
    internal val morphHelper = MorphAnimatorFactory(this)

    private val iconDrawer = MorphableHolder(this)

    @JvmField
    internal var wasClickable: Boolean = isClickable

    @JvmField
    internal var wasFocusable: Boolean = isFocusable

    private val shapeDrawableBackground: MaterialShapeDrawable?
        get() = background as? MaterialShapeDrawable

    /**
     * Built anew on each read from the live values, so it carries zero sizes before layout; scale
     * takes the larger of scaleX and scaleY.
     */
    val style: MorphStyle
        get() = MorphStyle(
            styleId,
            shape,
            shapeDrawableBackground?.fillColor,
            icon,
            iconSize,
            text,
            textColors,
            width,
            height,
            paddingTop,
            paddingBottom,
            paddingStart,
            paddingEnd,
            alpha,
            max(scaleX, scaleY),
            0,
        )

    init {
        if (attrs != null) {
            // Attributes are read by position in the styleable; a missing icon width or height
            // becomes -2.
            val array = this.context.theme.obtainStyledAttributes(attrs, R.styleable.MorphableButton, 0, 0)
            icon = array.getDrawable(2)
            val iconWidthPx = array.getDimensionPixelSize(4, -2)
            val iconHeightPx = array.getDimensionPixelSize(3, -2)
            iconSize = Size(iconWidthPx, iconHeightPx)
            // A value of 0 picks a circle; any other value, or a missing one, gives a rounded
            // shape using the radius attribute, which defaults to 0.
            shape = if (array.getInt(5, 1) == 0) {
                CircleShape()
            } else {
                RoundedShape(array.getDimensionPixelSize(1, 0))
            }
            // Throws if the tint attribute is missing, so every inflated button must set it.
            backgroundTintList = array.getColorStateListOrThrow(0)
            array.recycle()
        }
        // Drops any press or elevation animation that the style attached.
        stateListAnimator = null
        // Set after the attributes are read, and passed through the setBackground override below.
        background = createShapeBackground(this)
        // View foregrounds need API 23. The transparent content layer leaves only the ripple,
        // which is clipped to the mask's shape.
        if (Build.VERSION.SDK_INT >= 23) {
            val rippleColor = ColorStateList.valueOf(ContextCompat.getColor(context, 2131100592))
            val content = MaterialShapeDrawable().apply { fillColor = ColorStateList.valueOf(0) }
            foreground = RippleDrawable(rippleColor, content, rippleMask)
        }
        doOnLayout {
            // A circle takes the smaller side as its diameter.
            if (shape is CircleShape) {
                // For example, a 120 by 80 button becomes an 80 by 80 circle of radius 40.
                val size = min(width, height)
                shape = CircleShape(size / 2)
                layoutParams.height = size
                layoutParams.width = size
                requestLayout()
                // unanimatedSize is only filled while it is still null, so it keeps the first
                // laid-out size.
                unanimatedSize = unanimatedSize ?: Size(size, size)
            }
            unanimatedSize = unanimatedSize ?: Size(width, height)
        }
    }

    fun morph(styleBuilder: StyleBuilder, animated: Boolean = true, completion: (() -> Unit)? = null) {
        val targetStyle = MorphStyle()
        styleBuilder.apply(targetStyle, context)
        // Waits for layout because the current style snapshot reads width and height.
        doOnLayout {
            // A running morph is cancelled before the difference is taken from the current values.
            if (animator?.isRunning == true || animator?.isStarted == true) {
                animator?.cancel()
            }
            val difference = RecipientInfoMapper.union(style, targetStyle)
            // An empty difference leaves the button untouched.
            if (!RecipientInfoMapper.isEmpty(difference)) {
                if (!animated) {
                    NoDrawable.applyStyle(this, difference)
                } else {
                    val set = morphHelper.createAnimator(difference)
                    set.addListener(MorphStartListener(this, set))
                    set.addListener(MorphEndListener(this, difference, completion))
                    set.addListener(MorphCleanupListener(this))
                    set.start()
                    // Stored so the next morph can cancel it.
                    animator = set
                }
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        canvas.save()
        val currentIcon = icon
        if (currentIcon != null && iconSize.width != 0 && iconSize.height != 0 && width != 0 && height != 0) {
            val ratio = aspectRatio(currentIcon)
            val drawWidth = StylePreset.computeWidth(currentIcon, iconSize, ratio, this).toInt()
            val drawHeight = StylePreset.computeHeight(currentIcon, iconSize, ratio, this).toInt()
            // Halving rounds down, so odd sizes lose a pixel: an icon 41 wide gives halves of 20
            // and is drawn 40 pixels wide.
            val halfWidth = drawWidth / 2
            val halfHeight = drawHeight / 2
            // For example, a 200 by 100 button with a 40 by 30 icon gets bounds 80, 35, 120, 65.
            currentIcon.setBounds(
                width / 2 - halfWidth,
                height / 2 - halfHeight,
                width / 2 + halfWidth,
                height / 2 + halfHeight,
            )
            currentIcon.draw(canvas)
            canvas.restore()
        }
        // Called after the icon is drawn, so the text paints over it.
        super.onDraw(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val currentIcon = icon ?: return
        // These are the bounds that onDraw last set, so a change in icon size only shows up in the
        // measure after the next draw.
        val iconBoundsWidth = currentIcon.bounds.width()
        val iconBoundsHeight = currentIcon.bounds.height()
        // Grow to the icon's bounds so it is not clipped.
        if (iconBoundsWidth > measuredWidth) {
            setMeasuredDimension(
                View.MeasureSpec.makeMeasureSpec(iconBoundsWidth, View.MeasureSpec.EXACTLY),
                measuredHeightAndState,
            )
        }
        // Reads measuredWidthAndState after the width step, so both kinds of growth are kept.
        if (iconBoundsHeight > measuredHeight) {
            setMeasuredDimension(
                measuredWidthAndState,
                View.MeasureSpec.makeMeasureSpec(iconBoundsHeight, View.MeasureSpec.EXACTLY),
            )
        }
    }

    /**
     * Shape drawables are kept as they are. A ColorDrawable becomes a fresh shape background
     * tinted with its colour, so the shape survives. On API 29 and up, a ColorStateListDrawable
     * only changes the tint and keeps the current background, and any other drawable is ignored.
     */
    override fun setBackground(background: Drawable) {
        if (background is MaterialShapeDrawable) {
            super.setBackground(background)
        } else if (background is ColorDrawable) {
            super.setBackground(createShapeBackground(this))
            backgroundTintList = ColorStateList.valueOf(background.color)
        } else if (Build.VERSION.SDK_INT >= 29 && background is ColorStateListDrawable) {
            backgroundTintList = background.colorStateList
        }
    }

    override fun verifyDrawable(who: Drawable): Boolean {
        // Lets the icon, whose callback is this view, schedule redraws.
        return who == icon || super.verifyDrawable(who)
    }

    companion object {
        /**
         * Java's form of [morph] with defaults left out: bit 2 of [mask] keeps animated at its
         * default (true), else the morph is not animated; bit 4 leaves out the completion.
         */
        @JvmStatic
        fun morph(button: MorphableButton, styleBuilder: StyleInitializer, completion: (() -> Unit)?, mask: Int) {
            // For example, mask 2 animates and keeps the completion, mask 6 animates with no
            // completion, and mask 0 morphs without animation.
            button.morph(styleBuilder, mask and 2 != 0, if (mask and 4 != 0) null else completion)
        }
    }
}

// The running morph animation under the name the morph code uses.
private var MorphableButton.animator: AnimatorSet?
    get() = morphAnimator
    set(value) {
        morphAnimator = value
    }
