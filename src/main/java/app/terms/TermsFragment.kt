package app.terms

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import app.binding.viewBinding
import app.device.DeviceUtils
import app.fragments.AppBaseFragment
import app.html.ResultWrapper
import app.rx.defaultObservable
import app.rx.subjects.ActionSubject
import app.rx.withDefault
import app.ui.core.WebViewUtil
import app.util.runAction
import app.view.toObservable
import com.ixnolor.android.application.R
import kotlin.jvm.internal.Ref
import org.koin.android.ext.android.inject

/**
 * The Bottom toolbar starts hidden. Margin bookkeeping lives in updateToolbarMargins, and
 * bottomVisible holds the last value passed to it.
 */
class TermsFragment : AppBaseFragment(R.layout.fragment_terms) {

	private var bottomVisible = false
	private val binding by viewBinding(TermsBindingFunction.BINDER)
	private val viewModel: TermsViewModel by inject()
	private val webViewAttacher: WebViewUtil by inject()
	private val viewModelFactory: ViewModelProvider.Factory by inject()
	private val lifecycleEvents = ActionSubject<Unit>()
	private val actionButton by lazy { TermsDialogAction(this, 1).invoke() }

	override fun onBackPressed(): Boolean = false

	private fun updateToolbarMargins(bottomVisible: Boolean) {
		this.bottomVisible = bottomVisible

		val toolbarBottom = binding.toolbarBottom
		with(toolbarBottom.layoutParams as FrameLayout.LayoutParams) {
			// When hidden, the toolbar sits space_32 below its normal spot. When visible, the web
			// view container takes that same space_32 as its bottom margin, so the two margins
			// always change together.
			bottomMargin = if (bottomVisible) 0 else -resources.getDimensionPixelSize(R.dimen.space_32)
			// Reassigning layoutParams requests a new layout; changing the fields alone would not.
			toolbarBottom.layoutParams = this
		}
		val webviewContainer = binding.webviewContainer
		with(webviewContainer.layoutParams as FrameLayout.LayoutParams) {
			bottomMargin = if (bottomVisible) resources.getDimensionPixelSize(R.dimen.space_32) else 0
			webviewContainer.layoutParams = this
		}
	}

	override fun onDestroyView() {
		super.onDestroyView()
		val webView = viewModel.state.webView
		if (webView != null) {
			// The web view belongs to the view model's state and outlives this view. It is
			// detached here because a View can have only one parent, and it is attached to the new
			// container in onActivityCreated.
			DeviceUtils.removeFromParent(webView)
		}
	}

	override fun onDestroy() {
		super.onDestroy()
		actionButton.hideInstantly()
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// The bottom toolbar is collapsed before any stream can emit.
		updateToolbarMargins(false)
		actionButton.setButtonAction(TermsDialogAction(this, 2))

		val lifecycleTrigger = lifecycleEvents
			.defaultObservable()
			.doOnNext(TermsContinuation(this, 0))
		val declineClicks = binding.buttonDecline
			.toObservable()
			.defaultObservable()
		val acceptClicks = binding.buttonAccept
			.toObservable()
			.defaultObservable()
		val termsStream = viewModel.termsStream

		val termsLoad = termsStream.bindTrigger(lifecycleTrigger)
			.map(TermsResponseMapper.RESPONSE_MAPPER)
			.withDefault(ResultWrapper(null))
			.doOnNext(TermsLoadingAction(viewModel, 2))
		val declineAction = declineClicks
			.doOnNext(TermsLoadingAction(viewModel, 3))
		val acceptLoad = viewModel.acceptStream
			.bindTrigger(acceptClicks)
			.map(TermsResponseMapper.ACCEPTANCE_MAPPER)
			.withDefault(ResultWrapper(null))

		// Holds the value bottomVisible had when the view was created, in a mutable box handed to
		// the loading-flag subscriber.
		val wasBottomVisible = Ref.BooleanRef()
		wasBottomVisible.element = bottomVisible
		compositeDisposable.add(
			termsStream.isLoading
				.subscribe(TermsFlagAction(wasBottomVisible, 0, this))
		)

		compositeDisposable.add(termsLoad.subscribe(TermsContinuation(this, 1)))
		// Subscribing is what makes the doOnNext on decline clicks run. Without this subscription,
		// clicks would do nothing.
		compositeDisposable.add(declineAction.subscribe())
		compositeDisposable.add(
			acceptLoad
				.subscribe(TermsContinuation(this, 2))
		)

		runAction(TermsDialogAction(this, 0))
	}

	override fun onActivityCreated(savedInstanceState: Bundle?) {
		super.onActivityCreated(savedInstanceState)
		// There is no web view yet, so there is nothing to attach.
		val webView = viewModel.state.webView ?: return
		val webContainer = binding.webviewContainer
		webViewAttacher.attachWebView(webView, webContainer, null)
	}

	companion object
}
