/*
 * Shows a block of text capped at a number of lines, with a "Read More" label beneath it. The
 * content, label, text size, colours and line limit come from styled attributes. `updateText`
 * swaps the text only when either the text or the expanded flag differs from what is current. Each
 * text change schedules a one-shot pre-draw task, so line-based work runs after layout has counted
 * the new lines. The companion exposes the inner views and the padding steps under the names that
 * other classes call.
 */
package com.ixnolor.android.core.application.util.view

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updatePadding
import app.ui.player.ReadMoreLayoutTask
import androidx.core.view.OneShotPreDrawListener
import androidx.viewbinding.ViewBindings
import app.featurerequest.comments.TaskRunnable
import com.ixnolor.android.core.application.R

class ReadMoreTextView(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0) {

    /**
     * Indicator about whether "Read More" is activated or not.
     */
    var isExpanded = false
        /**
         * Only `updateText` changes this flag, and it assigns it before the text so the flag is
         * current when the pre-draw task runs.
         */
        private set

    /**
     * If either child ID is absent, construction fails with the resource name of that ID.
     */
    private val binding: app.binding.ReadMoreBinding = run {
        val view = LayoutInflater.from(context).inflate(2131558670, this, false)
        addView(view)
        var missingId = 2131363231
        val textContent: AppCompatTextView? = ViewBindings.findChildViewById(view, 2131363231)
        if (textContent != null) {
            missingId = 2131363258
            val textReadMore: TextView? = ViewBindings.findChildViewById(view, 2131363258)
            if (textReadMore != null) {
                return@run app.binding.ReadMoreBinding(view as ConstraintLayout, textContent, textReadMore, 6)
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Mirrors the line limit last applied by `setMaxLines`. The default of 4 matches the attribute
     * default used in `init`.
     */
    var collapsedLines = 4

    private var text: CharSequence
        get() =
            textViewContent.text
        set(value) {
            textViewContent.text = value
            val textView = textViewContent
            // OneShotPreDrawListener runs once, just before the next draw, which is after layout;
            // at that point the TextView's `lineCount` reflects the new text.
            OneShotPreDrawListener.add(textView, TaskRunnable(textView, this, value, 17))
        }

    private val textViewContent: AppCompatTextView
        get() =
            binding.textContent as AppCompatTextView

    private val textViewReadMore: TextView
        get() =
            binding.textReadMore as TextView

    /**
     * This block must stay below `binding`, because the getters it uses read from the binding.
     */
    init {

        val attributes = context
            .theme
            .obtainStyledAttributes(attrs, R.styleable.ReadMoreTextView, 0, 0)

        try {

            // Falls back to a dimension resource when the attribute is not set. Both views get the
            // same pixel size, so their lines line up.
            val readMoreTextSize = attributes
                .getDimensionPixelSize(5, attributes.resources.getDimensionPixelSize(2131166198))

            with(textViewContent) { setTextSize(TypedValue.COMPLEX_UNIT_PX, readMoreTextSize.toFloat()) }
            with(textViewReadMore) { setTextSize(TypedValue.COMPLEX_UNIT_PX, readMoreTextSize.toFloat()) }

            val readMoreTextColor: ColorStateList? = attributes
                .getColorStateList(4)

            // Colours are applied only when the attribute is given; otherwise each view keeps its
            // theme colour.
            readMoreTextColor?.let { textViewContent.setTextColor(it) }

            val readMoreLinkTextColor: ColorStateList? = attributes
                .getColorStateList(1)

            readMoreLinkTextColor?.let { textViewReadMore.setTextColor(it) }

            val readMoreContent = attributes
                .getString(3)

            // This is a direct assignment to the inner view and bypasses the `text` setter, so no
            // pre-draw task is scheduled during construction.
            textViewContent.text = readMoreContent

            val readMoreLink = attributes
                .getString(2)

            textViewReadMore.text = readMoreLink

            val readMoreLines =
                attributes.getInteger(0, 4)

            setMaxLines(readMoreLines)

        } finally { attributes.recycle() }

    }

    /**
     * Stores the limit and also applies it, so `collapsedLines` and the content view's `maxLines`
     * stay in sync.
     */
    private fun setMaxLines(
        lines: Int
    ) {

        collapsedLines = lines

        textViewContent
            .maxLines = lines

    }

    /**
     * A call with the same content and the same flag is ignored, which avoids another layout pass
     * and another pre-draw task.
     */
    fun updateText(
        content: String,
        expand: Boolean
    ) {

        if ((text != content) || (isExpanded != expand)) {

            isExpanded = expand
            text = content
        }

    }

    companion object {

        // ReadMoreLayoutTask (Java) reads the content text and the "Read More" label (the spacer
        // whose top padding it sets) through these.
        @JvmStatic
        fun getTextView(view: ReadMoreTextView): android.widget.TextView = view.textViewContent

        @JvmStatic
        fun getSpacerView(view: ReadMoreTextView): android.view.View = view.textViewReadMore

        // Pushes the "Read More" label down to the last line slot when the content is shorter than the limit
        @JvmStatic
        fun adjustReadMorePadding(view: ReadMoreTextView) {

            // When the text fills or exceeds the limit, the label's padding is left as it is.
            if (view.textViewContent.maxLines > view.textViewContent.lineCount) {

                // For example, with `maxLines` = 4, two lines of text and a `lineHeight` of 40 px,
                // the label gets (4 − 2) × 40 = 80 px of top padding.
                val padding = (view.textViewContent.maxLines - view.textViewContent.lineCount)
                    .times(view.textViewContent.lineHeight)

                view.textViewReadMore
                    .updatePadding(
                        top = padding
                    )

            }

        }

        @JvmStatic
        fun postReadMorePadding(view: ReadMoreTextView) {
            val textViewReadMore = view.textViewReadMore
            // Waits for the label's next pre-draw, when line counts are known, before the layout
            // task runs.
            OneShotPreDrawListener.add(textViewReadMore, ReadMoreLayoutTask(textViewReadMore, view, 0))
        }

        // The names featurerequest.comments.TaskRunnable kind 17 (the read-more check after a text
        // change) calls them by.
        @JvmStatic
        fun getReadMoreView(view: ReadMoreTextView): android.view.View = getSpacerView(view)

        /**
         * These are alias names; each one forwards to the padding step above it.
         */
        @JvmStatic
        fun prepareReadMore(view: ReadMoreTextView) = adjustReadMorePadding(view)

        @JvmStatic
        fun refreshText(view: ReadMoreTextView) = postReadMorePadding(view)
    }

}
