package app.craft.web

import com.ixnolor.android.application.R
import android.os.Bundle
import android.view.View
import app.binding.FrameBinding
import app.bugs.BugStore
import app.callbacks.ScreenAction
import app.html.ResultWrapper
import app.links.parseUrl
import app.rx3.RxStream
import app.subject.ActionSubject
import app.ui.core.WebViewUtil
import app.unitactions.UnitActionHandler
import app.util2.observeDefault
import app.views.removeFromParent
import app.webcontent.WebContentHandler
import app.webview3.WebViewHost
import com.ixnolor.android.core.application.ui.units.Style
import com.ixnolor.android.core.application.ui.units.types.craft.CraftUnitViewModel
import com.ixnolor.android.core.application.ui.units.types.base.BaseUnitFragment
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.binding.viewBinding

open class UnitEmptyFragment : BaseUnitFragment(R.layout.fragment_unit_empty) {

    companion object {
        /**
         * Held in the companion, so one store is shared by every instance.
         */
        @JvmField
        val cache = BugStore(8)
    }

    private val binding by viewBinding(FrameBinding::bind)

    private val unitViewModel: CraftUnitViewModel by lazy { get<CraftUnitViewModel>() }

    final override fun getViewModel(): CraftUnitViewModel = unitViewModel

    private val webLoader by lazy { get<WebContentHandler>() }

    private val helper by lazy { get<WebViewUtil>() }

    private val disposables3 = ActionSubject()

    final override fun initialize() {
        applyCompletionStatus()
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without unit info no stream is bound and the screen stays as initialize left it.
        val unit = viewModel.state.unitInfo ?: return

        disposables3.observeDefault()
            .doOnNext(UnitActionHandler(5, unit))

        val completions = viewModel.statusChanges()

        val client = viewModel.state.url.orEmpty()

        // replay(1) with refCount replays the one parsed URL to later subscribers while any
        // subscription is active; it is disposed with disposables.
        Observable.just(ResultWrapper(parseUrl(client)))
            .toFlowable(BackpressureStrategy.LATEST)
            .replay(1)
            .refCount()
            .subscribeBy(onNext = WebViewLoader(this, 0))
            .addTo(disposables)

        // Completion-status changes reach the fragment through WebViewLoader mode 1.
        completions.subscribe(WebViewLoader(this, 1))
            .addTo(disposables)

        RxStream.execute(ScreenAction(7, this))
    }

    final override fun onDestroyView() {
        super.onDestroyView()

        // The WebView is held by the view model and outlives this view. A View can have only one
        // parent, so it is detached here before onActivityCreated adds it to the next view's root.
        val webView = viewModel.state.webView
        if (webView != null) {
            webView.removeFromParent()
        }
    }

    final override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val webView = viewModel.state.webView
        if (webView != null) {
            // The wrapper's base context is set to the current activity, or to the application
            // when no activity is attached.
            viewModel.state.contextWrapper.setBaseContext(activity ?: viewModel.application)

            (webLoader as WebViewHost).attachWebView(
                view = webView,
                container = binding.root,
                viewModel = null
            )
        }
    }

    fun applyCompletionStatus() {

        // The button is shown first; each status then sets the message, style and whether it is
        // enabled.
        getUnitView()?.getActionButton()?.visibility = View.VISIBLE

        when (viewModel.state.completionStatus) {
            // Incomplete and failed both disable the action button; only their message and style
            // differ.
            CraftUnitViewModel.CompletionStatus.INCOMPLETE -> {
                getUnitView()?.showMessageResource(R.string.not_finished_message)
                getUnitView()?.applyStyle(Style.NORMAL)
                getUnitView()?.getActionButton()?.isEnabled = false
            }

            CraftUnitViewModel.CompletionStatus.COMPLETE -> {
                getUnitView()?.showDefaultAction()
            }

            CraftUnitViewModel.CompletionStatus.FAILED -> {
                getUnitView()?.showMessageResource(R.string.generic_error)
                getUnitView()?.applyStyle(Style.ERROR)
                getUnitView()?.getActionButton()?.isEnabled = false
            }
        }
    }

}
