/*
 * Groups stateless helpers that Java callers reach as static methods through @JvmStatic. They
 * cover rectangle geometry for picking the next focus target in one of the four FOCUS_*
 * directions, and map builders that return an empty, singleton or presized LinkedHashMap depending
 * on entry count. They also cover bounds-checked byte concatenation and xor, accessibility queries
 * and announcements, and teardown of files, the database and the user session. The focus helpers
 * build on each other: beamWins calls beamsOverlap and distanceInDirection, and each throws
 * IllegalArgumentException for any other direction. The map builders share mapCapacity for sizing,
 * and toMap and signOutUser reuse singletonMapOf.
 */
package app.collections

import account.AccountLoadTask
import analytics.Analytics
import analytics.TrackingEvent
import android.accessibilityservice.AccessibilityServiceInfo
import android.animation.AnimatorInflater
import android.content.Context
import android.database.sqlite.SQLiteClosable
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.graphics.Rect
import android.util.Log
import android.view.View
import android.view.View.FOCUS_DOWN
import android.view.View.FOCUS_LEFT
import android.view.View.FOCUS_RIGHT
import android.view.View.FOCUS_UP
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import kotlin.reflect.KClass
import org.koin.core.qualifier.Qualifier
import org.koin.ext.getFullName
import cleanup.AttachmentCleaner
import com.ixnolor.android.core.domain.network.ForceSignOutReason
import com.ixnolor.android.core.platform.data.entities.generated.unit.CaptionsEntryJson
import com.ixnolor.android.core.platform.data.entities.generated.unit.CaptionsJson
import com.ixnolor.android.core.platform.data.entities.generated.unit.UnitOptionsJson
import crash.CrashReport
import database.DatabaseManager
import database.DatabaseHelper
import app.discussion3.EditableDiscussionTopic
import android.util.Base64
import events.OptionalEventSource
import app.core.util.DownloadQueueCleaner
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import app.ui.player.ActionRunner
import io.reactivex.rxjava3.core.Observable
import java.io.File
import java.lang.reflect.Field
import java.nio.ByteBuffer
import java.security.GeneralSecurityException
import java.util.Collections
import java.util.Locale
import kotlin.math.abs
import kotlin.math.log
import kotlin.math.max
import kotlin.math.pow
import logging.AccessUtils
import mainthread.MainThreadExecutor
import app.data2.SessionDatabase
import app.screens.FrameHideListener
import app.polling.UserSessionManager
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.dynamicanimation.animation.SpringForce
import app.instabug.util.deleteFilesMatching
import app.instabug.util.deleteSdkFiles
import app.instabug.util.deleteStaleDataFiles
import app.instabug.util.getStorageDirectory
import tasks.TaskHandler
import app.threading.DefaultSchedulerProvider
import units.UnitSettings
import ui.rxbinding.ViewEventObservable

object CommonUtils {

    @JvmField
    var initialized = false

    @JvmField
    var reflectedField: Field? = null

    /**
     * Tears down stored state in a fixed order: SDK files, the storage directory, stale data files
     * and files matching "non_fatal_state", then the database, the session store and the task
     * store. The context is fetched twice, and each block that needs it is skipped when it is
     * null. With no context, only the file helpers that take none run.
     */
    @JvmStatic
    fun clearCachedState()
    {
        deleteSdkFiles()
        val context = com.instabug.library.f_2.c()
        if (context != null) {
            val storageDir = getStorageDirectory(context)
            if (storageDir.exists()) {
                // The directory is emptied recursively first because File.delete removes only an
                // empty directory.
                DownloadQueueCleaner.deleteRecursively(storageDir)
                storageDir.delete()
            }
        }
        deleteStaleDataFiles()
        deleteFilesMatching("non_fatal_state")
        val appContext = com.instabug.library.f_2.c()
        if (appContext != null) {
            // Holding the DatabaseManager class lock makes closing the helper, closing the open
            // database and deleting the file one step relative to any code that also synchronizes
            // on that class object.
            synchronized(DatabaseManager::class.java) {
                val ref = DatabaseManager.getInstance()
                val helper: SQLiteOpenHelper? = ref.helper as DatabaseHelper?
                helper?.close()
                val openDatabase: SQLiteClosable? = ref.database as SQLiteDatabase?
                if (openDatabase != null) {
                    openDatabase.close()
                    // Nulling the reference after closing leaves the singleton without a handle to
                    // the closed database.
                    ref.database = null
                }
                // The file named by the helper is deleted only after both the helper and the open
                // database are closed.
                appContext.deleteDatabase(helper!!.databaseName)
            }
            // The session and task stores are cleared after the database work, inside the same
            // context check but outside the lock.
            SessionDatabase.getInstance().clear(appContext)
            TaskHandler.getInstance().clear(appContext)
        }
    }

    /**
     * Returns min when value is below it, max when value is above it, and value otherwise. Because
     * min is tested first, min > max still yields min for a low value: clamp(5, 10, 3) returns 10.
     */
    @JvmStatic
    fun clamp(value: Int, min: Int, max: Int): Int {
        return if (value < min) {
            min
        } else if (value > max) {
            max
        } else {
            value
        }
    }

    /**
     * Gap between the source rect and the candidate rect2 along the search direction, floored at 0
     * so overlapping rects count as touching. For FOCUS_LEFT, a source left of 100 and a candidate
     * right of 60 give 40, while a candidate right of 120 gives max(0, -20) = 0.
     */
    @JvmStatic
    fun distanceInDirection(i: Int, rect: Rect, rect2: Rect): Int {
        return max(0, when (i) {
            FOCUS_LEFT -> rect.left - rect2.right
        FOCUS_UP -> rect.top - rect2.bottom
        FOCUS_RIGHT -> rect2.left - rect.right
        FOCUS_DOWN -> rect2.top - rect.bottom
        else -> throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")

    })
    }

    /**
     * Returns the text before the first colon of the decoded credentials, which is the user part.
     * A value without the "Basic " prefix is decoded whole, and decoded text without a colon comes
     * back entire. Base64.decode throws IllegalArgumentException on input it cannot decode.
     */
    @JvmStatic
    fun extractBasicAuthUser(authHeaderValue: String): String
    {
        val decodedHeaderVal = String(Base64.decode(authHeaderValue.removePrefix("Basic "), Base64.DEFAULT))
        return decodedHeaderVal.substringBefore(":")
    }

    /**
     * Drops one trailing separator from the parent path before joining with "/", so a parent of
     * "/data/x/" and a name of "a" give "/data/x/a" rather than a doubled slash. The name itself
     * is not checked.
     */
    @JvmStatic
    fun childFileOf(parent: File, name: String): File {
        return File(parent.path.removeSuffix(File.separator) + "/" + name)
    }

    /**
     * Title-cases the first character only when it is lowercase, using the default locale. An
     * empty string, or one starting with an uppercase letter, a digit or a symbol, keeps its
     * content.
     */
    @JvmStatic
    fun capitalize(string: String): String {
        val defaultLocale = Locale.getDefault()
        return string.replaceFirstChar { if (it.isLowerCase()) it.titlecase(defaultLocale) else it.toString() }
    }

    /**
     * With a handler, Observable.using takes a resource from OptionalEventSource on each
     * subscription and emits the given observable unchanged. When that subscription ends, its
     * disposer lowers the integer held by the handler's BehaviorSubject by one. If the subject
     * holds no value, the let block skips the decrement. The cast throws if source is not a
     * BehaviorSubject.
     */
    @JvmStatic
    fun <T : Any> applyOptionalHandler(
        observable: Observable<T>,
        optionalHandler: ViewEventObservable?
    ): Observable<T> {
        // If no optional handler registered return the given observable.
        if (optionalHandler == null) {
            return observable
        }

        return Observable.using(
            OptionalEventSource(optionalHandler),
            { observable },
            // The count goes down on the main thread, where loads start and count up: from a load's own
            // (io) thread a near count-up could be lost and leave the loading flag on.
            { AndroidSchedulers.mainThread().scheduleDirect { (optionalHandler.source as BehaviorSubject<Int>).value?.let { optionalHandler.source.onNext(it - 1) } } }
        )
    }

    /**
     * Wraps the callback, the view and a 0 argument in an ActionRunner and hands it to
     * MainThreadExecutor.post, instead of running it within this call.
     */
    @JvmStatic
    fun postWhenReady(view: RecyclerView, actionCallback: Function0<*>) {
        MainThreadExecutor.post(ActionRunner(view, 0, actionCallback))
    }

    @JvmStatic
    fun trackEvent(evt: TrackingEvent) {
        Analytics.instance.track(evt)
    }

    /**
     * Smooth scrolls to position 0. When the first visible item is within 20 positions of the top,
     * it animates directly; otherwise it first jumps with scrollToPositionWithOffset and then
     * animates. A missing or non-linear layout manager makes the cast throw. An empty list reports
     * position -1, giving a diff of 1 and the direct path.
     */
    @JvmStatic
    fun smoothScrollToTop(recyclerView: RecyclerView) {
        val smoother = LinearSmoothScroller(recyclerView.context)
        smoother.targetPosition = 0

        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        val currentPos = layoutManager.findFirstVisibleItemPosition()
        val diff = abs(0 - currentPos).toFloat()
        val maxScrollEvents = 20
        val speedPerFrame = 1000f / maxScrollEvents
        val durationFadeout = 20f
        if (diff <= maxScrollEvents) {
            layoutManager.startSmoothScroll(smoother)
        } else {
            // Far from the top: jump closer first, then smooth scroll the remaining distance.
            val fraction = durationFadeout - maxScrollEvents
            // With these constants, fraction is 0, so the exponent falls back to 1/1.0E-4, roughly
            // 10000, and 50 raised to that overflows the float to Infinity.
            val decelerationFactor = speedPerFrame.pow(1.0f / if (fraction == 0f) 1.0E-4f else fraction)
            val cycles = log(durationFadeout, decelerationFactor) - maxScrollEvents
            // A log to an infinite base is 0, so cycles is -20 and timeToScroll is 20 for any
            // diff. A first visible position of 150, for example, jumps to 20 and then smooth
            // scrolls to 0.
            val timeToScroll = (log(diff.toDouble(), decelerationFactor.toDouble()) - cycles).toInt()
            // This branch needs currentPos above 20, so the sign factor here is 1.
            val maxDistance = timeToScroll * if (currentPos > 0) 1 else -1
            layoutManager.scrollToPositionWithOffset(maxDistance, 0)
            layoutManager.startSmoothScroll(smoother)
        }
    }

    @JvmStatic
    @Synchronized
    fun deleteCrashAttachments(crashReport: CrashReport) {
        for (attachment in crashReport.attachments.items) {
            // Verify that the attachment name and file location are determined.
            if (attachment.localPath != null && attachment.name != null) {
                // Delete the file in case it exists or not.
                File(attachment.localPath).delete()
                if (attachment.id != -1L) {
                    AttachmentCleaner.deleteById(attachment.id)
                } else if (crashReport.id != null) {
                    AttachmentCleaner.deleteByKey(attachment.name, crashReport.id)
                } else {
                    AccessUtils.log("CrashCleanupUtils", "Couldn't delete attachments: crash.getId() is null")
                }
            }
        }
    }

    /**
     * True when rect2 lies in the search direction from rect. For FOCUS_LEFT, that means rect2's
     * left edge is left of rect's left edge and its right edge is left of rect's right edge. A
     * source spanning 100–200 accepts a candidate spanning 0–50 but rejects one spanning 50–250.
     * The other directions mirror this.
     */
    @JvmStatic
    fun isCandidateInDirection(i: Int, rect: Rect, rect2: Rect): Boolean {
        return when (i) {
            FOCUS_LEFT -> if (rect.right <= rect2.right && rect.left < rect2.right || rect.left <= rect2.left) {
                false
            } else {
                true
            }
        FOCUS_UP -> if (rect.bottom <= rect2.bottom && rect.top < rect2.bottom || rect.top <= rect2.top) {
            false
        } else {
            true
        }
        FOCUS_RIGHT -> if (rect.left >= rect2.left && rect.right > rect2.left || rect.right >= rect2.right) {
            false
        } else {
            true
        }
        FOCUS_DOWN -> if (rect.top >= rect2.top && rect.bottom > rect2.top || rect.bottom >= rect2.bottom) {
            false
        } else {
            true
        }
        else -> throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")

    }
    }

    /**
     * Pairs are replaced before the lone characters, so "a\r\nb" becomes "a<br/>b" with one break,
     * not two. Backticks become apostrophes, and no other HTML characters are escaped.
     */
    @JvmStatic
    fun toHtmlLineBreaks(text: String): String {
        return text.replace("\r\n", "<br/>")
            .replace("\n\r", "<br/>")
            .replace("\r", "<br/>")
            .replace("\n", "<br/>")
            .replace("`", "'")
    }

    /**
     * runCatching turns a failure inside NonFatalReporter.report into a value passed to
     * logExecutorError. The message names the calling thread, and a null error still gets
     * reported, with its cause printed as "null".
     */
    @JvmStatic
    fun reportOutOfMemory(th: OutOfMemoryError?) {
        try {
            runCatching {
                android.support.v4.media.session.NonFatalReporter.report(
                    "OOM in Single Thread Executor(${Thread.currentThread().name}). cause: $th",
                    0,
                    th
                )
            }.exceptionOrNull()?.let { error -> logExecutorError(error) }
        } catch (e: Throwable) {
            // Defensive catch around the whole block, in case reporting or logExecutorError throws an exception
            logNonFatal(
                "Failed to report non-fatal in Single Thread Executor(${Thread.currentThread().name}), cause: $e",
                e
            )
        }
    }

    /**
     * Writes through AccessUtils under LOG_TAG. If that throws, it falls back to Log.e with the
     * message and throwable text, so a failure of the first logger does not reach the caller.
     */
    @JvmStatic
    fun logNonFatal(msg: String, th: Throwable?) {
        val result = runCatching { AccessUtils.log(LOG_TAG, "$msg. cause: $th") }
        if (result.exceptionOrNull() != null) {
            Log.e(LOG_TAG, "Failed to log Throwable: $th. Log msg: $msg")
        }
    }

    private const val LOG_TAG = "IBG-Core"

    /**
     * Adds the current thread's name to the message, then defers to logNonFatal with the same
     * throwable.
     */
    @JvmStatic
    fun logExecutorError(th: Throwable?) {
        logNonFatal("Error in Single Thread Executor(${Thread.currentThread().name})", th)
    }

    /** Whether any accessibility service is on (TalkBack or another). */
    @JvmStatic
    fun isAccessibilityEnabled(): Boolean {
        // A missing context or manager gives false, since a null isEnabled does not equal true.
        val context = com.instabug.library.f_2.c()
        val manager = context?.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager?
        return manager?.isEnabled == true
    }

    /**
     * Checks only services that give spoken feedback, and matches a case-sensitive
     * "TalkBackService" anywhere in the service id. A missing context or manager, or an empty
     * list, gives false.
     */
    @JvmStatic
    fun isTalkBackEnabled(): Boolean
    {
        val context = com.instabug.library.f_2.c()
        val manager = context?.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager?
        if (manager != null) {
            val services = manager.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_SPOKEN)
            if (!services.isNullOrEmpty()) {
                return services.any { it.id.contains("TalkBackService", false) }
            }
        }
        return false
    }

    /**
     * Sends a TYPE_ANNOUNCEMENT event carrying message only when isTalkBackEnabled matches a
     * TalkBack service. With another screen reader, or none, nothing is sent. The manager is
     * looked up again here.
     */
    @JvmStatic
    fun announceForAccessibility(message: String) {
        if (isTalkBackEnabled()) {
            val event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_ANNOUNCEMENT)
            if (event != null) {
                event.text.add(message)
                val context = com.instabug.library.f_2.c()
                val manager = context?.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager?
                manager?.sendAccessibilityEvent(event)
            }
        }
    }

    /**
     * Copies each UnitSettings field by hand into a new UnitOptionsJson, so a setting missing from
     * this list does not reach the JSON object.
     */
    @JvmStatic
    fun convertUnitSettingsToJson(settings: UnitSettings): UnitOptionsJson {
        return UnitOptionsJson().apply {
            this.repeatableWhen = settings.repeatableWhen
            this.allowsRetake = settings.allowsRetake
            this.showsTimer = settings.showsTimer
            this.timeLimit = settings.timeLimit
            this.isRequired = settings.isRequired
            this.isVisible = settings.isVisible
            this.isEnabled = settings.isEnabled
            this.showCorrectAnswersWhen = settings.showCorrectAnswersWhen
            this.sourceUrl = settings.sourceUrl
            this.pageCount = settings.pageCount
            this.allowsSkip = settings.allowsSkip
            this.hasAudio = settings.hasAudio
            this.hasVideo = settings.hasVideo
            this.allowsNavigation = settings.allowsNavigation
            this.allowsFullscreen = settings.allowsFullscreen
            this.maxScore = settings.maxScore
            this.minScore = settings.minScore
            this.retryDelay = settings.retryDelay
            this.maxRetries = settings.maxRetries
            this.sortOrder = settings.sortOrder
            this.isTimed = settings.isTimed
            this.allowsPause = settings.allowsPause
            this.isShuffled = settings.isShuffled
            this.isLooping = settings.isLooping
            this.isPreview = settings.isPreview
            this.themeName = settings.themeName
            this.embedUrl = settings.embedUrl
            this.maxAttempts = settings.maxAttempts
            this.allowsReview = settings.allowsReview
            this.showsProgress = settings.showsProgress
            this.titleText = settings.titleText
            this.descriptionText = settings.descriptionText
            this.instructionsText = settings.instructionsText
            this.footerText = settings.footerText
            this.hintText = settings.hintText
            this.successMessage = settings.successMessage
            this.failureMessage = settings.failureMessage
            this.linkUrl = settings.linkUrl
            this.isLocked = settings.isLocked
            // _captions stays null when captionSettings is null. A null entry list passes null to
            // setEntries, and entries keep their source order.
            this._captions = settings.captionSettings?.let { captionSettings ->
                CaptionsJson().apply {
                    this.show = captionSettings.isShown
                    this.setEntries(captionSettings.captionEntries?.map { captionEntry ->
                        CaptionsEntryJson().apply {
                            this.fileId = captionEntry.fileId
                            this.url = captionEntry.url
                            this.lang = captionEntry.lang
                            this.label = captionEntry.label
                        }
                    }?.toList())
                }
            }
        }
    }

    /**
     * Signs out the current user and announces it. Doing nothing without a stored token makes
     * repeat calls harmless.
     */
    @JvmStatic
    fun signOutUser(
        session: UserSessionManager,
        isConflict: Boolean = false,
        forcedSignOutReason: ForceSignOutReason = ForceSignOutReason.None
    ) {
        if (!session.hasStoredToken()) {
            return
        }

        val accountStore = session.accountStore
        // The AccountLoadTask argument is 1 for a conflict, 0 for no reason or an invalid domain
        // URL, and 2 for the server-side reasons. Each task runs on the background serial
        // scheduler, and the cast throws for any other scheduler provider.
        if (isConflict) {
            (accountStore.schedulers as DefaultSchedulerProvider).getBackgroundSerial()
                .scheduleDirect(AccountLoadTask(accountStore, 1))
        } else {
            when (forcedSignOutReason) {
                ForceSignOutReason.None,
                ForceSignOutReason.InvalidDomainURL ->
                    (accountStore.schedulers as DefaultSchedulerProvider).getBackgroundSerial()
                        .scheduleDirect(AccountLoadTask(accountStore, 0))
                ForceSignOutReason.TermsOfServiceRejected,
                ForceSignOutReason.DomainError,
                ForceSignOutReason.SignedOutByServer ->
                    (accountStore.schedulers as DefaultSchedulerProvider).getBackgroundSerial()
                        .scheduleDirect(AccountLoadTask(accountStore, 2))
            }
        }
        // This is read before credentials.clear(), so the clearing below cannot affect it.
        val wasSignedIn = session.hasStoredToken()

        session.credentials.clear()

        val clearStorageAndFiles = false
        val notifyListeners = false
        // Session data is cleared with both storage and file removal, and listener notification,
        // turned off.
        session.clearSessionData(clearStorageAndFiles, notifyListeners)

        if (wasSignedIn) {
            session.accountSwitchedSubject.onNext(Unit)
        }

        // The reason's enum name is sent in a one-entry map under "force_sign_out_error", so a
        // call with no reason sends "None".
        session.eventBus.sendBroadcast("com.epignosishq.action.USER_SESSION.SIGN_OUT", singletonMapOf(Pair("force_sign_out_error", forcedSignOutReason.name)))
    }

    /**
     * Moves view to a target translationY taken from two dimension resources: the show value minus
     * 40 px, or the hide value negated. It fades frame with an inflated animator. Without
     * animation, hiding leaves both views GONE with frame alpha 0, while showing leaves them
     * VISIBLE with alpha 1. Either way the translation is set at once.
     */
    @JvmStatic
    fun animateOverlayVisibility(view: View, frame: FrameLayout, show: Boolean, animate: Boolean) {
        val translationY = if (show) {
            view.context.theme.resources.getDimensionPixelSize(2131166207).toFloat() - 40
        } else {
            -view.context.theme.resources.getDimensionPixelSize(2131166131).toFloat()
        }
        // Both views are made visible first so an animated hide has something to run on. The
        // non-animated hide path then sets them back to GONE.
        view.visibility = View.VISIBLE
        frame.visibility = View.VISIBLE
        if (!animate) {
            if (!show) {
                view.visibility = View.GONE
                frame.visibility = View.GONE
                frame.alpha = 0.0f
            } else {
                view.translationY
                frame.alpha = 1.0f
            }
            view.translationY = translationY
            return
        }
        val animatorRes = if (show) 2130837507 else 2130837508
        val animator = AnimatorInflater.loadAnimator(frame.context, animatorRes)
        if (show) {
            frame.visibility = View.VISIBLE
        }
        // FrameHideListener receives show and frame, so it decides how frame ends up when the fade
        // finishes.
        animator!!.addListener(FrameHideListener(show, frame))
        animator.setTarget(frame)
        animator.start()
        val springAnimator = SpringAnimation(view, DynamicAnimation.TRANSLATION_Y)
        val config = SpringForce()
        // spring returns the SpringForce just assigned, so setStiffness on config and
        // setDampingRatio through spring change the same object.
        springAnimator.spring = config
        // Showing uses a stiffer spring with a damping ratio below 1, which overshoots before
        // settling. Hiding uses critical damping, 1.0, which settles without overshoot.
        if (show) {
            config.setStiffness(350.0f)
            springAnimator.spring.setDampingRatio(0.625f)
        } else {
            config.setStiffness(300.0f)
            springAnimator.spring.setDampingRatio(1.0f)
        }
        springAnimator.animateToFinalPosition(translationY)
    }

    /**
     * HashMap.put replaces an existing key's value, so a later pair with the same key wins. Null
     * keys and values are accepted.
     */
    @JvmStatic
    fun putPairsFromList(mutableMap: HashMap<Any?, Any?>, pairs: List<Pair<Any?, Any?>>) {
        for (pair in pairs) {
            mutableMap.put(pair.component1(), pair.component2())
        }
    }

    /**
     * Same as putPairsFromList but for an array: later duplicates overwrite earlier ones.
     */
    @JvmStatic
    fun putPairsFromArray(mutableMap: HashMap<Any?, Any?>, pairs: Array<out Pair<Any?, Any?>>) {
        for (pair in pairs) {
            mutableMap.put(pair.component1(), pair.component2())
        }
    }

    /**
     * No pairs gives the shared emptyMap. Otherwise the pairs fill a presized LinkedHashMap in
     * argument order, and a duplicate key keeps its first position with the last value.
     */
    @JvmStatic
    fun mapOf(vararg pairs: Pair<Any?, Any?>): Map<Any?, Any?> = if (pairs.size > 0) pairs.toMap(LinkedHashMap<Any?, Any?>(mapCapacity(pairs.size))) else emptyMap()

    // Posts an SDK core event on the core event bus (messages.CoreEventBus).
    @JvmStatic
    fun dispatch(event: Any) = messages.CoreEventBus.post(event)

    /**
     * Picks the lightest result by size: emptyMap for 0, an unmodifiable singleton map for 1, and
     * a presized LinkedHashMap otherwise. Only the last kind accepts writes through a cast.
     */
    @JvmStatic
    fun toMap(list: List<Pair<Any?, Any?>>): Map<Any?, Any?> = when (list.size) {
        0 -> emptyMap()
        1 -> singletonMapOf(list[0])
        else -> LinkedHashMap<Any?, Any?>(mapCapacity(list.size)).also { putPairsFromList(it, list) }
    }

    /**
     * Always returns a fresh, writable LinkedHashMap, even for no pairs, unlike mapOf. With zero
     * pairs, mapCapacity gives 1.
     */
    @JvmStatic
    fun linkedMapOf(vararg pairs: Pair<Any?, Any?>): LinkedHashMap<Any?, Any?> =
        pairs.toMap(LinkedHashMap<Any?, Any?>(mapCapacity(pairs.size)))

    /**
     * Picks a capacity that holds expectedSize entries under the 0.75 load factor without a
     * resize. Sizes below 3 get size + 1. A size of 3 gives 3/0.75 + 1 = 5, and 10 gives 14.33,
     * which truncates to 14. From 2^30 on, it returns Int.MAX_VALUE.
     */
    @JvmStatic
    fun mapCapacity(expectedSize: Int): Int = when {
        expectedSize < 0 -> expectedSize
        expectedSize < 3 -> expectedSize + 1
        expectedSize < INT_MAX_POWER_OF_TWO -> ((expectedSize / 0.75F) + 1.0F).toInt()
        else -> Integer.MAX_VALUE
    }

    /**
     * Throws IllegalArgumentException with message plus " can not be null". Since it returns Unit
     * without a contract, callers get no smart cast from it.
     */
    @JvmStatic
    fun requireNonNull(value: Any?, message: String?) {
        if (value == null) throw IllegalArgumentException(message!! + " can not be null")
    }

    /**
     * Collections.singletonMap gives an unmodifiable one-entry map that allows a null key or
     * value.
     */
    @JvmStatic
    fun singletonMapOf(pair: Pair<Any?, Any?>): Map<Any?, Any?> {
        val (key, value) = pair
        val singleton = Collections.singletonMap(key, value)

        return singleton
    }

    /**
     * Like toMap but for an existing map: it returns emptyMap, a singleton copy, or a
     * LinkedHashMap copy in the source's iteration order. The input map itself is never returned.
     */
    @JvmStatic
    fun optimizeMap(map: Map<Any?, Any?>): Map<Any?, Any?> = when (map.size) {
        0 -> emptyMap()
        1 -> toSingletonMap(map)

        else -> copyToLinkedMap(map)
    }

    @JvmStatic
    fun copyToLinkedMap(map: Map<Any?, Any?>): LinkedHashMap<Any?, Any?> = LinkedHashMap(map)

    /**
     * next() on an empty map throws NoSuchElementException, which is why optimizeMap calls this
     * only for size 1.
     */
    @JvmStatic
    fun toSingletonMap(map: Map<Any?, Any?>): Map<Any?, Any?> {
        val entry = map.entries.iterator().next()
        return Collections.singletonMap(entry.key, entry.value)
    }

    @JvmStatic
    fun getValueOrThrow(map: Map<Any?, Any?>, key: Comparable<*>?): Any? {
        // kotlin's getValue: a map built with withDefault answers through its default; otherwise
        // a missing key throws NoSuchElementException("Key $key is missing in the map.").
        return map.getValue(key)
    }

    /**
     * Joins the class's full name, the qualifier value and the scope qualifier's toString with
     * ':'. Class a.B, no qualifier and scope text S give "a.B::S".
     */
    @JvmStatic
    fun definitionKey(clazz: KClass<*>, qualifier: Qualifier?, scopeQualifier: Qualifier): String {
        // A null qualifier leaves the middle part empty; any other qualifier puts its value there.
        val qualifierPart = qualifier?.value ?: ""
        return clazz.getFullName() + ":" + qualifierPart + ":" + scopeQualifier
    }

    /**
     * Both values come from the permalink. The subtitle turns "<br>" into newlines, while the
     * summary drops every tag, so "a<br><b>x</b>" yields subtitle "a\n<b>x</b>" and summary "ax".
     * A null permalink sets both to null.
     */
    @JvmStatic
    fun stripHtml(topic: EditableDiscussionTopic) {
        topic.setSubtitle(topic.getPermalink()?.replace("<br>", "\n"))
        val plainMessage = topic.getPermalink()?.let { Regex("<[^>]+>").replace(it, "") }
        topic.setSummary(plainMessage)
    }

    /**
     * True when the two rects' ranges across the search direction overlap, with touching edges
     * included. For FOCUS_RIGHT, rect spanning rows 0–100 and rect2 spanning 100–150 overlap,
     * since 150 >= 0 and 100 <= 100.
     */
    @JvmStatic
    fun beamsOverlap(i: Int, rect: Rect, rect2: Rect): Boolean = when (i) {
        FOCUS_LEFT, FOCUS_RIGHT -> rect2.bottom >= rect.top && rect2.top <= rect.bottom
        FOCUS_UP, FOCUS_DOWN -> rect2.right >= rect.left && rect2.left <= rect.right
        else -> throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
    }

    /**
     * Decides whether candidate rect2 beats rect3 as the next focus from rect. rect2 can only win
     * when it lies in the beam and rect3 does not.
     */
    @JvmStatic
    fun beamWins(i: Int, rect: Rect, rect2: Rect, rect3: Rect): Boolean {
        val firstInBeam = beamsOverlap(i, rect, rect2)
        val secondInBeam = beamsOverlap(i, rect, rect3)
        if (secondInBeam || !firstInBeam) {
            return false
        }
        // The first candidate wins when the second one does not lie fully in the searched direction.
        when (i) {
            FOCUS_LEFT -> if (rect.left < rect3.right) return true
            FOCUS_UP -> if (rect.top < rect3.bottom) return true
            FOCUS_RIGHT -> if (rect.right > rect3.left) return true
            FOCUS_DOWN -> if (rect.bottom > rect3.top) return true
            else -> throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
        }
        // For horizontal search, an in-beam rect2 wins outright once rect3 lies fully past the
        // source edge.
        if (i == FOCUS_LEFT || i == FOCUS_RIGHT) {
            return true
        }
        // For vertical search, rect2 wins only if its gap is smaller than rect3's far-edge
        // distance, floored at 1. For FOCUS_DOWN with a source bottom of 100, rect2 top at 150
        // (gap 50) beats rect3 bottom at 180 (80), but loses to rect3 bottom at 140 (40).
        val majorDistance = distanceInDirection(i, rect, rect2)
        val farEdgeDistance = when (i) {
            FOCUS_LEFT -> rect.left - rect3.left
            FOCUS_UP -> rect.top - rect3.top
            FOCUS_RIGHT -> rect3.right - rect.right
            FOCUS_DOWN -> rect3.bottom - rect.bottom
            else -> throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
        }
        return majorDistance < max(1, farEdgeDistance)
    }

    /**
     * Distance between the two centers on the axis across the direction, using integer halves. For
     * FOCUS_LEFT, rect top 0 and height 100 (center 50) against rect2 top 80 and height 40 (center
     * 100) give 50.
     */
    @JvmStatic
    fun minorAxisDistance(i: Int, rect: Rect, rect2: Rect): Int = when (i) {
        FOCUS_LEFT, FOCUS_RIGHT -> abs(rect.height() / 2 + rect.top - (rect2.height() / 2 + rect2.top))
        FOCUS_UP, FOCUS_DOWN -> abs(rect.width() / 2 + rect.left - (rect2.width() / 2 + rect2.left))
        else -> throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
    }

    /**
     * Total length is checked as length > MAX - size before adding, so a sum past Int.MAX_VALUE
     * throws GeneralSecurityException instead of wrapping negative. Chunks are copied in argument
     * order, and no chunks gives an empty array.
     */
    @JvmStatic
    @Throws(GeneralSecurityException::class)
    fun concat(vararg chunks: ByteArray): ByteArray {
        var length = 0
        for (chunk in chunks) {
            if (length > Int.MAX_VALUE - chunk.size) {
                throw GeneralSecurityException("exceeded size limit")
            }
            length += chunk.size
        }
        val result = ByteArray(length)
        var position = 0
        for (chunk in chunks) {
            System.arraycopy(chunk, 0, result, position, chunk.size)
            position += chunk.size
        }
        return result
    }

    /**
     * len is checked against every buffer's remaining bytes before any is read, so a bad length
     * throws with no partial write. On success, all three positions advance by len.
     */
    @JvmStatic
    fun xorBuffers(output: ByteBuffer, x: ByteBuffer, y: ByteBuffer, len: Int) {
        if (len < 0 || x.remaining() < len || y.remaining() < len || output.remaining() < len) {
            throw IllegalArgumentException("That combination of buffers, offsets and length to xor result in out-of-bond accesses.")
        }
        for (i in 0 until len) {
            output.put((x.get().toInt() xor y.get().toInt()).toByte())
        }
    }

    /**
     * The checks are written as size - len < offset so that offset + len cannot overflow. With
     * x.size 10 and len 4, offsetX may be at most 6, and 7 throws.
     */
    @JvmStatic
    fun xorRange(offsetX: Int, offsetY: Int, len: Int, x: ByteArray, y: ByteArray): ByteArray {
        if (len < 0 || x.size - len < offsetX || y.size - len < offsetY) {
            throw IllegalArgumentException("That combination of buffers, offsets and length to xor result in out-of-bond accesses.")
        }
        val output = ByteArray(len)
        for (i in 0 until len) {
            output[i] = (x[i + offsetX].toInt() xor y[i + offsetY].toInt()).toByte()
        }
        return output
    }

    /**
     * Requires equal lengths and returns a new array of their xor, leaving both inputs unchanged.
     */
    @JvmStatic
    fun xor(x: ByteArray, y: ByteArray): ByteArray {
        if (x.size != y.size) {
            throw IllegalArgumentException("The lengths of x and y should match.")
        }
        return xorRange(0, 0, x.size, x, y)
    }

    /**
     * 2^30 is the largest power of two an Int holds. At or above it, mapCapacity returns
     * Int.MAX_VALUE instead of scaling.
     */
    private const val INT_MAX_POWER_OF_TWO = 1 shl 30

}
