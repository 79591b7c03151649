/*
 * Collects device facts for reports (locale, OS level, screen size and density, memory, storage,
 * battery, network, carrier, app version) and supplies helpers for views, text layout, web views,
 * touch tracking, log archiving, chat caching and DTO-to-database mapping. All of it lives on one
 * object whose @JvmField properties hold lazily created, process-wide instances (the external
 * cache directory, the consents manager and its dispatcher, the reporting helper, the screenshot
 * watcher and the chat cache manager); each is kept after first creation, so callers share it.
 * Every chat method reads through getChatsCache and writes back by calling persistChatsToDisk. The
 * storage helpers share getExternalCacheDirectory and isExternalStorageMounted, and they report -1
 * when either check fails or anything throws.
 */
package app.device

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.hardware.display.DisplayManager
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.telephony.TelephonyManager
import android.text.TextDirectionHeuristics
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.PasswordTransformationMethod
import android.util.DisplayMetrics
import android.view.ActionMode
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import bindings.ProgressBinding
import bugreporting.BugReportView
import bugreporting.ReportPresenter
import app.bugs.BugStore
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns as BuiltIns
import chatcaching.ChatCacheManager
import chatcaching.DefaultChatCacheManager
import chats.Chat
import chats.Message
import chats.MessageComparator
import chatstore.AssetsCacheManager
import chatstore.MemoryCache
import com.instabug.bug.view.reporting.t_2
import com.instabug.chat.model.`b$a`
import com.instabug.chat.model.`d$c`
import com.instabug.library.InstabugState
import com.instabug.library.invocation.InstabugInvocationEvent
import com.instabug.library.j_2
import consentcheck.ConsentsValidator
import consents.ConsentsManager
import coreconfig.CoreConfigurations
import coretasks.CoreTask
import chatstore.ChatsTask
import coretasks.SessionStore
import course.model.AvailabilityDb
import course.model.CourseDb
import coursedto.CourseDto
import app.instabug.util.copyUriToFile
import app.instabug.util.getInstabugDir
import coreutils.DeviceFiles
import coreutils.ZipResult
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor as CallableMember
import descriptors.ValueContainer
import app.dispatch5.ActionDispatcher
import encryption.FileListTask
import errorlog.ErrorLogFormatter
import extendedreporting.ExtendedReportView
import feedbackreporting.FeedbackView
import flags.ViewFlags
import kotlin.reflect.jvm.internal.impl.load.java.BuiltinSpecialProperties
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt
import inspection.ViewInspector
import invocation.GestureInvoker
import invocation.Invoker
import invocation.ScreenshotInvoker
import invocation.TouchInvoker
import invocationcore.InvocationManager
import io.realm.b0_2
import java.io.BufferedReader
import java.io.DataInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.lang.ref.WeakReference
import java.lang.reflect.Field
import java.util.Collections
import java.util.Locale
import java.util.concurrent.atomic.AtomicReferenceArray
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlin.math.abs
import kotlin.text.RegexOption
import androidx.core.os.ConfigurationCompat
import androidx.core.os.LocaleListCompat
import logging.AccessUtils
import login.ErrorReason
import login.result.LoginFailure
import login.result.LoginResult
import login.result.IllegalStateError
import login.result.LoginSuccess
import mappers.UnitMappers
import misc.SharedHelpers
import packages.PackageInfos
import questionreporting.QuestionView
import kotlin.Pair as AttachmentPath
import serialization.FieldName
import services.ServiceLocator
import androidx.webkit.WebViewAssetLoader
import androidx.core.util.Preconditions
import shared.ScreenshotWatcher
import state.StateHolder
import support.CodePushHolder
import app.core.util.CommonHelpers
import support.FileHelper
import features.TaskDispatcher
import androidx.core.widget.TextViewCompat
import androidx.core.text.PrecomputedTextCompat
import textutil.findMatch
import touch.TouchTracker
import tracking.TrackerHolder
import unitdb.PrerequisiteDb
import unitdb.RulesDb
import unitdb.TerseUnitDb
import unitdb.UnitViewDb
import app.data.realm.MetricsEntity
import model.UnitItem
import useragent.UserAgent
import app.verify.VerifyErrorState
import verification.VerifyFailed
import verification.VerifyResult
import verification.VerifySucceeded
import kotlin.reflect.jvm.internal.impl.metadata.builtins.BuiltInsBinaryVersion as IntVersion
import viewmatching.MarkerSets
import viewmatching.ViewMarker
import viewmatching.ViewMarkers
import viewmatching.ViewMatcher
import web.WebViewConfigurator
import app.ui.core.WebViewOptions
import webview.WebCallback
import webview.ProgressChromeClient
import app.webview3.AppWebViewClient
import app.webview3.WebViewHost

object DeviceUtils {
    /**
     * Weak holder for the app's external cache directory. getExternalCacheDirectory fills it again
     * whenever it is null or its referent has been collected.
     */
    @JvmField
    var externalCacheDirRef: WeakReference<File>? = null
    @JvmField
    var initialized: Boolean = false
    /**
     * Created once by getOrCreateConfigManager. The reporting helper is built around this same
     * instance.
     */
    @JvmField
    var configManager: ConsentsManager? = null
    /**
     * Dispatcher that the consents manager reads through. It is created lazily over
     * CoreConfigurations, and it is reused if something else has already set it.
     */
    @JvmField
    var repository: ActionDispatcher? = null
    /**
     * Built on first use by createReportingController. Its b property is read back there as the
     * ConsentsManager handed to every presenter.
     */
    @JvmField
    var reportingHelper: j_2? = null
    /**
     * Set at most once by getScreenshotTrigger, and returned unchanged after that, whatever the
     * later state.
     */
    @JvmField
    var screenshotTrigger: ScreenshotWatcher? = null
    @JvmField
    var cachedFlag: Boolean? = null
    @JvmField
    var ignoredFlags: ViewFlags? = null
    /**
     * Instance handed out by getCacheManager, created on its first call.
     */
    @JvmField
    var cacheManager: DefaultChatCacheManager? = null
    @JvmField
    var sessionHolder: StateHolder? = null
    @JvmField
    var networkClient: BugStore? = null
    @JvmField
    var dataStore: TaskDispatcher? =
        null

    /**
     * Returns the first locale of the configuration's list in Locale.toString form, such as
     * "en_US". On API 24 and later the list comes from ConfigurationCompat; below that, a
     * one-element list wraps the single legacy configuration.locale. If the list is empty, the
     * legacy locale is formatted directly instead.
     */
    @JvmStatic
    fun getLocaleTag(context: Context): String {
        val configuration = context.resources.configuration
        val localeList = if (Build.VERSION.SDK_INT >= 24) {
            ConfigurationCompat.getLocales(configuration)
        } else {
            LocaleListCompat.create(configuration.locale)
        }
        // The list is built again from the configuration, but index 0 is read only after the size
        // check above has passed.
        return if (localeList.size() > 0) {
            val configuration2 = context.resources.configuration
            val localeList2 = if (Build.VERSION.SDK_INT >= 24) {
                ConfigurationCompat.getLocales(configuration2)
            } else {
                LocaleListCompat.create(configuration2.locale)
            }
            localeList2.get(0).toString()
        } else {
            context.resources.configuration.locale.toString()
        }
    }

    /**
     * Example: on an API 33 device this yields "OS Level 33".
     */
    @JvmStatic
    fun getOsLevelString(): String = "OS Level ${Build.VERSION.SDK_INT}"

    /**
     * Total vertical space the view takes around its content: top and bottom padding plus top and
     * bottom margins. Margins count only when the layout params are MarginLayoutParams and are
     * zero otherwise. Example: padding 8 and 8 with margins 4 and 0 gives 20.
     */
    @JvmStatic
    fun getVerticalSpacing(view: View): Int {
        val paddingTop: Int = view.paddingTop
        val paddingBottom: Int = view.paddingBottom
        val paddingVerticalSum: Int = paddingTop + paddingBottom
        var currentTopMargin = 0
        var currentBottomMargin = 0
        val viewLayoutParams: ViewGroup.LayoutParams? = view.layoutParams
        if (viewLayoutParams is ViewGroup.MarginLayoutParams) {
            currentTopMargin = viewLayoutParams.topMargin
            currentBottomMargin = viewLayoutParams.bottomMargin
        }
        val marginVerticalSum: Int = (paddingVerticalSum + currentTopMargin)
        return (marginVerticalSum + currentBottomMargin)
    }

    /**
     * Draws the view at its current width and height into a new ARGB_8888 bitmap. The view must
     * already be laid out, because Bitmap.createBitmap throws IllegalArgumentException for a zero
     * width or height.
     */
    @JvmStatic
    fun captureViewBitmap(view: View): Bitmap {
        val bitmap = Bitmap.createBitmap(
            view.width,
            view.height,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        return bitmap
    }

    /**
     * Delegates to DeviceFiles.isRooted. Any exception is logged under the core tag and turned
     * into false, so callers never see the throw.
     */
    @JvmStatic
    fun isDeviceRooted(): Boolean {
        return try {
            DeviceFiles.isRooted()
        } catch (e: Exception) {
            ErrorLogFormatter.appendErrorAndLog(
                "IBG-Core",
                StringBuilder("Something went wrong while checking if device is rooted or not "),
                e
            )
            false
        }
    }

    /**
     * Wires a progress chrome client and an AppWebViewClient into the web view, then applies
     * WebSettings taken from options. A view tagged "progress" inside the web view is reused if
     * present; otherwise, when options.showProgress is set, one is inflated and added.
     * onPageStarted and onReceivedHttpError have no defaults, so every caller must pass them, even
     * as null. Requests under /assets/ are served from the app's asset folder by a
     * WebViewAssetLoader.
     */
    @JvmStatic
    fun configureWebView(
        deps: WebViewConfigurator,
        webView: WebView,
        options: WebViewOptions = WebViewOptions(false, false, false, false, false, false, null, false, null, false, false, 16383),
        onPageFinished: Function0<*>? = null,
        onPageStarted: Function0<*>?,
        onReceivedHttpError: Function1<*, *>?,
        customUrlHandler: Function0<*>? = null,
        sslErrorHandler: Function1<*, *>? = null,
    ) {
        // The configurator must be a WebViewHost, or the cast throws ClassCastException.
        val configurator = deps as WebViewHost
        // findViewWithTag checks the web view itself and then its descendants, so a progress view
        // added by an earlier call is found here.
        val progressGroup: ViewGroup? = webView.findViewWithTag<ViewGroup>("progress")
        var progressBinding: ProgressBinding? = if (progressGroup == null) {
            null
        } else {
            ProgressBinding.bind(progressGroup)
        }
        // A progress view is inflated only when progress is wanted and none exists. If the layout
        // inflater service is unavailable, the binding stays null and the chrome client runs
        // without one.
        if (options.showProgress && progressBinding == null) {
            val inflater = webView.context.applicationContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater
            if (inflater != null) {
                val progressView = inflater.inflate(2131558767, webView, false)
                webView.addView(progressView)
                progressBinding = ProgressBinding.bind(progressView)
                // Tagging the inflated view lets a repeated configureWebView call on the same web
                // view reuse it instead of adding a second one.
                progressBinding.root.setTag("progress")
            }
        }
        // The chrome client may receive a null binding when no progress view exists or
        // showProgress is off.
        webView.webChromeClient = ProgressChromeClient(
            progressBinding,
            options,
            configurator.eventBus,
            configurator.androidUtil
        )
        val assetLoader = WebViewAssetLoader.Builder()
            .addPathHandler("/assets/", WebViewAssetLoader.AssetsPathHandler(webView.context))
            .build()
        // Each optional callback is wrapped in a WebCallback with its own kind number: 0 for the
        // custom URL handler, 1 for page started, 2 for page finished. A null callback is still
        // wrapped.
        webView.webViewClient = AppWebViewClient(
            configurator.log,
            configurator.webServer,
            assetLoader,
            options,
            onReceivedHttpError,
            WebCallback(customUrlHandler, 0),
            // The client takes the page-finished callback before the page-started one.
            WebCallback(onPageFinished, 2),
            WebCallback(onPageStarted, 1),
            sslErrorHandler
        )
        val settings = webView.settings
        settings.setJavaScriptEnabled(options.enableJavaScript)
        settings.setLoadWithOverviewMode(true)
        settings.setMediaPlaybackRequiresUserGesture(false)
        settings.setDomStorageEnabled(true)
        settings.setDisplayZoomControls(false)
        val zoomEnabled = options.supportZoom
        settings.setSupportZoom(zoomEnabled)
        // File access stays off no matter what the options say. Local assets reach the page only
        // through the asset loader above.
        settings.setAllowFileAccess(false)
        settings.setUseWideViewPort(options.useWideViewPort)
        settings.setGeolocationEnabled(false)
        settings.setNeedInitialFocus(false)
        settings.setLoadsImagesAutomatically(true)
        // One zoom option drives both pinch support and the built-in controls, and the on-screen
        // zoom buttons stay hidden either way.
        settings.setBuiltInZoomControls(zoomEnabled)
        // One option turns on, or off, both multiple windows and script-opened windows.
        val multipleWindows = options.supportMultipleWindows
        settings.setSupportMultipleWindows(multipleWindows)
        settings.setJavaScriptCanOpenWindowsAutomatically(multipleWindows)
        // When modifyUserAgentString is false, an empty string is passed, and WebSettings then
        // keeps its system default user agent.
        settings.setUserAgentString(if (options.modifyUserAgentString) UserAgent.lazyValue.value as String else "")
    }

    /**
     * Only builds the File object and creates nothing on disk. Example: prefix "log" at 123
     * milliseconds past the epoch gives "log_123.txt" in dir.
     */
    @JvmStatic
    fun createTimestampedTxtFile(dir: File, prefix: String): File =
        File(dir, "${prefix}_${System.currentTimeMillis()}.txt")

    /**
     * Passes a motion event to at most one touch or gesture invoker, then to the process-wide
     * TouchTracker, which turns a down/up pair into TAP or LONG_PRESS reports. Nothing happens at
     * all unless com.instabug.library.f_2.g() is true. The invoker step also needs the ENABLED
     * state, allowed invocation and a non-null invoker array. The tracker step runs for every
     * non-null event.
     */
    @JvmStatic
    fun dispatchTouchForGestures(motionEvent: MotionEvent?) {
        if (!com.instabug.library.f_2.g()) return
        val invocationManager = ServiceLocator.invocationManager
        if (invocationManager != null && com.instabug.library.InstabugStateProvider.getInstance().state == InstabugState.ENABLED &&
            CommonHelpers.isInvocationAllowed() && invocationManager.invokers != null
        ) {
            val invokers = invocationManager.invokers as AtomicReferenceArray<*>
            for (index in 0 until invokers.length()) {
                // Only the first TouchInvoker or GestureInvoker in array order receives the event,
                // because the loop breaks after it.
                val invoker = invokers.get(index) as Invoker?
                if (invoker is TouchInvoker || invoker is GestureInvoker) {
                    invoker?.onMotionEvent(motionEvent)
                    break
                }
            }
        }
        if (motionEvent != null) {
            // Makes sure both singletons exist before the tracker is used. They are created only
            // on the first event that reaches this point.
            if (TrackerHolder.instance == null) {
                TrackerHolder.instance = TrackerHolder(6)
            }
            if (TouchTracker.instance == null) {
                TouchTracker.instance = TouchTracker()
            }
            val tracker = TouchTracker.instance!!
            val gestureDetector = tracker.gestureDetector
            val scaleDetectorRef = tracker.scaleDetectorRef
            // The detectors are fed only when the scale detector reference is set. Either detector
            // may still be null and is then skipped.
            if (scaleDetectorRef != null) {
                val scaleDetector = scaleDetectorRef.get() as ScaleGestureDetector?
                gestureDetector?.onTouchEvent(motionEvent)
                scaleDetector?.onTouchEvent(motionEvent)
            }
            // Action 0 is MotionEvent.ACTION_DOWN and 1 is ACTION_UP. Moves, cancels and pointer
            // actions change nothing below.
            val action = motionEvent.action
            if (action != 0) {
                if (action == 1) {
                    val x = motionEvent.x
                    val y = motionEvent.y
                    tracker.lastUpTime = System.currentTimeMillis()
                    val deltaX = abs(tracker.downX - x)
                    val deltaY = abs(tracker.downY - y)
                    // Movement beyond 200px is not treated as a tap or long press
                    if (!(deltaX > 200f) && !(deltaY > 200f)) {
                        // The press counts as long only strictly inside the tracker's window.
                        // Example: with longPressMin 500 and longPressMax 1500, a down at 1000 ms
                        // and an up at 1600 ms gives 600 and reports LONG_PRESS, while an up at
                        // 1300 ms gives 300 and falls to the TAP check.
                        val pressDuration = tracker.lastUpTime - tracker.downTime
                        if (pressDuration > tracker.longPressMin && pressDuration < tracker.longPressMax) {
                            tracker.reportGesture("LONG_PRESS", motionEvent)
                        } else if (!tracker.isScrolling && !tracker.isScaling) {
                            tracker.reportGesture("TAP", motionEvent)
                        }
                        // isScaling is cleared after each up within the 200 px limit. isScrolling
                        // is cleared only at the next down.
                        tracker.isScaling = false
                    }
                }
            } else {
                // The down position and time are the reference for the movement and duration
                // checks of the following up.
                tracker.downX = motionEvent.x
                tracker.downY = motionEvent.y
                tracker.downTime = System.currentTimeMillis()
                tracker.isScrolling = false
            }
        }
    }

    /**
     * Real pixel size, system bar areas included. Example: "1080x2400" on a 1080 by 2400 panel.
     */
    @JvmStatic
    fun getScreenSize(context: Context): String {
        val displayMetrics = getRealDisplayMetrics(context)
        return displayMetrics.widthPixels.toString() + "x" + displayMetrics.heightPixels
    }

    /**
     * Registering a null receiver for ACTION_BATTERY_CHANGED returns the last sticky broadcast
     * without subscribing to new ones. The level is level divided by scale, as a percentage
     * truncated toward zero: level 37 on scale 50 gives 74. Returns -1 when there is no sticky
     * intent or anything throws.
     */
    @JvmStatic
    fun getBatteryLevel(context: Context): Int {
        return try {
            val intent = context.registerReceiver(
                null,
                IntentFilter(Intent.ACTION_BATTERY_CHANGED)
            )
            if (intent == null) {
                AccessUtils.logDebug("IBG-Core", "Could't obtain battery level")
                return -1
            }
            val rawLevel = intent.getIntExtra("level", -1)
            val scale = intent.getIntExtra("scale", -1)
            (rawLevel / scale.toFloat() * 100.0f).toInt()
        } catch (e: Exception) {
            AccessUtils.logThrowable("IBG-Core", "Got error while get battery level", e)
            -1
        }
    }

    /**
     * Height of the area inside vertical padding. Example: height 100 with padding 8 and 12 gives
     * 80.0.
     */
    @JvmStatic
    fun getContentHeight(view: View): Float {
        return (view.height - view.paddingTop - view.paddingBottom).toFloat()
    }

    /**
     * Maps densityDpi to the resource bucket whose lower bound it reaches. Each bucket includes
     * its lower bound and excludes the next: 420 dpi gives "xhdpi", 480 gives "xxhdpi", 120 gives
     * "ldpi", and anything from 640 up gives "xxxhdpi".
     */
    @JvmStatic
    fun getDensityBucket(context: Context): String {
        val dpi = getRealDisplayMetrics(context).densityDpi
        return when {
            dpi < 160 -> "ldpi"
            dpi < 240 -> "mdpi"
            dpi < 320 -> "hdpi"
            dpi < 480 -> "xhdpi"
            dpi < 640 -> "xxhdpi"
            else -> "xxxhdpi"
        }
    }

    /**
     * Shrinks the view to 15% of its size over 200 ms. The view is made visible when the animation
     * starts and GONE when it ends. animateGrowIn is the matching reverse.
     */
    @JvmStatic
    fun shrinkOut(view: View) {
        view.animate()
            .scaleX(0.15f)
            .scaleY(0.15f)
            .setDuration(200L)
            .withStartAction { view.visibility = View.VISIBLE }
            .withEndAction { view.visibility = View.GONE }
    }

    /**
     * Usable bytes on the volume of the external cache directory, in whole MiB (1048576 bytes).
     * Example: 5,000,000,000 bytes gives 4768. Returns -1 when storage is not mounted, the
     * directory is unavailable, or anything throws.
     */
    @JvmStatic
    fun getFreeStorageMb(): Long {
        return try {
            val cacheDir = getExternalCacheDirectory()
            if (isExternalStorageMounted() && cacheDir != null) {
                return cacheDir.usableSpace / 1048576L
            }
            AccessUtils.logError("IBG-Core", "Got error while calculate free storage")
            -1L
        } catch (e: Exception) {
            AccessUtils.logError("IBG-Core", "Got error while calculate free storage")
            -1L
        }
    }

    /**
     * Zips the screenshots folder through createZipArchive, then moves the archive into
     * reportFile's path (with a trailing separator added) through CommonHelpers.moveToDirectory.
     * Returns the path that call gives back, paired with whether the zip was encrypted. If zipping
     * failed, the archive URI is null and a null path is handed on.
     */
    @JvmStatic
    fun buildIncidentAttachment(
        ctx: Context,
        incidentId: String,
        reportFile: File,
        screenshotsDir: File,
    ): AttachmentPath<String?, Boolean> {
        val archive = createZipArchive(ctx, incidentId, screenshotsDir)
        val encoded = CommonHelpers.moveToDirectory(
            ctx,
            archive.uri?.path,
            "${reportFile.absolutePath}/"
        )
        return AttachmentPath(encoded, archive.encrypted)
    }

    /**
     * System-wide available memory from ActivityManager.MemoryInfo, in whole MiB.
     */
    @JvmStatic
    fun getFreeMemoryMb(context: Context): Long {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val info = ActivityManager.MemoryInfo()
        activityManager.getMemoryInfo(info)
        return info.availMem / 1048576L
    }

    /**
     * Memory in use is total minus available, in whole MiB. Example: 4096 MiB total and 1536 MiB
     * available gives 2560.
     */
    @JvmStatic
    fun getUsedMemoryMb(context: Context): Long {
        val service = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val info = ActivityManager.MemoryInfo()
        service.getMemoryInfo(info)
        val totalService = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val totalInfo = ActivityManager.MemoryInfo()
        totalService.getMemoryInfo(totalInfo)
        return (totalInfo.totalMem - info.availMem) / 1048576L
    }

    /**
     * Builds PrecomputedTextCompat parameters that match how the text view lays out text. On API
     * 28 and later they are copied straight from the view. Below that, they are put together from
     * a copy of the view's paint, the view's break strategy and hyphenation frequency (API 23 and
     * later, otherwise 0), and a text direction heuristic resolved from the view's settings.
     */
    @JvmStatic
    fun getTextLayoutParams(view: androidx.appcompat.widget.AppCompatTextView): PrecomputedTextCompat.Params {
        if (Build.VERSION.SDK_INT >= 28) {
            return PrecomputedTextCompat.Params(view.textMetricsParams)
        }
        var breakStrategy = 0
        var hyphenationFrequency = 0
        val paint = TextPaint(view.paint)
        if (Build.VERSION.SDK_INT >= 23) {
            breakStrategy = 1
            hyphenationFrequency = 1
        } else {
            breakStrategy = 0
            hyphenationFrequency = 0
        }
        var resolvedTextDirectionHeuristic = TextDirectionHeuristics.FIRSTSTRONG_LTR
        if (Build.VERSION.SDK_INT >= 23) {
            breakStrategy = view.breakStrategy
            hyphenationFrequency = view.hyphenationFrequency
        }
        // Password fields always lay out left to right, whatever the locale or text.
        if (view.transformationMethod is PasswordTransformationMethod) {
            resolvedTextDirectionHeuristic = TextDirectionHeuristics.LTR
        } else {
            if (Build.VERSION.SDK_INT >= 28 && (view.inputType and 15) == 3) {
                val first = Character.getDirectionality(
                    android.icu.text.DecimalFormatSymbols.getInstance(
                        view.textLocale
                    ).digitStrings[0].codePointAt(0)
                )
                resolvedTextDirectionHeuristic =
                    if (first.toInt() == 1 || first.toInt() == 2) TextDirectionHeuristics.RTL else TextDirectionHeuristics.LTR
            } else {
                // layoutDirection 1 is LAYOUT_DIRECTION_RTL. textDirection values 2 to 7 are
                // ANY_RTL, LTR, RTL, LOCALE, FIRST_STRONG_LTR and FIRST_STRONG_RTL. Any other
                // value, such as INHERIT or FIRST_STRONG, uses first-strong detection, falling
                // back to the layout direction when no strong character is found.
                val isRtl = view.layoutDirection == 1
                val textDirection = view.textDirection
                resolvedTextDirectionHeuristic = when (textDirection) {
                    2 ->
                        TextDirectionHeuristics.ANYRTL_LTR
                    3 ->
                        TextDirectionHeuristics.LTR
                    4 ->
                        TextDirectionHeuristics.RTL
                    5 ->
                        TextDirectionHeuristics.LOCALE
                    6 ->
                        TextDirectionHeuristics.FIRSTSTRONG_LTR
                    7 ->
                        TextDirectionHeuristics.FIRSTSTRONG_RTL
                    else ->
                        if (isRtl) TextDirectionHeuristics.FIRSTSTRONG_RTL else TextDirectionHeuristics.FIRSTSTRONG_LTR
                }
            }
        }
        // The params hold the copied TextPaint, so later changes to the view's paint do not alter
        // them.
        return PrecomputedTextCompat.Params.Builder(paint)
            .setTextDirection(resolvedTextDirectionHeuristic)
            .setBreakStrategy(breakStrategy)
            .setHyphenationFrequency(hyphenationFrequency)
            .build()
    }

    /**
     * Packs a log folder into an encrypted zip under the attachments directory. First every
     * encrypted file in the folder is decrypted. FileListTask(0) then yields the files to pack,
     * which are zipped and the archive encrypted. Finally FileListTask(1) yields files to encrypt
     * again. Returns the zip's file URI, or null if zipping failed, and whether encryptZip
     * succeeded.
     */
    @JvmStatic
    fun createZipArchive(context: Context, userIdentifier: String, logFolder: File): ZipResult {
        val folderFiles = FileHelper.listFiles(logFolder)
        folderFiles.forEach { file ->
            if (CommonHelpers.isEncrypted(file.path)) {
                CommonHelpers.decryptFile(file.path)
            }
        }
        var encryptedProcessed = false
        // Both task results come from c_2.g("Files-Encryption").a and are cast to lists. A null
        // result skips zipping, so the URI stays null and the encrypted flag stays false.
        val success = com.instabug.library.util.threading.c_2.g("Files-Encryption")
            .a(
                FileListTask(0, logFolder)
            ) as ArrayList<File?>?
        var resultUri: Uri? = null
        if (success != null) {
            val zipName = b0_2.G("usersteps_", userIdentifier)
            // The FileHelper class monitor is held while the archive is written, so concurrent
            // calls to this method zip one at a time.
            synchronized(FileHelper::class.java) {
                AccessUtils.logVerbose("IBG-Core", "zipping " + success.size + " files ... ")
                var fileOutputStream: FileOutputStream? = null
                var zipOutput: ZipOutputStream? = null
                try {
                    val zipFile = File(
                        app.attachments.AttachmentUtils.getSubDirectory(context, "attachments").path + File.separator + zipName + "_" +
                            System.currentTimeMillis() + ".zip"
                    )
                    fileOutputStream = FileOutputStream(zipFile)
                    val zipStream = ZipOutputStream(fileOutputStream)
                    zipOutput = zipStream
                    // Null entries are skipped. Entries are named by file name only, so two files
                    // with the same name raise ZipException, an IOException. That is caught below,
                    // and the URI is left null.
                    for (fileToCompress in success) {
                        if (fileToCompress != null) {
                            val entry = ZipEntry(fileToCompress.name)
                            zipOutput.putNextEntry(entry)
                            FileHelper.copyToStream(fileToCompress, zipOutput)
                            zipOutput.closeEntry()
                        }
                    }
                    AccessUtils.logVerbose(
                        "IBG-Core",
                        "zipping files have been finished successfully, path: " + zipFile.path
                    )
                    // The URI is set only after every entry has been written, so any IOException
                    // before this point leaves it null.
                    resultUri = Uri.fromFile(zipFile)
                } catch (ex: IOException) {
                    AccessUtils.logThrowable(
                        "IBG-Core",
                        "zipping files went wrong: " + ex.message + ", time in MS: " + System.currentTimeMillis(),
                        ex
                    )
                } finally {
                    // The streams are closed separately and any close failure is ignored, so a
                    // failed close never hides the zip result.
                    try {
                        zipOutput?.close()
                    } catch (ignored: IOException) {
                    }
                    try {
                        fileOutputStream?.close()
                    } catch (ignored: IOException) {
                    }
                }
            }
            // encryptZip is called only when an archive path exists. Its result becomes the
            // encrypted flag.
            encryptedProcessed =
                resultUri?.path != null && CommonHelpers.encryptZip(resultUri?.path)
        }
        // This step runs even when zipping failed, so files still unencrypted after the zip
        // attempt are encrypted again whenever the task returns a list.
        val cleanup = com.instabug.library.util.threading.c_2.g("Files-Encryption")
            .a(
                FileListTask(1, logFolder)
            ) as ArrayList<File>?
        if (cleanup != null) {
            for (f in cleanup) {
                if (!CommonHelpers.isEncrypted(f.path)) {
                    CommonHelpers.encryptFile(f.path)
                }
            }
        }
        return ZipResult(resultUri, encryptedProcessed)
    }

    /**
     * Decides whether a callable descriptor carries one of the special built-in property names. A
     * short-name mismatch returns false at once. A fully qualified match with no value parameters
     * returns true. Otherwise only built-in descriptors go on, checking their overridden
     * descriptors recursively until one matches or the override chain runs out.
     */
    @JvmStatic
    fun hasSpecialPropertyName(callableMemberDescriptor: CallableMember): Boolean {
        if (!BuiltinSpecialProperties.INSTANCE.getSPECIAL_SHORT_NAMES().contains(callableMemberDescriptor.name)) {
            return false
        }
        if (DescriptorUtilsKt.fqNameOrNull(callableMemberDescriptor) in BuiltinSpecialProperties.INSTANCE.getSPECIAL_FQ_NAMES() &&
            callableMemberDescriptor.valueParameters.isEmpty()
        ) {
            return true
        }
        if (!BuiltIns.isBuiltIn(callableMemberDescriptor)) {
            return false
        }
        val overriddenDescriptors = callableMemberDescriptor.overriddenDescriptors
        return overriddenDescriptors.any { hasSpecialPropertyName(it) }
    }

    /**
     * Name under which a field is serialized. Without a FieldName annotation it is the field's own
     * name. With allowAlternate true it is annotation.name. Otherwise it is annotation.alternate,
     * or name when alternate is empty. Example: name "a" with alternate "b" gives "a" for true and
     * "b" for false.
     */
    @JvmStatic
    fun getSerializedFieldName(field: Field, allowAlternate: Boolean): String {
        val annotation = field.getAnnotation(FieldName::class.java) ?: return field.name
        if (allowAlternate) {
            return annotation.name
        }
        return annotation.alternate.ifEmpty { annotation.name }
    }

    /**
     * Reads a big-endian int count and then that many big-endian ints. Example: the ints 3, 1, 4,
     * 2 give IntVersion(1, 4, 2). A zero or negative count makes the range empty, so no ints are
     * read. A stream that ends early throws EOFException.
     */
    @JvmStatic
    fun readIntArray(inputStream: InputStream): IntVersion {
        val dataInputStream = DataInputStream(inputStream)
        val intArray = (1..dataInputStream.readInt()).map { dataInputStream.readInt() }.toIntArray()
        return IntVersion(*intArray)
    }

    /**
     * Reads every line, without line terminators, through an 8 KB buffer. use closes the
     * BufferedReader and with it the given reader, even if reading throws. An empty stream gives
     * an empty list.
     */
    @JvmStatic
    fun readLines(reader: InputStreamReader): ArrayList<String> {
        val lines = ArrayList<String>()
        BufferedReader(reader, 8192).use { bufferedReader ->
            for (line in bufferedReader.lineSequence()) {
                lines.add(line)
            }
        }
        return lines
    }

    /**
     * Sets the distance from the view's top to the first baseline. A negative value throws
     * IllegalArgumentException. API 28 and later delegate to the platform. Below that, fontTop
     * (top with font padding, ascent without) is negative, so the new top padding is topPadding
     * plus fontTop. Example: 40 with ascent -30 gives padding 10. When topPadding is not larger
     * than the font's extent above the baseline, padding is left unchanged.
     */
    @JvmStatic
    fun setFontTopPadding(textView: TextView, topPadding: Int) {
        Preconditions.checkArgumentNonnegative(topPadding)
        if (Build.VERSION.SDK_INT >= 28) {
            textView.setFirstBaselineToTopHeight(
                topPadding
            )
            return
        }
        val fontMetrics = textView.paint.fontMetricsInt
        val fontTop = if (textView.includeFontPadding) {
            fontMetrics.top
        } else {
            fontMetrics.ascent
        }
        if (topPadding > abs(fontTop)) {
            textView.setPadding(
                textView.paddingLeft,
                topPadding + fontTop,
                textView.paddingRight,
                textView.paddingBottom
            )
        }
    }

    /**
     * Pulls a YouTube video id from a URL by trying four patterns in order and returning the first
     * match, or null if none matches. A watch?v=, /videos/ or embed/ prefix is excluded by
     * lookbehind, so group 0 is the id up to #, & or ?: "youtube.com/watch?v=abc&t=5" gives "abc".
     * Next come youtu.be/<id>, the URL-encoded verify_age redirect, and a videoid= parameter after
     * a non-word character.
     */
    @JvmStatic
    fun extractYouTubeId(url: String): String? =
        url.findMatch(
            pattern = "(?<=watch\\?v=|/videos/|embed\\/)[^#\\&\\?]*",
            group = 0,
            options = setOf(
                RegexOption.IGNORE_CASE,
                RegexOption.DOT_MATCHES_ALL,
            ),
        )
            ?: url.findMatch(
                pattern = "youtu\\.be\\/([^\\&\\?\\/]+)",
                group = 1,
                options = setOf(
                    RegexOption.IGNORE_CASE,
                    RegexOption.DOT_MATCHES_ALL,
                ),
            )
            ?: url.findMatch(
                pattern = "youtube\\.com\\/verify_age\\?next_url=\\/watch%3Fv%3D([^\\&\\?\\/]+)",
                group = 1,
                options = setOf(
                    RegexOption.IGNORE_CASE,
                    RegexOption.DOT_MATCHES_ALL,
                ),
            )
            ?: url.findMatch(
                pattern = "\\Wvideoid=([-_\\w]*)",
                group = 1,
                options = setOf(
                    RegexOption.IGNORE_CASE,
                    RegexOption.DOT_MATCHES_ALL,
                ),
            )

    /**
     * Sets the distance from the last baseline to the view's bottom, and rejects negatives with
     * IllegalArgumentException. fontBottom (bottom with font padding, descent without) is
     * positive, so the bottom padding is bottomPadding minus fontBottom. Example: 20 with descent
     * 6 gives padding 14. When bottomPadding is not larger than fontBottom, padding is left
     * unchanged.
     */
    @JvmStatic
    fun setFontBottomPadding(textView: TextView, bottomPadding: Int) {
        Preconditions.checkArgumentNonnegative(bottomPadding)
        val fontMetrics = textView.paint.fontMetricsInt
        val fontBottom = if (textView.includeFontPadding) {
            fontMetrics.bottom
        } else {
            fontMetrics.descent
        }
        if (bottomPadding > abs(fontBottom)) {
            textView.setPadding(
                textView.paddingLeft,
                textView.paddingTop,
                textView.paddingRight,
                bottomPadding - fontBottom
            )
        }
    }

    /**
     * Makes each line exactly lineSpacing pixels tall. getFontMetricsInt(null) returns the font's
     * own line height, and the difference is added as extra spacing with multiplier 1. Example: 24
     * against a font height of 19 adds 5, and 16 adds -3. An equal value returns early and leaves
     * any earlier spacing in place.
     */
    @JvmStatic
    fun setFontLineSpacing(textView: TextView, lineSpacing: Int) {
        Preconditions.checkArgumentNonnegative(lineSpacing)
        val fontHeight = textView.paint.getFontMetricsInt(null)
        if (lineSpacing == fontHeight) {
            return
        }
        textView.setLineSpacing(
            (lineSpacing - fontHeight).toFloat(),
            1.0f
        )
    }

    /**
     * Returns null when com.instabug.library.f_2.c() gives null. Otherwise the directory is looked
     * up again only when the weak reference is missing or cleared. If externalCacheDir is null,
     * the old reference is kept, and its get may then return null.
     */
    @JvmStatic
    fun getExternalCacheDirectory(): File? {
        val context = com.instabug.library.f_2.c()
            ?: return null
        val weak = externalCacheDirRef
        if (weak == null || weak.get() == null) {
            val cacheDir = context.externalCacheDir
            if (cacheDir != null) {
                externalCacheDirRef = WeakReference<File>(cacheDir)
            }
        }
        return externalCacheDirRef?.get()
    }

    /**
     * Detaches the view only when its parent is a ViewGroup. A view without a parent is left as it
     * is.
     */
    @JvmStatic
    fun removeFromParent(view: View) {
        (view.parent as? ViewGroup)?.removeView(view)
    }

    /**
     * Builds the presenter for a report screen. The reporting helper is created on first use
     * around the shared consents manager, and its b property is cast back to ConsentsManager. Bug,
     * feedback, question and extended report views get a ReportPresenter with modes 0 to 3 in that
     * order. Any other screen type yields null.
     */
    @JvmStatic
    fun createReportingController(screen: com.instabug.bug.view.reporting.o_2): t_2? {
        if (reportingHelper == null) {
            val manager = getOrCreateConfigManager()
            reportingHelper = j_2(manager)
        }
        val helper = reportingHelper!!
        val manager2 = helper.b as ConsentsManager
        if (screen is BugReportView) {
            return ReportPresenter(screen, manager2, 0)
        }
        if (screen is FeedbackView) {
            return ReportPresenter(screen, manager2, 1)
        }
        if (screen is QuestionView) {
            return ReportPresenter(screen, manager2, 2)
        }
        if (screen is ExtendedReportView) {
            return ReportPresenter(screen, manager2, 3)
        }
        return null
    }

    /**
     * Total device memory in whole MiB. A totalMem of 0 is treated as a failed read: it is logged
     * and returned as -1.
     */
    @JvmStatic
    fun getTotalMemoryMb(context: Context): Long {
        val mi = ActivityManager.MemoryInfo()
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        activityManager.getMemoryInfo(mi)
        val totalMem = mi.totalMem
        if (totalMem == 0L) {
            AccessUtils.logError("IBG-Core", "Got error while calculating total memory")
            return -1L
        }
        return totalMem / 1048576L
    }

    /**
     * Only orientation 2 (ORIENTATION_LANDSCAPE) counts as landscape. Portrait and undefined both
     * give "portrait".
     */
    @JvmStatic
    fun getOrientationName(context: Context): String {
        return if (context.resources.configuration.orientation == 2) {
            "landscape"
        } else {
            "portrait"
        }
    }

    /**
     * Only the exact MEDIA_MOUNTED state "mounted" counts, so read-only media ("mounted_ro") gives
     * false. OutOfMemoryError is caught separately because it is an Error, not an Exception.
     */
    @JvmStatic
    fun isExternalStorageMounted(): Boolean {
        return try {
            Environment.getExternalStorageState() == "mounted"
        } catch (e: OutOfMemoryError) {
            AccessUtils.logThrowable("IBG-Core", "Couldn't get external Memory Available", e)
            false
        } catch (e: Exception) {
            AccessUtils.logThrowable("IBG-Core", "Couldn't get external Memory Available", e)
            false
        }
    }

    /**
     * Used bytes are totalSpace minus freeSpace on the external cache directory's volume, in whole
     * MiB. Example: 64 GiB total and 20 GiB free gives 45056. Returns -1 on the same failures as
     * getFreeStorageMb.
     */
    @JvmStatic
    fun getUsedStorageMb(): Long {
        return try {
            val cacheDir = getExternalCacheDirectory()
            if (isExternalStorageMounted() && cacheDir != null) {
                return (cacheDir.totalSpace - cacheDir.freeSpace) / 1048576L
            }
            AccessUtils.logError("IBG-Core", "Got error while calculate used storage")
            -1L
        } catch (e: Exception) {
            AccessUtils.logError("IBG-Core", "Got error while calculate used storage")
            -1L
        }
    }

    /**
     * Reverse of shrinkOut. The view is made visible first and then scaled back to full size over
     * 200 ms.
     */
    @JvmStatic
    fun animateGrowIn(view: View) {
        view.animate()
            .scaleX(1.0f)
            .scaleY(1.0f)
            .setDuration(200L)
            .withStartAction { view.visibility = View.VISIBLE }
            .start()
    }

    /**
     * Network type 1 is ConnectivityManager.TYPE_WIFI. Returns false when there is no Wi-Fi
     * network info, when it is not connected, or when the lookup throws, for example without the
     * network-state permission.
     */
    @JvmStatic
    fun isWifiConnected(context: Context): Boolean {
        return try {
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkInfo = connectivityManager.getNetworkInfo(1)
            networkInfo != null && networkInfo.isConnected
        } catch (ex: Exception) {
            AccessUtils.logThrowable("IBG-Core", "Got error while get wifi state", ex)
            false
        }
    }

    /**
     * Formats "versionName (versionCode)", such as "2.3.1 (45)". When a code-push version is set,
     * "+codepush:" and that version are appended, for example "2.3.1 (45)+codepush:v7". The
     * sentinel "IBG-CPV-NOT-SET" counts as no code-push version.
     */
    @JvmStatic
    fun getAppVersionWithCodePush(context: Context): String {
        val packageInfo: PackageInfo = PackageInfos.getPackageInfo(context)
        val base = packageInfo.versionName + " (" + packageInfo.versionCode + ")"
        val codePushVersion = CodePushHolder.codePushVersion
        val normalized =
            if (codePushVersion == "IBG-CPV-NOT-SET") null else codePushVersion
        return if (normalized != null) {
            String.format("%s+codepush:%s", base, normalized)
        } else {
            base
        }
    }

    /**
     * Whole seconds since the stored session start, which is compared against current epoch
     * seconds: a start of 1000 at 1090 seconds gives 90. A start of 0 means no session and gives
     * 0.
     */
    @JvmStatic
    fun getSessionDurationSeconds(): Long {
        return if (SessionStore.getInstance().startSeconds != 0L) {
            System.currentTimeMillis() / 1000L - SessionStore.getInstance().startSeconds
        } else {
            0L
        }
    }

    /**
     * Usable bytes on the volume of the app's internal files directory, in whole MiB. No mount
     * check is needed here. A missing context or files directory is logged and gives -1.
     */
    @JvmStatic
    fun getInternalFreeStorageMb(): Long {
        val context = com.instabug.library.f_2.c()
        if (context != null) {
            val filesDir = context.filesDir
            if (filesDir != null) {
                return filesDir.usableSpace / 1048576L
            }
            AccessUtils.logError("IBG-Core", "Got Error while calculating free storage")
            return -1L
        }
        AccessUtils.logError("IBG-Core", "Context was null while calculating free storage")
        return -1L
    }

    /**
     * On API 34 and later, creates the screenshot watcher once SCREENSHOT is among the invocation
     * events and the state is not DISABLED. Below API 34 nothing is created here. Once the watcher
     * exists it is returned on every call without checking events or state again.
     */
    @JvmStatic
    fun getScreenshotTrigger(): ScreenshotWatcher? {
        if (screenshotTrigger == null && Build.VERSION.SDK_INT >= 34) {
            val registry = InvocationManager.getInstance()
            val events = registry.events as AtomicReferenceArray<*>?
            if (events != null && com.instabug.library.InstabugStateProvider.getInstance().state != InstabugState.DISABLED) {
                for (i in 0 until events.length()) {
                    val event = events.get(i) as InstabugInvocationEvent?
                    if (InstabugInvocationEvent.SCREENSHOT == event) {
                        screenshotTrigger = ScreenshotWatcher(19, ScreenshotInvoker(InvocationManager.getInstance()))
                        break
                    }
                }
            }
        }
        return screenshotTrigger
    }

    /**
     * Ensures a "crash-reports" directory under the app's directory, with a .nomedia marker so
     * media scanners skip it. A failure to create the marker is reported as non-fatal and never
     * thrown. Returns the File "<prefix>_<incidentId>" in that directory without creating it.
     */
    @JvmStatic
    fun getCrashReportFile(ctx: Context, prefix: String, incidentId: String): File {
        val instabugDir = getInstabugDir(ctx)
        val reportDir = File(instabugDir, "crash-reports")
        if (!reportDir.exists()) {
            reportDir.mkdirs()
        }
        try {
            val noMedia = File(reportDir, ".nomedia")
            if (!noMedia.exists()) {
                noMedia.createNewFile()
            }
        } catch (ex: Throwable) {
            android.support.v4.media.session.NonFatalReporter.report(ex.message, 0, ex)
        }
        return File(reportDir, prefix + "_" + incidentId)
    }

    /**
     * Display 0 is Display.DEFAULT_DISPLAY. getRealMetrics covers the whole panel, system
     * decoration areas included.
     */
    @JvmStatic
    fun getRealDisplayMetrics(context: Context): DisplayMetrics {
        val dm = DisplayMetrics()
        val manager = context.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager
        manager.getDisplay(0).getRealMetrics(dm)
        return dm
    }

    /**
     * Sets each found view to GONE and maps it to its earlier visibility, so the caller can
     * restore it afterwards. Ids with no view are skipped, and a null array gives an empty map. If
     * an id appears twice, the second pass records GONE over the original value.
     */
    @JvmStatic
    fun hideViewsById(activity: Activity, ids: IntArray?): HashMap<View, Int> {
        val hiddenViews = HashMap<View, Int>()
        if (ids != null) {
            for (id in ids) {
                val view = activity.findViewById<View>(id)
                if (view != null) {
                    hiddenViews[view] = view.visibility
                    view.visibility = View.GONE
                }
            }
        }
        return hiddenViews
    }

    /**
     * Synchronized on this object. Collects cached chats that are ready to be sent or whose logs
     * are ready for upload, and only those with at least one message. Without a cache the list is
     * empty.
     */
    @Synchronized
    @JvmStatic
    fun getReadyChats(): ArrayList<Chat> {
        val readyChats = ArrayList<Chat>()
        val cache = getChatsCache() ?: return readyChats
        for (chat in cache.values()) {
            if (chat.chatState != null && ((chat.chatState == `b$a`.READY_TO_BE_SENT || chat.chatState == `b$a`.LOGS_READY_TO_BE_UPLOADED) && chat.messages.size > 0)) {
                readyChats.add(chat)
            }
        }
        return readyChats
    }

    /**
     * After a message syncs, finds the local copy with the same id that is still
     * READY_TO_BE_SYNCED and has the same number of attachments. Each attachment's local file is
     * moved into the asset cache under the synced remote URL, the local message is replaced by the
     * synced one, and the chat is put back into the cache. Only the first match is handled, and
     * nothing is written to disk here.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun updateLocalMessagesAfterSync(context: Context, syncedMessage: Message) {
        AccessUtils.logVerbose("IBG-BR", "Updating local messages after sync")
        val cache = getChatsCache() ?: return
        val chatId = syncedMessage.chatId ?: return
        val chat = cache.get(chatId) as Chat?
        if (chat == null) {
            return
        }
        val messages = chat.messages
        for (index in messages.indices) {
            if (messages[index].id == syncedMessage.id && messages[index].messageState == `d$c`.READY_TO_BE_SYNCED && messages[index].attachments.size == syncedMessage.attachments.size) {
                // Attachments are paired by index, so both lists must list them in the same order.
                // An attachment without a type, remote URL or local path is skipped and keeps its
                // file.
                for (i in 0 until messages[index].attachments.size) {
                    val synced = syncedMessage.attachments[i]
                    if (synced == null || synced.type == null) {
                        continue
                    }
                    val remoteUrl = synced.url ?: continue
                    val cachedAsset = AssetsCacheManager.createEntry(context, remoteUrl)
                    val oldPath = messages[index].attachments[i].localPath ?: continue
                    val oldFile = File(oldPath)
                    // An IOException from the copy propagates, leaving earlier attachments already
                    // moved and the message not yet replaced.
                    copyUriToFile(
                        context,
                        Uri.fromFile(oldFile),
                        cachedAsset.file
                    )
                    AssetsCacheManager.getCache()?.put(cachedAsset.key, cachedAsset)
                    // The local file is deleted only after its cache entry has been stored.
                    oldFile.delete()
                }
                chat.messages[index] = syncedMessage
                cache.put(chat.id, chat)
                return
            }
        }
    }

    /**
     * Synchronized on this object. The cache comes from passing CoreTask(2) to
     * c_2.g("chats-cache-executor").a and casting the result. The chat methods here treat a null
     * result as having no chats.
     */
    @Synchronized
    @JvmStatic
    fun getChatsCache(): MemoryCache<Chat>? =
        com.instabug.library.util.threading.c_2.g("chats-cache-executor").a(
            CoreTask(2)
        ) as MemoryCache<Chat>?

    @JvmStatic
    val totalUnreadCount: Int
        get() {
            // Sum of unreadCount over every cached chat. Without a cache it is 0.
            var count = 0
            val cache = getChatsCache() ?: return 0
            for (chat in cache.values()) {
                count += chat.unreadCount
            }
            return count
        }

    /**
     * A null id returns null without logging. Otherwise the cache is scanned linearly. A miss,
     * including a missing cache, is logged as an error before null is returned.
     */
    @JvmStatic
    fun findChatById(chatId: String?): Chat? {
        if (chatId == null) {
            return null
        }
        val cache = getChatsCache()
        if (cache != null) {
            for (chat in cache.values()) {
                if (chat.id != null && chat.id == chatId) {
                    return chat
                }
            }
        }
        AccessUtils.logError("IBG-BR", "No chat with id: " + chatId + " found, returning null")
        return null
    }

    @JvmStatic
    val chatsWithMessages: ArrayList<Chat>
        get() {
            // Chats holding at least one message, in cache order. Without a cache the list is
            // empty.
            val chats = ArrayList<Chat>()
            val cache = getChatsCache() ?: return chats
            for (chat in cache.values()) {
                if (chat.messages.size > 0) {
                    chats.add(chat)
                }
            }
            return chats
        }

    /**
     * API 23 added the single-argument setTextAppearance. Older versions need the overload that
     * takes a context.
     */
    @JvmStatic
    fun setTextAppearanceCompat(textView: TextView, styleResId: Int) {
        if (Build.VERSION.SDK_INT >= 23) {
            textView.setTextAppearance(styleResId)
        } else {
            textView.setTextAppearance(textView.context, styleResId)
        }
    }

    /**
     * Collects messages that are ready to be sent or already sent, but only from chats in the SENT
     * state. Chats in any other state contribute nothing.
     */
    @JvmStatic
    fun getSentMessages(): ArrayList<Message> {
        val messages = ArrayList<Message>()
        val cache = getChatsCache() ?: return messages
        for (chat in cache.values()) {
            if (chat.chatState != null && chat.chatState == `b$a`.SENT) {
                for (message in chat.messages) {
                    if (message.messageState == `d$c`.READY_TO_BE_SENT || message.messageState == `d$c`.SENT) {
                        messages.add(message)
                    }
                }
            }
        }
        return messages
    }

    /** The bug repository over the bug store (bugs_table), as CoreUtils.deleteBugFiles deletes a bug's row through it. */
    @JvmStatic
    fun getBugRepository(): Any = app.bugstore.BugRepository(app.bugs.BugStore.getInstance2())

    /** getSentMessages, under the name BackgroundTaskRunnable's message upload (kind 4) reads the pending messages by. */
    @JvmStatic
    fun getPendingMessages(): ArrayList<Message> = getSentMessages()

    /**
     * Returns messagedAt of the last SYNCED message in MessageComparator order whose id is not
     * "0", or 0 when there is none. Example: sorted ids a, b, "0" skip the "0" and return b's
     * time.
     */
    @JvmStatic
    fun getLastSyncedMessageTime(): Long {
        val syncedMessages = ArrayList<Message>()
        val cache = getChatsCache()
        if (cache != null) {
            for (chat in cache.values()) {
                for (message in chat.messages) {
                    if (message.messageState == `d$c`.SYNCED) {
                        syncedMessages.add(message)
                    }
                }
            }
        }
        Collections.sort(syncedMessages, MessageComparator())
        for (index in syncedMessages.indices.reversed()) {
            val message = syncedMessages[index]
            if (message.id != "0") {
                return message.messagedAt
            }
        }
        return 0L
    }

    /** persistChatsToDisk under the name the chat-logs upload (app.dispatch2.MultiRoleHandler kind 4) calls once a chat is marked sent. */
    @JvmStatic
    fun onChatLogsSent() = persistChatsToDisk()

    /**
     * Passes ChatsTask(2) to the execute method of the executor named chats-cache-executor.
     */
    @JvmStatic
    fun persistChatsToDisk() {
        AccessUtils.logDebug("IBG-BR", "Persisting chats to disk")
        com.instabug.library.util.threading.c_2.g("chats-cache-executor")
            .execute(ChatsTask(2))
    }

    /**
     * Created on the first call and reused on every call after that.
     */
    @JvmStatic
    fun getCacheManager(): ChatCacheManager {
        if (cacheManager == null) {
            cacheManager = DefaultChatCacheManager()
        }
        return cacheManager!!
    }

    /**
     * Removes chats still waiting for their attachment message, then persists the cache. The chats
     * are gathered before any is deleted, so the cache's values are not changed while they are
     * being iterated. Persisting happens even when there is no cache.
     */
    @JvmStatic
    fun cleanupChats() {
        AccessUtils.logVerbose("IBG-BR", "cleanupChats")
        val cache = getChatsCache()
        if (cache != null) {
            val waitingChats = ArrayList<Chat>()
            for (chat in cache.values()) {
                if (chat.chatState == `b$a`.WAITING_ATTACHMENT_MESSAGE) {
                    waitingChats.add(chat)
                }
            }
            for (chat in waitingChats) {
                cache.delete(chat.id)
            }
        }
        persistChatsToDisk()
    }

    @JvmStatic
    fun setVisibilityWithFade(view: View, visible: Boolean, animate: Boolean) {
        // With animate false the duration is 0, so the alpha jumps straight to 1.
        val duration = if (animate) view.resources.getInteger(2131427346) else 0
        // Showing starts from alpha 0 and fades in. Hiding goes to GONE at once without a fade and
        // leaves alpha as it was.
        if (visible) {
            view.alpha = 0.0f
            view.visibility = View.VISIBLE
            view.animate().alpha(1.0f).setDuration(duration.toLong())
        } else {
            view.visibility = View.GONE
        }
    }

    @JvmStatic
    fun isValueNull(item: ValueContainer): Boolean =
        item.value == null

    /**
     * Total bytes of the external cache directory's volume, in whole MiB. Example: 64,000,000,000
     * bytes gives 61035. Returns -1 on the same failures as getFreeStorageMb.
     */
    @JvmStatic
    fun getTotalStorageMb(): Long {
        return try {
            val cacheDir = getExternalCacheDirectory()
            if (isExternalStorageMounted() && cacheDir != null) {
                return ((cacheDir.totalSpace) / 1048576L).toInt().toLong()
            }
            AccessUtils.logError("IBG-Core", "Got error while calculate total storage")
            -1L
        } catch (e: Exception) {
            AccessUtils.logError("IBG-Core", "Got error while calculate total storage")
            -1L
        }
    }

    /**
     * Copies a course DTO into a new CourseDb field by field. A field is skipped when its
     * snake_case key is in excludedFields, and a skipped field keeps CourseDb's default. A null
     * list copies everything. Units go through CommonHelpers.toUnitDb. Rules and availability are
     * rebuilt as database objects, or set to null when the DTO has none.
     */
    @JvmStatic
    fun toCourseDb(dto: CourseDto, excludedFields: List<String>?): CourseDb {
        val course = CourseDb()
        if (excludedFields == null || !excludedFields.contains("id")) {
            course.id = dto.id
        }
        if (excludedFields == null || !excludedFields.contains("name")) {
            course.name = dto.name
        }
        if (excludedFields == null || !excludedFields.contains("code")) {
            course.code = dto.code
        }
        if (excludedFields == null || !excludedFields.contains("category_id")) {
            course.categoryId = dto.categoryId
        }
        if (excludedFields == null || !excludedFields.contains("category_name")) {
            course.categoryName = dto.categoryName
        }
        if (excludedFields == null || !excludedFields.contains("price")) {
            course.price = dto.price
        }
        if (excludedFields == null || !excludedFields.contains("status")) {
            course.status = dto.status
        }
        if (excludedFields == null || !excludedFields.contains("time_limit")) {
            course.timeLimit = dto.timeLimit
        }
        if (excludedFields == null || !excludedFields.contains("time_limit_retain_access")) {
            course.timeLimitRetainAccess = dto.timeLimitRetainAccess
        }
        if (excludedFields == null || !excludedFields.contains("description")) {
            course.description = dto.description
        }
        if (excludedFields == null || !excludedFields.contains("description_stripped")) {
            course.descriptionStripped = dto.descriptionStripped
        }
        if (excludedFields == null || !excludedFields.contains("level")) {
            course.level = dto.level
        }
        if (excludedFields == null || !excludedFields.contains("shared")) {
            course.shared = dto.shared
        }
        if (excludedFields == null || !excludedFields.contains("avatar")) {
            course.avatar = dto.avatar
        }
        if (excludedFields == null || !excludedFields.contains("big_avatar")) {
            course.bigAvatar = dto.bigAvatar
        }
        if (excludedFields == null || !excludedFields.contains("bigger_avatar")) {
            course.biggerAvatar = dto.biggerAvatar
        }
        if (excludedFields == null || !excludedFields.contains("certification")) {
            course.certification = dto.certification
        }
        if (excludedFields == null || !excludedFields.contains("enrolled_on")) {
            course.enrolledOn = dto.enrolledOn
        }
        if (excludedFields == null || !excludedFields.contains("enrolled_on_timestamp")) {
            course.enrolledOnTimestamp = dto.enrolledOnTimestamp
        }
        if (excludedFields == null || !excludedFields.contains("expiration_date")) {
            course.expirationDate = dto.expirationDate
        }
        if (excludedFields == null || !excludedFields.contains("course_progress_id")) {
            course.courseProgressId = dto.courseProgressId
        }
        if (excludedFields == null || !excludedFields.contains("completion_status")) {
            course.setCompletionStatus(dto.completionStatus)
        }
        if (excludedFields == null || !excludedFields.contains("completion_percentage")) {
            course.completionPercentage = dto.completionPercentage
        }
        if (excludedFields == null || !excludedFields.contains("unavailable")) {
            course.unavailable = dto.unavailable
        }
        if (excludedFields == null || !excludedFields.contains("score")) {
            course.score = dto.score
        }
        if (excludedFields == null || !excludedFields.contains("total_time")) {
            course.totalTime = dto.totalTime
        }
        if (excludedFields == null || !excludedFields.contains("has_course")) {
            course.hasCourse = dto.hasCourse
        }
        if (excludedFields == null || !excludedFields.contains("user_to_course_status")) {
            course.userToCourseStatus = dto.userToCourseStatus
        }
        if (excludedFields == null || !excludedFields.contains("licenses")) {
            course.licenses = dto.licenses
        }
        // Declared outside the branch so that, when the DTO has no availability, null is still
        // stored unless availability is excluded.
        var availability: AvailabilityDb? = null
        if (excludedFields == null || !excludedFields.contains("units")) {
            course.setUnits(dto.getUnits()?.map { CommonHelpers.toUnitDb(it, null) }?.toMutableList())
        }
        if (excludedFields == null || !excludedFields.contains("rules")) {
            val rulesDto = dto.getRules()
            val rules: RulesDb?
            if (rulesDto != null) {
                rules = RulesDb()
                rules.sequential = rulesDto.hasCustomRules
                val prerequisites =
                    rulesDto.prerequisiteItems?.map { SharedHelpers.toPrerequisiteDb(it) }?.toMutableList()
                // Each rule list is cleared before it is filled, so only the DTO's items remain. A
                // null DTO list leaves it empty.
                rules.prerequisites.clear()
                if (prerequisites != null) {
                    rules.prerequisites.addAll(prerequisites.map { it as PrerequisiteDb })
                }
                val completionPrerequisites =
                    rulesDto.prerequisiteRuleSetItems?.map { SharedHelpers.toPrerequisiteDb(it) }?.toMutableList()
                rules.completionPrerequisites.clear()
                if (completionPrerequisites != null) {
                    rules.completionPrerequisites.addAll(completionPrerequisites.map { it as PrerequisiteDb })
                }
                rules.complete_unit_percentage = rulesDto.version
                // Enum-like rule settings are stored as their toString text.
                rules.completion_rules = rulesDto.courseCompletionRule.toString()
                val completionUnits =
                    rulesDto.completeUnitItems?.map { UnitMappers.toTerseUnitDb(it) }?.toMutableList()
                rules.completionUnits.clear()
                if (completionUnits != null) {
                    rules.completionUnits.addAll(completionUnits.map { it as TerseUnitDb })
                }
                rules.score_calculation = rulesDto.scoreCalculationMethod.toString()
                val scoreUnits =
                    rulesDto.scoreUnitItems?.map { UnitMappers.toTerseUnitDb(it) }?.toMutableList()
                rules.scoreUnits.clear()
                if (scoreUnits != null) {
                    rules.scoreUnits.addAll(scoreUnits.map { it as TerseUnitDb })
                }
            } else {
                rules = null
            }
            course.setRules(rules)
        }
        if (excludedFields == null || !excludedFields.contains("last_update_on")) {
            course.lastUpdateOn = dto.lastUpdateOn
        }
        if (excludedFields == null || !excludedFields.contains("last_progress_on")) {
            course.lastProgressOn = dto.lastProgressOn
        }
        if (excludedFields == null || !excludedFields.contains("files_count")) {
            course.filesCount = dto.filesCount
        }
        if (excludedFields == null || !excludedFields.contains("last_unit_viewed")) {
            course.lastUnitViewed = dto.lastUnitViewed
        }
        if (excludedFields == null || !excludedFields.contains("availability")) {
            val availabilityDto = dto.getAvailability()
            if (availabilityDto != null) {
                availability = AvailabilityDb()
                availability.from_timestamp = availabilityDto.fromTimestamp
                availability.to_timestamp = availabilityDto.toTimestamp
                availability.retain_when_completed = availabilityDto.retainWhenCompleted
            }
            course.setAvailability(availability)
        }
        if (excludedFields == null || !excludedFields.contains("intro_video_url")) {
            course.introVideoUrl = dto.introVideoUrl
        }
        return course
    }

    /**
     * Turns a login result into a two-factor verification result without throwing. Success becomes
     * VerifySucceeded. A failure carrying an ErrorReason becomes VerifyFailed with its error. Any
     * other failure or result becomes VerifyErrorState wrapping an IllegalStateException that
     * names it.
     */
    @JvmStatic
    fun mapTwoFactorResult(result: LoginResult): VerifyResult {
        val mapped: VerifyResult
        if (result == LoginSuccess.INSTANCE) {
            mapped = VerifySucceeded
        } else if (result is LoginFailure) {
            val reason = result.loginError
            mapped = if (reason is ErrorReason) {
                VerifyFailed(reason.error)
            } else {
                VerifyErrorState(IllegalStateError(IllegalStateException("Unexpected LoginResult.Failure in 2FA verify: $reason")))
            }
        } else {
            mapped = VerifyErrorState(IllegalStateError(IllegalStateException("Unexpected LoginResult in 2FA verify: $result")))
        }
        return mapped
    }

    /**
     * Copies course id, unit id and viewed timestamp into a UnitViewDb. A field is skipped when
     * its snake_case key is in the list, and a null list copies all three.
     */
    @JvmStatic
    fun mapUnitViewToEntity(dto: UnitItem, fallbackCourseId: List<String>?): MetricsEntity {
        val entity = UnitViewDb()
        if (fallbackCourseId == null || !fallbackCourseId.contains("course_id")) {
            entity.setCourseId(dto.courseId)
        }
        if (fallbackCourseId == null || !fallbackCourseId.contains("unit_id")) {
            entity.setUnitId(dto.unitId)
        }
        if (fallbackCourseId == null || !fallbackCourseId.contains("viewed_timestamp")) {
            entity.setViewedTimestamp(dto.viewedTimestamp)
        }
        return entity
    }

    /**
     * Lowercases ASCII letters only. The same instance comes back when there are no capitals. At
     * the first capital the string is copied and converted from that index on. XOR 0x20 flips the
     * case bit: 'A' (0x41) becomes 'a' (0x61). "HeLLo" gives "hello", and non-ASCII letters such
     * as 'Ä' are left unchanged.
     */
    @JvmStatic
    fun toLowerCaseAscii(s: String): String {
        val length = s.length
        var index = 0
        while (index < length) {
            val ch = s[index]
            if (ch >= 'A' && ch <= 'Z') {
                val chars = s.toCharArray()
                while (index < length) {
                    val c = chars[index]
                    if (c >= 'A' && c <= 'Z') {
                        chars[index] = (c.code xor 0x20).toChar()
                    }
                    index++
                }
                return String(chars)
            }
            index++
        }
        return s
    }

    /**
     * Mirror of toLowerCaseAscii for 'a' to 'z'. Example: "abC" gives "ABC", and a string with no
     * lowercase ASCII comes back as the same instance.
     */
    @JvmStatic
    fun toUpperCaseAscii(s: String): String {
        val length = s.length
        var index = 0
        while (index < length) {
            val ch = s[index]
            if (ch >= 'a' && ch <= 'z') {
                val chars = s.toCharArray()
                while (index < length) {
                    val c = chars[index]
                    if (c >= 'a' && c <= 'z') {
                        chars[index] = (c.code xor 0x20).toChar()
                    }
                    index++
                }
                return String(chars)
            }
            index++
        }
        return s
    }

    /**
     * When either argument is null, the callback is returned unchanged.
     */
    @JvmStatic
    fun wrapActionModeCallback(actionModeCallback: ActionMode.Callback?, view: TextView?): ActionMode.Callback? {
        // TextViewCompat applies the API 26-27 and already-wrapped checks.
        return if (actionModeCallback != null && view != null) TextViewCompat.wrapCustomSelectionActionModeCallback(
            view,
            actionModeCallback
        ) else actionModeCallback
    }

    /**
     * Returns the original callback when it had been wrapped, and otherwise the argument itself.
     */
    @JvmStatic
    fun unwrapActionModeCallback(actionModeCallback: ActionMode.Callback?): ActionMode.Callback? {
        return TextViewCompat.unwrapCustomSelectionActionModeCallback(actionModeCallback)
    }

    /**
     * Reads the sticky battery broadcast. Status 2 (charging) and 5 (full) both count as charging.
     * Plug type 1 adds the AC suffix and 2 the USB suffix, while other types, such as wireless,
     * add nothing. Example: status 5 on plug 2 gives "Charging through USB cable". No intent or
     * any exception gives "Unknown".
     */
    @JvmStatic
    fun getBatteryState(context: Context): String {
        return try {
            val intent = context.registerReceiver(
                null,
                IntentFilter(Intent.ACTION_BATTERY_CHANGED)
            )
            if (intent == null) {
                AccessUtils.logDebug("IBG-Core", "Could't obtain battery state")
                return "Unknown"
            }
            val status = intent.getIntExtra("status", -1)
            val isCharging = status == 2 || status == 5
            val chargePlug = intent.getIntExtra("plugged", -1)
            if (isCharging) {
                "Charging" + (if (chargePlug == 1) " through AC Charger" else if (chargePlug == 2) " through USB cable" else "")
            } else {
                "Unplugged"
            }
        } catch (e: Exception) {
            AccessUtils.logThrowable("IBG-Core", "Got error while get battery state", e)
            "Unknown"
        }
    }

    /**
     * Returns the operator name as reported, which may be empty without a network. "Unknown" is
     * returned only when the lookup throws.
     */
    @JvmStatic
    fun getCarrierName(context: Context): String? {
        return try {
            val telephonyManager =
                context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            telephonyManager.networkOperatorName
        } catch (ex: Exception) {
            AccessUtils.logThrowable("IBG-Core", "Got error while get Carrier", ex)
            "Unknown"
        }
    }

    /**
     * ASCII-only case-insensitive equality. The same instance is equal at once, and different
     * lengths are unequal at once. Characters that differ must both be letters and equal once
     * forced to lower case.
     */
    @JvmStatic
    fun equalsIgnoreAsciiCase(a: String, b: String): Boolean {
        val length = a.length
        if (a === b) {
            return true
        }
        if (length != b.length) {
            return false
        }
        for (i in 0 until length) {
            val ca = a[i]
            val cb = b[i]
            if (ca != cb) {
                // Offset from 'a' after forcing lower case; only letters fall below 26
                val cc = ((ca.code or 32) - 97).toChar()
                // Example: 'A' and 'a' both give 0 and match. '@' (64) ORed with 32 becomes 96,
                // minus 97 gives 0xFFFF as a char, which is at least 26, so the strings are
                // unequal.
                if (cc >= '\u001a' || cc != ((cb.code or 32) - 97).toChar()) {
                    return false
                }
            }
        }
        return true
    }

    /**
     * Uses the process default locale, not a context's configuration. A result of 1 is
     * LAYOUT_DIRECTION_RTL.
     */
    @JvmStatic
    fun isRtlLocale(): Boolean =
        TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == 1

    /** A large or extra-large screen (a tablet): flings there need less speed. */
    @JvmStatic
    fun isLargeScreen(context: Context): Boolean =
        (context.resources.configuration.screenLayout and android.content.res.Configuration.SCREENLAYOUT_SIZE_MASK) >=
            android.content.res.Configuration.SCREENLAYOUT_SIZE_LARGE

    /**
     * True when the view, or any View ancestor, matches the default marker or any marker in
     * MarkerSets.allMarkers. A fresh matcher is built on every call. A null view gives false.
     */
    @JvmStatic
    fun isInIgnoredView(view: View?): Boolean {
        if (view == null) {
            return false
        }
        val sensitiveAreas = mutableSetOf<ViewMarker>(ViewMarkers.defaultMarker)
        sensitiveAreas.addAll(MarkerSets.allMarkers)
        val ignoredMatcher = ViewMatcher(sensitiveAreas)
        val dependencies = ServiceLocator.viewInspector
        return ignoredMatcher.matches(dependencies.inspect(view)) || hasExcludedAncestor(
            view,
            ignoredMatcher,
            dependencies
        )
    }

    /**
     * Walks up the parent chain recursively and checks each parent, but not the starting view. It
     * stops with false at the first parent that is not a View, such as the root of the hierarchy.
     * The recursion depth equals the depth of the hierarchy.
     */
    @JvmStatic
    fun hasExcludedAncestor(
        view: View?,
        ignoredMatcher: ViewMatcher,
        dependencies: ViewInspector,
    ): Boolean {
        if (view == null) {
            return false
        }
        val parent = view.parent
        if (parent !is View) {
            return false
        }
        if (ignoredMatcher.matches(dependencies.inspect(parent))) {
            return true
        }
        return hasExcludedAncestor(parent, ignoredMatcher, dependencies)
    }

    /**
     * Builds the consents manager on the first call. The dispatcher is created first if missing,
     * and the manager is given it, a ConsentsValidator and CoreConfigurations as its
     * configurations provider. Every later call returns that same manager.
     */
    @JvmStatic
    fun getOrCreateConfigManager(): ConsentsManager {
        if (configManager == null) {
            if (repository == null) {
                repository = ActionDispatcher(CoreConfigurations)
            }
            val source = repository!!
            val configurationsProvider = CoreConfigurations
            val validator = ConsentsValidator(configurationsProvider)
            configManager = ConsentsManager().apply {
                this.repository = source
                this.validator = validator
                this.configurationsProvider = configurationsProvider
            }
        }
        return configManager!!
    }

    /** hideViewsById under the name the screenshot task calls. */
    @JvmStatic
    fun hideIgnoredViews(activity: Activity, ids: IntArray?): HashMap<View, Int> = hideViewsById(activity, ids)

    /** toCourseDb under the name the course sync calls. */
    @JvmStatic
    fun mapCourseToEntity(dto: CourseDto, excludedFields: List<String>?): CourseDb = toCourseDb(dto, excludedFields)

    /** removeFromParent under the name the web view host calls. */
    @JvmStatic
    fun detachFromParent(view: View) = removeFromParent(view)

    /** mapTwoFactorResult under the name the two-factor screens call. */
    @JvmStatic
    fun mapLoginResultTo2fa(result: LoginResult): VerifyResult = mapTwoFactorResult(result)
}

// The stored rule lists under the names the course settings mapping uses.
private val RulesDb.completionPrerequisites get() = prerequisite_rule_sets
private val RulesDb.completionUnits get() = complete_units
private val RulesDb.scoreUnits get() = score_units
