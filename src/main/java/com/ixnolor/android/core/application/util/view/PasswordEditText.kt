/*
 * A password field built from an inflated layout holding an EditText and an ImageButton. The
 * EditText is reached through binding.progressBar and the button through binding.label. Showing or
 * hiding the password swaps the EditText's transformation method and keeps the selection where
 * possible. Enablement, IME options and text are forwarded to the EditText. A click listener is
 * attached to the button each time the view is attached to a window.
 */
package com.ixnolor.android.core.application.util.view

import androidx.viewbinding.ViewBindings
import app.tracing2.AppTraceUtils
import app.binding.ProgressLabelBinding
import android.content.Context
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageButton

class PasswordEditText(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0) {

    @JvmField val binding: ProgressLabelBinding

    init {
        // inflate the layout and look up every required child view.
        val root = LayoutInflater.from(context).inflate(2131558663, this, false)
        addView(root)
        val label = ViewBindings.findChildViewById<View>(root, 2131362007) as ImageButton?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(2131362007))
        val progressBar = ViewBindings.findChildViewById<View>(root, 2131362227) as EditText?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(2131362227))
        // Both child views are required. If either is missing, construction throws before binding
        // is assigned.
        binding = ProgressLabelBinding(root as FrameLayout, label, progressBar, 5, false)
    }

    /**
     * Starts from the EditText's own options, and each assignment is copied onto it.
     */
    var imeOptions: Int = (binding.progressBar as EditText).imeOptions
        set(value) {
            field = value
            (binding.progressBar as EditText).imeOptions = value
        }

    fun isPasswordVisible(): Boolean {
        // Visibility is inferred from the transformation method, so any non-null method counts as
        // hidden.
        return (binding.progressBar as EditText).transformationMethod == null
    }

    fun setPasswordVisible(isVisible: Boolean) {
        val edit = (binding.progressBar as EditText)
        // The selection is read before the switch so that it can be restored afterward. Example:
        // text length 5 and selection 2..4 are restored, while -1 moves the cursor to 5.
        val selStart = edit.selectionStart
        val selEnd = edit.selectionEnd
        if (isVisible) {
            edit.transformationMethod = null
        } else {
            edit.transformationMethod = PasswordTransformationMethod()
        }
        // restore the previous selection if it still fits the text, else move the cursor to the end.
        if (selStart >= 0 && selEnd >= 0 && edit.text.length >= selStart && edit.text.length >= selEnd) {
            edit.setSelection(selStart, selEnd)
        } else {
            edit.setSelection(edit.text.length)
        }
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // Both children follow the wrapper's enabled state.
        binding.label.isEnabled = enabled
        binding.progressBar.isEnabled = enabled
    }

    var text: String
        get() = (binding.progressBar as EditText).text.toString()
        set(value) = (binding.progressBar as EditText).setText(AppTraceUtils.toEditable(value))

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A new listener is set on each attach and replaces any earlier one.
        binding.label.setOnClickListener(app.survey.ui.ClickListener(29, this))
    }
}
