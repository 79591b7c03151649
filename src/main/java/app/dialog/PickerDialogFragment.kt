package app.dialog

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.CardRecyclerBinding
import app.binding.viewBinding
import app.flags2.SettingsProvider
import com.ixnolor.android.application.R

class PickerDialogFragment : BaseDialogFragment(R.layout.dialog_picker_default) {
    val binding by viewBinding { DialogPickerBinder.INSTANCE.invoke(it) as CardRecyclerBinding }
    private val pickerViewModel: PickerViewModel by viewModels({ PickerLazy(this, 1).invoke() as ViewModelStoreOwner })
    @JvmField
    val imageLoader: Lazy<SettingsProvider> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        PickerLazy(this, 0).invoke() as SettingsProvider
    }
    private val adapter = PickerAdapter(this, this)

    override fun canDismissOnBack() = true

    override fun getDialogController(): PickerViewModel = pickerViewModel

    fun onBackPressed() {
        if (canDismissOnBack()) dismissSafely()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.recyclerView.layoutManager = LinearLayoutManager(view.context)

        binding.recyclerView.adapter = adapter
        adapter.items.clear()
        adapter.items.addAll(getDialogController().items)

        // A tap on the background closes without a choice.
        binding.root.setOnClickListener { dismissSafely() }

        // Also applied from onPickerAttached, because picker bounds may not be available yet.
        applyConstraints()
    }

    fun applyConstraints() {
        // Does nothing while picker or its bounds are null.
        val bounds = picker?.bounds ?: return
        ConstraintSet().apply {
            clone(binding.root)
            // Drops the card's existing constraints before the card is reconnected.
            clear(binding.card.id)
            connect(binding.container.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, bounds.top)
            connect(binding.container.id, ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT, bounds.left)
            // Keeps a 40 px bottom margin to the parent.
            connect(binding.container.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 40)
            constrainWidth(binding.card.id, bounds.width)
            constrainDefaultHeight(binding.container.id, 1)
            // Bias 0 holds the card at its left offset instead of centring it.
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

    class PickerViewModel : ViewModel(), DialogController {
        @JvmField var manager: DialogManager? = null
        @JvmField var title: String? = null
        @JvmField var items: List<Any?> = emptyList()
        /** Label of an item: (item, position) -> text. */
        @JvmField var itemFactory: ((Any?, Int) -> CharSequence?)? = null
        /** Position of the item shown as selected, or null. */
        @JvmField
        var selectedId: Int? = null
        @JvmField
        var allowMultiple: Boolean = false
        private var pending = false

        override fun getManager(): DialogManager? = manager
        override fun isPending(): Boolean = pending
        override fun setPending(pending: Boolean) {
            this.pending = pending
        }
        // showPicker's id reaches the picker as its title (DialogOptionsUpdater); a gap's picker is told by it.
        override fun getId(): String = title.orEmpty()
    }

    companion object
}

// The picker card under the name the layout code reads.
private val CardRecyclerBinding.container get() = card
