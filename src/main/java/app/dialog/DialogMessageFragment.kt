package app.dialog

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import app.media.HtmlLoader
import app.binding.DetailBinding
import app.binding.viewBinding
import app.ui.core.RequestSession
import app.ui.core.WebViewCallbacks
import com.ixnolor.android.application.R
import com.ixnolor.android.application.databinding.ItemButtonOutlineBinding

class DialogMessageFragment : BaseDialogFragment(R.layout.dialog_message_default), WebViewCallbacks {

    val binding by viewBinding { DialogMessageBinder.bindingFactory.invoke(it) as DetailBinding }
    private val dialogViewModel: DialogMessageViewModel by viewModels({ DialogProvider(this, 1).invoke() as ViewModelStoreOwner })
    private val imageLoader by lazy { dialogViewRenderer() }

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
        dialogViewModel.subtitle?.let {
            imageLoader.loadMarkdown(it.toString(), binding.subtitle, change = false, scope = lifecycleScope)
        }
        imageLoader.loadMarkdown((dialogViewModel.message ?: "").toString(), binding.title, change = false, scope = lifecycleScope)

        val hasIcon = dialogViewModel.iconRes != null
        // With no icon the spacer collapses to zero height so the text is not pushed down.
        binding.spacer.updateLayoutParams<ViewGroup.LayoutParams> {
            height =
                if (hasIcon) binding.container.context.resources.getDimension(R.dimen.s_spacer_small_large).toInt() else 0
        }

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

        dialogViewModel.options.forEachIndexed { index, option ->
            val context = context ?: return
            val inflater = layoutInflater
            // Inflated without a parent; its layout params come from addView below.
            val view = inflater.inflate(R.layout.item_button_outline, null, false)
            val itemBinding = ItemButtonOutlineBinding.bind(view)
            val button = itemBinding.button
            val container = itemBinding.root
            if (option.dismissible) button.typeface = ResourcesCompat.getFont(button.context, R.font.source_sans_pro_semi_bold)
            button.text = option.label
            container.setOnClickListener { dialogViewModel.manager?.positiveButton?.invoke(this, option); if (option.ready) dismissSafely() }
            // Dividers go only between buttons: n options get n - 1 dividers.
            if (index > 0) {
                val divider = View(ContextThemeWrapper(context, R.style.Divider))
                divider.background = ColorDrawable(ResourcesCompat.getColor(context.resources, R.color.base_60, null))
                layout.addView(
                    divider,
                    LinearLayout.LayoutParams(
                        context.resources?.getDimensionPixelSize(R.dimen.s_divider_small) ?: 0,
                        FrameLayout.LayoutParams.MATCH_PARENT
                    )
                )
            }
            // Zero width with weight 1 lets the weight decide the width.
            layout.addView(
                container,
                LinearLayout.LayoutParams(
                    0,
                    context.resources?.getDimensionPixelSize(R.dimen.s_button_outline_size)
                        ?: ViewGroup.LayoutParams.WRAP_CONTENT,
                    1f
                )
            )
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
private val RequestSession.dismissible get() = cacheable

// The Markdown renderer of the title and subtitle: the HtmlLoader that DialogProvider kind 0 resolves.
private fun DialogMessageFragment.dialogViewRenderer() = DialogProvider(this, 0).invoke() as HtmlLoader

private fun HtmlLoader.loadMarkdown(text: String, view: TextView, change: Boolean, scope: LifecycleCoroutineScope) =
    setHtml(text, view, change, scope, null, null)
