/*
 * Shows an info message unit: on view creation it copies the fragment-scoped view model's
 * infoMessage into the image, title, message and action button views. The state is read only once,
 * so infoMessage must be set before the view is created.
 */
package com.ixnolor.android.core.application.ui.units.types.info_message

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import binding.viewBinding
import app.discussion.ClickHandler
import com.ixnolor.android.application.R
import com.ixnolor.android.application.databinding.FragmentUnitInfoMessageBinding
import fragments.BaseFragment
import kotlin.LazyThreadSafetyMode

class InfoMessageFragment : BaseFragment(R.layout.fragment_unit_info_message) {

    private val binding by viewBinding(FragmentUnitInfoMessageBinding::bind)

    @JvmField var viewModel: Lazy<InfoMessageUnitViewModel> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ViewModelProvider(this)[InfoMessageUnitViewModel::class.java]
    }

    override fun getViewModel(): InfoMessageUnitViewModel = viewModel.value

    override fun initialize() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val state = viewModel.value.infoMessage

        // Image and title are set only when present, leaving the layout's values otherwise.
        state.imageRes?.run(binding.image::setImageResource)
        state.title?.run(binding.title::setText)
        binding.message.text = viewModel.value.infoMessage.spanned

        binding.actionButton.apply {
            text = state.actionTitle
            // Shown only when both an action and its title exist.
            isVisible = state.action != null && state.actionTitle != null
            setOnClickListener(ClickHandler(state, 7, this@InfoMessageFragment))
        }
    }

    companion object
}
