/*
 * Shows the terms screen and connects its inputs to the view model's streams. `onViewCreated`
 * feeds lifecycle events and accept clicks into view-model streams, maps each response through
 * `TermsResponseMapper`, and turns failures into `ResultWrapper(null)`. It then subscribes the
 * handlers into the one composite disposable. The WebView held in the view model's state is
 * attached to the container in `onActivityCreated` and detached in `onDestroyView`.
 * `updateToolbarMargins` slides the bottom toolbar and shifts the web content by the same
 * dimension.
 */
package app.terms

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import app.binding.FragmentTermsBinding
import app.binding.viewBinding
import app.device.DeviceUtils
import app.fragments.AppBaseFragment
import app.html.ResultWrapper
import app.rx3.RxStream
import app.util2.CoreUtils
import app.ui.player.RetryErrorView
import app.webview3.WebViewHost
import com.jakewharton.rxbinding4.view.clicks
import com.ixnolor.android.application.R
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import kotlin.jvm.internal.Ref

class TermsFragment : AppBaseFragment(R.layout.fragment_terms) {

	/**
	 * Holds the last value passed to `updateToolbarMargins`. `onViewCreated` uses it to seed the
	 * flag that `TermsFlagAction` receives.
	 */
	@JvmField
	var bottomVisible = false
	val binding by viewBinding { TermsBindingFunction.BINDER.invoke(it) as FragmentTermsBinding }
	/**
	 * Built on first use from provider kind 2. `SYNCHRONIZED` ensures that concurrent first reads
	 * create only one instance.
	 */
	val viewModel: TermsViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { TermsDependencyProvider(this, 2).invoke() as TermsViewModel }
	@JvmField
	val webViewAttacher = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { TermsDependencyProvider(this, 0).invoke() }
	@JvmField
	val viewModelFactory = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { TermsDependencyProvider(this, 1).invoke() }
	/**
	 * Each item pushed here passes `TermsContinuation` kind 0 and then triggers `termsStream`
	 * through `bindTrigger`.
	 */
	@JvmField
	val lifecycleEvents: PublishSubject<Any> = PublishSubject.create()
	@JvmField
	val actionButton = lazy { TermsDialogAction(this, 1).invoke() }
	/** The retry/error view (actionButton) under the name app.callbacks.WeakDelegateCallback kind 24 reads. */
	@JvmField
	val emptyView = actionButton

	override fun onBackPressed(): Boolean = false

	/**
	 * When hidden, the toolbar gets a bottom margin of minus `space_32` and the container gets 0.
	 * When visible, the toolbar gets 0 and the container gets `space_32`, so the content always
	 * clears the toolbar. Reassigning `layoutParams` asks the view to re-layout.
	 */
	fun updateToolbarMargins(bottomVisible: Boolean) {
		this.bottomVisible = bottomVisible

		val toolbarBottom = binding.toolbarBottom
		with(toolbarBottom.layoutParams as FrameLayout.LayoutParams) {
			bottomMargin = if (bottomVisible) 0 else -resources.getDimensionPixelSize(R.dimen.space_32)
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
		// A View can have only one parent. Detaching the retained WebView here lets
		// `attachWebView` add it to a later container without an `IllegalStateException`.
		val webView = viewModel.state.webView
		if (webView != null) {
			DeviceUtils.removeFromParent(webView)
		}
	}

	override fun onDestroy() {
		super.onDestroy()
		(actionButton.value as RetryErrorView).hideInstantly()
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// Every new view starts with the toolbar hidden, whatever `bottomVisible` held before.
		updateToolbarMargins(false)
		(actionButton.value as RetryErrorView).setButtonAction(TermsDialogAction(this, 2))

		val lifecycleTrigger = RxStream(lifecycleEvents)
			.doOnNext(TermsContinuation(this, 0))
		val declineClicks = RxStream(binding.buttonDecline
			.clicks())
		val acceptClicks = RxStream(binding.buttonAccept
			.clicks())
		val termsStream = viewModel.termsStream

		// The terms come back on an IO thread; the screen draws them on the main thread.
		val termsLoad = CoreUtils.observeDefault((termsStream.bindTrigger(lifecycleTrigger) as Observable<Any>)
			.map { TermsResponseMapper.RESPONSE_MAPPER.apply(it) }
			.onErrorReturnItem(ResultWrapper(null)))
			.doOnNext(TermsLoadingAction(viewModel, 2))
		val declineAction = declineClicks
			.doOnNext(TermsLoadingAction(viewModel, 3))
		val acceptLoad = CoreUtils.observeDefault((viewModel.acceptStream
			.bindTrigger(acceptClicks) as Observable<Any>)
			.map { TermsResponseMapper.ACCEPTANCE_MAPPER.apply(it) }
			.onErrorReturnItem(ResultWrapper(null)))

		// A mutable box, seeded with the current `bottomVisible`, that the loading-stream handler
		// can read and update across emissions.
		val wasBottomVisible = Ref.BooleanRef()
		wasBottomVisible.element = bottomVisible
		disposables.add(
			termsStream.loadingStream
				.subscribe(TermsFlagAction(wasBottomVisible, 0, this))
		)

		disposables.add(termsLoad.subscribe(TermsContinuation(this, 1)))
		// `disposables` is the same `compositeDisposable`, so all four subscriptions are held and
		// cleared together.
		compositeDisposable.add(declineAction.subscribeDefault())
		disposables.add(
			acceptLoad
				.subscribe(TermsContinuation(this, 2))
		)

		TermsDialogAction(this, 0).invoke()
	}

	override fun onActivityCreated(savedInstanceState: Bundle?) {
		super.onActivityCreated(savedInstanceState)
		// With no WebView in the state, nothing is attached.
		val webView = viewModel.state.webView ?: return
		val webContainer = binding.webviewContainer
		(webViewAttacher.value as WebViewHost).attachWebView(webView, webContainer, null)
	}

	/**
	 * Exposes a `TermsResponseMapper(2)` under two names for callers that read these fields.
	 */
	companion object Factory {
		/** The companion as the Java helpers see it. */
		@JvmField
		val Companion = TermsResponseMapper(2)
		/** The same companion under the name app.callbacks.WeakDelegateCallback kind 24 reads. */
		@JvmField
		val responseMapper: TermsResponseMapper = Companion
	}
}

// The view's subscriptions under the name the screen reads.
private val TermsFragment.disposables get() = compositeDisposable
