package app.unit.empty

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import app.html.parseAvailableHtml
import app.policy.HtmlPolicy
import app.resources.ResourceLoader
import app.rx.observeDefault
import app.subject.ActionSubject
import app.ui.core.WebViewHandler
import app.ui.core.WebViewOptions
import app.ui.webview.configureWebView
import app.ui.webview.removeFromParent
import app.util.invokeOnStart
import com.ixnolor.android.application.R
import app.binding.FrameBinding
import com.ixnolor.android.core.application.ui.units.types.base.BaseUnitFragment
import java.lang.ref.WeakReference
import java.net.URL
import org.koin.android.ext.android.inject

open class EmptyUnitFragment : BaseUnitFragment(R.layout.fragment_unit_empty) {

    private val binding: FrameBinding by viewBinding(FrameBinding::bind)

    private val unitViewModel: UnitWebViewModel by inject()

    final override fun getViewModel(): UnitWebViewModel = unitViewModel

    private val htmlPolicy: HtmlPolicy by inject()

    private val videoPlayer: WebViewHandler by inject()

    private val resourceLoader: ResourceLoader by inject()

    private val pageLoader = ActionSubject<Unit>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without unit info nothing is loaded and no page load is ever requested.
        val unitInfo = viewModel.viewState.unitInfo ?: return

        // Page visits are tracked only when this stream is subscribed, which happens only in the
        // URL branch below.
        val pageUrls = pageLoader
            .observeDefault()
            .doOnNext { unitInfo.trackPageVisit() }
            .flatMap(viewModel::getInitialPageUrl)

        // The elvis branch runs only when there is no referer URL, because this block otherwise
        // yields Unit, not null.
        unitInfo.loadHtmlWithRefererUrl?.let { url ->
            if (viewModel.viewState.loadedUrl == null) {
                val html = unitInfo.html.orEmpty().parseAvailableHtml(htmlPolicy, false)
                val baseUrl = url.toString()
                viewModel.viewState.webView?.let { webView ->
                    configureWebView(webView)
                    webView.loadDataWithBaseURL(baseUrl, html, "text/html", "UTF-8", null)
                }
                // Marks the inline HTML as loaded so it is not loaded again.
                viewModel.viewState.loadedUrl = URL("https://already_opened")
            }
        } ?: compositeDisposable.add(
            pageUrls.subscribe { pageUrl ->
                viewModel.viewState.webView?.let { webView ->
                    configureWebView(webView)
                    webView.loadUrl(pageUrl)
                }
            }
        )

        // This emits only after the subscription above exists, so the first page URL is requested
        // once the fragment starts.
        invokeOnStart {
            pageLoader.onNext(Unit)
        }
    }

    fun configureWebView(webView: WebView) {
        // The callbacks are held by a web view that outlives this fragment, so the weak reference
        // keeps them from holding the fragment.
        val reference = WeakReference(this)
        val lockToHost = viewModel.viewState.unitInfo?.lockToHost ?: false
        videoPlayer.configureWebView(
            webView,
            WebViewOptions(false, false, lockToHost, false, false, true, null, true, null, false, true),
            onPageFinished = { reference.get()?.displayUnit() },
            onUrlClicked = { url -> reference.get()?.viewModel?.viewState?.webView?.loadUrl(url) }
        )
    }

    final override fun onDestroyView() {
        super.onDestroyView()
        // The web view is only detached, not destroyed, so the next view can reattach the same
        // loaded web view.
        viewModel.viewState.webView?.removeFromParent()
    }

    final override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val webView = viewModel.viewState.webView ?: return
        viewModel.viewState.contextWrapper.setBaseContext(activity ?: viewModel.application)
        videoPlayer.attachWebView(webView, container = binding.root, params = null)
    }

    final override fun initialize() = Unit

    companion object
}
