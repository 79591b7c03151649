/*
 * Plays a YouTube video in a WebView kept in the view model's state and serves as its player
 * controls. onActivityCreated attaches the WebView in a 16:9 box on every view creation. Only
 * while state.loaded is false does it configure the WebView and load a generated HTML page with
 * the IFrame player. Playback is gated twice: the page plays only after both its onReady and
 * unitIsDisplayed() have run. displayUnit sends that call only once the configure callback has set
 * pendingDisplay and the view model reports DISPLAYED. suspendUnit tells the page to stop.
 */
package app.unit.youtube

import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import app.instabug.util.InstabugUtils
import app.ui.core.WebViewHandler
import app.ui.core.WebViewOptions
import app.ui.player.VideoPlayerControls
import app.device.DeviceUtils
import app.webview3.WebViewHost
import androidx.lifecycle.lifecycleScope
import com.ixnolor.android.application.R
import app.binding.RootOnlyBinding
import app.binding.viewBinding
import com.ixnolor.android.core.application.ui.units.types.base.BaseUnitFragment
import com.ixnolor.android.core.application.ui.units.types.base.BaseUnitViewModel
import com.ixnolor.android.core.application.util.view.UniversalVideoPlayerView.VideoType
import java.lang.ref.WeakReference
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class YoutubeUnitFragment : BaseUnitFragment(R.layout.fragment_unit_youtube), VideoPlayerControls {

    val binding by viewBinding { YoutubeUnitBinder.INSTANCE.invoke(it) as RootOnlyBinding }

    private val unitViewModel: UnitWebViewModel by viewModel()

    override fun getViewModel(): UnitWebViewModel = unitViewModel

    /**
     * Set only by the callback given to configureWebView; until then displayUnit does not signal
     * the page.
     */
    var pendingDisplay: Boolean = false

    override fun getVideoType(): VideoType =
        VideoType.YouTube

    private val videoPlayer: WebViewHandler by inject()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // After close the WebView is null, so nothing is attached or loaded.
        val webView = viewModel.state.webView ?: return
        // configure
        val root = binding.root
        // A 0-by-0 size with all four sides constrained lets the constraints and the 16:9 ratio
        // size the view. In a 1080 by 1920 root it becomes 1080 by about 608, aligned to the start
        // by the zero bias.
        val layoutParams = ConstraintLayout.LayoutParams(0, 0).apply {
            topToTop = root.id
            bottomToBottom = root.id
            startToStart = root.id
            endToEnd = root.id
            horizontalBias = 0f
            dimensionRatio = "16:9"
        }
        // attach
        (videoPlayer as WebViewHost).attachWebView(webView, root, layoutParams)
        // check for loaded
        if (viewModel.state.loaded) return

        // configure on first time.
        val reference = WeakReference(this)
        DeviceUtils.configureWebView(
            videoPlayer, webView,
            WebViewOptions(false, false, true, false, false, false, null, false, null, false, false, 16375),
            {
                // pendingDisplay is set before calling displayUnit so that its first check passes.
                reference.get()?.let {
                    it.pendingDisplay = true
                    it.displayUnit()
                }
            },
            null, null, { }
        )
        loadVideoHtml()

        // and loaded.
        viewModel.state.loaded = true
    }

    /**
     * Builds and loads the player page; an empty or missing video ID loads nothing. autoPlay
     * defaults to false.
     */
    fun loadVideoHtml() {
        val videoInfo = viewModel.state.videoInfo
        val youTubeID = videoInfo?.videoId.orEmpty()
        if (youTubeID.isEmpty()) return
        val autoPlay = videoInfo?.autoPlay ?: false
        // The video ID is inserted into the page as is, and autoPlay is passed as the string "1"
        // or "0", which the script compares as text. onReady runs at most once, reveals the player
        // and plays only if autoplay is on and the unit is displayed. onStateChange restarts
        // playback when it sees a new paused state after the screen angle changed.
        InstabugUtils.loadHtml(viewModel.state.webView ?: return,
            """
<!DOCTYPE html>
<html>
<head>
    <meta name="viewport" content="width=device-width, initial-scale=1.0, minimum-scale=1.0, maximum-scale=1.0, user-scalable=no" />
    <style>
        html, body { margin: 0; padding: 0; width: 100%; height: 100%; background-color: #000000; }
    </style>
</head>
<body>
    <div id="player" style="display:none"></div>
    <script src="https://www.youtube.com/iframe_api"></script>
    <script>
    var player;
    var error = false;
    var autoPlay = "${if (autoPlay) "1" else "0"}"; 
    YT.ready(function() {
        player = new YT.Player('player', {
          "playerVars" : {
            "autoplay" : autoPlay,
            "modestbranding" : "1",
            "fs" : "1",
            "rel" : "0",
            "showinfo" : "0",
            "playsinline" : "1",
            "iv_load_policy" : "0"
          },
          "events" : {
            "onReady" : "onReady",
            "onStateChange" : "onStateChange"
          },
          "width" : "100%",
          "height" : "100%",
          "videoId" : "${youTubeID}"
        });
    });

    var isUnitDisplayed = false;
    var onReadyCalled = false;
    function onReady(event) {
        if (onReadyCalled) { return; }
        onReadyCalled = true;
        document.getElementById('player').style.display = 'block';
        if (autoPlay == "1" && isUnitDisplayed) {
            player.playVideo();
        }
    }

    function unitIsDisplayed() {
        isUnitDisplayed = true;
        if (onReadyCalled && autoPlay == "1") {
            player.playVideo();
        }
    }
    
    function unitIsSuspended() {
        isUnitDisplayed = false;
        player.stopVideo();
    }

    var previousState;
    var previousAngle = window.screen.orientation.angle;
    function onStateChange(event) {
        if (
            (event.data == YT.PlayerState.PAUSED && event.data != previousState) 
            && previousAngle != window.screen.orientation.angle
        ) {
            player.playVideo();
        }

        previousState = event.data;
        previousAngle = window.screen.orientation.angle
    }
    </script>
</body>
</html>""".trimIndent().replace("#", "%%23")
        )
    }

    /**
     * Returns the video ID, not a full URL.
     */
    override fun getSourceUrl(): String? {
        return viewModel.state.videoInfo?.videoId
    }

    override fun isPlaying(): Boolean {
        return false
    }

    override fun pause() {
        // Resumes the player's web view.
        viewModel.state.webView?.onResume()
    }

    override fun setFullscreen(fullScreen: Boolean) {
        viewModel.state.webView?.onPause()
    }

    /**
     * Clearing the field makes every later call here see no WebView.
     */
    override fun close() {
        val webView = viewModel.state.webView ?: return
        (videoPlayer as WebViewHost).destroyWebView(webView)
        viewModel.state.webView = null
    }

    /**
     * When there is no video info the ID is not stored, and loadVideoHtml then returns without
     * loading.
     */
    override fun loadSource(videoUrl: String) {
        viewModel.state.videoInfo?.videoId = videoUrl
        loadVideoHtml()
    }

    override fun onResume() {
        super.onResume()
        viewModel.state.webView?.onResume()
    }

    /**
     * The WebView is paused before the fragment's own pause runs.
     */
    override fun onPause() {
        viewModel.state.webView?.onPause()
        super.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.state.webView?.removeFromParent()
    }

    /**
     * launchWhenStarted holds the JavaScript call until the fragment is at least started.
     */
    override fun displayUnit() {
        super.displayUnit()
        if (!pendingDisplay) return
        if (viewModel.lifeCycleEvent != BaseUnitViewModel.LifeCycleEvent.DISPLAYED) return
        lifecycleScope.launchWhenStarted {
            viewModel.state.webView?.evaluateJavascript("unitIsDisplayed()", null)
        }
    }

    override fun suspendUnit() {
        super.suspendUnit()
        // Called whether or not pendingDisplay was set.
        viewModel.state.webView?.evaluateJavascript("unitIsSuspended()",null)
    }

    override fun initialize() = Unit

    companion object
}

// The state's unit info under the name this screen reads.
private val UnitState.videoInfo get() = unitInfo
/**
 * Maps onto hasLoaded in the view model's state, so it lives as long as that state does.
 */
private var UnitState.loaded: Boolean
    get() = hasLoaded
    set(value) { hasLoaded = value }
private fun android.webkit.WebView.removeFromParent() = DeviceUtils.removeFromParent(this)
