/*
 * Provides a top toolbar view with an optional left button, an optional right button, a title and
 * a subtitle, all inflated from one layout and reached through its binding. Each public property's
 * setter pushes its value straight into the matching child view. The constructor reads the
 * ToolbarTop styled attributes and assigns them through those same setters, so XML values and
 * later code assignments follow the same rules. After a button or subtitle change, two helpers
 * recompute the text padding and the title's bottom margin.
 */
package com.ixnolor.android.core.application.ui.toolbar_top

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import app.binding.ContainerLayoutBinding
import android.widget.TextView
import androidx.core.widget.ImageViewCompat
import com.ixnolor.android.core.application.R

class ToolbarTop(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0) {

    /**
     * A null drawable hides the button with GONE rather than leaving an empty slot, and the
     * padding is then recomputed because it depends on both buttons' visibility.
     */
    var leftButtonDrawable: Drawable? = null
        set(value) {
            field = value
            leftButton.setImageDrawable(value)
            leftButton.visibility = if (value == null) View.GONE else View.VISIBLE
            updateTitlePadding()
        }

    var rightButtonDrawable: Drawable? = null
        set(value) {
            field = value
            rightButton.setImageDrawable(value)
            rightButton.visibility = if (value == null) View.GONE else View.VISIBLE
            updateTitlePadding()
        }

    var title: String? = null
        set(value) {
            field = value
            (binding.actionView as TextView).text = value

            (binding.actionView as TextView).maxLines = if (subtitle == null) {
                context.resources.getInteger(R.integer.max_lines)
            } else {
                1
            }

            updateSubtitleMargin()
        }

    var subtitle: String? = null
        set(value) {
            field = value
            (binding.footerView as TextView).text = value

            (binding.actionView as TextView).maxLines = if (subtitle == null) {
                context.resources.getInteger(R.integer.max_lines)
            } else {
                1
            }

            updateSubtitleMargin()
        }

    var titleColor : Int? = null
        set(value) {
            field = value

            // A null or 0 value leaves the current text color unchanged, so assigning null later
            // does not restore an earlier color.
            if (value != null && value != 0) {
                (binding.actionView as TextView).setTextColor(value)
            }
        }

    var subtitleColor: Int? = null
        set(value) {
            field = value

            if (value != null && value != 0) {
                (binding.footerView as TextView).setTextColor(value)
            }
        }

    var leftButtonTint: Int? = null
        set(value) {
            field = value

            if (value != null && value != 0) {
                ImageViewCompat.setImageTintList(leftButton, ColorStateList.valueOf(value))
            }
        }

    var rightButtonTint: Int? = null
        set(value) {
            field = value

            if (value != null && value != 0) {
                ImageViewCompat.setImageTintList(rightButton, ColorStateList.valueOf(value))
            }
        }

    var backgroundColor: Int? = null
        set(value) {
            field = value

            if (value != null && value != 0) {
                binding.root.setBackgroundColor(value)
            }
        }

    /**
     * Shared by every setter; its actionView and footerView are treated as the title and subtitle
     * TextViews.
     */
    private val binding: ContainerLayoutBinding
    private val buttonsPadding: Int
    private val sidePadding: Int
    private val subtitleMargin: Int

    val leftButton: ImageButton
    val rightButton: ImageButton

    init {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.container_layout, this, false)
        addView(view)

        binding = ContainerLayoutBinding.bind(view)

        // The toInt() truncates the fractional pixel size, for example 12.75px becomes 12px.
        buttonsPadding = resources.getDimension(R.dimen.toolbar_top_buttons_side_padding).toInt()
        sidePadding = resources.getDimension(R.dimen.toolbar_top_side_padding).toInt()
        subtitleMargin = resources.getDimension(R.dimen.toolbar_top_subtitle_bottom_margin).toInt()

        // headerView and bodyView must be ImageButtons in the layout, or these casts throw. Both
        // buttons must be assigned before the attribute block, because the drawable setters call
        // them.
        leftButton = binding.headerView as ImageButton
        rightButton = binding.bodyView as ImageButton

        // Recycling in finally releases the TypedArray even when a setter throws.
        context.theme.obtainStyledAttributes(attrs, R.styleable.ToolbarTop, 0, 0).apply {
            try {
                leftButtonDrawable = getDrawable(R.styleable.ToolbarTop_left_button_drawable)
                rightButtonDrawable = getDrawable(R.styleable.ToolbarTop_right_button_drawable)
                title = getString(R.styleable.ToolbarTop_title)
                subtitle = getString(R.styleable.ToolbarTop_subtitle)
                // A default of 0 makes each color setter skip the attribute when it is absent from
                // the XML.
                backgroundColor = getColor(R.styleable.ToolbarTop_background_color, 0)
                titleColor = getColor(R.styleable.ToolbarTop_title_color, 0)
                subtitleColor = getColor(R.styleable.ToolbarTop_subtitle_color, 0)
                leftButtonTint = getColor(R.styleable.ToolbarTop_left_button_tint, 0)
                rightButtonTint = getColor(R.styleable.ToolbarTop_right_button_tint, 0)
            } finally {
                recycle()
            }
        }
    }

    private fun updateTitlePadding() {
        // sidePadding is used only when neither button is visible; if either one shows,
        // buttonsPadding goes on both sides of the title and subtitle.
        if (leftButton.visibility == View.GONE && rightButton.visibility == View.GONE) {
            binding.actionView.setPadding(sidePadding, 0, sidePadding, 0)
            binding.footerView.setPadding(sidePadding, 0, sidePadding, 0)
        } else {
            binding.actionView.setPadding(buttonsPadding, 0, buttonsPadding, 0)
            binding.footerView.setPadding(buttonsPadding, 0, buttonsPadding, 0)
        }
    }

    private fun updateSubtitleMargin() {
        // If the title's layout params do not support margins, the call quietly does nothing.
        // Otherwise a subtitle adds subtitleMargin below the title, and no subtitle sets the
        // margin to 0.
        val layoutParams: ViewGroup.MarginLayoutParams = (binding.actionView.layoutParams as? ViewGroup.MarginLayoutParams) ?: return

        if (subtitle == null) {
            layoutParams.bottomMargin = 0
        } else {
            layoutParams.bottomMargin = subtitleMargin
        }
    }
}
