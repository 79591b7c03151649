package app.dialog

import android.annotation.SuppressLint
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import app.R
import app.databinding.DialogMessageDefaultBinding
import app.databinding.ItemButtonOutlineBinding
import app.ui.core.DialogMessageOption
import app.ui.core.WebViewCallbacks

class DialogMessageFragment :
    BaseDialogFragment<DialogMessageFragment.DialogMessageViewModel>(R.layout.dialog_message_default),
    WebViewCallbacks {

    val binding by bind(DialogMessageDefaultBinding::bind)
    override val dialogViewModel: DialogMessageViewModel by viewModel()
    private val imageLoader by lazy { dialogViewRenderer() }

    /**
     * Back dismisses the dialog only when the model is not marked dismissible.
     */
    override fun canDismissOnBack() = !dialogViewModel.dismissible

    @SuppressLint("InflateParams")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A tap on the background picks the null option only with at most one option and a
        // non-dismissible dialog; otherwise any earlier listener is cleared.
        if (dialogViewModel.options.size > 1 || dialogViewModel.dismissible) {
            binding.root.setOnClickListener(null)
        } else {
            binding.root.setOnClickListener { onOptionSelected(null) }
        }

        binding.subtitle.isVisible = dialogViewModel.subtitle != null
        dialogViewModel.subtitle?.let {
            imageLoader.loadMarkdown(it.toString(), binding.subtitle, change = false, scope = lifecycleScope)
        }
        imageLoader.loadMarkdown(dialogViewModel.message.toString(), binding.title, change = false, scope = lifecycleScope)

        val hasIcon = dialogViewModel.iconRes != null
        val hasAvatar = dialogViewModel.secondaryIconRes != null

        // With no icon the spacer collapses to zero height so the text is not pushed down.
        binding.spacer.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            height =
                if (hasIcon) binding.container.context.resources.getDimension(R.dimen.s_spacer_small_large).toInt() else 0
        }

        binding.icon.isVisible = hasIcon
        dialogViewModel.iconRes?.let {
            binding.icon.setImageResource(it)
        }

        binding.avatar.isVisible = hasAvatar
        dialogViewModel.secondaryIconRes?.let {
            binding.avatar.setImageResource(it)
        }

        // The progress bar is shown exactly when the dialog is dismissible.
        binding.progressBar.isVisible = dialogViewModel.dismissible

        binding.checkBox.isVisible = dialogViewModel.checkLabel != null
        // Empty text when there is no label; the box is hidden in that case anyway.
        binding.checkBox.text = dialogViewModel.checkLabel ?: ""
        binding.checkBox.isChecked = dialogViewModel.checked
        // The listener is attached after isChecked is set, so restoring the saved state does not
        // call onCheckChanged.
        binding.checkBox.setOnCheckedChangeListener { _, checked ->
            onCheckChanged(checked)
        }

        val layout = binding.linearLayout
        // Each button has weight 1, so with weightSum equal to the option count the buttons split
        // the width left after the dividers equally (3 options: a third each). coerceAtLeast(1)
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
            if (option.dismissible) button.typeface = ResourcesCompat.getFont(button.context, R.font.open_sans_semibold)
            button.text = option.label
            container.setOnClickListener { onOptionSelected(option) }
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

    class DialogMessageViewModel : ViewModel(), DialogViewModel {
        override var id: String = ""
        override var callback: DialogCallback? = null
        override var handled = false
        var message: CharSequence = ""
        var subtitle: CharSequence? = null
        var iconRes: Int? = null
        var dismissible = false
        var secondaryIconRes: Int? = null
        var options: List<DialogMessageOption> = emptyList()

        var checkLabel: String? = null
        var checked: Boolean = false
    }

    companion object
}
