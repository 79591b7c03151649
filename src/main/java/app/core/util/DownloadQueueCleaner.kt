// createAnnotationInstance below calls kotlin-reflect's internal annotation factory.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.core.util

import android.animation.ValueAnimator
import android.app.Application
import android.content.ComponentCallbacks
import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import kotlin.reflect.jvm.internal.calls.createAnnotationInstance as newAnnotationInstance
import attachments.AttachmentTask
import bottomsheet.SheetCallbacks
import kotlin.reflect.jvm.internal.impl.util.Check as DescriptorCheck
import com.google.android.material.tabs.TabLayout
import com.instabug.apm.APMPlugin
import com.instabug.crash.CrashPlugin
import com.instabug.library.Feature
import com.instabug.library.InstabugColorTheme
import com.instabug.library.R
import com.instabug.library.model.session.CoreSession
import com.instabug.library.networkv2.authorization.NetworkOfficer
import androidx.core.os.BundleCompat
import converters.Converters
import app.instabug.core.CompositeCallback
import app.bindings.ViewBindings
import core.CoreInstance
import core.CoreSettings
import crypto.FileCipher
import dbentities.AssignmentDb
import dbentities.AssignmentDetailsDb
import dbentities.CompatibilityDb
import dbentities.CraftDb
import dbentities.DelayAvailabilityDb
import dbentities.ExtraParamsDataDb
import dbentities.ExtraParamsDb
import dbentities.ExtraParamsNestedDb
import dbentities.ILTMultisessionDb
import dbentities.ILTSessionDb
import dbentities.IltDb
import dbentities.IltSettingsDb
import domain.Instructor
import dbentities.MultisessionRegistrationDb
import dbentities.QuestionDb
import app.data.realm.UnitDb
import dbentities.UnitOptionsDb
import dbentities.VideoDb
import dbentities.VideoSourceDb
import org.koin.core.error.DefinitionOverrideException
import org.koin.core.instance.InstanceFactory
import domainentities.QuestionModel
import domainentities.UnitModel
import errors.RateLimitedException
import errors.RequestException
import model.TitledItem
import app.data.realm.LocationRecord
import io.realm.RealmModel
import io.realm.RealmObject
import kotlin.reflect.jvm.internal.impl.load.kotlin.AbstractBinaryClassAnnotationLoaderKt
import kotlin.reflect.jvm.internal.impl.load.kotlin.MemberSignature
import org.koin.core.component.KoinComponent
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import org.koin.core.scope.Scope
import locator.ServiceLocator
import logging.SdkLog
import android.os.Parcelable as ParcelableResult
import nestedmappers.NestedParamsMapper
import networking.RequestConnector
import networklog.RequestPattern
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import pagertabs.PageChangeForwarder
import app.discussion.tabs.TabSelectionListener
import pagertabs.TabsPagerAdapter
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Property as PropertyProto
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver as NameTable
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.TypeTable as TypeTableProto
import registry.ListenerRegistry
import registrylisteners.RegistryListener
import requests.ApiHosts
import requests.ApiRequest
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.ViewCompat
import results.DecryptionResult
import screens.ScreenGroup
import screens.ScreenMetrics
import screens.ScreenNode
import screens.ScreensRoot
import screens.VisibleScreenFilter
import screens.VitalComponents
import database.DatabaseHelper
import database.DatabaseManager
import sessionmodel.SessionStateHolder
import session.SessionTracker
import sessionapi.CommonSession
import sessionconfig.SessionConfig
import sessionmodel.RunningSessionState
import session.SessionRecord
import settings.ListSync
import sql.SqlArgs
import storage.IdCodec
import storage.SqlSelection
import app.instabug.util.toSingletonList
import sync.SyncLocks
import tabconfig.TabTitleBinder
import com.google.android.material.tabs.TabLayoutMediator as TabMediator
import videomappers.VideoSourceMapper
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.RandomAccessFile
import java.lang.ref.WeakReference
import java.lang.reflect.Proxy
import java.net.HttpURLConnection
import java.net.URL
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.util.AbstractList
import java.util.Collections
import java.util.LinkedList
import java.util.Locale
import java.util.concurrent.TimeUnit
import app.instabug.util.copyUriToFile
import app.instabug.util.toDiscussionDb

/**
 * Prepares HTTP connections for SDK requests, turns failed responses into exceptions, and keeps in
 * its companion static helpers for features, sessions, settings, file encryption, attachments,
 * Realm mapping, UI and screens. A request goes through openRequestConnection, which sets the
 * method, headers and an optional Authorization header, then hands the connection to the
 * subclass's executeRequest. parseErrorResponse reads error bodies with readStreamToString.
 * Attachment reads go through readAttachmentBytes, then isAttachmentEncrypted, then decryptFile or
 * a plain read, and both decryptFile and encryptOrDecryptFile rewrite a file's trailing block in
 * place. The companion's mutable fields are process-wide: the plugin-missing flags cache failed
 * lookups, and the bottom-sheet fields carry one touch gesture across handleBottomSheetTouch
 * calls.
 */
abstract class DownloadQueueCleaner : RequestConnector {

    @Throws(
        IOException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
    )
    /**
     * Builds the connection for one request and returns whatever executeRequest returns; no
     * exchange happens in this method itself. A malformed URL or a failure to open the connection
     * throws IOException. A request header whose value is not a String fails with
     * ClassCastException when the headers are applied.
     */
    open fun openRequestConnection(requestBuilder: ApiRequest): HttpURLConnection {
        SdkLog.logDebug("IBG-Core", "Starting a request to url: " + requestBuilder.endpoint)
        // getRequestUrl, not endpoint, supplies the address that is opened; endpoint appears only
        // in the debug log above.
        val url = URL(requestBuilder.getRequestUrl())
        // The cast needs an http or https URL; any other scheme yields a connection that is no
        // HttpURLConnection, and the cast throws.
        val httpsURLConnection = url.openConnection() as HttpURLConnection
        httpsURLConnection.setRequestProperty("Content-Type", "application/json")
        httpsURLConnection.setRequestProperty("Accept-Charset", "UTF-8")
        val requestMethod = requestBuilder.requestMethod
        // A request that names no method is sent as GET.
        if (requestMethod == null) {
            httpsURLConnection.requestMethod = "GET"
        } else {
            httpsURLConnection.requestMethod = requestMethod
        }
        // The whole signing block runs only when this check on BE_DISABLE_SIGNING passes. When it
        // fails, no Authorization header is set here, although the request's own headers below may
        // still add one.
        if (com.instabug.library.v_2.h().i("BE_DISABLE_SIGNING")) {
            val featuresSession = com.instabug.library.v_2.h()
            // The state is resolved in three steps. It is DISABLED when this second check fails.
            // Otherwise it is the entry from featuresSession.b when that map holds the key, and
            // that entry may be null. Failing both, it is v_2.f or v_2.e, depending on v_2.k.
            val state: Feature.State? = if (!featuresSession.i("BE_DISABLE_SIGNING")) {
                Feature.State.DISABLED
            } else {
                val featureStates = featuresSession.b
                if (featureStates.containsKey("BE_DISABLE_SIGNING")) {
                    featureStates["BE_DISABLE_SIGNING"] as Feature.State?
                } else if (com.instabug.library.v_2.k("BE_DISABLE_SIGNING")) {
                    com.instabug.library.v_2.f
                } else {
                    com.instabug.library.v_2.e
                }
            }
            // Any resolved state other than DISABLED lets signing go ahead, a null state included.
            if (state != Feature.State.DISABLED) {
                val requestUrl = httpsURLConnection.url.toString()
                // Only URLs containing one of the two ApiHosts values or the fixed monitoring host
                // are signed. The match is a plain substring test, so the host text may sit
                // anywhere in the URL, the query included.
                if (requestUrl.contains(ApiHosts.primaryHost) ||
                    requestUrl.contains(ApiHosts.secondaryHost) ||
                    requestUrl.contains("monitoring.instabug.com")
                ) {
                    // URLs containing /features are never signed, even on those hosts.
                    if (!requestUrl.contains("/features")) {
                        // The header is built while holding the NetworkOfficer class lock, so
                        // concurrent requests build their headers one at a time. Its shape is "amx
                        // nonce:signature:clientId:millis". If getClientId throws
                        // UnsatisfiedLinkError, then for nonce N and time T it comes out as "amx
                        // N:::T".
                        val str = synchronized(NetworkOfficer::class.java) {
                            val nonce = NetworkOfficer.a()
                            // The same timestamp goes both into the signed input and into the
                            // header's last field, so the two agree.
                            val currentTimeMillis = System.currentTimeMillis()
                            val builder = StringBuilder("amx ")
                            builder.append(nonce)
                            builder.append(":")
                            var signature: String? = null
                            var clientId: String? = null
                            try {
                                clientId = NetworkOfficer.getClientId()
                                // clientId is assigned before the signature is computed. An
                                // UnsatisfiedLinkError thrown while signing therefore still leaves
                                // the client id in the header, giving "amx N::C:T".
                                signature = NetworkOfficer.c(
                                    NetworkOfficer.getAppSecret(),
                                    NetworkOfficer.b(requestBuilder, clientId, nonce, currentTimeMillis),
                                )
                            } catch (e: UnsatisfiedLinkError) {
                                // native signing is unavailable; the header is built from what was obtained
                            }
                            if (signature != null) {
                                builder.append(signature)
                            }
                            builder.append(":")
                            if (clientId != null) {
                                builder.append(clientId)
                            }
                            builder.append(":").append(currentTimeMillis).toString()
                        }
                        if (str.isNotEmpty()) {
                            httpsURLConnection.setRequestProperty("Authorization", str)
                        }
                    }
                }
            }
        }

        // The request's own headers are applied last, and setRequestProperty replaces an existing
        // value. A header here therefore overrides the Content-Type, Accept-Charset or
        // Authorization value set above.
        for (header in Collections.unmodifiableList(requestBuilder.headers)) {
            httpsURLConnection.setRequestProperty(header.key, header.value as String)
        }
        // Input is enabled so the response can be read from the connection that is returned.
        httpsURLConnection.setDoInput(true)
        // executeRequest is the subclass hook that carries out the exchange, and its returned
        // connection goes straight back to the caller.
        return this.executeRequest(httpsURLConnection, requestBuilder)
    }

    @Throws(IOException::class, JSONException::class)
    open fun parseErrorResponse(connection: HttpURLConnection): Throwable {
        val error: Throwable
        try {
            val errorStream = connection.getErrorStream()
            var errorString = ""
            if (connection.url != null) {
                val requestUrl = connection.url.toString()
                if (requestUrl.contains(ApiHosts.primaryHost) ||
                    requestUrl.contains(ApiHosts.secondaryHost) ||
                    requestUrl.contains("monitoring.instabug.com")
                ) {
                    SdkLog.logError("IBG-Core", "Network request got error")
                    // readStreamToString closes the error stream and ends every line with a
                    // newline; JSONObject below accepts that trailing whitespace.
                    errorString = readStreamToString(errorStream)
                    SdkLog.logError("IBG-Core", "Error getting Network request response: $errorString")
                }
            }
            if (errorString.isEmpty() || connection.responseCode != 429) {
                error = RequestException(connection.responseCode, errorString)
            } else {
                val jsonObject = JSONObject(errorString)
                // The value is the body's "period" field, or 0 when it is absent. For example, a
                // 429 body {"period":30} gives RateLimitedException(30).
                error = RateLimitedException(jsonObject.optInt("period", 0))
            }
        } catch (e: OutOfMemoryError) {
            android.support.v4.media.session.NonFatalReporter.report(
                "OOM while getting network request response: " + e.message,
                0,
                e
            )
            SdkLog.logException(
                "IBG-Core",
                "OOM while getting network request response: " + e.message,
                e
            )
            // Running out of memory while reading is reported as a non-fatal, and the
            // OutOfMemoryError itself is returned as the result instead of being thrown.
            return e
        }
        return error
    }

    /**
     * Subclasses perform the actual exchange on the prepared connection and return it.
     * openRequestConnection calls this last, after every header is set, and passes the original
     * request along.
     */
    @Throws(IOException::class)
    abstract fun executeRequest(connection: HttpURLConnection, requestBuilder: ApiRequest): HttpURLConnection

    companion object {
        /**
         * Set once an APM plugin lookup throws ClassNotFoundException. After that, isAPMEnabled
         * returns false for the rest of the process without looking again.
         */
        @JvmField
        var apmPluginMissing: Boolean = false

        /**
         * The crash-plugin counterpart of apmPluginMissing, read and set only by
         * isCrashReportingEnabled.
         */
        @JvmField
        var crashPluginMissing: Boolean = false

        @JvmField
        var weakReference: WeakReference<*>? = null

        /** The files added through the public API (Uri to file name), copied into a fatal crash report. */
        @JvmStatic
        fun getAttachmentMap(): java.util.LinkedHashMap<*, *> =
            app.settings.SettingsManager.getInstance().extraAttachmentFiles

        /**
         * Finds the dot that starts a file extension; the last '.' counts only when no '/' comes
         * after it. "a/b.txt" gives 3. "dir.v2/file" gives -1, because the separator at 6 comes
         * after the dot at 3. A name with no dot also gives -1.
         */
        @JvmStatic
        fun indexOfExtensionDot(fileName: String): Int {
            val extensionPos = fileName.lastIndexOf('.')
            val lastSeparator = fileName.lastIndexOf('/')
            return if (lastSeparator > extensionPos) -1 else extensionPos
        }

        /**
         * Returns the text after the extension dot found by indexOfExtensionDot, so "photo.jpeg"
         * gives "jpeg" and "a/b.txt" gives "txt".
         */
        @JvmStatic
        fun getBaseName(fileName: String): String {
            val index = indexOfExtensionDot(fileName)
            return if (index == -1) "" else fileName.substring(index + 1)
        }

        /**
         * Copies the response headers into a plain map holding one value per name. The null key
         * that HttpURLConnection uses for the status line is skipped. For a name sent several
         * times, getHeaderField keeps only the last value.
         */
        @JvmStatic
        fun getResponseHeaders(connection: HttpURLConnection): HashMap<String, String?> {
            val responseHeadersMap = HashMap<String, String?>()
            val responseHeadersKeys = connection.headerFields.keys
            for (key in responseHeadersKeys) {
                if (key != null) {
                    responseHeadersMap[key] = connection.getHeaderField(key)
                }
            }
            return responseHeadersMap
        }

        @JvmStatic
        fun getFeatureState(key: String): Feature.State {
            return com.instabug.library.v_2.h().f(key)
        }

        /**
         * Falls back to the current time in three cases: ListSync has no instance, the shared
         * preferences target is missing, or no "last_seen_timestamp" has been stored. Callers
         * therefore always get a millisecond value.
         */
        @get:JvmStatic
        val lastSeenTimestamp: Long
            get() {
                return if (ListSync.instanceOrNull() == null) {
                    System.currentTimeMillis()
                } else {
                    val preferences = CompositeCallback.getInstance().target as SharedPreferences?
                        ?: return System.currentTimeMillis()
                    preferences.getLong(
                        "last_seen_timestamp",
                        System.currentTimeMillis()
                    )
                }
            }

        /**
         * Builds "appToken-durationMillis-encodedId" for the active session, or returns null. A
         * session is used only when one is pending or the session config is enabled, and the key
         * also needs an app token and a set duration. For example, token "T", a duration of
         * 2,500,000 microseconds and an id encoded as "X" give "T-2500-X".
         */
        @get:JvmStatic
        val sessionKey: String?
            get() {
                val sessionReference: SessionRecord? =
                    if (SessionTracker.pendingSession == null &&
                        !(SessionTracker.getConfig() as SessionConfig).isEnabled()
                    ) {
                        null
                    } else {
                        SessionTracker.activeSession
                    }
                var key: String? = null
                if (sessionReference != null && ListSync.getSettings().appToken != null) {
                    val sessionProperties: String = ListSync.getSettings().appToken
                    val sessionDuration = sessionReference.duration
                    val secFormatDuration = if (sessionDuration.isUnset()) null else sessionDuration
                    if (secFormatDuration != null) {
                        // TimeUnit truncates, so 1,999 microseconds becomes 1 millisecond.
                        val milliSecondsDuration: Long = TimeUnit.MICROSECONDS
                            .toMillis(secFormatDuration.microseconds)
                        val uuId: String = IdCodec.encode(sessionReference.id)
                        key = sessionProperties + "-" + milliSecondsDuration + "-" + uuId
                    }
                }
                return key
            }

        /**
         * Prefers the session of a RunningSessionState, reading state and session together under
         * SessionStateHolder.lock. Any other state falls back to the value cast from y_2.f().b,
         * which may be null.
         */
        @get:JvmStatic
        val currentSession: CommonSession?
            get() {
                val localSession = synchronized(SessionStateHolder.lock) {
                    val state = SessionStateHolder.state
                    if (state is RunningSessionState) state.session else null
                }
                if (localSession != null) {
                    return localSession
                }
                return com.instabug.library.y_2.f().b as CoreSession?
            }

        /**
         * Reads a Parcelable by key across API levels. From API 34, BundleCompat does a typed
         * lookup. Below that, the untyped getParcelable result is kept only if it is a Parcelable,
         * so a missing key or a null value gives null.
         */
        @JvmStatic
        fun getParcelableCompat(name: String, bundle: Bundle): Any? {
            return if (Build.VERSION.SDK_INT >= 34) { //Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
                BundleCompat.getParcelable(bundle, name, ParcelableResult::class.java)
            } else {
                val cls = ParcelableResult::class.java
                val b: Parcelable? = bundle.getParcelable(name)
                if (!cls.isInstance(b)) {
                    null
                } else {
                    b
                }
            }
        }

        /**
         * Returns the locale used by the SDK.
         */
        @JvmStatic
        fun getLocale(context: Context): Locale {
            CoreInstance.getInstance()
            return CoreInstance.getLocale(context)
        }

        /** The SDK locale for the context (the name the prompt-option plugins call it by). */
        @JvmStatic
        fun forContext(context: Context): Locale = getLocale(context)

        /**
         * Lists files directly inside the parent of the app's files directory whose names start
         * with prefix; subfolders are not searched. A missing context, a missing parent or a null
         * from listFiles yields an empty list. The method is synchronized on the companion, so
         * concurrent callers run one at a time.
         */
        @JvmStatic
        @Synchronized
        fun listFilesWithPrefix(prefix: String): ArrayList<File> {
            val fileList = ArrayList<File>()
            val context: Context = com.instabug.library.f_2.c() ?: return fileList

            val dumpsFolder: File = context.filesDir.parentFile ?: return fileList
            // startsWith is case-sensitive, so the prefix "Dump" does not match "dump_1".
            val fileFilter = java.io.FileFilter { it.name.startsWith(prefix) }
            val files = dumpsFolder.listFiles(fileFilter)

            if (files != null) fileList.addAll(listOf(*files))

            return fileList
        }

        /**
         * Decrypts the trailing block of an encrypted file in place. On success it returns the
         * whole file's bytes with true. Any Exception or OutOfMemoryError gives an empty array
         * with false, and other Errors are rethrown. Afterwards the file on disk stays decrypted,
         * and a step image is also renamed.
         */
        @JvmStatic
        fun decryptFile(path: String): DecryptionResult {
            val file = File(path)

            // the file is read and then modified in place, so it is opened in "rws" mode
            var fileInputStream: FileInputStream? = null
            var randomAccessFile: RandomAccessFile? = null
            try {
                // Obtain a mutable reference to the raw content.
                randomAccessFile = RandomAccessFile(file, "rws")

                // read the last 268 bytes of the file
                val encryptedAES = ByteArray(268)
                // The trailing block is 268 bytes, so reading starts at 732 for a 1,000-byte file.
                // A file of 268 bytes or fewer is read from its start.
                if (randomAccessFile.length() > encryptedAES.size) {
                    randomAccessFile.seek(randomAccessFile.length() - encryptedAES.size)
                }
                // This read leaves the file pointer just past the block, which is why the pointer
                // is moved back before the write below.
                randomAccessFile.read(encryptedAES, 0, encryptedAES.size)

                // decrypt the trailing block
                val aesKey: ByteArray = FileCipher.decrypt(encryptedAES)

                // write the decrypted block back at the end of the file
                if (randomAccessFile.length() > encryptedAES.size) {
                    randomAccessFile.seek(randomAccessFile.length() - encryptedAES.size)
                }
                // The decrypted block is written where the encrypted one began, and setLength cuts
                // the file at the end of that write. In the 1,000-byte example, a 256-byte
                // decrypted block leaves the file 732 + 256 = 988 bytes long.
                randomAccessFile.write(aesKey, 0, aesKey.size)
                randomAccessFile.setLength(randomAccessFile.filePointer)

                // read the whole file
                val bytes = ByteArray(file.length().toInt())

                fileInputStream = FileInputStream(file)
                fileInputStream.read(bytes)
                fileInputStream.close()

                // Only step or icon PNG paths are renamed, dropping every "_e" in the whole path:
                // ".../step_1_e.png" becomes ".../step_1.png". The bytes were already read, so the
                // rename does not change the result.
                if (isStepImage(file.path)) {
                    val oldFilePath = file.path
                    val newFilePath = oldFilePath.replace("_e", "")

                    file.renameTo(File(newFilePath))
                }
                return DecryptionResult(bytes, true)
            } catch (t: Throwable) {
                // Only Exceptions and OutOfMemoryError are logged and reported. Any other
                // Throwable propagates once the finally block has closed both handles.
                if (t !is Exception && t !is OutOfMemoryError) throw t
                SdkLog.logError(
                    "IBG-Core",
                    "Error: $t occurred while decrypting file in path: ${file.path}",
                )
                android.support.v4.media.session.NonFatalReporter.report(
                    "Error: $t occurred while decrypting file in path: ${file.path}",
                    0,
                    t
                )
            } finally {
                // Each handle is closed in its own try, so a failure closing one still lets the
                // other close.
                try {
                    fileInputStream?.close()
                } catch (ioe: IOException) {
                    ioe.printStackTrace()
                }
                try {
                    randomAccessFile?.close()
                } catch (ioe: IOException) {
                    ioe.printStackTrace()
                }
            }
            return DecryptionResult(ByteArray(0), false)
        }

        /**
         * Hands EncryptTask(path, 0) to .a on the "Files-Encryption" object from c_2.g. It reports
         * success only when the result is exactly true, so a null counts as failure. Exceptions
         * are not caught here; encryptAttachment is the wrapper that catches them.
         */
        @JvmStatic
        fun encryptFileInBackground(path: String): Boolean {
            val success = com.instabug.library.util.threading.c_2.g("Files-Encryption")
                .a(EncryptTask(path, 0)) as Boolean?
            return success != null && success
        }

        /**
         * Uses the same result rule as encryptFileInBackground, with DecryptTask. Exceptions and
         * UnsatisfiedLinkError, which a missing native library raises, are logged and give false.
         */
        @JvmStatic
        fun decryptAttachment(attachmentPath: String): Boolean =
            try {
                val success = com.instabug.library.util.threading.c_2.g("Files-Encryption")
                    .a(DecryptTask(attachmentPath)) as Boolean?
                success != null && success
            } catch (e: Exception) {
                SdkLog.logException("IBG-Core", "Can't Decrypt attachment", e)
                false
            } catch (e: UnsatisfiedLinkError) {
                SdkLog.logException("IBG-Core", "Can't Decrypt attachment", e)
                false
            }

        /**
         * True when any of four conditions holds: the prompt-options screen, the
         * permission-request screen or onboarding is marked shown in settings, or f_2.h() returns
         * true. Every value is read and logged before the OR, so all four appear in the log even
         * when the first is already true.
         */
        @JvmStatic
        fun isForegroundBusy(): Boolean {
            val isPromptOptionsScreenShow: Boolean =
                ListSync.getSettings().isPromptOptionsScreenShown
            val isRequestPermissionScreenShown: Boolean =
                ListSync.getSettings().isRequestPermissionScreenShown
            val isOnBoardingShowing: Boolean = ListSync.getSettings().isOnboardingShowing
            val isForegroundBusy =
                com.instabug.library.core.plugin.f_2.h()
            SdkLog.logDebug(
                "IBG-Core",
                "[InstabugCore#isForegroundBusy] isPromptOptionsScreenShow: $isPromptOptionsScreenShow"
            )
            SdkLog.logDebug(
                "IBG-Core",
                "[InstabugCore#isForegroundBusy] isRequestPermissionScreenShown: $isRequestPermissionScreenShown"
            )
            SdkLog.logDebug(
                "IBG-Core",
                "[InstabugCore#isForegroundBusy] isOnBoardingShowing: $isOnBoardingShowing"
            )
            SdkLog.logDebug("IBG-Core", "[InstabugCore#isForegroundBusy] isForegroundBusy: $isForegroundBusy")
            return isPromptOptionsScreenShow || isRequestPermissionScreenShown || isOnBoardingShowing || isForegroundBusy
        }

        /**
         * `containsMatchingRequest` checks if a given request matches any existing request in the
         * provided set of requests. Fields that are not set (null) in a request of the set
         * are ignored during the comparison, except the URL which has to be set and equal.
         *
         *
         * A request whose URL starts with "java.net", "javax.net" or
         * "com.instabug.library.networkv2" always counts as matching.
         *
         */
        @JvmStatic
        fun containsMatchingRequest(newRequest: RequestPattern?, requests: HashSet<RequestPattern>?): Boolean {
            // A null request, or one without a URL, never matches. Example: the set holds one
            // pattern whose url is "U" and whose other fields are null. Any request with url "U"
            // then matches, whatever its other fields hold. A pattern that also sets domain "D"
            // further needs the new request's domain to be "D".
            val newUrl = newRequest?.url ?: return false
            // These three prefixes match before the set is consulted, so they return true even
            // when requests is null or empty.
            if (newUrl.startsWith("java.net") ||
                newUrl.startsWith("javax.net") ||
                newUrl.startsWith("com.instabug.library.networkv2")
            ) {
                return true
            }
            if (requests != null) {
                for (request in requests) {
                    val email = request.email
                    val domain = request.domain
                    val name = request.name
                    val url = request.url
                    // url, email, domain and name are the extension properties at the end of this
                    // file. The comparison therefore reads exceptionType, declaringClass, fileName
                    // and methodName.
                    val urlMatch = url != null && url == newRequest.url
                    val domainMatch = domain == null || domain == newRequest.domain
                    val emailMatch = email == null || email == newRequest.email
                    val nameMatch = name == null || name == newRequest.name

                    if (urlMatch && domainMatch && emailMatch && nameMatch) {
                        return true
                    }
                }
            }
            return false
        }

        /**
         * True only when none of the three settings screens is shown and f_2.e() returns false.
         * The plugin part calls f_2.e(), not the f_2.h() that isForegroundBusy uses.
         */
        @JvmStatic
        fun isNoForegroundScreenShowing(): Boolean {
            return !ListSync.getSettings().isPromptOptionsScreenShown &&
                    !ListSync.getSettings().isRequestPermissionScreenShown &&
                    !ListSync.getSettings().isOnboardingShowing &&
                    !com.instabug.library.core.plugin.f_2.e()
        }

        /**
         * ui.dialog.LoadingDialogHolder.show() calls this before and after it shows its dialog. Nothing in the tree ties
         * any work to these calls, so it does none.
         */
        @JvmStatic
        fun clean() {
        }

        /**
         * Sorts in place with ItemComparator. Any Exception raised while sorting is logged and not
         * rethrown, so the caller gets no signal that the list may be unsorted.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun sortSafely(content: ArrayList<*>) {
            try {
                Collections.sort(content as ArrayList<Any>, ItemComparator() as Comparator<Any>)
            } catch (e: Exception) {
                SdkLog.logError("IBG-Core", "Exception ${e.message} while sorting list")
            }
        }

        /**
         * Reads DATABASE_TRANSACTIONS_DISABLED from the shared preferences target. The answer is
         * true when the preferences are missing or the key has never been stored.
         */
        @JvmStatic
        fun areDatabaseTransactionsDisabled(): Boolean {
            com.instabug.library.v_2.h()
            val preferences = CompositeCallback.getInstance().target as SharedPreferences?
            return preferences?.getBoolean("DATABASE_TRANSACTIONS_DISABLED", true) ?: true
        }

        /**
         * Sets decorView's background to the colorLight or colorDark drawable, chosen by the
         * settings colour theme, but only while WHITE_LABELING is not ENABLED. A null view, a view
         * without a context, or any other theme leaves the background unchanged. The result is
         * always Unit.
         */
        @JvmStatic
        fun applyThemeBackground(decorView: View?, colorLight: Int, colorDark: Int) =
            if (getFeatureState("WHITE_LABELING") != Feature.State.ENABLED) {
                decorView
                    ?.context
                    ?.let { context ->
                        when (ListSync.getSettings().colorTheme) {
                            InstabugColorTheme.InstabugColorThemeLight -> ViewCompat.setBackground(decorView, AppCompatResources.getDrawable(context, colorLight))
                            InstabugColorTheme.InstabugColorThemeDark -> ViewCompat.setBackground(decorView, AppCompatResources.getDrawable(context, colorDark))
                            else -> Unit
                        }
                    }
            } else {
                Unit
            }

        /** setupPoweredByLogo under the name the survey thanks screen calls; it passes the footer container itself. */
        @JvmStatic
        fun setupFooter(view: View?) = setupPoweredByLogo(view)

        /** The number of the app's activities started and not yet stopped (ActivityTracker). */
        @JvmStatic
        fun getConfiguredScreenCount(): Int = app.twofactor.stepup.ActivityTracker.INSTANCE.startedCount

        /** applyThemeBackground with the dark colour first, in the order the survey thanks screen passes them. */
        @JvmStatic
        fun applyFooterColors(view: View?, colorDark: Int, colorLight: Int) = applyThemeBackground(view, colorLight, colorDark)

        /**
         * Shows or hides the powered-by footer inside view. With WHITE_LABELING ENABLED, the
         * container is hidden. Otherwise the footer is shown only when the container, logo, text
         * view and context are all present; any missing one leaves the layout untouched.
         */
        @JvmStatic
        fun setupPoweredByLogo(view: View?) {
            // Local helpers, visible only inside this function.
            fun View.visible() {
                visibility = View.VISIBLE
            }
            fun View.gone() {
                visibility = View.GONE
            }
            val isWhiteLabelingFeatureEnabled =
                getFeatureState("WHITE_LABELING") == Feature.State.ENABLED
            if (isWhiteLabelingFeatureEnabled) {
                CoreInstance.getInstance()
                CoreSettings.getEntitlementPackage()
                view?.findViewById<LinearLayout>(R.id.instabug_pbi_container)?.gone()
            } else {
                view?.findViewById<LinearLayout>(R.id.instabug_pbi_container)?.let { poweredByContainer ->
                    view.findViewById<ImageView>(R.id.image_instabug_logo)?.let { powerByLogo ->
                        view.findViewById<TextView>(R.id.text_view_pb)?.let { powerByText ->
                            view.context?.let { context ->
                                poweredByContainer.visible()

                                // The feature state is read a second time. When it is still not
                                // ENABLED, the logo image and the localized powered-by text are
                                // set, using the SDK locale from getLocale.
                                val isCrayonFeatureEnabled =
                                    getFeatureState("WHITE_LABELING") == Feature.State.ENABLED
                                if (!isCrayonFeatureEnabled) {
                                    powerByLogo.setImageResource(R.drawable.ibg_core_ic_instabug_logo)
                                    powerByText.text = ViewBindings.getString(
                                        getLocale(context),
                                        R.string.instabug_str_powered_by_instabug,
                                        context,
                                        null
                                    )
                                } else {
                                    CoreInstance.getInstance()
                                    CoreSettings.getEntitlementPackage()
                                }
                            }
                        }
                    }
                }
            }
        }


        /**
         * These gesture fields are shared by every bottom sheet in the process, so only one
         * gesture can be tracked at a time. This one is true once the gesture has dismissed the
         * sheet or a tap has expanded it, which makes ACTION_UP skip the snap-back. Every move
         * that does not dismiss clears it.
         */
        @JvmField
        var bottomSheetSnapped = false

        /**
         * Raw screen Y of the last point used to resize the sheet. It is set on ACTION_DOWN and
         * moved forward as the height follows the finger, so each move applies only the new
         * distance.
         */
        @JvmField
        var dragStartY = -1f

        /**
         * The height the sheet snaps back to, with -1 meaning unset. Every path that dismisses,
         * expands on release or animates back resets it to -1, so it has to be set again before
         * the next gesture.
         */
        @JvmField
        var sheetMaxHeight = -1

        /**
         * The ACTION_DOWN position in view coordinates, with touchDownY below; ACTION_UP compares
         * them to tell a tap from a drag.
         */
        @JvmField
        var touchDownX = 0f

        @JvmField
        var touchDownY = 0f

        /**
         * Resizes a bottom sheet to follow the finger, then decides on release whether it expands,
         * dismisses or animates back to sheetMaxHeight. screenHasFooter and screenHasHeader pick
         * the rules: only a footer allows expanding by dragging, only the no-footer case dismisses
         * during a move, and a header blocks expansion. Every change to layout is pushed back
         * through bottomSheet.layoutParams.
         */
        @JvmStatic
        fun handleBottomSheetTouch(
            event: MotionEvent,
            screenHasFooter: Boolean,
            screenHasHeader: Boolean,
            sheetBehavior: SheetCallbacks,
            bottomSheet: View,
            layout: ViewGroup.LayoutParams,
        ) {
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    touchDownX = event.x
                    touchDownY = event.y
                    dragStartY = event.rawY
                }

                // Dragging down shrinks the sheet by the distance moved, and dragging up grows it.
                // For example, height 800, dragStartY 500 and rawY 560 give a height of 740; a
                // following rawY of 530 gives 770.
                MotionEvent.ACTION_MOVE -> {
                    val startY = dragStartY
                    val rawY = event.rawY
                    // With a header, growth is allowed only while the height is below
                    // sheetMaxHeight. The check comes before the addition, so one move can
                    // overshoot: a height of 990 plus a 30 px move gives 1020 against a max of
                    // 1000.
                    if (screenHasHeader) {
                        if (startY < rawY) {
                            layout.height = (layout.height - (event.rawY - dragStartY)).toInt()
                            bottomSheet.layoutParams = layout
                            dragStartY = event.rawY
                        } else if (dragStartY > event.rawY) {
                            if (layout.height < sheetMaxHeight) {
                                layout.height = (dragStartY - event.rawY + layout.height).toInt()
                                bottomSheet.layoutParams = layout
                                dragStartY = event.rawY
                            }
                        }
                    } else if (!screenHasFooter) {
                        if (startY < rawY) {
                            layout.height = (layout.height - (event.rawY - dragStartY)).toInt()
                            bottomSheet.layoutParams = layout
                            dragStartY = event.rawY
                        } else if (dragStartY > event.rawY) {
                            if (layout.height < sheetMaxHeight) {
                                layout.height = (dragStartY - event.rawY + layout.height).toInt()
                                bottomSheet.layoutParams = layout
                            }
                            dragStartY = event.rawY
                        }
                    } else if (startY < rawY) {
                        layout.height = (layout.height - (event.rawY - dragStartY)).toInt()
                        bottomSheet.layoutParams = layout
                        dragStartY = event.rawY
                    } else if (dragStartY > event.rawY) {
                        layout.height = (dragStartY - event.rawY + layout.height).toInt()
                        bottomSheet.layoutParams = layout
                        dragStartY = event.rawY
                    }
                    val height = layout.height.toFloat()
                    // With a footer, a height above twice sheetMaxHeight expands the sheet. For
                    // example, a max of 500 and a height of 1010 give 2.02. With a header it
                    // returns without expanding and without touching bottomSheetSnapped. Every
                    // other footer move clears bottomSheetSnapped, the one that just expanded
                    // included.
                    if (screenHasFooter) {
                        // footer exists: maximize once dragged beyond twice the max height
                        if (height / sheetMaxHeight > 2.0f) {
                            if (screenHasHeader) {
                                return
                            }
                            sheetBehavior.expand()
                        }
                        bottomSheetSnapped = false
                        return
                    }
                    // Without a footer, the sheet is dismissed as soon as the height drops under
                    // 70% of sheetMaxHeight. With a max of 1000, a height of 690 dismisses, while
                    // 700 keeps the sheet open.
                    if (!(height / sheetMaxHeight < 0.7f)) {
                        bottomSheetSnapped = false
                        return
                    }
                    // footer doesn't exist: dismiss once dragged below 70% of the max height
                    bottomSheetSnapped = true
                    sheetBehavior.dismiss()
                    sheetMaxHeight = -1
                }

                // On release, the tap check runs first. If nothing has snapped the sheet, the code
                // then chooses between dismissing, expanding, leaving the height as it is, or
                // animating back to sheetMaxHeight.
                MotionEvent.ACTION_UP -> {
                    val clickX = event.x
                    val clickY = event.y
                    val differenceX = Math.abs(touchDownX - clickX)
                    val differenceY = Math.abs(touchDownY - clickY)
                    var shouldResetMaxHeight = false

                    // a tap (no real movement) maximizes the sheet
                    if (!(differenceX > 5) && !(differenceY > 5) && screenHasFooter && !bottomSheetSnapped && !screenHasHeader) {
                        sheetBehavior.expand()
                        bottomSheetSnapped = true
                        sheetMaxHeight = -1
                        shouldResetMaxHeight = true
                    }

                    if (!bottomSheetSnapped) {
                        val maxHeight = sheetMaxHeight
                        val height = layout.height
                        // Footer case below the max: under 70% dismisses (max 1000, height 650),
                        // and 70% or more falls through to the animation. Equal heights return at
                        // once. Above the max, more than 1.4 times expands unless there is a
                        // header, and 1.4 times or less animates back down (max 1000, height
                        // 1300). Without a footer, only a sheet shorter than the max animates
                        // back.
                        if (screenHasFooter) {
                            if (maxHeight != height && maxHeight > height) {
                                if (height.toFloat() / maxHeight < 0.7f) {
                                    bottomSheetSnapped = true
                                    sheetBehavior.dismiss()
                                    sheetMaxHeight = -1
                                    return
                                }
                            } else {
                                if (maxHeight == height || maxHeight >= height) {
                                    return
                                }
                                if (height.toFloat() / maxHeight > 1.4f) {
                                    if (!screenHasHeader) {
                                        sheetBehavior.expand()
                                    }
                                    sheetMaxHeight = -1
                                    return
                                }
                            }
                        } else if (maxHeight == height || maxHeight <= height) {
                            // case of having only header and no footer: ex view ticket
                            return
                        }

                        // snap back to the max height
                        val va = ValueAnimator.ofInt(height, maxHeight)
                        // The animation runs from the current height to sheetMaxHeight over 300
                        // ms, writing each frame's value into layout and reassigning it. The
                        // target is fixed when ofInt is called, so clearing sheetMaxHeight right
                        // after start does not change the animation.
                        va.addUpdateListener { animation ->
                            layout.height = animation.animatedValue as Int
                            bottomSheet.layoutParams = layout
                        }
                        va.duration = 300
                        va.start()
                        sheetMaxHeight = -1
                        return
                    }

                    // A snapped sheet ends here. The max height is cleared again only when this
                    // release was the tap that expanded the sheet.
                    if (!shouldResetMaxHeight) {
                        return
                    }
                    sheetMaxHeight = -1
                }
            }
        }

        /**
         * Returns the check's description when descriptor.check rejects the function, and null
         * when the check accepts it.
         */
        @JvmStatic
        fun getDescriptionIfNotAnnotated(
            descriptor: DescriptorCheck,
            annotationDescriptor: kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor,
        ): String? {
            return if (!descriptor.check(annotationDescriptor)) descriptor.getDescription() else null
        }

        /**
         * Copies a UnitModel into a new UnitDb field by field. Each block runs unless
         * excludedFields contains its key, and a null list copies every field. Keys are matched
         * exactly, so "ID" does not skip "id". An excluded field keeps whatever a fresh UnitDb
         * starts with. Nested records are built fresh, and a null source sets the field to null.
         */
        @JvmStatic
        fun convertToUnit(unit: UnitModel, excludedFields: List<*>?): UnitDb {
            val unitDb = UnitDb()
            if (excludedFields == null || !excludedFields.contains("id")) {
                unitDb.id = unit.id
            }
            if (excludedFields == null || !excludedFields.contains("name")) {
                unitDb.name = unit.name
            }
            if (excludedFields == null || !excludedFields.contains("typeInternal")) {
                unitDb.typeInternal = unit.serverType.toString()
            }
            if (excludedFields == null || !excludedFields.contains("typeActual")) {
                unitDb.typeActual = unit.type.toString()
            }
            // Only a UnitModel that is itself a UnitDb carries decrypted questions, per the
            // extension at the end of this file. Each question is converted with toQuestionDb and
            // stored through replaceQuestions.
            if (excludedFields == null || !excludedFields.contains("_questionsDecrypted")) {
                unitDb.questionsDecrypted = (unit.questionsDecrypted as Iterable<QuestionModel>)
                    .map { app.tracing2.AppTraceUtils.toQuestionDb(it, null) }
                    .toList()
            }
            if (excludedFields == null || !excludedFields.contains("hasBeenShuffled")) {
                unitDb.setHasBeenShuffled(unit.isCompleted)
            }
            if (excludedFields == null || !excludedFields.contains("options")) {
                // A toDiscussionDb result that is not a UnitOptionsDb is stored as null; the other
                // as? casts in this method follow the same rule.
                unitDb.options = unit.options?.let { toDiscussionDb(it) } as? UnitOptionsDb
            }
            if (excludedFields == null || !excludedFields.contains("sequental")) {
                unitDb.sequental = unit.sequental
            }
            if (excludedFields == null || !excludedFields.contains("completion")) {
                unitDb.completion = unit.completionMethod.toString()
            }
            if (excludedFields == null || !excludedFields.contains("mobile_compatible")) {
                unitDb.mobile_compatible = unit.optional
            }
            if (excludedFields == null || !excludedFields.contains("offline_compatible")) {
                unitDb.offlineCompatible = unit.visible
            }
            if (excludedFields == null || !excludedFields.contains("status")) {
                unitDb.setStatus(unit.summary)
            }
            if (excludedFields == null || !excludedFields.contains("compatibility")) {
                unitDb.compatibility = unit.compatibility?.let { compatibility ->
                    val compatibilityDb = CompatibilityDb()
                    compatibilityDb.url = compatibility.url
                    compatibilityDb
                } as? CompatibilityDb
            }
            if (excludedFields == null || !excludedFields.contains("maxtimeallowed")) {
                unitDb.maxTimeAllowed = unit.maxTimeAllowed
            }
            if (excludedFields == null || !excludedFields.contains("timelimitaction")) {
                unitDb.timeLimitAction = unit.timeLimitAction
            }
            if (excludedFields == null || !excludedFields.contains("completion_threshold")) {
                unitDb.completionThreshold = unit.completionThreshold
            }
            if (excludedFields == null || !excludedFields.contains("unit_content_id")) {
                unitDb.unitContentId = unit.unitContentId
            }
            if (excludedFields == null || !excludedFields.contains("temporary")) {
                unitDb.temporary = unit.temporary
            }
            if (excludedFields == null || !excludedFields.contains("divider")) {
                unitDb.divider = unit.divider
            }
            if (excludedFields == null || !excludedFields.contains("divider_id")) {
                unitDb.dividerId = unit.dividerId
            }
            if (excludedFields == null || !excludedFields.contains("delay_availability")) {
                unitDb.delayAvailability = unit.delayAvailability?.let { delay ->
                    val delayDb = DelayAvailabilityDb()
                    delayDb.available = delay.available
                    delayDb.available_on = delay.availableOn
                    delayDb
                } as? DelayAvailabilityDb
            }
            if (excludedFields == null || !excludedFields.contains("sample")) {
                unitDb.setSample(unit.isFreeToView)
            }
            if (excludedFields == null || !excludedFields.contains("dataInternal")) {
                unitDb.dataInternal = unit.dataInternal
            }
            if (excludedFields == null || !excludedFields.contains("completion_status")) {
                unitDb.setCompletionStatusText(unit.completionStatus)
            }
            if (excludedFields == null || !excludedFields.contains("completion_date")) {
                unitDb.completionDate = unit.completionDate
            }
            if (excludedFields == null || !excludedFields.contains("completion_timestamp")) {
                unitDb.completionTimestamp = unit.completionTimestamp
            }
            if (excludedFields == null || !excludedFields.contains("completion_score")) {
                unitDb.setRatingValue(unit.scorePercent)
            }
            if (excludedFields == null || !excludedFields.contains("attempts_so_far")) {
                unitDb.attemptsSoFar = unit.attemptsSoFar
            }
            if (excludedFields == null || !excludedFields.contains("questions")) {
                unitDb.questionsText = unit.questionsText
            }
            if (excludedFields == null || !excludedFields.contains("marketplace_course")) {
                unitDb.marketplaceCourse = unit.marketplaceCourse
            }
            if (excludedFields == null || !excludedFields.contains("file")) {
                unitDb.file = unit.file
            }
            if (excludedFields == null || !excludedFields.contains("video")) {
                unitDb.video = unit.video?.let { video ->
                    val videoDb = VideoDb()
                    // Each video quality is mapped on its own. A missing source, or a result from
                    // VideoSourceMapper that is not a VideoSourceDb, leaves that quality null.
                    videoDb.high = video.highVideoSource()?.let { VideoSourceMapper.toDb(it) } as? VideoSourceDb
                    videoDb.low = video.lowVideoSource()?.let { VideoSourceMapper.toDb(it) } as? VideoSourceDb
                    videoDb
                } as? VideoDb
            }
            // The Realm list is cleared and refilled rather than replaced, so a unit whose
            // questions are null ends with an empty list instead of keeping old entries. Each
            // converted element must be a QuestionDb, or the cast throws ClassCastException.
            if (excludedFields == null || !excludedFields.contains("questions_plaintext")) {
                val questionsPlaintext = (unit.questions as Iterable<QuestionModel>?)
                    ?.map { app.tracing2.AppTraceUtils.toQuestionDb(it, null) }
                    ?.toList()
                unitDb.questionsPlaintext.clear()
                if (questionsPlaintext != null) {
                    unitDb.questionsPlaintext.addAll(questionsPlaintext.map { it as QuestionDb })
                }
            }
            if (excludedFields == null || !excludedFields.contains("extra_params")) {
                unitDb.extraParams = unit.extraParams?.let { extraParams ->
                    val extraParamsDb = ExtraParamsDb()
                    extraParamsDb.scorm = extraParams.toScorm()?.let { data ->
                        val dataDb = ExtraParamsDataDb()
                        dataDb.commit_url = data.commitUrl
                        dataDb.datafromlms = data.dataFromLms
                        dataDb.lesson_status = data.lessonStatus
                        dataDb.lesson_location = data.lessonLocation
                        dataDb.student_id = data.studentId
                        dataDb.student_name = data.studentName
                        dataDb.suspend_data = data.suspendData
                        dataDb.total_time = data.totalTime
                        dataDb.objectives = data.objectives
                        // scorm_extra is set only when toPartialJson returns an
                        // ExtraParamsNestedDb; any other result leaves it null.
                        dataDb.scorm_extra = data.scormExtraEntity()?.let { NestedParamsMapper.toPartialJson(it, null) } as? ExtraParamsNestedDb
                        dataDb
                    } as? ExtraParamsDataDb
                    extraParamsDb
                } as? ExtraParamsDb
            }
            if (excludedFields == null || !excludedFields.contains("assignment")) {
                unitDb.assignment = unit.assignment?.let { assignment ->
                    val assignmentDb = AssignmentDb()
                    assignmentDb.reply = assignment.assignmentReply?.let { details ->
                        val detailsDb = AssignmentDetailsDb()
                        detailsDb.typeName = details.type.toString()
                        detailsDb.text = details.text
                        // The TitledItem takes its url from the source's subtitle.
                        detailsDb.titledItem = details.titled?.let { titled -> TitledItem().also { it.id = titled.id; it.title = titled.title; it.url = titled.subtitle } }
                        detailsDb
                    } as? AssignmentDetailsDb
                    assignmentDb.comments = assignment.comments
                    assignmentDb.graded_timestamp = assignment.gradedTimestamp
                    assignmentDb
                } as? AssignmentDb
            }
            if (excludedFields == null || !excludedFields.contains("ilt")) {
                unitDb.ilt = unit.ilt?.let { ilt ->
                    val iltDb = IltDb()
                    // The instructor reply maps id to grade, name to comments and timestamp to
                    // graded_timestamp.
                    iltDb._instructor_reply = ilt.toInstructorReply()?.let { settings ->
                        val settingsDb = IltSettingsDb()
                        settingsDb.grade = settings.id
                        settingsDb.comments = settings.name
                        settingsDb.graded_timestamp = settings.timestamp
                        settingsDb
                    } as? IltSettingsDb
                    // Each multisession is rebuilt together with its sessions. Both lists use the
                    // same clear-then-add pattern as the questions, so a null source list leaves
                    // an empty Realm list.
                    val multisessions = ilt.toMultisessions()?.map { multisession ->
                        val multisessionDb = ILTMultisessionDb()
                        multisessionDb.id = multisession.id
                        multisessionDb.name = multisession.name
                        multisessionDb.multiname = multisession.findMultiname()
                        multisessionDb._registration = multisession.toRegistration()?.let { registration ->
                            val registrationDb = MultisessionRegistrationDb()
                            registrationDb.registered = registration.registered
                            registrationDb.registered_timestamp = registration.registeredTimestamp
                            registrationDb
                        }
                        multisessionDb.registered_users = multisession.toRegisteredUsers()
                        multisessionDb.capacity = multisession.toCapacity()
                        multisessionDb.start_timestamp = multisession.toStartTimestamp()
                        multisessionDb.color = multisession.findColor()
                        multisessionDb.duration_minutes = multisession.toDurationMinutes()
                        multisessionDb.description = multisession.description
                        multisessionDb._session_type = multisession.toSessionType().toString()
                        multisessionDb.location = multisession.location
                        // toDb is the Instructor extension at the end of this file, and it
                        // produces a LocationRecord.
                        multisessionDb._instructor = multisession.toInstructor()?.toDb()
                        val sessions = multisession.toSessions()?.map { session ->
                            val sessionDb = ILTSessionDb()
                            sessionDb.id = session.id
                            sessionDb.linked_id = session.linkedId
                            sessionDb.owner_id = session.ownerId
                            sessionDb.branch_id = session.branchId
                            sessionDb.color = session.color
                            sessionDb.capacity = session.toCapacity()
                            sessionDb.duration_minutes = session.durationMinutes
                            sessionDb._session_type = session.type.toString()
                            sessionDb.name = session.name
                            sessionDb.multiname = session.multiname
                            sessionDb.start_timestamp = session.startTimestamp
                            sessionDb.earliest_join_timestamp = session.earliestJoinTimestamp
                            sessionDb.description = session.description
                            sessionDb._instructor = session.instructor?.toDb()
                            sessionDb.registered_users = session.registeredUsers
                            sessionDb.location = session.location
                            sessionDb.webinar_url = session.webinarUrl
                            sessionDb.recurring = session.recurring
                            sessionDb.visibility = session.visibility
                            sessionDb.audience = session.audience
                            sessionDb.unit_id = session.unitId
                            sessionDb
                        }?.toList()
                        multisessionDb.sessions.clear()
                        if (sessions != null) {
                            multisessionDb.sessions.addAll(sessions.map { it as ILTSessionDb })
                        }
                        multisessionDb
                    }?.toList()
                    iltDb.multisessions.clear()
                    if (multisessions != null) {
                        iltDb.multisessions.addAll(multisessions.map { it as ILTMultisessionDb })
                    }
                    iltDb
                } as? IltDb
            }
            if (excludedFields == null || !excludedFields.contains("craft")) {
                unitDb.craft = unit.craft?.let { craft ->
                    val craftDb = CraftDb()
                    craftDb.published_url = craft.publishedUrl
                    craftDb
                } as? CraftDb
            }
            if (excludedFields == null || !excludedFields.contains("requires_initialization")) {
                unitDb.requiresInitialization = unit.testAllowed
            }
            if (excludedFields == null || !excludedFields.contains("always_requires_initialization")) {
                unitDb.alwaysRequiresInitialization = unit.isOpenAccess
            }
            return unitDb
        }


        /**
         * Turns an array of {"key": ..., "value": ...} objects into one JSONObject, with values
         * read through optString. A repeated key keeps the later entry:
         * [{"key":"a","value":"1"},{"key":"a","value":"2"}] gives {"a":"2"}.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun jsonArrayToMap(ffArray: JSONArray) =
            JSONObject().apply {
                for (i in 0 until ffArray.length()) {
                    val item: JSONObject = ffArray.optJSONObject(i)
                    put(item.optString("key"), item.optString("value"))
                }
            }

        @JvmStatic
        fun getCachedAttributes() = ListSync.getSettings().cachedAttributes

        /**
         * A KoinComponent's own container wins. Otherwise the global one is used, and
         * IllegalStateException is thrown if it has not been started.
         */
        @JvmStatic
        @OptIn(KoinInternalApi::class)
        fun getKoinInstance(callbacks: ComponentCallbacks): Scope {
            // Whichever container is chosen, only its root scope is returned.
            val koin = when (callbacks) {
                is KoinComponent -> callbacks.getKoin()
                else -> GlobalContext.get()
            }
            return koin.scopeRegistry.rootScope
        }

        /**
         * With a context, the answer follows the configuration's layout direction. Without one,
         * only the first character of the default locale's display name decides, and both
         * right-to-left directionality classes count. A name starting with a Hebrew or Arabic
         * letter gives true, and one starting with a Latin letter gives false.
         */
        @JvmStatic
        fun isRtl(context: Context?): Boolean {
            val isRtl: Boolean = if (context != null) {
                context.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL
            } else {
                when (Character.getDirectionality(Locale.getDefault().displayName[0]).toInt()) {
                    Character.DIRECTIONALITY_RIGHT_TO_LEFT.toInt(), Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC.toInt() -> true
                    else -> false
                }
            }
            return isRtl
        }

        /**
         * Compares the bare extension and ignores case, so "PNG" and "jpg" count as images while
         * ".png", with its dot, does not.
         */
        @JvmStatic
        fun isImageExtension(ext: String): Boolean {
            return ext.equals("jpeg", ignoreCase = true) || ext.equals("gif", ignoreCase = true) || ext.equals("png", ignoreCase = true) || ext.equals("bmp", ignoreCase = true) || ext.equals("jpg", ignoreCase = true) || ext.equals("webp", ignoreCase = true)
        }

        /**
         * The same rule for video extensions; because case is ignored, "AAC" also matches "aac".
         */
        @JvmStatic
        fun isVideoExtension(ext: String): Boolean {
            return ext.equals("mp4", ignoreCase = true) || ext.equals("avi", ignoreCase = true) || ext.equals("mpg", ignoreCase = true) || ext.equals("3gp", ignoreCase = true) || ext.equals("3gpp", ignoreCase = true) || ext.equals("ts", ignoreCase = true) || ext.equals("AAC", ignoreCase = true) || ext.equals("webm", ignoreCase = true) || ext.equals("mkv", ignoreCase = true)
        }

        /**
         * Reads the stream as UTF-8, line by line, and appends '\n' after every line, the last one
         * included, so "a\r\nb" becomes "a\nb\n". The stream is always closed. An Exception or
         * OutOfMemoryError is logged and yields an empty string instead of being thrown, and an
         * OutOfMemoryError is also reported as a non-fatal.
         */
        @JvmStatic
        fun readStreamToString(stream: InputStream): String {
            var reader: InputStreamReader? = null
            val stringBuilder = StringBuilder()
            return try {
                reader = InputStreamReader(stream, "UTF-8")
                val bufferedReader = BufferedReader(reader)
                var line = bufferedReader.readLine()
                while (line != null) {
                    stringBuilder.append(line).append('\n')
                    line = bufferedReader.readLine()
                }
                reader.close()
                stringBuilder.toString()
            } catch (oom: OutOfMemoryError) {
                android.support.v4.media.session.NonFatalReporter.report("Failed to convert stream of a request: " + oom.message, 0, oom)
                SdkLog.logError("IBG-Core", "Failed to convert stream of a request due an OOM ")
                ""
            } catch (e: Exception) {
                SdkLog.logException("IBG-Core", e.message
                        ?: "Failed to convert stream of a request", e)
                ""
            } finally {
                // Closing is best effort. If closing the stream throws IOException, the reader is
                // closed in its own try, and the first error is logged in either case.
                try {
                    stream.close()
                    reader?.close()
                } catch (e: IOException) {
                    if (reader != null) {
                        try {
                            reader.close()
                        } catch (ee: IOException) {
                            SdkLog.logException("IBG-Core", e.message ?: "Failed to close stream of a request", e)
                        }
                    }
                    if (e.message != null) {
                        SdkLog.logException("IBG-Core", e.message!!, e)
                    } else {
                        SdkLog.logException("IBG-Core", "Failed to close stream of a request", e)
                    }
                }
            }
        }

        /**
         * Java callers see this getter as getConfigAValue().
         */
        @get:JvmStatic
        @get:JvmName("getConfigAValue")
        val configValue: Int
            get() = ListSync.getSettings().configValue

        /**
         * True for .png paths that contain "step" or "icon" but not "usersteps_".
         * "/a/step_1_e.png" qualifies and "/a/usersteps_1.png" does not. decryptFile uses this
         * test to decide whether to rename a file.
         */
        @JvmStatic
        fun isStepImage(s: String): Boolean {
            return (s.contains("step") || s.contains("icon")) && s.endsWith(".png") && !s.contains("usersteps_") && !s.endsWith(
                ".zip"
            )
        }

        /**
         * Reads ibc_push_notification_token from the shared preferences target. A missing
         * CompositeCallback instance, missing preferences or no stored token all give an empty
         * string.
         */
        @get:JvmStatic
        val pushNotificationToken: String
            get() {
                return if (CompositeCallback.getInstance() != null) {
                    val preferences = CompositeCallback.getInstance().target as SharedPreferences?
                    preferences?.getString("ibc_push_notification_token", "") ?: ""
                } else {
                    ""
                }
            }

        /**
         * Copies srcPath into dstPath and returns the copy's absolute path. It returns null for a
         * null input, and srcPath itself when the destination has no parent or an IOException
         * occurs. dstPath is joined to the file name by plain concatenation, so it needs a
         * trailing separator: "/data/out/" with "/x/a.png" gives "/data/out/a.png", but
         * "/data/out" gives "/data/outa.png".
         */
        @JvmStatic
        fun copyFileToDirectory(context: Context, srcPath: String?, dstPath: String?): String? {
            if (srcPath == null || dstPath == null) {
                return null
            }

            var outPath: String? = srcPath

            try {
                val outputFile = File(dstPath + Uri.parse(srcPath).lastPathSegment)
                val parentDir: File = outputFile.parentFile ?: return outPath
                if (!parentDir.exists()) {
                    parentDir.mkdirs()
                }
                outputFile.createNewFile()
                copyUriToFile(context, Uri.fromFile(File(srcPath)), outputFile)
                // AttachmentTask(srcPath, 1) is handed to c_2.k only after the copy succeeds; an
                // IOException during the copy skips this step.
                com.instabug.library.util.threading.c_2.k(AttachmentTask(srcPath, 1))
                outPath = outputFile.absolutePath
            } catch (e: IOException) {
                SdkLog.logWarning("IBG-Core", "Something went wrong while copying the file")
            }
            return outPath
        }

        /**
         * Drops the report left in progress, so the frustrating-experience report (app.jobs.DispatchTask
         * kind 13) starts a new one.
         */
        @JvmStatic
        fun clear() {
            com.instabug.bug.o_2.e().h()
        }

        @JvmStatic
        fun resetSessionState() {
            CoreInstance.getInstance()
            CoreSettings.getEntitlementPackage()
        }

        /**
         * A null result from the "Files-Encryption" call counts as not encrypted, so
         * readAttachmentBytes then reads the file as plain bytes.
         */
        @JvmStatic
        fun isAttachmentEncrypted(attachmentPath: String): Boolean {
            val isEncrypted = com.instabug.library.util.threading.c_2.g("Files-Encryption")
                .a(EncryptedCheckTask(attachmentPath)) as Boolean?
            return isEncrypted ?: false
        }


        @get:JvmStatic
        val isCoreReady: Boolean
            get() {
                CoreInstance.getInstance()
                return CoreInstance.isCoreReady()
            }

        /**
         * Returns the attachment's bytes with true. Encrypted files go through decryptFile, which
         * also rewrites them on disk; plain files are read with a single read call. An Exception
         * or UnsatisfiedLinkError gives an empty array with false, which is also what a failed
         * decryptFile returns.
         */
        @JvmStatic
        fun readAttachmentBytes(attachmentPath: String): DecryptionResult {
            try {
                if (isAttachmentEncrypted(attachmentPath)) {
                    // decrypting attachment
                    return decryptFile(attachmentPath)
                } else {
                    val file = File(attachmentPath)
                    val targetFile = ByteArray(file.length().toInt())
                    var stream: FileInputStream? = null
                    try {
                        stream = FileInputStream(file)
                        stream.read(targetFile)
                    } finally {
                        stream?.close()
                    }
                    return DecryptionResult(targetFile, true)
                }
            } catch (e: Exception) {
                SdkLog.logException("IBG-Core", "Can't Decrypt attachment", e)
            } catch (e: UnsatisfiedLinkError) {
                SdkLog.logException("IBG-Core", "Can't Decrypt attachment", e)
            }
            return DecryptionResult(ByteArray(0), false)
        }

        /**
         * Wraps encryptFileInBackground so that an Exception or UnsatisfiedLinkError is logged and
         * gives false instead of propagating.
         */
        @JvmStatic
        fun encryptAttachment(attachmentPath: String): Boolean {
            try {
                return encryptFileInBackground(attachmentPath)
            } catch (e: Exception) {
                SdkLog.logException("IBG-Core", "Can't Encrypt attachment", e)
            } catch (e: UnsatisfiedLinkError) {
                SdkLog.logException("IBG-Core", "Can't Encrypt attachment", e)
            }
            return false
        }

        /**
         * Stores ibc_is_push_notification_token_sent through the target preferences. apply()
         * writes asynchronously. Without a CompositeCallback instance or preferences, nothing is
         * written.
         */
        @JvmStatic
        fun setPushTokenSent(isSent: Boolean) {
            if (CompositeCallback.getInstance() != null) {
                (CompositeCallback.getInstance().target as SharedPreferences?)?.edit()?.putBoolean(
                    "ibc_is_push_notification_token_sent",
                    isSent
                )?.apply()
            }
        }

        /**
         * Logs only whether the email is blank, never the value itself. The email is then written
         * as entered_email through CompositeCallback's delegate editor, unlike setPushTokenSent,
         * which edits the target preferences; a null email clears the stored value.
         */
        @JvmStatic
        fun setEnteredEmail(email: String?) {
            SdkLog.logInfo("IBG-Core", "setEnteredEmail: ".plus(if (email.isNullOrBlank()) "empty-email" else "non-empty-email"))
            CoreInstance.getInstance()
            if (CompositeCallback.getInstance() != null) {
                (CompositeCallback.getInstance().delegate as SharedPreferences.Editor?)?.run {
                    putString("entered_email", email)
                    apply()
                }
            }
        }

        /**
         * Works like setEnteredEmail, under the key entered_name.
         */
        @JvmStatic
        fun setEnteredUsername(username: String?) {
            SdkLog.logInfo("IBG-Core", "setEnteredUsername: ".plus(if (username.isNullOrBlank()) "empty_username" else "non-empty-username"))
            CoreInstance.getInstance()
            if (CompositeCallback.getInstance() != null) {
                (CompositeCallback.getInstance().delegate as SharedPreferences.Editor?)?.run {
                    putString("entered_name", username)
                    apply()
                }
            }
        }

        /**
         * Deletes children before their parent, because File.delete cannot remove a non-empty
         * directory. delete results are not checked, and a null file does nothing.
         */
        @JvmStatic
        fun deleteRecursively(file: File?) {
            if (file != null) {
                if (file.isDirectory()) {
                    val children = file.listFiles()
                    if (children != null) {
                        for (child in children) {
                            deleteRecursively(child)
                        }
                    }
                }
                file.delete()
            }
        }

        /**
         * Adds the listener to the registry's listener set, which the cast treats as mutable.
         * Adding a listener that is already present leaves the set unchanged.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun registerListener(listener: RegistryListener) {
            (ListenerRegistry
                .getInstance()
                .listeners as MutableSet<RegistryListener>)
                .add(listener)
        }

        /**
         * Sums file.length() over the file and every descendant, including directories' own
         * lengths. A missing file counts as 0, and a directory whose listFiles returns null
         * contributes only its own length.
         */
        @JvmStatic
        fun getFolderSize(file: File): Long {
            if (!file.exists()) return 0
            var size: Long = file.length()
            if (file.isDirectory()) {
                for (child: File in file.listFiles() ?: return size) {
                    size += getFolderSize(child)
                }
            }
            return size
        }

        @get:JvmStatic
        val isAndroidROrAbove: Boolean
            get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R

        /**
         * A null application does nothing. VitalComponents is created only once per process, but
         * DatabaseManager.init runs on every call, each time with a new DatabaseHelper.
         */
        @JvmStatic
        fun startVitalComponents(application: Application?) {
            application?.let {
                SdkLog.logInfo("IBG-Core", "Starting vital components")
                if (VitalComponents.instance == null) {
                    VitalComponents.instance = VitalComponents(application)
                }
                DatabaseManager.init(DatabaseHelper(application))
            }
        }

        @JvmStatic
        fun isFeatureAvailable(feature: String): Boolean {
            return com.instabug.library.v_2.h().i(feature)
        }

        /** Whether the feature's state has been set (the features response or the app named it), as SdkEventHandler kind 0 asks of "REPLIES". */
        @JvmStatic
        fun present(feature: String): Boolean {
            return com.instabug.library.v_2.h().b.containsKey(feature)
        }

        /**
         * Returns false for an empty list. Otherwise it deletes each element from its Realm and
         * returns true, so it must run inside a Realm write transaction.
         */
        @JvmStatic
        fun isNotEmpty(list: AbstractList<out RealmModel>): Boolean {
            if (list.size == 0) {
                return false
            }
            for (item in list) {
                RealmObject.deleteFromRealm(item)
            }
            return true
        }

        /**
         * Checks if the entered value does not exceed the size limit
         */

        @JvmStatic
        fun isWithinLimit(value: Int): Boolean =
            ListSync.getSettings().sizeLimit
                .let { it != 0 && value <= it }

        /**
         * returns if a feature is enabled
         *
         * @param key feature
         * @return whether the entered feature is enabled
         */
        @JvmStatic
        fun isFeatureEnabled(key: String): Boolean {
            return com.instabug.library.v_2.h().f(key) == Feature.State.ENABLED
        }

        @JvmStatic
        fun setFeatureState(key: String, lifecycleState: Feature.State) {
            com.instabug.library.v_2.h().c(key, lifecycleState)
        }

        /**
         * && binds tighter than ||, so this is five alternatives: "vusf" anywhere,
         * "view-hierarchy-images" anywhere, "bug_" with a "_.jpg" ending,
         * "view_hierarchy_attachment_" with a ".zip" ending, or "usersteps_" with a ".zip" ending.
         * For example, "bug_7_.jpg" passes and "bug_7.jpg" does not.
         */
        @JvmStatic
        fun isAllowedAttachment(str: String): Boolean {
            return str.contains("vusf") || str.contains("view-hierarchy-images") || str.contains("bug_") && str.endsWith("_.jpg") || str.contains("view_hierarchy_attachment_") && str.endsWith(".zip") || str.contains("usersteps_") && str.endsWith(".zip")
        }

        /**
         * Builds a fresh list while holding the f_2.a lock. If f_2.c passes, every plugin's
         * non-null prompt options are added and the list is sorted with a new c_2 comparator;
         * otherwise the list stays empty.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun getPluginsPromptOptions(): ArrayList<com.instabug.library.core.plugin.d_2> {
            val list: ArrayList<com.instabug.library.core.plugin.d_2>
            synchronized(com.instabug.library.core.plugin.f_2.a) {
                list = ArrayList()
                if (com.instabug.library.core.plugin.f_2.c("getPluginsPromptOptions()")) {
                    for (plugin in com.instabug.library.core.plugin.f_2.b as ArrayList<com.instabug.library.core.plugin.a_2>) {
                        val promptOptions = plugin.getPromptOptions()
                        if (promptOptions != null) {
                            list.addAll(promptOptions)
                        }
                    }
                    Collections.sort(list, com.instabug.library.core.plugin.c_2())
                }
            }
            return list
        }

        /**
         * Forwards to kotlin-reflect's internal loader with the same defaults: field false,
         * synthetic false and requireHasFieldFlag true.
         */
        @JvmStatic
        fun getPropertySignature(
            proto: PropertyProto,
            nameResolver: NameTable,
            typeTable: TypeTableProto,
            field: Boolean = false,
            synthetic: Boolean = false,
            requireHasFieldFlag: Boolean = true,
        ): MemberSignature? {
            return AbstractBinaryClassAnnotationLoaderKt.getPropertySignature(
                proto, nameResolver, typeTable, field, synthetic, requireHasFieldFlag
            )
        }

        @JvmStatic
        fun getSnapshotCount(): Int {
            return ScreenMetrics.current.snapshot.count
        }

        @JvmStatic
        fun getColorTheme(): InstabugColorTheme {
            return ListSync.getSettings().colorTheme
        }

        /**
         * Looks up the APM plugin. The first ClassNotFoundException sets apmPluginMissing, so
         * later calls return false at once. A null plugin does not set the flag, so the lookup is
         * tried again on the next call.
         */
        @JvmStatic
        fun isAPMEnabled(): Boolean {
            if (apmPluginMissing) {
                return false
            }
            try {
                val plugin = com.instabug.library.core.plugin.f_2.a(APMPlugin::class.java)
                if (plugin != null) {
                    return plugin.isFeatureEnabled()
                }
            } catch (e: ClassNotFoundException) {
                SdkLog.logInfo("IBG-Core", "APM Plugin Not Loaded")
                apmPluginMissing = true
            }
            return false
        }

        /**
         * Follows the same caching rule as isAPMEnabled, using crashPluginMissing.
         */
        @JvmStatic
        fun isCrashReportingEnabled(): Boolean {
            if (crashPluginMissing) {
                return false
            }
            try {
                val plugin = com.instabug.library.core.plugin.f_2.a(CrashPlugin::class.java)
                if (plugin != null) {
                    return plugin.isFeatureEnabled()
                }
            } catch (e: ClassNotFoundException) {
                SdkLog.logInfo("IBG-Core", "Crash Plugin Not Loaded")
                crashPluginMissing = true
            }
            return false
        }

        /**
         * Builds a selection of "session_serial IN " followed by SqlArgs.placeholders, with one
         * bound argument per serial written as a Long string. [3, 7.9] gives the arguments "3" and
         * "7", because toLong drops the fraction.
         */
        @JvmStatic
        fun sessionSerialsSelection(serials: ArrayList<out Number>): SqlSelection {
            val selection = "session_serial IN ".plus(SqlArgs.placeholders(serials))
            val args = serials.map { it.toLong().toString() }
            return SqlSelection(selection, SqlArgs.toArgs(args))
        }

        /**
         * Encrypts (mode 1) or decrypts (mode 2) the trailing block of the given file in place.
         */
        @JvmStatic
        fun encryptOrDecryptFile(mode: Int, file: File): Boolean {
            // With no context, or when Converters.shouldSkipEncryption says to skip, nothing is
            // done and the result is false. Any mode other than 1 decrypts, although the log text
            // then names no operation.
            val context = com.instabug.library.f_2.c()
            if (context != null && !Converters.shouldSkipEncryption(context)) {
                val operation = when (mode) {
                    1 -> "encrypting"
                    2 -> "decrypting"
                    else -> ""
                }
                var fileInputStream: FileInputStream? = null
                var randomAccessFile: RandomAccessFile? = null
                try {
                    fileInputStream = FileInputStream(file)
                    randomAccessFile = RandomAccessFile(file, "rws")
                    // The block is the last min(length, 256) bytes, plus 12 when decrypting a file
                    // longer than 256 bytes. A 1,000-byte file encrypts bytes 744 to 999; a
                    // 1,012-byte file decrypts its last 268 bytes, starting at offset 744.
                    var blockSize = Math.min(file.length(), 256L).toInt()
                    // decryption also covers the 12 trailing bytes appended on encryption
                    if (mode == 2 && file.length() > 256L) {
                        blockSize += 12
                    }
                    val blockLength = blockSize.toLong()
                    val offset = if (file.length() > blockLength) file.length() - blockLength else 0L
                    val block = ByteArray(blockSize)
                    randomAccessFile.seek(offset)
                    randomAccessFile.read(block, 0, blockSize)
                    val processed = if (mode == 1) {
                        FileCipher.encrypt(block)
                    } else {
                        FileCipher.decrypt(block)
                    }
                    // setLength cuts off the old block and pulls the file pointer back to the new
                    // end, so the processed block is written where the old one started. The file
                    // grows or shrinks by the difference between the two block sizes.
                    randomAccessFile.setLength(randomAccessFile.length() - blockLength)
                    randomAccessFile.write(processed, 0, processed.size)
                    return true
                } catch (t: Throwable) {
                    if (t !is Exception && t !is OutOfMemoryError) throw t
                    SdkLog.logError(
                        "IBG-Core",
                        String.format("Error: %s occurred while %s file in path: %s", t, operation, file.path)
                    )
                    android.support.v4.media.session.NonFatalReporter.report(
                        String.format("Error: %s occurred while %s file in path: %s", t, operation, file.path),
                        0,
                        t
                    )
                    return false
                } finally {
                    try {
                        fileInputStream?.close()
                    } catch (ioe: IOException) {
                        ioe.printStackTrace()
                    }
                    try {
                        randomAccessFile?.close()
                    } catch (ioe: IOException) {
                        ioe.printStackTrace()
                    }
                }
            }
            return false
        }

        /**
         * Throws IllegalArgumentException naming the value: checkNonNegative(-1, "limit") gives
         * "limit (-1) must be >= 0". Zero passes.
         */
        @JvmStatic
        fun checkNonNegative(value: Long, name: String) {
            if (value < 0L) {
                throw IllegalArgumentException("$name ($value) must be >= 0")
            }
        }

        /**
         * Always throws. The message names the factory's bean definition and the mapping where the
         * clash happened.
         */
        @JvmStatic
        fun overrideError(factory: InstanceFactory<*>, mapping: String) {
            val msg = "Already existing definition for " + factory.beanDefinition + " at " + mapping
            throw DefinitionOverrideException(msg)
        }

        /**
         * The casts are unchecked, so values must map String names to values, and methods must
         * hold java.lang.reflect.Method elements.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun <T : Any> createAnnotationInstance(annotationClass: Class<T>, values: Map<*, *>, methods: List<*>): T {
            return newAnnotationInstance(
                annotationClass,
                values as Map<String, Any>,
                methods as List<java.lang.reflect.Method>,
            )
        }

        /**
         * Wires a ViewPager2 to a TabLayout. The page-change and tab-selection listeners are
         * registered before the mediator attaches, so they are called alongside the callbacks
         * attach adds.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun setupTabsWithPager(pager: ViewPager2, adapter: TabsPagerAdapter, layout: TabLayout, tabOption: Int) {
            // The adapter is set first because TabLayoutMediator.attach throws
            // IllegalStateException when the pager has no adapter.
            pager.adapter = adapter
            val pageChangeForwarder = PageChangeForwarder(adapter, pager)
            pager.registerOnPageChangeCallback(pageChangeForwarder)
            layout.addOnTabSelectedListener(TabSelectionListener(0, adapter))
            val mediator = TabMediator(layout, pager, TabTitleBinder(adapter, tabOption, 3))
            // attach() checks and wires the rest: the page and tab-selection callbacks, the adapter
            // observer, the tabs filled from the adapter and the current page selected.
            mediator.attach()
        }

        /**
         * Encrypts only below API 23; on newer versions the call does nothing. The
         * encryptAttachment result is not passed on.
         */
        @JvmStatic
        fun encryptAttachmentBelowMarshmallow(attachmentPath: String) {
            if (Build.VERSION.SDK_INT < 23) {
                encryptAttachment(attachmentPath)
            }
        }

        /**
         * Finds the deepest visible screen node and returns its name, or "NA" when no node is
         * found or the chosen one has no name. In SDK states 4, 7 and 8 the search is skipped, and
         * the method returns an empty string after waiting on the SyncLocks lock.
         */
        @JvmStatic
        fun getCurrentScreenName(): String {
            val sdkState = ListSync.getSettings().sdkState
            if (sdkState != 4 && sdkState != 8 && sdkState != 7) {
                val screensRoot = ServiceLocator.screensRoot.value as ScreensRoot
                val filter = VisibleScreenFilter.INSTANCE
                val rootNode = (screensRoot as Any) as? ScreenNode
                val startNodes: List<Any?> =
                    if (rootNode != null && filter.matches(rootNode) as Boolean) {
                        toSingletonList(rootNode)
                    } else {
                        screensRoot.rootNode.children().filter { filter.matches(it) as Boolean }
                    }
                // A breadth-first walk: pop takes from the front and children join at the back.
                // Only visible children are queued, so the subtree of a hidden group is never
                // reached.
                val examinationQueue = LinkedList<Any?>(startNodes)
                var selectedNode: ScreenNode? = null
                while (!examinationQueue.isEmpty()) {
                    val node = examinationQueue.pop() as ScreenNode
                    // Because of <=, a later node at the same depth wins. With visible children A
                    // and B both at depth 1 and nothing deeper, B is chosen.
                    if (selectedNode == null || selectedNode.getDepth() <= node.getDepth()) {
                        selectedNode = node
                    }
                    val group = node as? ScreenGroup
                    if (group != null) {
                        examinationQueue.addAll(group.children().filter { filter.matches(it) as Boolean })
                    }
                }
                if (selectedNode != null) {
                    val name = selectedNode.getName()
                    if (name != null) {
                        return name
                    }
                }
                return "NA"
            }
            // The empty synchronized block only waits until no other thread holds the lock.
            synchronized(SyncLocks.getLock()) {}
            return ""
        }
    }
}

// Decrypted questions live only on the Realm side (UnitDb.getQuestionItems/replaceQuestions);
// a unit that is no UnitDb (from JSON) has none.
private val UnitModel.questionsDecrypted: List<QuestionModel>
    get() = (this as? UnitDb)?.getQuestionItems() ?: emptyList()

/**
 * The setter passes replaceQuestions a new ArrayList copy of the given list.
 */
private var UnitDb.questionsDecrypted: List<QuestionModel>
    get() = getQuestionItems()
    set(value) = replaceQuestions(ArrayList(value))

// Copies an instructor into the Realm record that SessionRealm/SessionRecord link as _instructor.
private fun Instructor.toDb(): LocationRecord {
    // Only these five fields are copied; every other field keeps LocationRecord's defaults.
    val record = LocationRecord()
    record.id = id
    record.name = name
    record.surname = surname
    record.name_formatted = nameFormatted
    record.avatar_url = avatarUrl
    return record
}

// The request's fields under the names containsMatchingRequest reads.
private val RequestPattern.url: String? get() = exceptionType
private val RequestPattern.email: String? get() = declaringClass
private val RequestPattern.domain: String? get() = fileName
private val RequestPattern.name: String? get() = methodName

// The stored lists under the names the ILT mapping uses.
private val ILTMultisessionDb.sessions get() = _sessions
private val IltDb.multisessions get() = _multisessions
