package app.torbelio

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import app.fragments.AppBaseFragment
import kotlin.LazyThreadSafetyMode

class TorbeLioFragment : AppBaseFragment(R.layout.forgot_domain) {
    private val binding by android.support.v4.media.session.b_2.I(this, TorbeLioBinder.BINDER)

    /**
     * Resolved on first use, so the component provider is not touched until onCreate.
     */
    private val settingsLazy by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { componentProvider.settings }
    private val domainServiceLazy by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { componentProvider.domainService }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The lock flag is true only when settings report a non-tablet device.
        applyOrientationLock(settingsLazy.isTablet.not())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.logoImageView.setOnClickListener {
            findNavController().popBackStack()
        }

        // The logo and the edit button both just pop back to the previous screen.
        binding.editTextButton.setOnClickListener {
            findNavController().popBackStack()
        }

        // Both examples are rendered as HTML built from the domain service's format and example
        // domain.
        binding.domainExample.setHtmlText(this, domainServiceLazy.enterDomainFormat)
        binding.urlExample.setHtmlText(this, binding.urlExample.context.getString(R.string.similar_domain_example, domainServiceLazy.exampleDomain))
    }
}
