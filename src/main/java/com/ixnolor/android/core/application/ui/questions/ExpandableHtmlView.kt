/*
 * Shows an HTML string in one of two places: a text view filled by an HtmlLoader, with or without
 * images, or a WebView held in a view model resolved from the hosting fragment, so the page can
 * outlive this view and be attached to it again. The setters for content, mode, scrolling and
 * height each post loadContent. That method applies the height cap, shows or hides the text view,
 * and branches to updateWebView or updateTextView. The height follows maxHeight, where -2 means no
 * cap, and toggleExpanded swaps between -2 and the last capped value. The callbacks this file
 * registers hold the view only through a WeakReference.
 */
package com.ixnolor.android.core.application.ui.questions

import android.content.Context
import android.os.Build
import android.view.ViewGroup
import app.device.DeviceUtils
import android.text.Layout
import android.text.SpannableString
import android.text.StaticLayout
import android.text.method.ScrollingMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.webkit.WebView
import android.widget.FrameLayout

import androidx.lifecycle.ViewModel
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope

import com.ixnolor.android.R
import app.binding.MessageBinding
import kotlin.LazyThreadSafetyMode
import app.ui.player.LinkClickMovementMethod
import markup.HtmlUtils
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import app.device.DeviceUtils.removeFromParent
import app.device.DeviceUtils.setTextAppearanceCompat
import app.action.ActionRunner
import app.questions.WebViewStateHolder as ExpandableHtmlViewModel
import app.survey.support.SurveyUtils
import app.questions.ExpandableHtmlTouchListener
import app.media.HtmlLoader
import app.ui.core.WebViewOptions
import app.ui.core.WebViewUtil
import app.webview3.ObservableWebView
import app.webview3.WebViewHost
import java.lang.ref.WeakReference
import java.util.WeakHashMap

class ExpandableHtmlView
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet?,
    ) : FrameLayout(context, attrs),
        KoinComponent {
        // TEXT_VIEW and TEXT_VIEW_NO_IMAGES both render in the text view and differ only in the
        // flag passed to the loader, while WEB_VIEW hides the text view; the mode attribute picks
        // a constant by ordinal, so reordering these changes what inflated layouts get.
        enum class Mode {
            TEXT_VIEW,
            WEB_VIEW,
            TEXT_VIEW_NO_IMAGES,
        }

        // Created on first access; the init block always touches it through
        // setTextAppearanceCompat, so the inflated layout exists by the end of construction.
        private val binding by lazy { ActionRunner(context, 27, this).invoke() as MessageBinding }
        // A failed lookup stores null here, so the next access tries again, for example once the
        // view sits under a fragment.
        private var cachedViewModel: ViewModel? = null
        // Resolved through Koin from the hosting fragment's ViewModelStore with no key or
        // qualifier. Outside a fragment, findFragment throws, the result is null, and every
        // viewModel?. call in this file does nothing, so WEB_VIEW mode then shows no page.
        private val viewModel: ExpandableHtmlViewModel?
            @OptIn(KoinInternalApi::class)
            get() {
                var vm = cachedViewModel
                if (vm == null) {
                    val fragment =
                        try {
                            FragmentManager.findFragment<Fragment>(this)
                        } catch (e: Throwable) {
                            null
                        }
                    if (fragment != null) {
                        vm =
                            resolveViewModel(
                                ExpandableHtmlViewModel::class,
                                fragment.viewModelStore,
                                null,
                                fragment.defaultViewModelCreationExtras,
                                null,
                                fragment.getKoinScope(),
                                null,
                            )
                    }
                    cachedViewModel = vm
                }
                return vm as ExpandableHtmlViewModel?
            }
        private val webViewUtil: WebViewUtil by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            get<WebViewUtil>()
        }
        private val htmlLoader: HtmlLoader by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            get<HtmlLoader>()
        }

        // After a text load, updateTextView no longer calls the loader until the html changes.
        private var htmlLoaded = false

        // A change re-posts an update so that updateLayout recomputes text scrolling; the equality
        // check stops repeated equal sets from posting again.
        var scrollable = true
            set(value) {
                if (field == value) return
                field = value
                requestUpdate()
            }

        // Chooses the text view's movement method in updateMovementMethod and goes into
        // WebViewOptions the next time updateWebView configures the WebView.
        var handleLinks = true
            set(value) {
                if (field == value) return
                field = value
                requestUpdate()
            }

        var enableTapToExpandContract = false
            set(value) {
                // A click listener makes the view clickable, so it claims the touch stream and
                // dispatchTouchEvent also receives the ACTION_UP that ends a tap.
                field = value
                if (value) {
                    // taps are handled in dispatchTouchEvent
                    setOnClickListener { }
                } else {
                    setOnClickListener(null)
                }
            }

        // Read only when updateWebView builds WebViewOptions; the inflated attribute defaults it
        // to false, unlike this initial true.
        var showWebViewProgress = true

        var mode = Mode.TEXT_VIEW
            set(value) {
                if (field == value) return
                field = value
                // Clearing the flag makes a later WEB_VIEW update load the html again, for example
                // after a switch from TEXT_VIEW back to WEB_VIEW.
                viewModel?.state?.hasPopulatedWebView = false
                requestUpdate()
            }

        var html: String = ""
            set(value) {
                if (field == value) return
                // A new view's first html keeps the page that the view model's WebView already holds.
                if (field.isNotEmpty()) viewModel?.state?.hasPopulatedWebView = false
                field = value
                // Makes the next updateTextView hand the new html to the loader.
                htmlLoaded = false
                // In TEXT_VIEW the raw string appears at once, until updateTextView passes it to
                // the loader; TEXT_VIEW_NO_IMAGES waits for that step.
                if (mode == Mode.TEXT_VIEW) {
                    binding.messageText.text = value
                }
                requestUpdate()
            }

        // Cap on the content height in pixels, where -2 means no cap and attribute values below -1
        // become -2; because -2 also reaches LayoutParams as a height, which Android reads as
        // WRAP_CONTENT, an uncapped view wraps its content.
        private var maxHeight = -2
            set(value) {
                // Records the current capped value before every assignment, including an equal
                // one, and toggleExpanded restores that record. Starting at 300, a toggle sets -2
                // and records 300; the next toggle sets 300 again, because a current value of -2
                // leaves the record unchanged.
                previousMaxHeight = if (field != -2) field else previousMaxHeight
                if (field == value) return
                field = value
                requestUpdate()
            }
        private var previousMaxHeight = -2
        // Result of the last updateLayout; updateMovementMethod uses it to choose scrolling when
        // links are not handled.
        private var verticalScrollEnabled = true

        var onHtmlFinishedRendering: ((View) -> Unit)? = null
        // Called at the end of each updateScrollState run that still finds the view, whether it is
        // attached or not.
        @JvmField
        var onHeightChanged: (() -> Unit)? = null
        var onPageCommitVisible: ((View) -> Unit)? = null
        // The WebView kept in view model state; it can be non-null in the text modes too, where
        // updateTextView detaches it.
        val webView: WebView?
            get() = viewModel?.state?.webView

        // In WEB_VIEW mode this is the page height scaled to pixels (scale 2.0 and content height
        // 500 give 1000), or 0 with no WebView. In the text modes a fresh StaticLayout of the
        // current text at the text view's width measures its height with no cap applied.
        val contentHeight: Int
            get() {
                if (mode == Mode.WEB_VIEW) {
                    val cwebView = webView
                    return if (cwebView != null) (cwebView.getScale() * cwebView.getContentHeight()).toInt() else 0
                } else {
                    val layout =
                        if (Build.VERSION.SDK_INT >= 23) {
                            val builder =
                                StaticLayout.Builder.obtain(
                                    binding.messageText.text,
                                    0,
                                    binding.messageText.length(),
                                    binding.messageText.paint,
                                    binding.messageText.width,
                                )
                            builder.build()
                        } else {
                            @Suppress("DEPRECATION")
                            StaticLayout(
                                binding.messageText.text,
                                binding.messageText.paint,
                                binding.messageText.width,
                                Layout.Alignment.ALIGN_NORMAL,
                                1.0f,
                                0.0f,
                                false,
                            )
                        }
                    return layout.height
                }
            }

        // JavaScript interfaces added to the WebView before its HTML is loaded
        @JvmField val javascriptInterfaces = WeakHashMap<Any, String>()

        // Converted to float once, for comparison with the tap distance in dispatchTouchEvent.
        private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop.toFloat()
        private var touchDownX = 0f
        private var touchDownY = 0f

        // Attributes are read by numeric index. Mode is applied before html so that the html
        // setter already knows whether to fill the text view. Every setter here posts an update,
        // and loadContent does nothing until the view is attached.
        init {
            val attributes =
                context.theme.obtainStyledAttributes(
                    attrs,
                    R.styleable.ExpandableHtmlView,
                    0,
                    0,
                )
            try {
                val modeId = attributes.getInt(4, -1)
                if (modeId > -1 && modeId < Mode.values().size) {
                    mode = Mode.values()[modeId]
                }

                attributes.getString(2)?.let { html = it }

                // Read as an integer, or as a pixel dimension if that read throws; any result
                // below -1 becomes -2, the uncapped value.
                maxHeight =
                    try {
                        attributes.getInt(3, -2)
                    } catch (e: Throwable) {
                        attributes.getDimensionPixelSize(3, 0)
                    }
                if (maxHeight < -1) {
                    maxHeight = -2
                }

                scrollable = attributes.getBoolean(5, true)
                handleLinks = attributes.getBoolean(1, true)
                enableTapToExpandContract = attributes.getBoolean(0, false)
                showWebViewProgress = attributes.getBoolean(6, false)

                val textAppearance = attributes.getResourceId(7, 0)
                setTextAppearanceCompat(binding.topPos, textAppearance)
            } finally {
                // Recycled even when a setter throws, because the TypedArray must be returned in
                // every case.
                attributes.recycle()
            }
        }

        // Measures taps in screen coordinates: a DOWN and UP within the touch slop, outside
        // WEB_VIEW and not on a clickable span, toggle the height cap. For example, DOWN at (100,
        // 200) and UP at (103, 204) are 5 pixels apart, which counts as a tap when the slop is 8.
        // The event always continues to super, so links and children still receive it.
        override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
            if (enableTapToExpandContract) {
                when (ev.actionMasked) {
                    MotionEvent.ACTION_DOWN -> {
                        touchDownY = ev.rawY
                        touchDownX = ev.rawX
                    }
                    MotionEvent.ACTION_UP -> {
                        val moveY = ev.rawY - touchDownY
                        val moveX = ev.rawX - touchDownX
                        val moveDistance = kotlin.math.sqrt(moveX * moveX + moveY * moveY)
                        if (moveDistance <= touchSlop && mode != Mode.WEB_VIEW) {
                            // didn't move since down, consider a click
                            val span =
                                SurveyUtils.getClickedSpan(
                                    binding.messageText,
                                    SpannableString.valueOf(
                                        binding.messageText.text,
                                    ),
                                    ev,
                                )
                            // A tap that lands on a span leaves the cap unchanged.
                            if (span == null) {
                                toggleExpanded()
                            }
                        }
                    }
                }
            }
            return super.dispatchTouchEvent(ev)
        }

        // Sets the cap and lays out at once, even when the setter saw an equal value and posted
        // nothing.
        fun applyMaxHeight(height: Int) {
            maxHeight = height
            updateLayout()
        }

        // Does nothing when no capped value was ever recorded, since -2 is then assigned to
        // itself.
        fun toggleExpanded() {
            maxHeight = if (maxHeight == -2) previousMaxHeight else -2
        }

        // Clamps the target height to maxHeight: content of 800 with a cap of 300 gives 300, and a
        // cap of -2 gives -2, since every content height is larger. Scrolling is recomputed before
        // the early return, so it follows every call. Only the active child, the WebView or the
        // text view, gets new layout params, and nothing happens while the view is detached.
        fun updateLayout() {
            if (!isAttachedToWindow) return

            val contentHeight = contentHeight
            val height = if (contentHeight > maxHeight) maxHeight else contentHeight

            verticalScrollEnabled = height <= contentHeight && scrollable
            binding.messageText.setVerticalScrollBarEnabled(verticalScrollEnabled)
            updateMovementMethod()

            // The child is left alone when this view's width equals its layout width and its
            // current height already equals the target.
            if (width == layoutParams.width && this.height == height) return

            if (mode == Mode.WEB_VIEW) {
                webView?.layoutParams = LayoutParams(layoutParams.width, height)
            } else {
                binding.messageText.layoutParams = LayoutParams(layoutParams.width, height)
            }
        }

        // Link handling comes first: with handleLinks on, the text view never gets
        // ScrollingMovementMethod, even when scrolling is enabled.
        private fun updateMovementMethod() {
            binding.messageText.movementMethod =
                if (handleLinks) {
                    LinkClickMovementMethod()
                } else if (verticalScrollEnabled) {
                    ScrollingMovementMethod()
                } else {
                    null
                }
        }

        // Defers the work to the message queue, so each run reads whatever state the setters have
        // left by then; every call posts its own run and the posts are not merged.
        private fun requestUpdate() {
            post { loadContent(this) }
        }

        // Posts again on attach, so that views whose earlier posted updates ran while detached and
        // returned early still load.
        override fun onAttachedToWindow() {
            super.onAttachedToWindow()
            requestUpdate()
        }

        companion object {
            /**
             * Calling applyMaxHeight with the current value lays out without posting again; the
             * mode then chooses which child is shown and filled.
             */
            private fun loadContent(view: ExpandableHtmlView) {
                if (!view.isAttachedToWindow) return

                view.applyMaxHeight(view.maxHeight)

                val isWebView = view.mode == Mode.WEB_VIEW
                view.binding.messageText.visibility = if (isWebView) View.GONE else View.VISIBLE

                if (isWebView) {
                    view.updateWebView()
                } else {
                    view.updateTextView()
                }
            }

            /**
             * 1. Update [ObservableWebView.onSizeChangedListener] so that we can reactively update
             *    layouts.
             */
            private fun ExpandableHtmlView.updateWebView() {
                // Built once per view model on the application context and stored there, so it
                // outlives this view and is reused by any view that later resolves the same view
                // model.
                if (viewModel?.state?.webView == null) {
                    viewModel?.state?.webView = ObservableWebView(context.applicationContext, null)
                    viewModel?.state?.webView?.layoutParams =
                        FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT,
                            FrameLayout.LayoutParams.WRAP_CONTENT,
                        )
                }
                viewModel?.state?.webView?.let { webView ->
                    removeFromParent(webView)
                    webView.layoutParams =
                        FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT,
                            FrameLayout.LayoutParams.WRAP_CONTENT,
                        )

                    (webViewUtil as WebViewHost).attachWebView(webView, binding.root as ViewGroup, null)

                    // The callbacks capture only this weak reference, so the longer-lived WebView
                    // does not keep this view alive.
                    val weak = WeakReference(this)
                    // By position: page-finished listener, page-started listener, error callback,
                    // commit-visible listener (the order AppWebViewClient receives them in).
                    DeviceUtils.configureWebView(
                        webViewUtil,
                        webView,
                            // Mask 0x356D leaves every other option at its default; handleLinks
                            // keeps link taps in the app.
                            WebViewOptions(false, false, false, showWebViewProgress, false, false, null, handleLinks, null, false, false, 0x356D),
                        { resetWebView(weak) },
                        null,
                        { _: Any? -> },
                        { notifyPageCommitVisible(weak) },
                    )

                    // Each size change re-evaluates the WebView's scroll bar and touch listener
                    // and then reports onHeightChanged.
                    webView.onSizeChangedListener = { _, _, _, _ -> updateScrollState(weak) }
                    updateLayout()
                }

                // HTML is loaded once per WebView until a mode or html change clears the flag.
                if (viewModel?.state?.hasPopulatedWebView == true) return

                // Empty html loads nothing and leaves the flag false, so the first non-empty html
                // still loads.
                if (html.length > 0) {
                    for ((jsInterface, interfaceName) in javascriptInterfaces) {
                        webView?.addJavascriptInterface(jsInterface, interfaceName)
                    }
                    viewModel?.state?.webView?.let { webView ->
                        HtmlUtils.loadHtml(webView, html)
                    }
                    viewModel?.state?.hasPopulatedWebView = true
                }
            }

            /**
             * 1. Remove the associated WebView from its parent.
             */
            private fun ExpandableHtmlView.updateTextView() {
                // Runs on every text update, so changes to links or scrolling take effect even
                // when the html is already loaded.
                updateMovementMethod()

                // Removes the view model's WebView from whatever parent holds it, so switching
                // away from WEB_VIEW leaves no page behind.
                webView?.let {
                    removeFromParent(it)
                }
                if (htmlLoaded) return

                val weak = WeakReference(this)
                // Without a lifecycle owner this returns before htmlLoaded is set, so a later
                // update tries again.
                val lifecycleOwner = findViewTreeLifecycleOwner() ?: return
                // The third argument is true only for TEXT_VIEW and false for TEXT_VIEW_NO_IMAGES.
                // The loader callbacks lay the view out again and pass the text view to
                // onHtmlFinishedRendering, provided the view still exists.
                htmlLoader.setHtml(
                    html,
                    binding.messageText,
                    mode == Mode.TEXT_VIEW,
                    lifecycleOwner.lifecycleScope,
                    { weak.get()?.updateLayout() },
                    {
                        weak.get()?.let { view ->
                            view.onHtmlFinishedRendering?.invoke(view.binding.messageText)
                        }
                    },
                )
                updateLayout()
                htmlLoaded = true
            }

            /**
             * Passes the WebView to the listener only while both the view and its WebView still
             * exist.
             */
            private fun notifyPageCommitVisible(weak: WeakReference<ExpandableHtmlView>) {
                weak.get()?.let { view ->
                    view.webView?.let { wv ->
                        view.onPageCommitVisible?.invoke(wv)
                    }
                }
            }

            /**
             * Hiding and then showing the WebView requests a new layout before updateLayout
             * measures the loaded page; after that, onHtmlFinishedRendering receives the WebView.
             */
            private fun resetWebView(weak: WeakReference<ExpandableHtmlView>) {
                weak.get()?.let { view ->
                    view.webView?.let { wv ->
                        wv.visibility = View.GONE
                        wv.visibility = View.VISIBLE

                        view.updateLayout()

                        view.onHtmlFinishedRendering?.invoke(wv)
                    }
                }
            }

            // The page-finished and size-change callbacks under the names WeakActionTask (kinds
            // 11 and 12) calls them by.
            @JvmStatic fun onLoadFinished(weak: WeakReference<ExpandableHtmlView>) = resetWebView(weak)

            @JvmStatic fun onResizeFinished(weak: WeakReference<ExpandableHtmlView>) = updateScrollState(weak)

            /**
             * Applies the same clamp as updateLayout to the WebView's scroll bar. When scrollable
             * is off the WebView gets an ExpandableHtmlTouchListener, and otherwise its touch
             * listener is cleared. onHeightChanged fires even while the view is detached, but not
             * once the view has been collected.
             */
            @JvmStatic fun updateScrollState(weak: WeakReference<ExpandableHtmlView>) {
                val view = weak.get() ?: return
                if (view.isAttachedToWindow) {
                    val contentHeight = view.contentHeight
                    val height = if (contentHeight > view.maxHeight) view.maxHeight else contentHeight

                    view.webView?.let { wv ->
                        wv.setVerticalScrollBarEnabled(height <= contentHeight && view.scrollable)

                        val hasTouchListener = !view.scrollable
                        if (hasTouchListener) {
                            wv.setOnTouchListener(ExpandableHtmlTouchListener())
                        } else {
                            wv.setOnTouchListener(null)
                        }
                    }
                }
                view.onHeightChanged?.invoke()
            }
        }
    }

// The message text view under the name the view reads (MessageBinding's second view).
private val MessageBinding.messageText: android.widget.TextView get() = topPos
