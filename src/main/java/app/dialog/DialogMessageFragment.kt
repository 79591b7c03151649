package app.dialog

import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import app.binding.DetailBinding
import app.binding.viewBinding
import app.ui.core.RequestSession
import app.ui.core.WebViewCallbacks
import com.ixnolor.android.application.R

class DialogMessageFragment : BaseDialogFragment(R.layout.dialog_message_default), WebViewCallbacks {

    val binding by viewBinding { DialogMessageBinder.bindingFactory.invoke(it) as DetailBinding }
    private val dialogViewModel: DialogMessageViewModel by viewModels({ DialogProvider(this, 1).invoke() as ViewModelStoreOwner })

    override fun getDialogController(): DialogMessageViewModel = dialogViewModel

    /**
     * Back dismisses the dialog only when the model is not marked mandatory.
     */
    override fun canDismissOnBack() = !dialogViewModel.mandatory

    fun onBackPressed() {
        if (canDismissOnBack()) dismissSafely()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val model = dialogViewModel

        // A tap on the background closes the dialog only with at most one button and a dialog that
        // is not mandatory; otherwise any earlier listener is cleared.
        if (model.buttons.size > 1 || model.mandatory) {
            binding.root.setOnClickListener(null)
        } else {
            binding.root.setOnClickListener { dismissSafely() }
        }

        binding.subtitle.isVisible = dialogViewModel.subtitle != null
        binding.subtitle.text = model.eyebrow
        binding.title.text = model.message ?: ""

        val hasIcon = dialogViewModel.iconRes != null
        // With no icon the spacer collapses to zero height so the text is not pushed down.
        if (!hasIcon) binding.spacer.updateLayoutParams<ViewGroup.LayoutParams> { height = 0 }
        binding.icon.isVisible = hasIcon
        model.titleRes?.let { binding.icon.setImageResource(it) }
        binding.avatar.isVisible = model.messageRes != null
        model.messageRes?.let { binding.avatar.setImageResource(it) }

        // The progress bar is shown exactly when the dialog is mandatory.
        binding.progressBar.isVisible = model.mandatory

        binding.container.isVisible = model.checkboxText != null
        binding.checkBox.isVisible = dialogViewModel.checkLabel != null
        // Empty text when there is no label; the box is hidden in that case anyway.
        binding.checkBox.text = dialogViewModel.checkLabel ?: ""
        binding.checkBox.isChecked = dialogViewModel.checked
        // The listener is attached after isChecked is set, so restoring the saved state does not
        // count as a change.
        binding.checkBox.setOnCheckedChangeListener { _, isChecked -> dialogViewModel.checked = isChecked }

        val layout = binding.linearLayout
        // Each button has weight 1, so the buttons split the width equally. coerceAtLeast(1)
        // avoids a zero weightSum when there are no options.
        layout.weightSum = dialogViewModel.options.size.coerceAtLeast(1).toFloat()
        val context = context ?: return
        dialogViewModel.options.forEachIndexed { index, option ->
            val button = AppCompatButton(context)
            if (option.cacheable) button.setTypeface(button.typeface, Typeface.BOLD)
            button.text = option.label
            button.setOnClickListener { dialogViewModel.manager?.positiveButton?.invoke(this, option); if (option.ready) dismissSafely() }
            // Dividers go only between buttons: n buttons get n - 1 dividers.
            if (index > 0) {
                val divider = View(context)
                divider.background = ColorDrawable(ContextCompat.getColor(context, R.color.bottomSheetSubTitle))
                layout.addView(divider, LinearLayout.LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT))
            }
            // Zero width with weight 1 lets the weight decide the width.
            layout.addView(button, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        }
    }

    class DialogMessageViewModel : ViewModel(), DialogController {
        @JvmField var manager: DialogManager? = null
        /** The dialog's id, e.g. "GooglePlayUpdateDialog". */
        @JvmField var title: String? = null
        @JvmField var mandatory: Boolean = false
        /** Icon drawable shown above the text. */
        @JvmField var titleRes: Int? = null
        /** Drawable of the round image beside the icon. */
        @JvmField var messageRes: Int? = null
        @JvmField var checkboxText: String? = null
        @JvmField
        var checked: Boolean = false
        @JvmField var message: CharSequence? = null
        @JvmField var buttons: List<RequestSession> = emptyList()
        /** Heading shown above the message. */
        @JvmField var eyebrow: CharSequence? = null
        private var pending = false

        override fun getManager(): DialogManager? = manager
        override fun isPending(): Boolean = pending
        override fun setPending(pending: Boolean) {
            this.pending = pending
        }
        override fun getId(): String = title ?: ""
    }

    companion object
}

// The model's fields under the names this dialog reads.
private val DialogMessageFragment.DialogMessageViewModel.options get() = buttons
private val DialogMessageFragment.DialogMessageViewModel.subtitle get() = eyebrow
private val DialogMessageFragment.DialogMessageViewModel.iconRes get() = titleRes
private val DialogMessageFragment.DialogMessageViewModel.checkLabel get() = checkboxText
