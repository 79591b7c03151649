/*
 * Shared helpers for crash and core logging, result-failure reporting, file storage and cleanup,
 * discussion and quiz-settings mapping, bottom-sheet display and network reachability. The storage
 * helpers build on getInternalFilesPath: getInstabugDir and clearInstabugFolder add an "instabug"
 * folder to it, getStorageDirectory does the same under external or internal storage, and
 * getLogsDir adds "logs" under that. Failure handling goes through logFailure, which reports a
 * non-fatal and then writes a crash-tagged log through logCrashError, and resultOrFallback builds
 * on it. The file-deleting helpers read the application context from a holder and skip their
 * folder work while it is null. Several functions forward to another helper under a second name.
 */
@file:JvmName("CoreUtilsKt")
@file:JvmMultifileClass

package app.instabug.util

import activities.ViewBindings
import android.content.Context
import android.content.SharedPreferences
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Environment
import android.support.v4.media.session.NonFatalReporter
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotationOwner
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext
import appinfo.AppInfo
import app.instabug.core.CompositeCallback
import app.binding.TitleOnlyBinding
import app.feedback2.BroadcastManager
import app.factory.CacheManager
import com.instabug.library.util.threading.c_2
import com.instabug.library.InstabugContextHolder
import org.json.JSONArray
import com.ixnolor.android.core.application.util.impl.DefaultSheetView
import com.ixnolor.android.core.application.util.impl.ScrollableSheetLayout
import com.ixnolor.android.core.application.util.impl.SheetNestedScrollView
import com.ixnolor.android.core.domain.network.ConnectionType
import com.ixnolor.android.core.platform.data.entities.generated.discussion.DiscussionJson
import course.CourseKey
import app.data.discussion.DiscussionReplyRecord
import app.discussion3.DiscussionTopic
import app.logging.EventLogStore
import filefilters.StaleFileFilter
import app.core.util.DownloadQueueCleaner
import fileutils.FileCleaner
import filetasks.PatternFilter
import app.core.util.ReportTask
import io.realm.RealmObject
import instabug.util.InstabugHelpers
import android.widget.FrameLayout.LayoutParams as SheetLayoutParams
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaAnnotations
import reachability.ConnectedState
import reachability.ReachabilityState
import reachability.UnreachableState
import report.ReportRequest
import app.config3.ApmConfigurator
import logging.AccessUtils
import app.sheet.SheetSlideAnimator
import app.ui.core.ErrorCode2
import app.ui.core.SheetContent2
import app.ui.core.SheetDialogState
import app.ui.core.SheetContent
import sheetcontent.SwitchAccountSheetContent
import app.media.LazyKoinHolder
import app.media.SheetSetupAction
import app.storage.StorageDirs
import surveydb.SurveyDbCallable
import okhttp3.internal.concurrent.Task as LogEntry
import okhttp3.internal.concurrent.TaskQueue as LogSource
import androidx.core.widget.ImageViewCompat
import unitdb.CaptionsEntryDb
import app.data.realm.CaptionsSettingsDb
import app.data.realm.QuizSettingsEntity
import units.UnitSettings
import userdata.CourseListSettings
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStreamWriter
import java.util.Collections
import java.util.concurrent.ExecutionException
import java.util.logging.Logger
import java.util.regex.Pattern
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Picks the overload by whether there is a throwable, so a null exception logs the message alone
 * under the crash tag "IBG-CR".
 */
fun logCrashError(message: String, exception: Throwable?) {
    if (exception != null) {
        AccessUtils.logError("IBG-CR", message, exception)
    } else {
        AccessUtils.logError("IBG-CR", message)
    }
}

/**
 * Verbose-level crash-tagged log; logCrashVerbose below makes the same call under another name.
 */
fun logCrashInfo(str: String) {
    AccessUtils.logVerbose("IBG-CR", str)
}

/**
 * Element-level minusKey for a coroutine context: removing a lone element by its own key leaves
 * the empty context, and any other key leaves the element unchanged.
 */
fun minusKey(element: CoroutineContext.Element, key: CoroutineContext.Key<*>): CoroutineContext {
    return if (element.key == key) EmptyCoroutineContext else element
}

/**
 * Derives two display fields from the permalink in place; a null permalink sets both to null.
 */
fun sanitizeHtmlText(discussion: DiscussionTopic) {
    val body = discussion.permalink
    // Only the exact lowercase "<br>" becomes a newline, so "<br/>" or "<BR>" stay as they are.
    // Example: "a<br>b" gives the subtitle "a\nb".
    discussion.setSubtitle(if (body != null) body.replace("<br>", "\n", false) else null)
    // The regex removes any text from a "<" to the next ">", so "<p>Hi</p><br>x" gives the summary
    // "Hix".
    val body2 = discussion.permalink
    // The summary has every tag removed, while the permalink keeps all tags other than <br>.
    discussion.setSummary(if (body2 != null) Pattern.compile("<[^>]+>").matcher(body2).replaceAll("") else null)
}

/**
 * Builds lazy annotations for the owner, with the third constructor argument fixed to false.
 */
fun wrapWithAnnotations(configurator: LazyJavaResolverContext, annotationsOwner: JavaAnnotationOwner): LazyJavaAnnotations {
    return LazyJavaAnnotations(configurator, annotationsOwner, false)
}

/**
 * Clamps before rounding, so 3.0e9 gives Int.MAX_VALUE and -3.0e9 gives Int.MIN_VALUE. In range,
 * Math.round rounds halves upward: 2.5 gives 3 and -2.5 gives -2. NaN throws
 * IllegalArgumentException.
 */
fun roundToInt(value: Double): Int {
    if (value.isNaN()) {
        throw IllegalArgumentException("Cannot round NaN value.")
    }
    return if (value > Int.MAX_VALUE) Int.MAX_VALUE else if (value < Int.MIN_VALUE) Int.MIN_VALUE else Math.round(value).toInt()
}

fun roundToInt(value: Float): Int {
    if (value.isNaN()) {
        throw IllegalArgumentException("Cannot round NaN value.")
    }
    // Math.round(Float) already saturates at the Int limits, so no explicit clamp is needed here;
    // 2.5f gives 3.
    return Math.round(value)
}

/** FileOperation's name for roundToInt(Float). */
fun roundFloatToInt(value: Float): Int = roundToInt(value)

/** logFailure for a result Java holds as a plain object (a value or kotlin.ResultKt.createFailure's failure). */
fun logIfFailure(result: Any?, message: String, includeStackTrace: Boolean) {
    // Nothing happens when no exception is extracted from the result. Otherwise the error's
    // message, or "" when it has none, is appended to the caller's message, reported as a
    // non-fatal and logged under the crash tag. The throwable reaches the log only when
    // includeStackTrace is true.
    base.ResultUtils.exceptionOrNull(result)?.let { error ->
        NonFatalReporter.report(message + (error.message ?: ""), 0, error)
        logCrashError(message + (error.message ?: ""), if (includeStackTrace) error else null)
    }
}

/**
 * A successful Result does nothing. A failed one is reported as a non-fatal with its throwable and
 * then logged under the crash tag. Example: the message "sync failed: " with an error "timeout"
 * produces "sync failed: timeout" in both. The stack trace reaches the log only with
 * includeStackTrace.
 */
fun logFailure(result: Result<*>, message: String, includeStackTrace: Boolean) {
    result.exceptionOrNull()?.let { error ->
        NonFatalReporter.report(message + (error.message ?: ""), 0, error)
    }
    result.exceptionOrNull()?.let { error ->
        val errorMessage: String = error.message ?: ""
        logCrashError(message + errorMessage, if (includeStackTrace) error else null)
    }
}

/**
 * A null bitmap is skipped without touching the file. If the file can't be opened, IOException
 * goes to the caller; once it is open, the stream is closed in finally even if compress throws.
 * The quality 100 has no effect for PNG, which is lossless.
 */
@Throws(IOException::class)
fun saveBitmapAsPng(bitmap: Bitmap?, file: File) {
    if (bitmap != null) {
        AccessUtils.logVerbose("IBG-Core", "starting save viewHierarchy image, path: " + file.absolutePath)
        val fileOutputStream = FileOutputStream(file)
        try {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream)
        } finally {
            fileOutputStream.close()
        }
        AccessUtils.logVerbose("IBG-Core", "viewHierarchy image saved, path: " + file.absolutePath + ", time in MS: " + System.currentTimeMillis())
    }
}

/** saveBitmapAsPng under the name the view-hierarchy image save (app.jobs.DispatchTask kind 16) calls. */
@Throws(IOException::class)
fun saveBitmap(bitmap: Bitmap?, file: File) = saveBitmapAsPng(bitmap, file)

/**
 * Resolves the color resource against the given context and applies it as a single-color tint
 * list, replacing any tint the ImageView had.
 */
fun tintImageView(imageView: ImageView, @ColorRes colorRes: Int, context: Context) {
    ImageViewCompat.setImageTintList(imageView, ColorStateList.valueOf(ContextCompat.getColor(context, colorRes)))
}

/**
 * Shows content in a bottom-sheet view hosted in the activity found from the content's context,
 * reusing one with a fixed id or creating it. Omitted defaults are computed in parameter order, so
 * the default animation picks up the animationScale passed. Returns the sheet view, or null when
 * no activity can be found.
 */
fun showDefaultSheet(
    holder: LazyKoinHolder,
    content: SwitchAccountSheetContent,
    secondaryContent: SheetContent2? = null,
    closeIcon: ErrorCode2? = ErrorCode2(2131231225),
    drawable: Drawable? = AppCompatResources.getDrawable(content.rootView().context, 2131230865),
    forceCloseIcon: Int? = null,
    animationScale: Float = 1.0f,
    sheetHeight: Int? = null,
    contentPadding: Float = content.rootView().context.resources.getDimension(2131166122),
    maxWidth: Float? = content.rootView().context.resources.getDimension(2131166124),
    sheetView: DefaultSheetView? = null,
    dialogState: SheetDialogState?,
    fullWidth: Boolean = false,
    fullHeight: Boolean = false,
    animation: SheetSlideAnimator = SheetSlideAnimator(6, animationScale),
    defaultPadding: Boolean = false,
    disallowTouchEvents: Boolean = false,
    tintHeader: Boolean = false,
    outsideClickEnabled: Boolean = true
): DefaultSheetView? {
    val context = content.rootView().context
    // Animates unless a dialog state is given and already showing; with no dialogState, animated
    // is true.
    val animated = !(dialogState != null && dialogState.isShowing())
    var sheetView2: DefaultSheetView? = sheetView
    // Lookup order: the passed sheetView, then a view with the fixed id in the activity, then a
    // new one added to the activity's content root.
    if (sheetView2 == null) {
        val activity = ViewBindings.findActivity(context)
        sheetView2 = activity?.findViewById<DefaultSheetView>(2131362944)
        if (sheetView2 == null) {
            val activity1 = ViewBindings.findActivity(context)
            if (activity1 == null) {
                sheetView2 = null
            } else {
                sheetView2 = DefaultSheetView(activity1)
                sheetView2.setId(2131362944)
                sheetView2.setShowing(false)
                // The new sheet fills its parent, since -1 is MATCH_PARENT both ways, and starts
                // marked as not showing.
                activity1.findViewById<ViewGroup>(android.R.id.content).addView(sheetView2, SheetLayoutParams(-1, -1))
            }
            if (sheetView2 == null) {
                return null
            }
        }
    }
    // Size and touch settings are applied on every call, so a reused sheet takes the new values
    // instead of keeping those from an earlier call.
    sheetView2.sheetHeight = sheetHeight
    sheetView2.setForceFullHeight(fullHeight)
    sheetView2.setForceDisallowTouchEventsInterception(disallowTouchEvents)
    val inflate = sheetView2.binding
    (inflate.title as SheetNestedScrollView).interceptAllowed = !disallowTouchEvents
    val imageLayout: View = inflate.image
    val footerLayout = inflate.footer as ScrollableSheetLayout
    val titleLayout = inflate.title as SheetNestedScrollView
    // With full height, the title scroll view fills the viewport at MATCH_PARENT and loses
    // interception even when disallowTouchEvents is false. The image area wraps its content (-2)
    // and the footer's close-button margin drops to zero.
    if (fullHeight) {
        titleLayout.interceptAllowed = false
        titleLayout.setFillViewport(true)
        titleLayout.getLayoutParams().height = -1
        footerLayout.closeButtonMargin = 0.0f
        imageLayout.getLayoutParams().height = -2
    }
    // Full width sets MATCH_PARENT on the sheet and its three areas, and replaces the maxWidth
    // argument with 0f.
    if (fullWidth) {
        sheetView2.getLayoutParams().width = -1
        footerLayout.getLayoutParams().width = -1
        titleLayout.getLayoutParams().width = -1
        imageLayout.getLayoutParams().width = -1
        sheetView2.maxWidth = 0.0f
    } else {
        sheetView2.maxWidth = maxWidth
    }
    if (tintHeader) {
        inflate.header.setBackgroundTintList(ContextCompat.getColorStateList(context, 2131100011))
    }
    // Captures every display option, the animated flag and the holder, so the whole setup can run
    // either later through dismiss or right away below.
    val setupAction = SheetSetupAction(sheetView2, animation, animationScale, tintHeader, content, drawable, forceCloseIcon, contentPadding, secondaryContent, closeIcon, defaultPadding, dialogState, holder, animated)
    // When dismiss returns true, setupAction is handed to it and is not run here.
    // Otherwise the sheet is reset and set up immediately.
    if (!sheetView2.dismiss(animated, 4, setupAction::invoke)) {
        sheetView2.resetSheetState()
        setupAction.invoke()
    }
    // With false, clears any click listener on the sheet's root; with true, whatever listener is
    // already there stays.
    if (!outsideClickEnabled) {
        inflate.root.setOnClickListener(null)
    }
    return sheetView2
}

/**
 * Copies the settings into a new entity field by field, as the assignments below pair them.
 * Enum-valued fields are stored by name, so a null enum stores null.
 */
fun toDiscussionDb(settings: UnitSettings): QuizSettingsEntity {
    val entity = QuizSettingsEntity()
    entity._repeatable_when = settings.repeatableWhen?.name
    entity.repeatable = settings.allowsRetake
    entity.autoplay = settings.showsTimer
    entity.accumulated_points = settings.timeLimit
    entity.allow_one_answer = settings.isRequired
    entity.show_given_answers = settings.isVisible
    entity.show_correct_answers = settings.isEnabled
    entity._show_correct_answers_when = settings.showCorrectAnswersWhen?.name
    entity.url = settings.sourceUrl
    entity.show_answers = settings.pageCount
    entity.show_indicator = settings.allowsSkip
    entity.show_score = settings.hasAudio
    entity.shuffle_questions = settings.hasVideo
    entity.shuffle_answers = settings.allowsNavigation
    entity.attempts_limit = settings.allowsFullscreen
    entity.attempts_limit_times = settings.maxScore
    entity.delay_attempt_1_2 = settings.minScore
    entity.delay_attempt_2_3 = settings.retryDelay
    entity.delay_attempt_3_4 = settings.maxRetries
    entity.delay_attempt_4_5 = settings.sortOrder
    entity.show_statistics = settings.isTimed
    entity.hide_correctly_answered_questions = settings.allowsPause
    entity.check_answers = settings.isShuffled
    entity.go_back_forth = settings.isLooping
    entity.abandon_immediately = settings.isPreview
    entity.message_if_passed = settings.themeName
    entity.message_if_notpassed = settings.embedUrl
    entity.mandatory_answers = settings.maxAttempts
    entity.test_evidence = settings.allowsReview
    entity.test_password = settings.showsProgress
    entity.test_password_salt = settings.titleText
    entity.source_type = settings.descriptionText
    entity.embeded_file = settings.instructionsText
    entity.file_id = settings.footerText
    entity.scorm_zip = settings.hintText
    entity.video_url = settings.successMessage
    entity.launch_point = settings.failureMessage
    entity.sync_timer = settings.linkUrl
    entity.show_speed = settings.isLocked
    // Captions become a child entity only when present; without them, _captions is null rather
    // than an empty entity.
    val captionsSettings = settings.captionSettings
    var captionsSettingsDb: CaptionsSettingsDb? = null
    if (captionsSettings != null) {
        captionsSettingsDb = CaptionsSettingsDb()
        captionsSettingsDb.show = captionsSettings.isShown
        // Each caption entry is copied into a new CaptionsEntryDb with the same file id, label,
        // url and language. A null entry list leaves entries empty after the clear below.
        val list3: List<CaptionsEntryDb>? = captionsSettings.captionEntries?.map { entry ->
            val entryDb = CaptionsEntryDb()
            entryDb.file_id = entry.fileId
            entryDb.label = entry.label
            entryDb.url = entry.url
            entryDb.lang = entry.lang
            entryDb
        }?.toList()
        // Clearing before adding keeps the list to exactly the mapped entries.
        captionsSettingsDb.entries.clear()
        if (list3 != null) {
            captionsSettingsDb.entries.addAll(list3.map { it as CaptionsEntryDb })
        }
    }
    entity._captions = captionsSettingsDb
    return entity
}

/**
 * Overwrites the record's fields from the topic as paired below, nulls included, so a null title
 * clears the subject.
 */
fun updateDiscussionFields(record: DiscussionReplyRecord, newDiscussion: DiscussionTopic) {
    record.setSubject(newDiscussion.title)
    record.setAuthorName(newDiscussion.displayName)
    record.setBody(newDiscussion.permalink)
    record.setFlagged(newDiscussion.pinned)
    record.setCreatedAt(newDiscussion.updatedTime)
    record.setAvatarUrl(newDiscussion.url)
    record.setUpdatedAt(newDiscussion.lastReadTime)
    record.setDeviceInfo(newDiscussion.summary)
    // Rank is the one field that keeps its old value when the topic has no rating.
    record.setRank(newDiscussion.rating ?: record.getRank())
}

/**
 * Gathers user identity, a users-page flag, the logged user events and the user attributes into
 * one settings object.
 */
fun collectUserData(request: ReportRequest): CourseListSettings {
    val userIdentifier = AppInfo.getUserIdentifier()
    val userEmail = AppInfo.getUserEmail()
    val userName = AppInfo.getUserName()
    val usersPageEnabled: Boolean
    // The flag is false when the instance is missing, when its target is null, or when the
    // preference was never written.
    if (CompositeCallback.getInstance() != null) {
        val preferences: SharedPreferences? = CompositeCallback.getInstance()?.target as SharedPreferences?
        usersPageEnabled = preferences?.getBoolean("ib_is_users_page_enabled", false) ?: false
    } else {
        usersPageEnabled = false
    }
    val userEvents = EventLogStore.getInstance().entries.toList()
    // Serializes a copy of the event entries as a JSON array. On any failure the error is reported
    // as a non-fatal and logged, and "[]" is used instead, so a serialization failure never aborts
    // the collection.
    val eventsResult = runCatching { JSONArray(userEvents).toString() }
    val error = eventsResult.exceptionOrNull()
    if (error != null) {
        val errorMessage = "parsing user events got error: $error"
        NonFatalReporter.report(errorMessage, 0, error)
        AccessUtils.logError("IBG-Core", errorMessage, error)
    }
    val eventsJson = if (eventsResult.exceptionOrNull() != null) "[]" else eventsResult.getOrThrow()
    val attributesJson = InstabugHelpers.getUserAttributesJson()
    // Passed positionally in this order: id, email, name, attributes JSON, the flag, then events
    // JSON.
    return CourseListSettings(userIdentifier, userEmail, userName, attributesJson, usersPageEnabled, eventsJson)
}

/**
 * Catches any Throwable, errors included, and only logs it with the writer's simple class name, so
 * the caller never sees a close failure.
 */
fun closeQuietly(writer: OutputStreamWriter) {
    try {
        writer.close()
    } catch (e: Throwable) {
        AccessUtils.logError("IBG-Core", "Failed to close " + writer.javaClass.simpleName, e)
    }
}

/**
 * Left-aligns the message and pads it to at least 22 characters so task names line up. For message
 * "scheduled" the line is the source text, a space, "scheduled" padded to 22, ": " and the task
 * name. It is logged at FINE level.
 */
fun logTaskEvent(logger: Logger, entry: LogEntry, source: LogSource, message: String) {
    logger.fine(source.toString() + " " + String.format("%-22s", message) + ": " + entry.name)
}

/**
 * A deleted or closed Realm record, for which isValid is false, leaves the JSON untouched. Each
 * JSON field is overwritten only by a non-null record value, so nulls keep what the JSON already
 * had.
 */
fun mergeDiscussionIntoJson(json: DiscussionJson, record: DiscussionReplyRecord) {
    if (!RealmObject.isValid(record)) {
        return
    }
    json.updatedAt = record.getUpdatedAt() ?: json.updatedAt
    json.authorName = record.getDeviceInfo() ?: json.authorName
    json.replyCount = record.getRank() ?: json.replyCount
    json.draft = record.getPermalink2() ?: json.draft
}

/**
 * Wraps the value in double quotes and percent-encodes only line feed, carriage return and double
 * quote. Example: a"b followed by a newline becomes "a%22b%0A". All other characters are copied as
 * they are.
 */
fun appendQuotedString(value: String, builder: StringBuilder) {
    builder.append('"')
    for (i in 0 until value.length) {
        val ch = value[i]
        when (ch) {
            '\n' -> builder.append("%0A")
            '\r' -> builder.append("%0D")
            '"' -> builder.append("%22")
            else -> builder.append(ch)
        }
    }
    builder.append('"')
}

fun surveysDbEntries(): List<*> {
    // Submits SurveyDbCallable(28) through the executor obtained under "surveys-db-executor" and
    // casts the result to a list; a null result gives a new empty list.
    val list = c_2.g("surveys-db-executor").a(SurveyDbCallable(28)) as List<*>?
    return list ?: ArrayList<Any>()
}

fun setTitleText(binding: TitleOnlyBinding, key: CourseKey?) {
    // Uses the key's name and falls back to a string resource when there is no key or no name. The
    // text is null only when the context is null as well.
    val text: String? = key?.name ?: binding.root.context?.getString(2131886228)
    binding.title.setText(text)
}

fun dispatchString(manager: BroadcastManager, str: String?) {
    // Sends the string with a null second argument.
    manager.sendBroadcast(str, null)
}

fun finishOrEmpty(builder: ArrayList<Any?>): app.buffers.TaskBuffer {
    // A copy of the buffer's elements, in insertion order.
    return app.buffers.TaskBuffer(builder)
}

/** The library's attachments folder, "attachments" in its own folder; null without a context. */
fun getAttachmentDirectory(context: Context?): File? =
    context?.let { app.attachments.AttachmentUtils.getSubDirectory(it, "attachments") }

/** deleteDirectoryContents under the name the view-hierarchy zip (app.jobs.DispatchTask kind 15) calls: the saved images go. */
fun deleteRecursively(file: File) = deleteDirectoryContents(file)

/**
 * Deletes only the direct children of the folder; the folder itself stays. File.delete fails on a
 * non-empty subfolder, so nested folders with content remain, and only successful deletions are
 * logged. A missing path, a plain file or a null listing does nothing.
 */
fun deleteDirectoryContents(file: File) {
    if (file.exists() && file.isDirectory) {
        file.listFiles()?.let { fileArr ->
            for (file2 in fileArr) {
                if (file2.delete()) {
                    AccessUtils.logVerbose("IBG-Core", "file deleted successfully, path: " + file2.path)
                }
            }
        }
    }
}

/**
 * Copies the content behind the uri into the file through the content resolver. If the uri is null
 * or the provider returns no stream, nothing is copied, no exception is raised and the target file
 * isn't opened.
 */
@Throws(IOException::class)
fun copyUriToFile(context: Context, uri: Uri?, file: File) {
    var bufferedOutputStream: BufferedOutputStream? = null
    var bufferedInputStream: BufferedInputStream? = null
    if (uri != null) {
        // Opened before the try, so an exception here propagates with nothing to close.
        val inputStream = context.contentResolver.openInputStream(uri)
        if (inputStream != null) {
            bufferedInputStream = BufferedInputStream(inputStream)
        }
    }
    try {
        if (bufferedInputStream != null) {
            AccessUtils.logDebug("DiskUtils", "Target file path: " + file.path)
            val fromFile: Uri? = Uri.fromFile(file)
            if (fromFile != null) {
                // The target is opened through the resolver with a file uri; a failure here still
                // reaches finally, which closes the input stream.
                val openOutputStream = context.contentResolver.openOutputStream(fromFile)
                if (openOutputStream != null) {
                    bufferedOutputStream = BufferedOutputStream(openOutputStream)
                }
            }
            if (bufferedOutputStream != null) {
                // Copies in 32 KiB chunks until read returns -1 at the end of the stream.
                val bArr = ByteArray(32768)
                while (true) {
                    val read = bufferedInputStream.read(bArr)
                    if (read <= 0) {
                        break
                    }
                    bufferedOutputStream.write(bArr, 0, read)
                }
            }
        }
    } finally {
        // Output is closed before input. A close IOException is not rethrown, and it is logged
        // only when it has a message.
        try {
            bufferedOutputStream?.close()
            bufferedInputStream?.close()
        } catch (e: IOException) {
            val message2 = e.message
            if (message2 != null) {
                AccessUtils.logError("DiskUtils", message2, e)
            }
        }
    }
}

/**
 * Returns a new empty buffer on each call, unlike finishOrEmpty, which starts from the given
 * elements.
 */
fun createBuffer(): app.buffers.TaskBuffer {
    return app.buffers.TaskBuffer()
}

/**
 * Deletes the entries in the app's data root, the parent of filesDir, that StaleFileFilter(3)
 * accepts. Deletion results are ignored, and a null context, parent or listing does nothing.
 */
fun deleteStaleDataFiles() {
    val context = InstabugContextHolder.getApplicationContext()
    if (context != null) {
        val parentFile = context.filesDir.parentFile
        val fileFilter = StaleFileFilter(3)
        if (parentFile != null) {
            parentFile.listFiles(fileFilter)?.let { fileArr ->
                for (file3 in fileArr) {
                    file3.delete()
                }
            }
        }
    }
}

/**
 * Works in two stages. First the data-hub cleanup task runs on the controller's executor under
 * "dh-controller-exec", and this thread blocks on get() until it finishes. An interruption
 * restores the thread's interrupt flag; either failure is only logged, and the folder removal
 * still runs.
 */
fun deleteSdkFiles() {
    try {
        val value = CacheManager.dataHubController.value
        val task = ReportTask(5, value)
        value.executor.c("dh-controller-exec", task).get()
    } catch (e: InterruptedException) {
        AccessUtils.logError("IBG-Core", "Error deleting SDK data hub directory [Thread interrupted]", e)
        Thread.currentThread().interrupt()
    } catch (e2: ExecutionException) {
        AccessUtils.logError("IBG-Core", "Error deleting SDK data hub directory", e2)
    }
    val context = InstabugContextHolder.getApplicationContext()
    if (context != null) {
        // getInstabugDir creates the folder when it is missing, so exists() is false here only if
        // that creation failed. The contents are deleted first, then the folder itself.
        val instabugDir = getInstabugDir(context)
        if (instabugDir.exists()) {
            DownloadQueueCleaner.deleteRecursively(instabugDir)
            instabugDir.delete()
        }
    }
}

/**
 * Deletes only the first entry of the internal "instabug" folder that StaleFileFilter(2) accepts.
 * listFiles gives no guaranteed order, so with several matches it isn't fixed which one is
 * deleted.
 */
fun clearInstabugFolder() {
    val context = InstabugContextHolder.getApplicationContext() ?: return
    val file = File(getInternalFilesPath(context) + "/instabug/")
    if (!file.exists()) {
        return
    }
    val fileArr = file.listFiles(StaleFileFilter(2))
    if (fileArr != null && fileArr.size > 0) {
        FileCleaner.deleteRecursively(fileArr[0])
    }
}

/**
 * Deletes the entries in the app's data root that a PatternFilter built from the regex accepts;
 * the results of delete are ignored.
 */
fun deleteFilesMatching(regex: String) {
    val context = InstabugContextHolder.getApplicationContext()
    if (context != null) {
        val parentFile = context.filesDir.parentFile
        val fileFilter = PatternFilter(regex, 1)
        if (parentFile != null) {
            val nullable = parentFile.listFiles(fileFilter)
            if (nullable != null) {
                for (file3 in nullable) {
                    file3.delete()
                }
            }
        }
    }
}

/**
 * Rounds nanoseconds to the nearest µs, ms or s and right-aligns the text to width 6; "s " carries
 * a trailing space so every unit is two characters wide. Examples: 999_499 gives "999 µs", 999_500
 * gives "  1 ms" and 1_500_000 gives "  2 ms". Negatives round away from zero the same way, so
 * -1_500 gives " -2 µs", and zero gives "  0 µs".
 */
fun formatNanoDuration(duration: Long): String {
    return String.format("%6s", if (duration <= -999500000) "${(duration - 500000000) / 1000000000} s " else if (duration <= -999500) "${(duration - 500000) / 1000000} ms" else if (duration <= 0) "${(duration - 500) / 1000} \u00b5s" else if (duration < 999500) "${(duration + 500) / 1000} \u00b5s" else if (duration < 999500000) "${(duration + 500000) / 1000000} ms" else "${(duration + 500000000) / 1000000000} s ")
}

/**
 * Element-level get for a coroutine context: returns the element itself when the key matches and
 * null otherwise.
 */
fun findElement(element: CoroutineContext.Element, key: CoroutineContext.Key<*>): CoroutineContext.Element? {
    return if (element.key != key) null else element
}

@Synchronized
fun getLogsDir(context: Context): File {
    val path = getStorageDirectory(context).absolutePath + "/"
    val file = File(path + "logs/")
    if (!file.exists() && !file.mkdir()) {
        AccessUtils.logWarning("DiskUtils", "failed logs directory to create")
    }
    return file
}

/**
 * Uses the app's external files folder when it exists and the storage state is "mounted",
 * otherwise internal storage. The second getExternalFilesDir call can still return null; the
 * NullPointerException from !! then falls back to internal storage with a warning.
 */
fun getStorageDirectory(context: Context): File {
    var absolutePath: String
    if (context.getExternalFilesDir(null) != null && Environment.getExternalStorageState() == "mounted") {
        try {
            absolutePath = context.getExternalFilesDir(null)!!.absolutePath
        } catch (e: NullPointerException) {
            absolutePath = getInternalFilesPath(context)
            AccessUtils.logWarning("DiskUtils", "External storage not available, saving file to internal storage.")
        }
    } else {
        absolutePath = getInternalFilesPath(context)
        AccessUtils.logInfo("DiskUtils", "External storage not available, saving file to internal storage.")
    }
    val file = File(absolutePath + "/instabug/")
    // The ".nomedia" marker, which tells media scanners to skip the folder, is written only when
    // this call created the folder. A folder that already exists is never checked for the marker,
    // and a failed marker creation is printed and ignored.
    if (!file.exists() && file.mkdirs()) {
        val file2 = File(file, ".nomedia")
        try {
            file2.createNewFile()
        } catch (e3: IOException) {
            e3.printStackTrace()
        }
    }
    return file
}

/**
 * Creates the folder the same way as getStorageDirectory, but always under internal storage,
 * whatever the state of external storage.
 */
fun getInstabugDir(context: Context): File {
    val path = getInternalFilesPath(context)
    val file = File(path + "/instabug/")
    if (!file.exists() && file.mkdirs()) {
        val file2 = File(file, ".nomedia")
        try {
            file2.createNewFile()
        } catch (e3: IOException) {
            e3.printStackTrace()
        }
    }
    return file
}

/**
 * Resolves the files folder through StorageDirs and casts it to File; the internal "instabug"
 * paths here are built on this path.
 */
fun getInternalFilesPath(context: Context): String {
    return (StorageDirs.FILES.resolve(context) as File).absolutePath
}

/**
 * A null manager, no active network, or a network that isn't connected gives UnreachableState. A
 * connected network of type 0 maps to WWAN, and any other type to ETHERNET_OR_WIFI.
 */
fun getNetworkType(connectivityManager: ConnectivityManager?): ReachabilityState {
    val unreachable: ReachabilityState = UnreachableState
    if (connectivityManager != null) {
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        if (activeNetworkInfo != null) {
            if (!activeNetworkInfo.isConnected) {
                return unreachable
            }
            return if (activeNetworkInfo.type == 0) ConnectedState(ConnectionType.WWAN) else ConnectedState(ConnectionType.ETHERNET_OR_WIFI)
        }
    }
    return unreachable
}

/**
 * Logs a failure without a stack trace through logFailure and returns fallback instead of
 * rethrowing. Example: a failed Result with fallback emptyList() returns emptyList() after one
 * non-fatal report and one crash-tagged log.
 */
fun <T> resultOrFallback(result: Result<T>, fallback: T, customMessage: String): T {
    logFailure(result, customMessage, false)
    return if (result.exceptionOrNull() != null) fallback else result.getOrThrow()
}

/**
 * Debug-level log under the crash tag.
 */
fun logCrashDebug(str: String) {
    AccessUtils.logDebug("IBG-CR", str)
}

/**
 * Makes the same verbose call under the crash tag as logCrashInfo.
 */
fun logCrashVerbose(str: String) {
    AccessUtils.logVerbose("IBG-CR", str)
}

// Deletes the stored state files whose names match the pattern (as deleteFilesMatching).
fun clearState(regex: String) {
    deleteFilesMatching(regex)
}

// The stored caption entries under the name the captions mapping uses.
private val CaptionsSettingsDb.entries get() = _entries

// surveysDbEntries under the name app.core.SdkComponent and app.device.BackgroundTaskRunnable call it by (typed as each
// caller reads its rows).
@Suppress("UNCHECKED_CAST")
fun <T> getSurveysDbEntries(): List<T> = surveysDbEntries() as List<T>
