/*
 * Shows a SCORM unit in WebViews kept in the ScormViewModel state, so they outlive the fragment's
 * view: onResume reattaches the host WebView to the binding root and onDestroyView detaches both.
 * suspendUnit pauses both WebViews and onResume resumes them. setWebViewVisible swaps between the
 * host and a pop-up WebView, attaching the pop-up once and passing it to any pending popUpMessage.
 * onViewCreated links the view model's subjects to the bottom bar: completion and status results
 * call updateCompletionState, and the pop-up signal toggles visibility. On first creation, while
 * state.url is null, completionSubject fires once to run viewModel.finish.
 */
package app.scorm

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView

import com.ixnolor.android.application.R
import app.binding.FrameBinding
import com.ixnolor.android.core.application.ui.units.Style
import com.ixnolor.android.core.application.ui.units.types.base.BaseUnitFragment
import com.ixnolor.android.core.application.ui.units.types.scorm.CompletionStatus

import io.reactivex.rxjava3.subjects.PublishSubject

import kotlin.LazyThreadSafetyMode

import io.reactivex.rxjava3.kotlin.addTo

import app.device.DeviceUtils
import ui.ViewUtils

import app.util2.CoreUtils
import app.binding.viewBinding

class ScormUnitFragment: BaseUnitFragment(R.layout.fragment_unit_scorm) {
    // The fragment's disposables under the name this screen reads.
    private val disposables get() = compositeDisposable

    companion object
    {
        /** The companion as the Java callbacks read it (typed CrashReportHelper there); they only read it. */
        @JvmField
        val emptyAction: app.rx4.CrashReportHelper? = null
    }

    private val binding by viewBinding(FrameBinding::bind)
    /**
     * Both lazies build their value on the first .value read, under a lock, so one instance exists
     * per fragment.
     */
    private val viewModel = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ServiceProvider(this, 1) as () -> ScormViewModel)
    private val audioFocusHelper = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ServiceProvider(this, 0) as () -> app.webview3.WebViewHost)
    /**
     * Subscribed in onViewCreated before the first-time onNext; a PublishSubject keeps nothing, so
     * an item sent before that subscription would be lost.
     */
    private val completionSubject = PublishSubject.create<Unit>()

    /**
     * Takes precedence over state.unitInfo in onViewCreated; when both are null, onViewCreated
     * throws IllegalStateException.
     */
    var unitInfo: UnitInfo? = null

    override fun suspendUnit() {
        super.suspendUnit()

        // finishTimer runs only in the evaluateJavascript callback, so after the script has run,
        // and never when hostWebView is null.
        if (getViewModel().countdownEnabled) {
            val viewModel = getViewModel()
            viewModel.state.hostWebView?.evaluateJavascript("myCommit('finish')") { viewModel.finishTimer() }
        }

        getViewModel().state.hostWebView?.onPause()
        getViewModel().state.popUpWebView?.onPause()
    }

    /**
     * true shows the host WebView and hides the pop-up, false the reverse; when no pop-up WebView
     * exists nothing changes, not even the host's visibility.
     */
    fun setWebViewVisible(visible: Boolean) {
        val popUpWebView = getViewModel().state.popUpWebView

        if (popUpWebView != null) {
            if (popUpWebView.parent == null) {
                // A WebView without a parent gets full-size layout params before it is attached to the container.
                popUpWebView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

                audioFocusHelper.value.attachWebView(popUpWebView, binding.root, null)
            }

            // Filling the transport and sending the message hands the pop-up WebView to whoever
            // asked for it; clearing popUpMessage keeps a later call from sending it again.
            getViewModel().state.popUpMessage?.also {
                val transport = it.obj as WebView.WebViewTransport
                transport.webView = popUpWebView

                it.sendToTarget()

                getViewModel().state.popUpMessage = null
            }

            getViewModel().state.hostWebView?.visibility = if (visible) View.VISIBLE else View.INVISIBLE
            getViewModel().state.popUpWebView?.visibility = if (visible) View.INVISIBLE else View.VISIBLE
        }
    }

    override fun getViewModel(): ScormViewModel {
        return viewModel.value as ScormViewModel
    }

    fun updateCompletionState() {
        unitView?.actionButton?.visibility = View.VISIBLE

        // INCOMPLETE and FAILED show a message and disable the action button; COMPLETE hands the
        // bar to showDefaultAction and sets no isEnabled here.
        when (getViewModel().state.completionStatus) {
            CompletionStatus.INCOMPLETE -> {
                unitView?.showMessageResource(R.string.info_unit_sco_incomplete)
                unitView?.applyStyle(Style.NORMAL)
                unitView?.actionButton?.isEnabled = false
            }

            CompletionStatus.COMPLETE -> {
                unitView?.showDefaultAction()
            }

            CompletionStatus.FAILED -> {
                unitView?.showMessageResource(R.string.info_unit_sco_fail)
                unitView?.applyStyle(Style.ERROR)
                unitView?.actionButton?.isEnabled = false
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // The WebViews belong to the view model state, so they are only detached here, which lets
        // the next view reattach them in onResume.
        getViewModel().state.hostWebView?.let { ViewUtils.detachFromParent(it) }
        getViewModel().state.popUpWebView?.let { ViewUtils.detachFromParent(it) }
    }

    override fun onPause() {
        super.onPause()

        // Request audio focus for media played in the unit.
        context?.let {
            audioFocusHelper.value.requestAudioFocus(it)
        }
    }

    override fun onResume() {
        super.onResume()

        getViewModel().let {
            val activity = activity
            // Falls back to the application when the fragment has no activity.
            it.state.contextWrapper.setBaseContext(activity ?: it.application)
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

                // The pop-up is destroyed before its reference is cleared, so state never points
                // at a destroyed WebView.
                if (state.popUpWebView != null) {
                    (it.webViewUtil as app.webview3.WebViewHost).destroyWebView(state.popUpWebView!!)
                    state.popUpWebView = null
                }
            }

            getViewModel().state.isPopUpOpen = false
        }

        // Runs after the pop-up cleanup, so a pop-up WebView that was just destroyed is not
        // resumed.
        getViewModel().state.hostWebView?.onResume()
        getViewModel().state.popUpWebView?.onResume()
    }

    override fun initialize() {
        updateCompletionState()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The UnitInfo is either set on this instance or restored from the ViewModel state.
        val unitInfo = this.unitInfo ?: getViewModel().state.unitInfo ?: throw IllegalStateException("No UnitInfo object provided.")

        val viewModel = getViewModel()

        // Each trigger maps to the resolved unitInfo and calls finish; on an error the stream
        // emits the stored completionStatus and then completes instead of failing.
        val completionObs = CoreUtils.observeDefault(completionSubject)
            .map { unitInfo }
            .flatMap { viewModel.finish(it).doOnNext(ScormCallbacks(this, 0)) }
            .onErrorReturn { viewModel.state.completionStatus }

        // The content's page has loaded (WeakActionTask 4): the unit's timer starts.
        val progressObs = CoreUtils.observeDefault(viewModel.progressSubject)

        val statusObs = CoreUtils.observeDefault(viewModel.popUpOpened)

        // Each status is written into state before subscribers see it, so updateCompletionState
        // reads the new value.
        val resultObs = CoreUtils.observeDefault(
            viewModel.statusSubject.doOnNext(
                { viewModel.state.completionStatus = it as CompletionStatus }
            )
        )

        // All subscriptions go into the fragment's composite disposable.
        disposables.add(
            completionObs.subscribe { updateCompletionState() }
        )

        disposables.add(
            statusObs.subscribe { setWebViewVisible(it as Boolean) }
        )

        disposables.add(
            resultObs.subscribe { updateCompletionState() }
        )

        disposables.add(
            progressObs.subscribe(ScormCallbacks(this, 1))
        )

        if (getViewModel().state.url == null) {
            // The completion status is checked only the first time the fragment is created.
            completionSubject.onNext(Unit)
        }
    }

}

// The unit bar's message text under the name this screen calls.
private fun app.unit2.UnitBottomBar.showMessageResource(textRes: Int) = setActionText(textRes)
// The content's pop-up signal (resultSubject, CreateWindowHandler): false shows the pop-up WebView.
private val ScormViewModel.popUpOpened get() = resultSubject.map { false }
/**
 * Forwards to removeFromParent under the name onDestroyView uses.
 */
private fun DeviceUtils.detachFromParent(view: View) = removeFromParent(view)
