/*
 * Shows a unit inside a WebView kept in the view model's state, either as inline HTML loaded
 * against a base URL or as a page URL produced by a refresh stream. onViewCreated picks one path
 * from the unit info, and the shared pageLoader trigger fires once the view is started, which only
 * matters when the URL path has subscribed. onActivityCreated attaches the stored WebView to this
 * fragment's root, and onDestroyView detaches it again so a later view can reuse it.
 */
package app.unit.empty

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import app.html.ResultWrapper
import app.media.HtmlContentBuilder
import app.resources.ResourceLoader
import app.util2.CoreUtils
import io.reactivex.rxjava3.subjects.PublishSubject
import app.ui.core.WebViewHandler
import app.ui.core.WebViewOptions
import app.device.DeviceUtils
import app.webview3.WebViewHost
import androidx.lifecycle.lifecycleScope
import com.ixnolor.android.application.R
import com.ixnolor.android.application.databinding.FragmentUnitEmptyBinding
import app.binding.viewBinding
import com.ixnolor.android.core.application.ui.units.types.base.BaseUnitFragment
import java.lang.ref.WeakReference
import java.net.URL
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

open class EmptyUnitFragment : BaseUnitFragment(R.layout.fragment_unit_empty) {

    private val binding: FragmentUnitEmptyBinding by viewBinding(FragmentUnitEmptyBinding::bind)

    private val unitViewModel: UnitWebViewModel by viewModel()

    final override fun getViewModel(): UnitWebViewModel = unitViewModel

    private val htmlPolicy: HtmlContentBuilder by inject()

    private val videoPlayer: WebViewHandler by inject()

    private val resourceLoader: ResourceLoader by inject()

    /**
     * A PublishSubject keeps no past items, so the subscription in onViewCreated has to exist
     * before the trigger is sent on start.
     */
    private val pageLoader = PublishSubject.create<Unit>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without unit info neither load path runs and no trigger is sent.
        val unitInfo = viewModel.viewState.unitInfo ?: return

        // The page URL is worked out only when this stream is subscribed, which happens only in the
        // URL branch below.
        val pageUrls = pageLoader
            .let(CoreUtils::observeDefault)
            .map { RefreshParams(unitInfo) }
            .flatMap(UnitRefreshMapper(viewModel, 1))

        // The let block ends in an if without else, so it yields Unit and never null. The
        // subscription after ?: therefore runs only when the referer URL itself is null.
        unitInfo.loadHtmlWithRefererUrl?.let { url ->
            if (viewModel.viewState.loadedUrl == null) {
                // Null HTML becomes an empty page body.
                val html = htmlPolicy.buildPage(unitInfo.html.orEmpty(), false)
                val baseUrl = url.toString()
                // With no WebView nothing is loaded, yet the marker below is still set, so a later
                // view will not try again.
                viewModel.viewState.webView?.let { webView ->
                    configureWebView(webView)
                    // The referer URL is used as the base URL, so relative links in the inline
                    // HTML resolve against it.
                    webView.loadDataWithBaseURL(baseUrl, html, "text/html", "UTF-8", null)
                }
                // Marks the inline HTML as loaded so it is not loaded again.
                viewModel.viewState.loadedUrl = URL("https://already_opened")
            }
        } ?: compositeDisposable.add(
            pageUrls.subscribe { pageUrl ->
                viewModel.viewState.webView?.let { webView ->
                    configureWebView(webView)
                    (pageUrl as ResultWrapper).value?.let { webView.loadUrl(it.toString()) }
                }
            }
        )

        lifecycleScope.launchWhenStarted {
            pageLoader.onNext(Unit)
        }
    }

    /**
     * The callback holds the fragment only weakly, so the WebView kept in the view model does not
     * keep the fragment alive. If the fragment is gone, displayUnit is simply not called.
     * lockToHost is false when there is no unit info.
     */
    fun configureWebView(webView: WebView) {
        val reference = WeakReference(this)
        val lockToHost = viewModel.viewState.unitInfo?.lockToHost ?: false
        DeviceUtils.configureWebView(
            videoPlayer, webView,
            WebViewOptions(false, false, lockToHost, false, false, true, null, true, null, false, true, 7607),
            { reference.get()?.displayUnit() }, null, null,
            null
        )
    }

    final override fun onDestroyView() {
        super.onDestroyView()
        // Detaching leaves the WebView free to be attached to the next view's root.
        viewModel.viewState.webView?.let(DeviceUtils::removeFromParent)
    }

    final override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val webView = viewModel.viewState.webView ?: return
        // The activity is used as the base context when present, otherwise the application.
        viewModel.viewState.contextWrapper.setBaseContext(activity ?: viewModel.application)
        (videoPlayer as WebViewHost).attachWebView(webView, binding.root, null)
    }

    final override fun initialize() = Unit

    companion object
}

// The view state's page URL under the name this screen reads.
private var UnitViewState.loadedUrl: java.net.URL?
    get() = url
    set(value) { url = value }
