package app.dialog

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.LinearLayoutManager
import app.R
import app.databinding.DialogPickerDefaultBinding

class PickerDialogFragment<OPTION : Any> :
    BaseDialogFragment<PickerDialogFragment.PickerViewModel<OPTION>>(R.layout.dialog_picker_default) {
    val binding by bind(DialogPickerDefaultBinding::bind)
    override val dialogViewModel: PickerViewModel<OPTION> by viewModel()
    private val imageLoader by lazy { dialogViewRenderer() }
    private val adapter = PickerAdapter<OPTION>(this, this)

    override fun canDismissOnBack() = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.recyclerView.layoutManager = LinearLayoutManager(view.context)

        binding.recyclerView.adapter = adapter
        adapter.setItems(dialogViewModel.items)

        // A tap on the background selects null, closing without a choice.
        binding.root.setOnClickListener { onOptionSelected(null) }

        // Also applied from onPickerAttached, because picker bounds may not be available yet.
        applyConstraints()
    }

    fun applyConstraints() {
        // Does nothing while picker or its bounds are null.
        val bounds = picker?.bounds ?: return
        ConstraintSet().apply {
            clone(binding.root)
            // Drops the card's existing constraints before the container is reconnected.
            clear(R.id.picker_card)
            connect(binding.container.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, bounds.top)
            connect(binding.container.id, ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT, bounds.left)
            // Keeps a 40 px bottom margin to the parent.
            connect(binding.container.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 40)
            constrainWidth(R.id.picker_card, bounds.width)
            constrainDefaultHeight(binding.container.id, 1)
            // Bias 0 holds the container at its left offset instead of centring it.
            setHorizontalBias(binding.container.id, 0f)
            applyTo(binding.root)
        }
    }

    override fun onPickerAttached() {
        // Any exception from applying constraints is swallowed.
        try {
            applyConstraints()
        } catch (_: Throwable) {
        }
    }

    class PickerViewModel<OPTION : Any> : ViewModel(), DialogViewModel {
        override var id: String = ""
        override var callback: DialogCallback? = null
        override var handled = false
        var items: List<OPTION> = emptyList()
        var allowMultiple: Boolean = false
        var selectedId: Int? = null
        /**
         * The default factory returns the first argument unchanged.
         */
        var itemFactory: (OPTION?, OPTION?) -> OPTION? = { first, _ ->
            first
        }
    }

    companion object
}
