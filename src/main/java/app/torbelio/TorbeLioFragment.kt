/*
 * Shows the forgot_domain screen. On creation it asks the host BaseActivity to apply an
 * orientation, passing true when the ScreenConfigChecker reports no tablet. Once the view exists,
 * it sets click listeners on the logo and the edit-text button and fills the two example views
 * with HTML text from the HtmlContentBuilder.
 */
package app.torbelio

import android.os.Bundle
import android.view.View
import app.binding.FragmentTorbeLioBinding
import app.binding.viewBinding
import app.fragments.AppBaseFragment
import app.media.HtmlContentBuilder
import app.media.ScreenConfigChecker
import com.ixnolor.android.application.R
import app.fragments.BaseActivity
import kotlin.LazyThreadSafetyMode

class TorbeLioFragment : AppBaseFragment(R.layout.forgot_domain) {
    private val binding by viewBinding { TorbeLioBinder.BINDER.invoke(it) as FragmentTorbeLioBinding }

    /**
     * Each dependency is resolved once, on first access, under a lock: settingsLazy is first read
     * in onCreate, and domainServiceLazy in onViewCreated.
     */
    private val settingsLazy by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { LazyDependency(this, 1).invoke() as ScreenConfigChecker }
    private val domainServiceLazy by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { LazyDependency(this, 0).invoke() as HtmlContentBuilder }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity as? BaseActivity)?.applyOrientation(settingsLazy.isTablet().not())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.logoImageView.setOnClickListener(ButtonClickListener(this, 0))

        binding.editTextButton.setOnClickListener(ButtonClickListener(this, 1))

        binding.domainExample.setHtmlText(this, domainServiceLazy.enterDomainFormat)
        binding.urlExample.setHtmlText(this, binding.urlExample.context.getString(R.string.similar_domain_example, domainServiceLazy.exampleDomain))
    }
}
