/*
 * Shows a unit's web content from state kept in the view model. When the view is created, the
 * parsed URL goes to WebViewLoader kind 0, each completion status goes to WebViewLoader kind 1,
 * and ScreenAction kind 7 is posted. The WebView lives in the view model rather than the view. It
 * is detached when the view is destroyed and attached again into the binding root once the
 * activity is created. The bottom bar reflects the completion status when the fragment
 * initializes.
 */
package app.craft.web

import com.ixnolor.android.application.R
import android.os.Bundle
import android.view.View
import app.binding.FrameBinding
import app.bugs.BugStore
import app.callbacks.ScreenAction
import app.html.ResultWrapper
import instabug.util.InstabugHelpers
import app.rx3.RxStream
import io.reactivex.rxjava3.subjects.PublishSubject
import app.ui.core.WebViewUtil
import app.util2.CoreUtils
import app.device.DeviceUtils
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.android.ext.android.get
import app.webview3.WebViewHost
import com.ixnolor.android.core.application.ui.units.Style
import com.ixnolor.android.core.application.ui.units.types.craft.CompletionStatus
import com.ixnolor.android.core.application.ui.units.types.base.BaseUnitFragment
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.binding.viewBinding

open class UnitEmptyFragment : BaseUnitFragment(R.layout.fragment_unit_empty) {
    // The fragment's disposables under the name this screen reads.
    private val disposables get() = compositeDisposable

    companion object {
        /**
         * It sits in the companion object, so every instance of this fragment and its subclasses
         * shares one store.
         */
        @JvmField
        val cache = BugStore(8)
    }

    private val binding by viewBinding(FrameBinding::bind)

    private val unitViewModel: CraftUnitViewModel by viewModel()

    final override fun getViewModel(): CraftUnitViewModel = unitViewModel

    /**
     * The lazy value is resolved on the first read of value, which happens in onActivityCreated
     * only when a WebView exists.
     */
    @JvmField val webLoader: Lazy<WebViewUtil> = lazy(ServiceProvider(this, 0) as () -> WebViewUtil)

    private val helper by lazy { get<WebViewUtil>() }

    private val disposables3 = PublishSubject.create<Unit>()

    // The reload requests under the name ScreenAction (kind 7) sends them to.
    val reloadEvents: PublishSubject<Unit> get() = disposables3

    final override fun initialize() {
        applyCompletionStatus2()
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no unitInfo the method returns early, so no stream is subscribed and ScreenAction
        // is never posted.
        val unit = viewModel.state.unitInfo ?: return

        val completions = viewModel.statusSubject

        val client = viewModel.state.url.orEmpty()

        // replay(1) with refCount keeps the single wrapped URL for any subscriber that joins while
        // at least one subscription is active.
        Observable.just(ResultWrapper(InstabugHelpers.parseUrl(client)))
            .toFlowable(BackpressureStrategy.LATEST)
            .replay(1)
            .refCount()
            .subscribe(WebViewLoader(this, 0)::invoke)
            .addTo(disposables)

        // The completion subscription is added to the same disposables, so it ends together with
        // the URL subscription.
        completions.subscribe(WebViewLoader(this, 1)::invoke)
            .addTo(disposables)

        RxStream.execute(ScreenAction(7, this))
    }

    final override fun onDestroyView() {
        super.onDestroyView()

        // The WebView is detached from the old view hierarchy, so onActivityCreated can attach the
        // same instance into the next root.
        val webView = viewModel.state.webView
        if (webView != null) {
            webView.removeFromParent()
        }
    }

    final override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val webView = viewModel.state.webView
        if (webView != null) {
            // The wrapper's base context is switched to the current activity, or to the
            // application when no activity is attached, before the WebView is reattached.
            viewModel.state.contextWrapper.setBaseContext(activity ?: viewModel.application)

            (webLoader.value as WebViewHost).attachWebView(
                webView,
                binding.root,
                null
            )
        }
    }

    fun applyCompletionStatus2() {

        // The action button is made visible first in every case; INCOMPLETE and FAILED then
        // disable it, while COMPLETE leaves its state to showDefaultAction.
        getUnitView()?.getActionButton()?.visibility = View.VISIBLE

        when (viewModel.state.completionStatus) {
            CompletionStatus.INCOMPLETE -> {
                getUnitView()?.showMessageResource(R.string.not_finished_message)
                getUnitView()?.applyStyle(Style.NORMAL)
                getUnitView()?.getActionButton()?.isEnabled = false
            }

            CompletionStatus.COMPLETE -> {
                getUnitView()?.showDefaultAction()
            }

            CompletionStatus.FAILED -> {
                getUnitView()?.showMessageResource(R.string.generic_error)
                getUnitView()?.applyStyle(Style.ERROR)
                getUnitView()?.getActionButton()?.isEnabled = false
            }
        }
    }

    // The bar's message text under the name this screen calls (the text is read with the fragment's getString).
    private fun app.unit2.UnitBottomBar.showMessageResource(textRes: Int) = setActionText(getString(textRes), false)
}

private fun app.unit2.UnitBottomBar.getActionButton() = actionButton
private fun android.view.View.removeFromParent() = DeviceUtils.removeFromParent(this)
