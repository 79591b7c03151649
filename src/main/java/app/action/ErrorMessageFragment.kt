/*
 * Shows a file viewer's error screen: the message comes from the view model's file name, two
 * buttons pass clicks to ActionClickListener with indices 0 and 1, a file-actions group is toggled
 * by the parent viewer's file url, and a loading indicator follows the parent's loadingSubject.
 * The subscription is kept in the fragment's compositeDisposable. newInstance sets an ActionRunner
 * as initializer before the fragment is added.
 */
package app.action

import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.ixnolor.android.core.application.ui.units.types.base.BaseUnitFragment
import com.ixnolor.android.application.R
import com.ixnolor.android.application.databinding.FragmentViewerErrorMessageBinding
import com.ixnolor.android.core.application.ui.units.types.base.BaseUnitViewModel
import kotlin.LazyThreadSafetyMode
import util.viewBinding
import app.callbacks.FileDetails
import app.callbacks.FileViewerFragment

class ErrorMessageFragment : BaseUnitFragment(R.layout.fragment_viewer_error_message) {

    companion object {
        /**
         * The runner receives the new fragment itself along with the file.
         */
        fun newInstance(file: FileDetails) = ErrorMessageFragment().also { it.initializer = ActionRunner(it, 0, file) }
    }

    private val binding by viewBinding(FragmentViewerErrorMessageBinding::bind)
    /**
     * Created on first use and scoped to this fragment, so getViewModel and onViewCreated share
     * one instance.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ViewModelProvider(this)[ErrorMessageViewModel::class.java] }
    override fun getViewModel(): BaseUnitViewModel = viewModel

    override fun initialize() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing file or name leaves the text empty rather than null.
        binding.errorMessage.text = viewModel.file.value?.name.orEmpty()
        binding.primaryButton.setOnClickListener(ActionClickListener(this, 0))
        binding.secondaryButton.setOnClickListener(ActionClickListener(this, 1))
        // Hidden unless the parent viewer holds a file whose url is not a proxy url
        binding.fileActionsGroup.isGone = (parentFragment as? FileViewerFragment)
                ?.let { viewer -> viewer.viewModel.state.fileDetails?.takeIf { !((viewer.fileSupport as Lazy<*>).value as media.proxy.ProxyServer).isProxyUrl(it.url) } }
                ?.let { false } ?: true

        // Null when the parent is not a FileViewerFragment, in which case the indicator is never
        // updated and nothing is stored.
        val subscription = (parentFragment as? FileViewerFragment)?.loadingSubject
                ?.map { it }
                ?.subscribe { displayLoading ->
                    binding.loadingIndicator.isVisible = displayLoading
                    if (displayLoading) binding.loadingIndicator.show() else binding.loadingIndicator.hide()
                }
        if (subscription != null) disposables.add(subscription)
    }

}

// The fragment's disposables under the name this screen reads.
private val ErrorMessageFragment.disposables get() = compositeDisposable
