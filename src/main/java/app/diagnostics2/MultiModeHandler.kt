/*
 * Handles callbacks from many unrelated sources, and the same fields hold different objects
 * depending on the constructor used. The companion and measurePerformanceClass grade the device
 * from API level, core count, total RAM, memory class and summed CPU max frequency; this needs the
 * Context and ActivityManager that the two-argument context constructor stores. onResponse and
 * onFailure pass OkHttp results to a Retrofit callback, and consume reads transport-stream program
 * association sections into the extractor held in holder. The mode-15 branch of apply turns API
 * errors into two-factor, session-expired, re-sign-in or domain-error results. start and stop keep
 * at most one scheduled task in holder, under the object's lock.
 */
package app.diagnostics2

import androidx.media3.common.util.ParsableBitArray as J_2

import La.t_2


import retrofit2.Response
import retrofit2.CallInternals

import okhttp3.Request as D_2

import access.ApprovalPending
import access.AvailableFrom
import access.AccessAllowed
import access.BasicAccessStatus
import access.formatDate
import access.CourseExpired
import access.CourseNotStarted
import access.LimitReached
import access.PaymentRequired
import access.PrerequisitesRequired
import access.PreviousUnitRequired
import access.ScoreSettings
import access.UnitAccessStatus

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.widget.EditText

import binding.VerificationCodeBinding


import com.instabug.bug.internal.video.ScreenRecordingService
import com.instabug.library.internal.video.ScreenRecordingServiceAction.CustomeActions
import com.instabug.library.networkv2.RequestResponse
import com.ixnolor.android.core.application.util.view.morphable.MorphableButton
import com.ixnolor.android.core.domain.entities.app.DownloadProgress.Phase
import com.ixnolor.android.core.domain.entities.message.MessageFolder
import com.ixnolor.android.core.domain.entities.server.ApiErrorCategory
import com.ixnolor.android.core.platform.content.unit_content_downloader.impl.UnitContentDownloaderImpl
import com.ixnolor.android.core.platform.data.entities.generated.server.ApiErrorJson
import com.ixnolor.android.core.platform.data.entities.generated.twofactor.TwoFactorAuthChallengeJson

import common.OptionalValue

import dialogs.DialogPresenter

import inbox.InboxViewModel
import app.diagnostics2.LifecycleTracker as EventsHandler

import io.reactivex.rxjava3.core.Observable

import java.io.IOException
import java.io.RandomAccessFile
import java.util.Locale

import mappers.toTwoFactorChallenge

import messages.MessageSyncer

import network.ApiResponseInterceptor

import androidx.media3.extractor.ts.SectionReader
import androidx.media3.extractor.ts.TsExtractor as B_2
import o1.z_2

import androidx.media3.common.util.TimestampAdjuster

import queue.QueuedRequest
import queue.RequestQueue

import results.ApiResult
import results.HttpError
import results.SessionExpired
import results.TwoFactorRequired
import results.Unauthorized

import app.test.TestViewModel

import selection.SelectionEvent
import selection.SelectionHandler
import selection.SelectionState

import units.UnitAccessStatusHelper

import views.setTextPreservingSelection

/**
 * One class serves many callback interfaces. The constructor sets mode, and mode picks the branch
 * in apply, accept, onFailed and onSucceeded; the types stored in arg and holder depend on the constructor used.
 */
class MultiModeHandler : B2.c_2,
    connections.ConnectionListener,
    okhttp3.Callback,
    androidx.media3.extractor.ts.SectionPayloadReader,
    l9.c_2,
    io.reactivex.rxjava3.functions.Consumer<Any>,
    io.reactivex.rxjava3.functions.Function<Any, Any>,
    network.RequestCallbacks<Any?, Any?>,
    z_2 {

    /**
     * Static helpers for grading the device; they read Build and /sys, not instance state.
     */
    companion object {

        /**
         * Logs the device's performance-related information
         *
         * @param deviceClass      a string representing the device's performance class
         * @param cpuCount         the number of available CPU cores
         * @param totalRamBytes    total available RAM in bytes, or null if not available
         * @param memorySizeMb     the memory class in MB, or null if not available
         * @param cpuMaxFreqKHz    summed max CPU frequency, or null if not available
         */
        @JvmStatic
        fun logDeviceInfo(deviceClass: String, cpuCount: Int?, totalRamBytes: Long?, memorySizeMb: Int?, cpuMaxFreqKHz: Int?) {
            // Bytes become GiB, e.g. 3221225472 / 1073741824 = 3.0; a null input stays null, and
            // String.format then prints "null". The number uses the default locale's decimal
            // separator.
            val totalRamGB = totalRamBytes?.let { it / (1024.0 * 1024 * 1024) }
            logging.AccessUtils.logVerbose(
                "IBG-Core",
                "OS-Version: ${Build.VERSION.SDK_INT}, " + "RAM: ${String.format("%.1f", totalRamGB)}GB, " + "CPU-Count: $cpuCount, " + "MaxFreq: $cpuMaxFreqKHz, " + "MemoryClass: $memorySizeMb, " + "DeviceClass: $deviceClass"
            )
        }

        /**
         * Checks if a device is listed based on the manufacturer and device name.
         *
         * @param deviceIds A set of hashed device ids to check against.
         * @return `true` if the device is listed, `false` otherwise.
         */
        @JvmStatic
        fun isDeviceListed(deviceIds: Set<Number>): Boolean {

            // Hashes the upper-cased concatenation of manufacturer and device name, with
            // Locale.ROOT so the result does not depend on the user's locale. -1 is used when
            // Build.DEVICE is null.
            var hashedDevice = when (Build.DEVICE != null) {
                true -> (Build.MANUFACTURER + Build.DEVICE).uppercase(Locale.ROOT).hashCode()
                false -> -1
            }

            // Each listed id is narrowed with toInt before comparison, so ids are matched as Int
            // hash codes. An empty set returns false.
            return deviceIds.any { it.toInt() == hashedDevice }

        }

        /**
         * Returns the sum of every core's maximum frequency in MHz, e.g. 8 cores at 2400000 kHz
         * give 8 * 2400 = 19200. A core whose file cannot be read or parsed adds 0 and is logged.
         */
        @JvmStatic
        fun sumCpuMaxFrequency(): Int {
            var totalFrequency = 0
            val cpuCount = Runtime.getRuntime().availableProcessors()
            for (i in 0 until cpuCount) {
                try {
                    val path = String.format(
                        Locale.ENGLISH,
                        "/sys/devices/system/cpu/cpu%d/cpufreq/cpuinfo_max_freq",
                        i
                    )
                    val cpuInfoMaxFreqFile = RandomAccessFile(path, "r")
                    val line = cpuInfoMaxFreqFile.readLine()
                    if (line != null) {
                        // The file holds kHz, so integer division by 1000 gives whole MHz, e.g.
                        // 1804800 becomes 1804.
                        totalFrequency += line.toInt() / 1000
                    }
                    cpuInfoMaxFreqFile.close()
                } catch (e: Throwable) {
                    logging.AccessUtils.logVerbose("IBG-Core", "Error while getting CPU frequency: $e")
                }
            }
            return totalFrequency
        }

    }

    /**
     * Chooses the branch in apply, accept, onFailed and onSucceeded. It is set once per
     * constructor: 0, 6, 16 and 19 are fixed, and the context constructor uses its version
     * argument.
     */
    @JvmField
    val mode: Int
    /**
     * arg is fixed at construction. holder is mutable: start and stop replace it with the
     * scheduled handle or null.
     */
    @JvmField
    val arg: Any?
    @JvmField
    var holder: Any? = null

    private fun releaseResources() {}

    private fun resetState() {}

    private fun handleReadError(e: IOException) {}

    private fun handleWriteError(e: IOException) {}

    /**
     * The Boolean is never read. This overload differs from the next only in parameter order and
     * that flag, and both store all three values as given.
     */
    constructor(mode: Int, holder: Any?, arg: Any?, unused: Boolean) {
        this.mode = mode
        this.holder = holder
        this.arg = arg
    }

    constructor(arg: Any?, mode: Int, holder: Any?) {
        this.mode = mode
        this.arg = arg
        this.holder = holder
    }

    /**
     * Leaves holder null and stores the tracker in arg under mode 0.
     */
    constructor(eventsHandler: EventsHandler) {
        mode = 0
        arg = eventsHandler
    }

    /**
     * Any version other than 21 also stores the ActivityManager in holder, which
     * measurePerformanceClass reads for the memory class.
     */
    constructor(context: Context, version: Int) {
        mode = version
        when (version) {
            21 -> {
                arg = context
            }

            else -> {
                arg = context
                holder = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            }
        }
    }

    /**
     * Mode 19 pairs the status helper (arg) with the presenter (holder) that showUnitAccessStatus
     * uses.
     */
    constructor(unitAccessStatusHelper: UnitAccessStatusHelper, dialogPresenter: DialogPresenter) {
        mode = 19
        arg = unitAccessStatusHelper
        holder = dialogPresenter
    }

    /**
     * Mode 6 starts with two empty lists in arg and holder.
     */
    constructor() {
        mode = 6
        arg = ArrayList<Any?>()
        holder = ArrayList<Any?>()
    }

    /**
     * Mode 16: holder is the transport-stream extractor that consume registers readers on, and arg
     * is a 4-byte bit buffer reused for each program entry.
     */
    constructor(extractor: B_2) {
        mode = 16
        holder = extractor
        arg = J_2(ByteArray(4), 4)
    }

    /**
     * Returns 0 for low end, 1 for average and 2 for high end devices.
     */
    fun measurePerformanceClass(): Int {
        // The checks run in order from cheapest to costliest. A device is LOW if any low-end test
        // matches, AVERAGE if any middle test matches, and HIGH otherwise, including when an
        // exception is caught.
        val cpuCount = Runtime.getRuntime().availableProcessors()
        var memoryClass: Int? = null
        var availableRAM: Long? = null
        var cpuMaxFreq: Int? = null
        try {
            val apiLevel = Build.VERSION.SDK_INT

            // The helper returns MB, or -1 when unknown. MB becomes bytes, e.g. 3072 MB gives
            // 3221225472. -1 is kept as is, so it passes the 2 GiB (2147483648) LOW test.
            availableRAM = app.device.DeviceUtils
                .getTotalMemoryMb(arg as Context)
                .let { if (it > -1) it * 1024L * 1024 else it }

            // device filter for the devices with low end specs
            if (apiLevel < 22
                || cpuCount <= 2
                || availableRAM <= 2147483648L
            ) {
                logDeviceInfo("LOW", cpuCount, availableRAM, null, null)
                return 0
            }

            // device filter for the devices that have high end specs
            memoryClass = (holder as ActivityManager).memoryClass
            cpuMaxFreq = sumCpuMaxFrequency()
            // N is API 24, so API 22 or 23 is AVERAGE. Otherwise a memory class of 160 MB or less
            // is AVERAGE, e.g. 192 passes on to the CPU test.
            if (apiLevel < Build.VERSION_CODES.N || memoryClass <= 160) {
                logDeviceInfo("AVERAGE", cpuCount, availableRAM, memoryClass, cpuMaxFreq)
                return 1
            }
            // cpuMaxFreq is the sum over all cores in MHz, so it is divided by the core count and
            // 2055 is compared against a per-core speed.
            if (cpuCount < 8 || (cpuMaxFreq / cpuCount <= 2055)) {
                logDeviceInfo("AVERAGE", cpuCount, availableRAM, memoryClass, cpuMaxFreq)
                return 1
            }
        } catch (e: OutOfMemoryError) {
            // Errors are logged only, and control falls through to the HIGH result below.
            logging.AccessUtils.logError("IBG-Core", "OOM error while measuring device performance class", e
            )
        } catch (e: Exception) {
            logging.AccessUtils.logError("IBG-Core", "Error while measuring device performance class", e
            )
        }

        logDeviceInfo("HIGH", cpuCount, availableRAM, memoryClass, cpuMaxFreq)
        return 2
    }

    /**
     * holder is the Retrofit call and arg its callback. The OkHttp response is parsed first, and
     * exactly one of the callback's onFailure or onResponse runs.
     */
    override fun onResponse(call: okhttp3.Call, response: okhttp3.Response) {
        val l = holder as retrofit2.Call<Any?>

        var r: Response<Any?>
        try {
            r = CallInternals.parseResponse(l, response)
        } catch (e: Throwable) {
            // throwIfFatal runs before the callback sees the throwable. Non-fatal errors from the
            // callback itself are printed rather than thrown back into OkHttp.
            CallInternals.throwIfFatal(e)
            try {
                (arg as retrofit2.Callback<Any?>).onFailure(l, e)
            } catch (e2: Throwable) {
                CallInternals.throwIfFatal(e2)
                e2.printStackTrace()
            }

            // Returning here keeps onResponse from running after onFailure was already delivered
            // for this response.
            return
        }
        try {
            (arg as retrofit2.Callback<Any?>).onResponse(l, r)
        } catch (e: Throwable) {
            CallInternals.throwIfFatal(e)
            e.printStackTrace()
        }
    }

    /**
     * Forwards the transport failure with the Retrofit call from holder in place of the OkHttp
     * call.
     */
    override fun onFailure(call: okhttp3.Call, e: IOException) {
        try {
            (arg as retrofit2.Callback<Any?>).onFailure(holder as retrofit2.Call<Any?>, e)
        } catch (e2: Throwable) {
            CallInternals.throwIfFatal(e2)
            e2.printStackTrace()
        }
    }

    override fun init(adjuster: TimestampAdjuster, output: androidx.media3.extractor.ExtractorOutput, generator: androidx.media3.extractor.ts.TsPayloadReader.TrackIdGenerator) {}

    /**
     * Reads one program association section. Each program with a non-zero number gets a PMT reader
     * for its PID on the extractor, unless that PID already has one.
     */
    override fun consume(ax: androidx.media3.common.util.ParsableByteArray) {

        // A table id other than 0 is not a program association table, so the section is ignored.
        if (ax.readUnsignedByte() != 0) {
            return
        }

        // Section syntax indicator must be set
        if ((ax.readUnsignedByte() and 0x80) == 0) {
            return
        }
        // Skip the rest of the section header
        ax.skipBytes(6)

        // Each program entry is 4 bytes
        val v1 = ax.bytesLeft()
        // Integer division drops any trailing bytes, e.g. 14 bytes left give 3 entries.
        val v2 = v1 / 4

        val bits = arg as J_2
        val extractor = holder as B_2
        for (i in 0 until v2) {
            ax.readBytes(bits.data, 0, 4)
            // The shared 4-byte buffer is refilled per entry, so reading restarts at bit 0 each
            // time.
            bits.setPosition(0)
            // Each entry is 16 bits of program number, 3 reserved bits, then a 13-bit PID.
            val w = bits.readBits(16)
            bits.skipBits(3)
            // Program number 0 carries no PMT PID, so its 13 bits are skipped.
            if (w == 0) {
                bits.skipBits(13)
            } else {
                val pid = bits.readBits(13)

                if (extractor.payloadReaders.get(pid) == null) {
                    extractor.payloadReaders.put(pid, SectionReader(extractor.newPmtReader(pid)))

                    // Counted only for newly added PIDs, so a PID listed twice adds one reader and
                    // one count.
                    extractor.remainingPmts++
                }
            }
        }
        // Removes the reader on PID 0 once the table is read, so later sections on that PID are
        // not parsed.
        extractor.payloadReaders.remove(0)
    }

    override fun apply(t: Any): Any {
        return when (mode) {
            // Mode 10 ignores t and enqueues the list stored in holder.
            10 -> {
                val list = holder as ArrayList<*>
                (arg as MessageSyncer).enqueueUnits(list)
            }

            // Mode 12: an empty OptionalValue switches to the Observable stored in arg. A present
            // value is written to the shared ObjectRef in holder and emitted alone.
            12 -> {
                val wrapper = t as OptionalValue
                val cached = wrapper.value
                val result: Any
                if (cached == null) {
                    result = arg as Observable<*>
                } else {
                    (holder as kotlin.jvm.internal.Ref.ObjectRef<Any?>).element = cached
                    result = io.reactivex.rxjava3.core.Observable.just(cached)
                }
                result
            }

            // Mode 13 ignores t and loads the messages of the folder stored in holder.
            13 -> {
                val repository = (arg as InboxViewModel).repository
                val folder = holder as MessageFolder
                repository.getMessages(folder)
            }

            // Mode 15 receives a pair of request and result. Unless a branch below returns early,
            // the original result is re-emitted unchanged.
            15 -> {
                val pair = t as Pair<*, *>
                val interceptor = arg as ApiResponseInterceptor
                val request = pair.first as D_2?
                val result = pair.second as ApiResult
                val error = result.state
                if (error is HttpError) {
                    val errorJson: ApiErrorJson? = error.error
                    var token: Any? = null
                    if (errorJson?.category == ApiErrorCategory.client_too_old) {
                        // Broadcasts before passing the result through, so listeners learn of the
                        // outdated client while the caller still gets the error.
                        interceptor.eventBus.sendBroadcast("com.epignosishq.action.CLIENT_TOO_OLD", null)
                        return io.reactivex.rxjava3.core.Observable.just(result)
                    }
                    val category = errorJson?.category
                    val sessionManager = interceptor.userSession
                    // Two-factor errors always return here. The result becomes TwoFactorRequired
                    // when a challenge can be built, and the challenge is published only for
                    // authorized requests on an active session.
                    if (category == ApiErrorCategory.two_factor_auth_required) {
                        if (errorJson != null) {
                            val challenge: TwoFactorAuthChallengeJson? = toTwoFactorChallenge(errorJson)
                            if (challenge != null) {
                                if (interceptor.isAuthorized(request)) {
                                    if (sessionManager.isActive()) {
                                        sessionManager.twoFactorChallenges.onNext(challenge)
                                    }
                                }
                                return io.reactivex.rxjava3.core.Observable.just(ApiResult(null, TwoFactorRequired(challenge)))
                            }
                        }
                        return io.reactivex.rxjava3.core.Observable.just(result)
                    }
                    // 401 responses without error JSON, and 401 categories other than ordinals 4
                    // and 5, fall through to the original result.
                    val statusCode = error.statusCode
                    if (statusCode == 401) {
                        if (errorJson != null) {
                            val onRefreshed = holder as kotlin.jvm.functions.Function1<*, *>
                            when (errorJson.category.ordinal) {
                                4 -> {
                                    // forceLogout must be exactly true; null or false goes on to
                                    // the automatic sign-in below.
                                    if (errorJson.forceLogout == true) {
                                        if (interceptor.isAuthorized(request) && sessionManager.isActive()) {
                                            sessionManager.sessionExpiredEvents.onNext(Unit)
                                        }
                                        return io.reactivex.rxjava3.core.Observable.just(ApiResult(null, SessionExpired))
                                    }
                                    // Signs in again without user interaction. On LoginFailure the
                                    // original error is kept; otherwise the request function in
                                    // holder is run again through performRequest.
                                    return sessionManager.signInAutomatically(false).flatMap { if (it is login.result.LoginFailure) io.reactivex.rxjava3.core.Observable.just(result) else interceptor.performRequest(onRefreshed as (Any?) -> Any?, false, false) }
                                }

                                5 -> {
                                    val url = request?.url
                                    // Login requests fall through to the original result
                                    if (url == null || !url.encodedPath.contains("login", true)) {
                                        // Requests carrying this fixed Basic header take the same
                                        // re-sign-in path as ordinal 4.
                                        if (request?.header("Authorization") == "Basic bGVnYWN5Og==") {
                                            return sessionManager.signInAutomatically(false).flatMap { if (it is login.result.LoginFailure) io.reactivex.rxjava3.core.Observable.just(result) else interceptor.performRequest(onRefreshed as (Any?) -> Any?, false, false) }
                                        }
                                        if (request != null) {
                                            val header = request.header("Authorization")
                                            if (header != null) {
                                                // token is set only here, from the user part of the
                                                // request's Authorization header.
                                                token = app.collections.CommonUtils.extractBasicAuthUser(header)
                                            }
                                        }
                                        if (token != null) {
                                            val accessToken = interceptor.userCredentials.token
                                            // If the request was sent with a token other than the
                                            // stored one, an empty Observable is returned and
                                            // nothing is emitted for this response.
                                            if (accessToken != null && token != accessToken) {
                                                return io.reactivex.rxjava3.core.Observable.empty<Any>()
                                            }
                                        }
                                        return interceptor.handleAuthError(Unauthorized)
                                    }
                                }
                            }
                        }
                    } else if (statusCode == 403 && errorJson?.category != null
                        && errorJson.category == ApiErrorCategory.security_error
                    ) {
                        // With no request the URL string falls back to token, which is still null
                        // on this path, so the string is "null".
                        return interceptor.handleAuthError(
                            HttpError(statusCode, errorJson, (if (request != null) request.url else token).toString())
                        )
                    }
                }
                io.reactivex.rxjava3.core.Observable.just(result)
            }

            else -> {
                // The default branch handles scores. A null passing score counts as 100, e.g. a
                // maximum of 80 with no passing score signals resultSubject and yields false.
                val maxScoreThatCanBeAchieved = t as Float
                val passingScore = (arg as ScoreSettings).passingScore
                val result: Boolean
                if (maxScoreThatCanBeAchieved < (passingScore ?: 100)) {
                    (holder as TestViewModel).resultSubject.onNext(Unit)
                    result = false
                } else {
                    result = true
                }
                result
            }
        }
    }

    /**
     * Mode 2 and every other mode differ in log tag and target. Each logs the error before
     * forwarding holder to arg's f0.
     */
    override fun onFailed(arg1: Any?) {
        when (mode) {
            2 -> {
                arg1 as Throwable
                logging.AccessUtils.logDebug("IBG-BR", "uploading chat logs got error: " + arg1.message)
                (arg as K9.v_2).f0(holder as E5.c_2)
            }

            else -> {
                arg1 as Throwable
                helpers.SdkHelpers.appendErrorAndLog("IBG-CR", StringBuilder("Uploading ANR logs got error: "), arg1)
                (arg as A9.a_2).f0(holder as e3.a_2)
            }
        }
    }

    /**
     * Mode 2 only logs the response code and body. The other modes also call J(true) on arg after
     * logging.
     */
    override fun onSucceeded(arg1: Any?) {
        when (mode) {
            2 -> {
                arg1 as RequestResponse
                logging.AccessUtils.logVerbose("IBG-BR",
                    helpers.SdkHelpers.appendResponseCode(arg1, StringBuilder("uploading chat logs onNext, Response code: "),
                        "IBG-BR", "uploading chat logs onNext, Response body: ")
                        .append(arg1.responseBody).toString()
                )
            }

            else -> {
                arg1 as RequestResponse
                logging.AccessUtils.logVerbose("IBG-CR",
                    helpers.SdkHelpers.appendResponseCode(arg1, StringBuilder("Uploading ANR logs succeeded, Response code: "),
                        "IBG-CR", "Uploading ANR logs succeeded,, Response body: ")
                        .append(arg1.responseBody).toString()
                )
                (arg as A9.a_2).J(true)
            }
        }
    }

    /**
     * holder is the recording service. When its c field is null the service leaves the foreground
     * and stops itself before any action in arg is checked.
     */
    override fun a(arg1: Throwable?) {
        val service = holder as ScreenRecordingService
        if (service.c == null) {
            service.stopForeground(true)
            (holder as ScreenRecordingService).stopSelf()
            return
        }
        when (arg as CustomeActions) {
            CustomeActions.STOP_DELETE -> {
                val recorder = (holder as ScreenRecordingService).c
                com.instabug.library.util.threading.c_2.k(B0.Q_2(recorder, 22, recorder.c))
            }

            CustomeActions.STOP_KEEP -> {
                (holder as ScreenRecordingService).c.d()
            }

            CustomeActions.STOP_TRIM_KEEP -> {
                val recorder = (holder as ScreenRecordingService).c
                I9.a_2.s()
                I9.e_2.a()
                // The task is posted while holding the recorder's monitor, after the two static
                // calls above.
                synchronized(recorder) {
                    com.instabug.library.util.threading.c_2.k(B6.b_2(22, recorder))
                }
            }

            else -> {}
        }
    }

    override fun accept(value: Any) {

        when (mode) {
            9 -> {
                // Mode 9: the earlier percent is read before the new one is written, so the
                // tracker keeps both, e.g. 40 then 55 leaves previous 40 and progress 55.
                val progress = value as Int
                val downloader = arg as UnitContentDownloaderImpl
                downloader.downloadProgress.updatePhase(Phase.DOWNLOADING)
                val tracker = downloader.downloadProgress
                val previous = tracker.progress
                tracker.progress = progress
                tracker.previousProgressPercent = previous
                downloader.emitProgress(holder as io.reactivex.rxjava3.core.FlowableEmitter<app.download.DownloadProgressState>)
            }

            17 -> {
                // Mode 17 enqueues the request before completing the completion, so anything
                // waiting on it runs after the request is queued.
                val queued = holder as QueuedRequest
                val interceptor = queued.interceptor
                (arg as RequestQueue).enqueue(interceptor, queued.request)
                queued.completion.complete()
            }

            // Mode 20: the entered code is written without moving the cursor, and the button is
            // enabled only at exactly 9 characters, e.g. 8 characters leave it disabled.
            20 -> {
                val code = value as String
                val binding = arg as VerificationCodeBinding

                setTextPreservingSelection(binding.image as EditText, code)
                val isEligible = code.length == 9
                (binding.actionButton as MorphableButton).isEnabled = isEligible
            }

            22 -> {
                // SharedFilesRefresher kind 1: each loaded course (holder: the refresh's params) is
                // kept as the view model's course, which kind 1's first-appearance delay reads, and
                // goes to the screen's fresh-course callback (CourseDetailsActions kind 1: the
                // header's progress and status, the close sheet once it is completed).
                (arg as app.course.unit.CourseViewModel).course = (value as app.course.unit.CourseAndUnits).course
                (arg as app.course.unit.CourseViewModel).pendingCourse?.invoke(value.course)
            }

            else -> {
                // Default mode: the handler's state is replaced with the one in holder before the
                // listener is told, so the listener sees the new state.
                val event = value as SelectionEvent
                val p = arg as SelectionHandler
                p.state = holder as SelectionState

                p.listener?.onItemSelected(event.item)
            }

        }
    }

    /**
     * On a captured bitmap, returns early when f_2.c() is null. Otherwise it posts a task with the
     * activity in arg, the bitmap and a wrapper of holder.
     */
    override fun g(arg0: Bitmap?) {

        logging.AccessUtils.logDebug("IBG-Core", "[InitialScreenshotHelper#createCapturingListener] Capturing succeeded.")

        if (com.instabug.library.f_2.c() == null) {
            return
        }

        val onScreenshotTaken = K9.v_2(19, holder as a7.b_2)
        val activity = arg as Activity
        com.instabug.library.util.threading.c_2.k(B0.F_2(activity, arg0, onScreenshotTaken, 6))

    }

    /**
     * Logs the capture error and then passes it to holder's a.
     */
    override fun d(error: Throwable?) {
        helpers.SdkHelpers.appendErrorAndLog("IBG-Core", StringBuilder("initial screenshot capturing got error: "), error)

        (holder as a7.b_2).a(error)
    }

    /**
     * Takes the Context from a chain of fields on arg and passes it, with the result of holder's
     * f, to A2.h_2.
     */
    override fun f(): Any {
        val context = ((arg as A2.e_2).b as K5.b_2).b as Context
        val created = (holder as B2.c_2).f()
        return A2.h_2(context, created as A2.i)
    }

    /**
     * Shows a dialog for any status except AccessAllowed, using the message from the helper in arg
     * and the presenter in holder.
     */
    fun showUnitAccessStatus(status: UnitAccessStatus) {
        if (status == AccessAllowed) {
            return
        }
        val helper = arg as UnitAccessStatusHelper
        val message = helper.getAccessStatusMessage(status)
        val accessible = status == AccessAllowed
        // drawable resource ids of the dialog icon
        var iconRes: Int? = null
        // One icon for DISABLED, one shared by EXPIRED and ENDED, and a third for
        // NOT_YET_AVAILABLE, SCHEDULED and the listed restriction types. Any other status leaves
        // iconRes null.
        if (!accessible) {
            if (status == BasicAccessStatus.DISABLED) {
                iconRes = 2131231305
            } else if (status == BasicAccessStatus.NOT_YET_AVAILABLE) {
                iconRes = 2131231304
            } else if (status == BasicAccessStatus.SCHEDULED) {
                iconRes = 2131231304
            } else if (status == BasicAccessStatus.EXPIRED) {
                iconRes = 2131231303
            } else if (status == BasicAccessStatus.ENDED) {
                iconRes = 2131231303
            } else if (status is AvailableFrom || status == BasicAccessStatus.LOCKED || status is PrerequisitesRequired
                || status is PreviousUnitRequired || status is CourseNotStarted || status is CourseExpired
                || status is LimitReached || status is ApprovalPending || status is PaymentRequired
            ) {
                iconRes = 2131231304
            }
        }
        // For AvailableFrom, the formatted date is added in bold on a new line using HTML tags in
        // the message text.
        val text = if (status is AvailableFrom) message + "<br /><b>" + helper.formatDate(status.date) + "</b>" else message
        android.support.v4.media.session.DialogExtensions.showMessage(holder as DialogPresenter, text, null, false, null, null, false, iconRes, null, null, 446)
    }

    override fun onFinished() {}

    /**
     * Holding the object's lock, schedules a task only when holder is empty, so repeated start
     * calls keep one task.
     */
    fun start() {
        synchronized(this) {
            val current = holder as d7.d_2?
            holder = current ?: TaskScheduler.shared.schedule(t_2(2, this))
        }
    }

    /**
     * Disposes the current task under the same lock and clears holder, so a later start schedules
     * a new one.
     */
    fun stop() {
        synchronized(this) {
            val current = holder as d7.d_2?
            current?.dispose()
            holder = null
        }
    }

    override fun onIoError(e: IOException) {}
}

// emitDomainError under the name the response interceptor calls.
private fun ApiResponseInterceptor.handleAuthError(listener: app.network.ApiResponseState) = emitDomainError(listener)
