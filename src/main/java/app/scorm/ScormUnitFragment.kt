package app.scorm

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView

import com.ixnolor.android.application.R
import app.binding.FrameBinding
import com.ixnolor.android.core.application.ui.units.Style
import com.ixnolor.android.core.application.ui.units.types.base.BaseUnitFragment
import com.ixnolor.android.core.application.ui.units.types.scorm.ScormUnitViewModel

import io.reactivex.rxjava3.internal.operators.observable.s_2

import kotlin.LazyThreadSafetyMode

import reactive.EventRelay

import ui.ViewUtils

import app.util2.CoreUtils
import app.binding.viewBinding

class ScormUnitFragment: BaseUnitFragment(R.layout.fragment_unit_scorm) {

    companion object

    private val binding by viewBinding(FrameBinding::bind)
    private val viewModel = android.support.v4.media.session.b_2.z(LazyThreadSafetyMode.SYNCHRONIZED) { ServiceProvider.instance().viewModelFactory().getInstance(this) }
    private val audioFocusHelper = android.support.v4.media.session.b_2.z(LazyThreadSafetyMode.SYNCHRONIZED) { ServiceProvider.instance().audioFocusHelper() }
    private val completionSubject = EventRelay<Unit>()

    var unitInfo: UnitInfo? = null

    override fun suspendUnit() {
        super.suspendUnit()

        if (getViewModel().countdownEnabled) {
            val viewModel = getViewModel()
            // The timer is finished only in the evaluation callback, so it stops after the page
            // has run the commit script.
            viewModel.state.hostWebView?.evaluateJavascript("myCommit('finish')") { viewModel.finishTimer() }
        }

        // Both WebViews are paused even when no countdown runs.
        getViewModel().state.hostWebView?.onPause()
        getViewModel().state.popUpWebView?.onPause()
    }

    fun setWebViewVisible(visible: Boolean) {
        val popUpWebView = getViewModel().state.popUpWebView

        if (popUpWebView != null) {
            // A WebView that already has a parent is not attached again. Adding a view that has a
            // parent to another container throws.
            if (popUpWebView.parent == null) {
                // A WebView without a parent gets full-size layout params before it is attached to the container.
                popUpWebView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

                audioFocusHelper.value.attachWebView(popUpWebView, binding.root, null)
            }

            // The pending pop-up message is delivered once, by handing the new WebView to its
            // transport, then cleared so a later call cannot resend it.
            getViewModel().state.popUpMessage?.also {
                val transport = it.obj as WebView.WebViewTransport
                transport.webView = popUpWebView

                it.sendToTarget()

                getViewModel().state.popUpMessage = null
            }

            // Exactly one of the two WebViews is shown: true shows the host, false shows the
            // pop-up. INVISIBLE keeps their layout. Nothing changes while there is no pop-up
            // WebView.
            getViewModel().state.hostWebView?.visibility = if (visible) View.VISIBLE else View.INVISIBLE
            getViewModel().state.popUpWebView?.visibility = if (visible) View.INVISIBLE else View.VISIBLE
        }
    }

    override fun getViewModel(): ScormViewModel {
        return viewModel.value as ScormViewModel
    }

    fun updateCompletionState() {
        // The action button is always shown; the incomplete and failed states disable it.
        unitView?.actionButton?.visibility = View.VISIBLE

        when (getViewModel().state.completionStatus) {
            ScormUnitViewModel.CompletionStatus.INCOMPLETE -> {
                unitView?.showMessageResource(R.string.info_unit_sco_incomplete)
                unitView?.applyStyle(Style.NORMAL)
                unitView?.actionButton?.isEnabled = false
            }

            ScormUnitViewModel.CompletionStatus.COMPLETE -> {
                unitView?.showDefaultAction()
            }

            ScormUnitViewModel.CompletionStatus.FAILED -> {
                unitView?.showMessageResource(R.string.info_unit_sco_fail)
                unitView?.applyStyle(Style.ERROR)
                unitView?.actionButton?.isEnabled = false
            }
        }
    }

    override fun c0() {
        super.c0()

        // The WebViews live in the ViewModel state and outlive this view, so they are detached
        // here to be reattached to the next view's container.
        getViewModel().state.hostWebView?.let { ViewUtils.detachFromParent(it) }
        getViewModel().state.popUpWebView?.let { ViewUtils.detachFromParent(it) }
    }

    override fun g0() {
        super.g0()

        // Request audio focus for media played in the unit.
        F()?.let {
            audioFocusHelper.value.requestAudioFocus(it)
        }
    }

    override fun i0() {
        super.i0()

        getViewModel().let {
            val activity = D()
            // WebViews use the current activity as context, falling back to the application
            // context when none is attached.
            it.state.webViewContext.setBaseContext(activity ?: it.appContext)
        }

        getViewModel().state.hostWebView?.let {
            audioFocusHelper.value.attachWebView(it, binding.root, null)
        }

        // Make sure the correct WebView is visible.
        setWebViewVisible(getViewModel().state.isPopUpOpen)

        // A pop-up left open while the fragment was suspended is released.
        if (getViewModel().state.isPopUpOpen) {
            getViewModel().let {
                val state = it.state

                if (state.popUpWebView != null) {
                    // The pop-up is released before its reference is dropped.
                    it.webViewUtil.releaseWebView(state.popUpWebView!!)
                    state.popUpWebView = null
                }
            }

            getViewModel().state.isPopUpOpen = false
        }

        getViewModel().state.hostWebView?.onResume()
        getViewModel().state.popUpWebView?.onResume()
    }

    override fun refreshUnitView() {
        updateCompletionState()
    }

    override fun n0(view: View, savedInstanceState: Bundle?) {
        super.n0(view, savedInstanceState)

        // The UnitInfo is either set on this instance or restored from the ViewModel state.
        val unitInfo = this.unitInfo ?: getViewModel().state.unitInfo ?: throw IllegalStateException("No UnitInfo object provided.")

        val viewModel = getViewModel()

        // An error from finish is replaced by the stored completion status, so the UI is still
        // refreshed, but the stream then ends.
        val completionObs = CoreUtils.observeDefault(completionSubject)
            .map { unitInfo }
            .flatMap { viewModel.finish(it) }
            .onErrorReturn { viewModel.state.completionStatus }

        val progressObs = CoreUtils.observeWithMapper(viewModel.progressSubject) { it.percentage }

        val statusObs = CoreUtils.observeDefault(viewModel.statusSubject)

        val resultObs = CoreUtils.observeDefault(
            s_2(
                viewModel.resultSubject,
                { viewModel.state.completionStatus = it },
                io.reactivex.rxjava3.internal.functions.b_2.d,
                io.reactivex.rxjava3.internal.functions.b_2.c
            )
        )

        disposables.add(
            completionObs.subscribe { updateCompletionState() }
        )

        disposables.add(
            statusObs.subscribe { setWebViewVisible(it) }
        )

        disposables.add(
            resultObs.subscribe { updateCompletionState() }
        )

        disposables.add(
            progressObs.subscribe { unitView?.updateProgress(it) }
        )

        // A null URL means no content was loaded yet.
        if (getViewModel().state.url == null) {
            // The completion status is checked only the first time the fragment is created.
            completionSubject.onNext(Unit)
        }
    }

}
