/*
 * Routes calls from many callback interfaces (mapping functions, consumers, predicates, request
 * callbacks, HTTP callbacks, stream sources, observers) through one class, choosing the branch by
 * the integer kind fixed at construction. Each branch casts delegate to the collaborator that kind
 * needs, then hands the result on: completing a future, pushing an event into a subject, calling a
 * success or failure callback, or rewriting rows in the database. Delegate is the only shared
 * state, and it must hold the type the chosen branch casts to, or the cast throws. The logging
 * helpers pass each message to every planted Timber tree. The private extensions at the end give
 * readable names to the collaborators' fields.
 */
package app.attachments

import java.util.concurrent.CompletableFuture

import courseunits.UnitListLoader
import courseunits.WeakTask

import providers.TopLevelFactory

import retrofit2.Call as HttpCall
import retrofit2.Response as HttpResponse
import retrofit2.HttpException as HttpStatusException
import retrofit2.Callback

import attributes.UserAttribute

import app.units.assignment.AssignmentUnitFragment

import tasks.RunnableAdapter

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.support.v4.media.session.NonFatalReporter
import android.util.Log

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.ReflectKotlinClass
import com.instabug.bug.view.reporting.E_2
import com.instabug.bug.view.reporting.t_2
import com.instabug.featuresrequest.ui.custom.o_2
import com.instabug.featuresrequest.ui.custom.p_2
import com.instabug.library.invocation.InstabugInvocationEvent
import com.instabug.library.networkv2.RequestResponse
import com.ixnolor.android.core.application.app.settings.CourseListSort
import com.ixnolor.android.core.application.ui.units.types.assignment.EditingState
import com.ixnolor.android.core.platform.data.entities.generated.attachment.UploadedAttachmentJson
import com.ixnolor.android.core.platform.data.entities.generated.attachment.UploadedAttachmentResponseJson

import results.ResultWithSource

import androidx.fragment.app.DialogFragment as DialogHost
import androidx.fragment.app.Fragment as HostFragment


import java.io.File
import java.io.IOException
import java.lang.ref.WeakReference
import java.util.Timer
import java.util.concurrent.CopyOnWriteArrayList

import kotlin.reflect.jvm.internal.impl.name.ClassId

import upload.ImageUploadTask

import org.json.JSONException
import org.json.JSONObject

import kotlin.Pair as ValuePair

import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.functions.Predicate
import requests.RequestCallbacks
import io.reactivex.rxjava3.core.ObservableOnSubscribe
import ui.LayoutConfigurator
import ui.LayoutOptions
import connections.ConnectionListener
import actions.RunAction
import androidx.viewpager2.adapter.FragmentStateAdapter.FragmentTransactionCallback as StateCallback
import androidx.viewpager2.adapter.FragmentStateAdapter.FragmentTransactionCallback.OnPostEventListener as StateListener
import logging.AccessUtils
import helpers.LogHelper
import featurerequests.FeatureRequestsCallback
import announcements.AnnouncementFactory
import announcements.AnnouncementsCallback
import app.identity.UuidProvider
import storage.StoreUtils
import database.DatabaseManager
import userattrs.UserAttributesStore
import catalog.SearchViewModel
import sync.SyncResult
import offline.OfflineSubmitter
import offline.RetryTask
import navigation.Navigator
import presenters.ListPresenter
import login.PasswordFragment
import io.reactivex.rxjava3.subjects.Subject as EventSubject
import uploads.UploadError
import uploads.UploadFailed
import uploads.UploadFinished
import uploads.UploadProgress
import uploads.UploadedFile
import bugreports.ReportFactory
import bugreports.StateHolder
import app.courselist.CourseListFragment
import discussions.DiscussionListViewModel
import discussionitems.DiscussionItemViewModel
import sorting.DiscussionComparators
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.ReflectJavaClassFinderKt
import kotlin.comparisons.then
import dagger.internal.DoubleCheck
import inject.UnreachableBranchException
import coursedata.CourseDetails
import com.ixnolor.android.core.domain.entities.unit.CourseUnit
import errors.FailureEvent
import errors.FailureInfo
import sources.DataSource
import pickers.PickerFragment
import optional.OptionalValue
import featurescreens.FeatureScreen
import chats.ChatCache
import io.reactivex.rxjava3.core.ObservableEmitter
import popups.PopupOwner
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.MetadataVersion as JvmMetadataVersion
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinClassFinder.Result as ClassResult
import sdk.SdkState
import invocationcore.InvocationManager
import timber.log.Timber
import modules.AppModule
import factories.ServiceFactory

/**
 * Kind never changes after construction; delegate is a var so the module and kind-only
 * constructors can replace it after the primary constructor has run.
 */
class TaskDispatcher(val kind: Int, var delegate: Any?) : Function<Any, Any>, Consumer<Any>, RequestCallbacks<Any?, Any?>, ObservableOnSubscribe<Any>, Callback<Any?>, Predicate<Any>, p_2, LayoutConfigurator, ConnectionListener, RunAction, Observer<Any?> {

    /**
     * The owner argument is dropped; only kind and delegate are kept.
     */
    constructor(owner: Any?, kind: Int, delegate: Any?) : this(kind, delegate)

    /**
     * Builds a provider chain in which each DoubleCheck provider creates its factory's value once,
     * on first get, and then returns the same instance. Order matters because each provider feeds
     * the next: module, dependencies, reports, services, announcements, then the top-level
     * provider that ends up in delegate. Kind stays 0.
     */
    constructor(module: AppModule) : this(0, null) {
        val moduleProvider = ModuleProvider(0, module)
        val dependencies = DoubleCheck.provider(DependencyFactory(0, moduleProvider))
        val reports = DoubleCheck.provider(ReportFactory(moduleProvider, 1, dependencies))
        val services = DoubleCheck.provider(ServiceFactory(1, moduleProvider))
        val announcements = DoubleCheck.provider(AnnouncementFactory(reports, services, moduleProvider, 1))
        delegate = DoubleCheck.provider(TopLevelFactory(1, announcements))
    }

    /**
     * Only kinds 14 and 21 get a container here: a fresh ThreadLocal or an insertion-ordered set.
     * Every other kind keeps delegate null until it is assigned.
     */
    constructor(kind: Int) : this(kind, null) {
        when (kind) {
            14 -> delegate = ThreadLocal<Any?>()
            21 -> delegate = LinkedHashSet<Any?>()
            else -> {}
        }
    }

    companion object {
        // Fails fast on a null entry.
        @JvmStatic
        fun checkListeners(list: List<*>) {
            // Nothing is stored or returned, so an exception is the only effect this loop can
            // have.
            for (listener in list as List<StateListener>) {
                listener.javaClass
            }
        }
    }

    private fun idle() {}

    private fun rest() {}

    private fun pause() {}

    private fun hold() {}

    private fun skipError(error: IOException) {}

    private fun dropError(error: IOException) {}

    private fun muteError(error: IOException) {}

    private fun swallowError(error: IOException) {}

    /**
     * Kinds 4, 12 and 27 receive a request response; every other kind treats the value as a list
     * of user attributes.
     */
    override fun onSucceeded(response: Any?) {
        when (kind) {
            // Logs the status code and body, then passes the whole response object, unparsed, to
            // the delegate.
            4 -> {
                val requestResponse = response as RequestResponse
                AccessUtils.logVerbose("IBG-BR",
                    LogHelper.logCodeAndBegin(requestResponse, StringBuilder("syncMessages request Succeeded, Response code: "),
                        "IBG-BR", "syncMessages request Succeeded, Response body: ")
                        .append(requestResponse.responseBody).toString())
                (delegate as o_2).J(requestResponse)
            }

            12 -> {
                val response_2 = response as RequestResponse
                AccessUtils.logVerbose("IBG-FR",
                    LogHelper.logCodeAndBegin(response_2, StringBuilder("FeaturesRequests request succeeded, Response code: "),
                        "IBG-FR", "FeaturesRequests request succeeded,Response body: ")
                        .append(response_2.responseBody).toString())
                // Only status 200 is parsed. Any other code goes to onFailure with the code
                // appended to the message, so 500 ends in "...response code:500".
                val responseCode = response_2.responseCode
                val callback = delegate as FeatureRequestsCallback
                if (responseCode == 200) {
                    try {
                        // A 200 with a null body is only logged: the callback gets neither
                        // onSuccess nor onFailure.
                        if (response_2.responseBody == null) {
                            AccessUtils.logDebug("IBG-FR", "Request response is null")
                        } else {
                            callback.onSuccess(JSONObject(response_2.responseBody as String?))
                        }
                    } catch (e: JSONException) {
                        // A malformed body is reported as non-fatal and logged, then passed to
                        // onFailure, so the callback still hears of it.
                        NonFatalReporter.report("FeaturesRequests request got error: " + e.message, 0, e)
                        AccessUtils.logError("IBG-FR", "FeaturesRequests request got JSONException: " + e.message, e)
                        callback.onFailure(e)
                    }
                } else {
                    callback.onFailure(Throwable("Fetching FeaturesRequests request got error with response code:"
                        + response_2.responseCode))
                }
            }

            // Unlike kind 12, a 200 with a null body still reaches onSuccess, as an empty
            // JSONObject.
            27 -> {
                val requestResponse = response as RequestResponse
                AccessUtils.logInfo("IBG-Surveys",
                    "fetchingAnnouncementsRequest succeeded, Response code: " + requestResponse.responseCode)
                AccessUtils.logVerbose("IBG-Surveys", "Response: $requestResponse")
                val responseCode = requestResponse.responseCode
                val fetchedAnnouncementsCallback_2 = delegate as AnnouncementsCallback
                if (responseCode == 200) {
                    try {
                        fetchedAnnouncementsCallback_2.onSuccess(if (requestResponse.responseBody != null)
                            JSONObject(requestResponse.responseBody as String?) else JSONObject())
                    } catch (e: JSONException) {
                        AccessUtils.logError("IBG-Surveys", "submittingAnnouncementRequest got JSONException: " + e.message, e)
                        fetchedAnnouncementsCallback_2.onErrorReceived(e)
                    }
                } else {
                    // A non-200 code becomes an error whose message ends in the code, for example
                    // "...response code:404".
                    fetchedAnnouncementsCallback_2.onErrorReceived(Throwable("Fetching Announcements got error with response code:"
                        + requestResponse.responseCode))
                }
            }

            else -> {
                // A null list does nothing at all, so the stored attributes stay as they were.
                val attributes = response as List<*>?
                if (attributes != null) {
                    val uuid = delegate as String
                    val updated = ArrayList<UserAttribute>()
                    for (attribute in attributes as List<UserAttribute>) {
                        val key = attribute.key
                        // Each attribute is copied with the delegate's uuid as owner, the flag
                        // false and type 1. The same type 1 picks the rows deleted below.
                        updated.add(UserAttribute(key, attribute.value, uuid, false, 1))
                    }
                    // The delete uses the uuid from UuidProvider, not the delegate's uuid.
                    // Deleting first and migrating afterwards means the new list replaces the
                    // stored type-1 rows instead of adding to them.
                    val currentUuid = UuidProvider.getUuid()
                    // Locks on the StoreUtils class object, so any other code that locks the same
                    // object cannot run between the open, the delete and the close.
                    synchronized(StoreUtils::class.java) {
                        val database = DatabaseManager.getInstance().openDatabase()
                        // The arguments follow the order of the placeholders: type first, then
                        // uuid.
                        val args = arrayOf(1.toString(), currentUuid)
                        database.beginTransaction()
                        // The finally block ends the transaction and closes the database even when
                        // delete throws. Without setTransactionSuccessful having run, ending the
                        // transaction rolls it back.
                        try {
                            database.delete("user_attributes_table", "type = ? AND uuid =?", args)
                            database.setTransactionSuccessful()
                        } finally {
                            database.endTransaction()
                            database.close()
                        }
                    }
                    UserAttributesStore.migrateUserAttributes(updated)
                }
            }
        }
    }

    /**
     * Bridges a call to the future in delegate. Success is judged by the raw HTTP status: any 2xx
     * completes the future with the body, which may be null. Any other status completes it
     * exceptionally with an HttpException that wraps the response. Transport failures arrive
     * through onFailure instead.
     */
    override fun onResponse(call: HttpCall<Any?>, response: HttpResponse<Any?>) {
        val raw = response.raw()
        val future = delegate as CompletableFuture<Any?>
        if (raw.isSuccessful) {
            future.complete(response.body())
        } else {
            future.completeExceptionally(HttpStatusException(response))
        }
    }

    /**
     * Each log call fans out to every tree planted in Timber. With no trees, nothing is logged.
     */
    fun debug(message: String, vararg args: Any?) {
        val trees = Timber.forest()
        for (tree in trees) {
            tree.d(message, *args)
        }
    }

    /**
     * Kind selects what the consumed value is. Only kind 23 assigns attachmentJson.
     */
    override fun accept(value: Any) {
        var attachmentJson: UploadedAttachmentJson? = null
        when (kind) {
            // Forwards the query string unchanged into the event subject held by the search view
            // model's result adapter.
            3 -> {
                val it = value as SearchQuery
                ((delegate as SearchViewModel).resultAdapter.c_3 as EventSubject<Any>).onNext(it)
            }

            // Schedules one retry when the sync did not finish or still left items: finished=true
            // with count=0 skips it, while finished=true with count=2 retries.
            6 -> {
                val result = value as SyncResult
                val success = result.finished
                val submitter = delegate as OfflineSubmitter
                if (!success || result.count > 0) {
                    // Timer(true) runs on a daemon thread, so it does not keep the process alive.
                    // The task runs once after 10000 ms, and cancel in finally stops the timer
                    // thread even when the retry throws.
                    val timer = Timer(true)
                    val task = RetryTask(submitter, 0)
                    timer.schedule(object : java.util.TimerTask() {
                        override fun run() {
                            try {
                                task.run()
                            } finally {
                                timer.cancel()
                            }
                        }
                    }, 10000L)
                }
                // Logged separately from the retry check, so a single result can both schedule a
                // retry and log an error.
                val error = result.error
                if (error != null) {
                    (submitter.log as app.feedback2.TaggedLogger).logError("Error submitting units completed while offline. $error", null)
                }
            }

            // Passes the throwable to the emitter, which ends that stream with an error.
            7 -> {
                val it = value as Throwable
                (delegate as ObservableEmitter<Any>).onError(it)
            }

            // Ignores the consumed value; it only serves as the signal to open the presenter.
            18 -> {
                Navigator.open(delegate as ListPresenter)
            }

            // Updates the password state first, then hides the loading indicator.
            19 -> {
                val it = value as String
                val fragment = delegate as PasswordFragment
                fragment.updatePasswordState(it)
                val imagePasswordStatus = fragment.binding.loadingIndicator
                imagePasswordStatus.visibility = 8
            }

            // The pair is (percent, server response). There are three outcomes: no attachment data
            // sends a progress event; data whose success is not true sends a generic failure;
            // otherwise a finished event carries the uploaded file.
            23 -> {
                val uploadedImage = value as ValuePair<*, *>
                val percent = uploadedImage.first as Int?
                val responseDetails = uploadedImage.second as UploadedAttachmentResponseJson?
                val contentAttachment = if (responseDetails == null) {
                    null
                } else {
                    // A safe cast, so data of any other type counts as missing and falls through
                    // to the progress branch.
                    responseDetails.data as? UploadedAttachmentJson
                }
                val uploadUnitImage = delegate as ImageUploadTask
                val progress = uploadUnitImage.progress as EventSubject<Any?>
                if (contentAttachment == null) {
                    // A percent of 40 gives UploadProgress(40.0f), and a null percent gives 0.0f.
                    val percentValue = if (percent != null) percent.toFloat() else 0.0f
                    progress.onNext(UploadProgress(percentValue))
                } else if (responseDetails!!.success != true) {
                    val failure = UploadError.GENERIC
                    progress.onNext(UploadFailed(failure))
                } else {
                    val content = responseDetails.data as? UploadedAttachmentJson
                    val id = content?.id
                    attachmentJson = responseDetails.data as? UploadedAttachmentJson
                    val image = uploadUnitImage.uri as Uri
                    // The name comes from the server's file name first. Failing that, it is the
                    // display name the content resolver gives for the local uri, and failing that,
                    // an empty string.
                    val fileName = attachmentJson?.name
                        ?: AttachmentUtils.getDisplayName(uploadUnitImage.contentResolver as ContentResolver, image)
                        ?: ""
                    // Pairs the local uri with the server's id, which may be null.
                    val uploadedFile = UploadedFile(image, fileName, id)
                    progress.onNext(UploadFinished(uploadedFile))
                }
            }

            else -> {
                // Default branch: decrements f on the delegate. If the delegate holds a weak
                // reference, its current target, which may be null, is passed to x1 with the
                // delegate. The error is then logged and StateHolder.current is cleared.
                val error = value as Throwable
                val reporter = delegate as t_2
                reporter.f--
                val reference = reporter.b_3 as WeakReference<*>?
                if (reference != null) {
                    t_2.x1(reporter, reference.get() as E_2?)
                }
                LogHelper.appendErrorAndLog("IBG-BR", StringBuilder("State Building got error: "), error)
                StateHolder.current = null
            }
        }
    }

    /**
     * Maps the value according to kind and returns the mapped result to the stream.
     */
    override fun apply(value: Any): Any {
        when (kind) {
            // The old list is cleared and the spinner shown before applySettings runs, so stale
            // courses are not visible while the new sort loads. The result is whatever
            // applySettings returns with both flags false.
            1 -> {
                val it = value as CourseListSort
                val fragment = delegate as CourseListFragment
                fragment.resetList()
                fragment.viewsHandler.showLoading()
                return fragment.applySettings(false, false, it)
            }

            // Sorts by the discussion list's current sort ordinal. Ordinal 0 keeps every item; 1
            // keeps only items that have comments; 2 keeps only commented items that are also
            // pinned; any other ordinal throws.
            8 -> {
                val discussionItemViewModels = value as List<*>
                val sortType = (delegate as DiscussionListViewModel).state.refreshParams.sort
                val ordinal = sortType.ordinal
                val tieBreaker = DiscussionComparators.tieBreaker
                val sorted: List<*>
                when (ordinal) {
                    0 -> sorted = (discussionItemViewModels as Iterable<DiscussionItemViewModel>)
                        .sortedWith(DiscussionComparators.primary.then(tieBreaker))
                    else -> {
                        val secondary = DiscussionComparators.secondary
                        when (ordinal) {
                            1 -> {
                                // For example, items with comment counts 0, 3 and 1 leave the
                                // items with 3 and 1, ordered by secondary and then by tieBreaker.
                                val commented = (discussionItemViewModels as Iterable<DiscussionItemViewModel>)
                                    .filter { it.commentsCount > 0 }
                                sorted = commented.sortedWith(secondary.then(tieBreaker))
                                return sorted
                            }

                            2 -> {
                                val unread = (discussionItemViewModels as Iterable<DiscussionItemViewModel>)
                                    .filter { it.commentsCount > 0 && it.pinned }
                                sorted = unread.sortedWith(secondary.then(tieBreaker))
                                return sorted
                            }

                            else -> throw UnreachableBranchException(14)
                        }
                    }
                }
                return sorted
            }

            // Refills the holder's unit list in place rather than replacing it, so anyone already
            // holding that list sees the new units.
            9 -> {
                val course = value as CourseDetails
                val loader = delegate as UnitListLoader
                val holder = loader.unitsHolder
                holder.units.clear()
                val units = holder.units
                val courseUnits = course.units()
                // Null units from the course give an empty list. Only units whose hidden is
                // exactly false are kept.
                val visibleUnits: Collection<Any?> = if (courseUnits != null) {
                    courseUnits.filter { (it as CourseUnit).hidden == false }
                } else {
                    emptyList()
                }
                units.addAll(visibleUnits)
                loader.course = course
                // Returns the same mutable list stored in the holder, not a copy.
                return holder.units as List<CourseUnit>
            }

            // Wraps the throwable in a failure event and pairs that event with the delegate's
            // source.
            16 -> {
                val it = value as Throwable
                val failure = FailureInfo(it)
                val event = FailureEvent(failure)
                val source = delegate as DataSource
                return ResultWithSource(event, source)
            }

            else -> {
                // The index must not be null, or `!!` throws. An index outside the items gives
                // getOrNull null, so the result is an empty optional rather than an exception.
                val index = value as Int?
                val state = (delegate as PickerFragment).adapterState
                val item = state.items.getOrNull(index!!) as PickerItem?
                return OptionalValue(item)
            }
        }
    }

    /**
     * Acts only when the observed lifecycle owner is non-null and the host is shown as a dialog.
     */
    override fun onChanged(value: Any?) {
        if ((value as LifecycleOwner?) != null) {
            val dialogHost = delegate as DialogHost
            if (dialogHost.showsDialog) {
                val view = dialogHost.requireView()
                // A view that already has a parent cannot become the dialog's content, so this
                // throws first.
                if (view.parent != null) {
                    throw IllegalStateException("DialogFragment can not be attached to a container view")
                }
                if (dialogHost.dialog != null) {
                    if (Log.isLoggable("FragmentManager", 3)) {
                        Log.d("FragmentManager", "DialogFragment " + this + " setting the content view on " + dialogHost.dialog)
                    }
                    // The view goes into the dialog only when a dialog exists; otherwise nothing
                    // happens.
                    dialogHost.dialog!!.setContentView(view)
                }
            }
        }
    }

    /**
     * Failures that produced no HTTP response complete the future with the original throwable.
     */
    override fun onFailure(call: HttpCall<Any?>, error: Throwable) {
        (delegate as CompletableFuture<Any?>).completeExceptionally(error)
    }

    /**
     * Calls each callback's pre-update hook with the fragment and the target state, and collects
     * the return values in list order. Iterating a CopyOnWriteArrayList walks a snapshot, so
     * callbacks added during the loop are not called.
     */
    fun notifyState(fragment: HostFragment, state: Lifecycle.State): ArrayList<Any?> {
        val results = ArrayList<Any?>()
        for (callback in delegate as CopyOnWriteArrayList<StateCallback>) {
            results.add(callback.onFragmentMaxLifecyclePreUpdated(fragment, state))
        }
        return results
    }

    /**
     * Goes back only when the presenter still has a view and that view's fragment is still
     * attached to an activity; otherwise this does nothing.
     */
    override fun e() {
        val contract = (delegate as FeatureScreen).presenter.view
        if (contract != null) {
            val screen: HostFragment = contract as FeatureScreen
            if (screen.hostActivity() != null) {
                screen.hostActivity()!!.onBackPressed()
            }
        }
    }

    /**
     * Uses the same kinds as onSucceeded. The default branch only logs, so a failed attribute sync
     * leaves the stored attributes untouched.
     */
    override fun onFailed(error: Any?) {
        when (kind) {
            4 -> {
                val throwable = error as Throwable
                AccessUtils.logVerbose("IBG-BR", "syncMessages request got error: " + throwable.message)
                (delegate as o_2).f0(throwable)
            }

            12 -> {
                val throwable = error as Throwable
                AccessUtils.logError("IBG-FR", "FeaturesRequests request got error: ", throwable)
                (delegate as FeatureRequestsCallback).onFailure(throwable)
            }

            27 -> {
                val throwable = error as Throwable
                AccessUtils.logError("IBG-Surveys", "fetchingAnnouncementsRequest got error: " + throwable.message, throwable)
                (delegate as AnnouncementsCallback).onErrorReceived(throwable)
            }

            else -> {
                val throwable = error as Throwable
                AccessUtils.logError("IBG-Core", "Syncing user attributes got error: " + throwable.message, throwable)
            }
        }
    }

    fun info(message: String, vararg args: Any?) {
        val trees = Timber.forest()
        for (tree in trees) {
            tree.i(message, *args)
        }
    }

    /**
     * Deletes the two cache files under the context's cache directory, then emits the cache once
     * and completes.
     */
    override fun subscribe(emitter: ObservableEmitter<Any>) {
        val cache = delegate as ChatCache
        // With a null context nothing is emitted, and the stream neither completes nor fails.
        if ((cache.context as Context?) != null) {
            val issuesFile = File((cache.context as Context).cacheDir.toString() + "/issues.cache")
            val conversationsFile = File((cache.context as Context).cacheDir.toString() + "/conversations.cache")
            // The result of delete is ignored, so a file that fails to delete still lets the cache
            // be emitted.
            if (issuesFile.exists()) {
                issuesFile.delete()
            }
            if (conversationsFile.exists()) {
                conversationsFile.delete()
            }
            emitter.onNext(cache)
            emitter.onComplete()
        }
    }

    /**
     * Blocks sending when the reply is in text mode and blank, meaning empty or whitespace only. A
     * reply of "   " returns false; any other state proceeds and returns true.
     */
    override fun test(value: Any): Boolean {
        val fragment = delegate as AssignmentUnitFragment
        val result: Boolean
        if (fragment.viewModel.state.editingState == EditingState.TEXT && fragment.viewModel.state.textReply.isBlank()) {
            val view = fragment.answerTextView()
            if (view != null) {
                view.text = fragment.getString(2131887289)
            }
            // The delayed task holds only a weak reference, so the pending message does not keep a
            // closed fragment alive. It runs on the main looper after 2000 ms.
            val reference = WeakReference(fragment)
            val task = WeakTask(reference, 1)
            Handler(Looper.getMainLooper()).postDelayed(RunnableAdapter(task, 0), 2000L)
            result = false
        } else {
            fragment.proceed()
            result = true
        }
        return result
    }

    /**
     * Logs only the throwable, with no message, to every planted tree.
     */
    fun error(throwable: Throwable) {
        val trees = Timber.forest()
        for (tree in trees) {
            tree.e(throwable)
        }
    }

    /**
     * Sets the fixed size modes and copies the popup owner's anchor text each time it is called.
     * The context is not used.
     */
    override fun apply(options: LayoutOptions, context: Context) {
        options.widthMode = -4
        options.heightMode = -2
        options.anchor = (delegate as PopupOwner).anchor
    }

    /**
     * Builds the runtime binary name: package a.b with relative name Outer.Inner gives
     * "a.b.Outer$Inner". In the root package it is just "Outer$Inner". The class is looked up
     * through the delegate's class loader.
     */
    fun findClass(classId: ClassId, jvmMetadataVersion: JvmMetadataVersion): ClassResult? {
        // Nested classes are separated by '$' in runtime names.
        val className = classId.relativeClassName.asString().replace('.', '$')
        val fullName = if (!classId.packageFqName.isRoot) "${classId.packageFqName}.$className" else className
        val loaded = ReflectJavaClassFinderKt.tryLoadClass(delegate as ClassLoader, fullName)
        if (loaded != null) {
            val reflected = (ReflectKotlinClass::Factory).get().create(loaded)
            if (reflected != null) {
                // The result carries the reflected class and null file content.
                return ClassResult.KotlinClass(reflected, null)
            }
        }
        // This returns null both when the class can't be loaded and when it isn't a Kotlin class.
        return null
    }

    fun verbose(message: String, vararg args: Any?) {
        val trees = Timber.forest()
        for (tree in trees) {
            tree.v(message, *args)
        }
    }

    override fun onFinished() {
        val currentKind = kind
    }

    /**
     * Until the SDK reports that it is built, this returns without changing anything. After that,
     * it replaces the invocation events with the delegate's array.
     */
    override fun run() {
        SdkState.getInstance()
        if (!SdkState.isBuilt()) {
            return
        }
        InvocationManager.getInstance().setInvocationEvents(delegate as Array<InstabugInvocationEvent>)
    }

    fun warn(message: String, vararg args: Any?) {
        val trees = Timber.forest()
        for (tree in trees) {
            tree.w(message, *args)
        }
    }

    /**
     * Logs the throwable at the assert level on every tree.
     */
    fun fatal(throwable: Throwable) {
        val trees = Timber.forest()
        for (tree in trees) {
            tree.wtf(throwable)
        }
    }

    override fun onIoError(error: IOException) {
        val currentKind = kind
    }
}

/** Empties the course list before the newly sorted courses load (kind 1). */
private fun CourseListFragment.resetList() {
    // The adapter has to be told the list changed, or it keeps drawing the removed rows.
    courseAdapter.items.clear()
    courseAdapter.notifyDataSetChanged()
}

/** Shows the swipe spinner while the list loads (kind 1); stopRefreshing hides it again. */
private fun app.media.RetryButtonController.showLoading() {
    // The safe call makes this a no-op when there is no refresh layout.
    refreshLayout?.isRefreshing = true
}

/** The activity hosting the screen, or null while it is detached (e()). */
private fun HostFragment.hostActivity() = activity

/** The query pushed into the search view model's query stream (kind 3). */
private typealias SearchQuery = String

/** A picker row: any item the picker dialog lists (default kind of apply). */
private typealias PickerItem = Any

/** The reply hint under the answer box, where test() shows its warning; null without a view. */
private fun AssignmentUnitFragment.answerTextView(): android.widget.TextView? = if (view != null) binding.fileHintText else null

/** Before a reply goes on to be sent (test() passes it), the keyboard is closed. */
private fun AssignmentUnitFragment.proceed() {
    // The keyboard is hidden by the edit text's window token, after the field gives up focus.
    val input = binding.replyEditText
    input.clearFocus()
    (input.context.getSystemService(Context.INPUT_METHOD_SERVICE) as android.view.inputmethod.InputMethodManager)
        .hideSoftInputFromWindow(input.windowToken, 0)
}

/** Kind 9 fills the unit view model's state: its unit cache is the loaded list. */
private val UnitListLoader.unitsHolder get() = state
/**
 * Unchecked cast: the unit cache must really be a mutable list for the clear and addAll in kind 9
 * to work.
 */
private val app.unit2.UnitViewState.units get() = unitCache as MutableList<Any?>
private fun CourseDetails.units() = getUnits()

/** The picker's rows live in its dialog controller (default kind of apply). */
private val PickerFragment.adapterState get() = getDialogController()

/** An upload session's events go out on its subject (kind 23). */
private val ImageUploadTask.progress get() = subject

/** The uploaded file's server id and name (kind 23). */
private val UploadedAttachmentJson.id get() = fileId
private val UploadedAttachmentJson.name get() = fileName

/**
 * Kind 17 sizes the morph style of a session row's expand transition: the size modes are its
 * width and height, and the anchor is the button text the row saved before collapsing.
 */
private var LayoutOptions.widthMode: Int?
    get() = width
    set(value) { width = value }
private var LayoutOptions.heightMode: Int?
    get() = height
    set(value) { height = value }
private var LayoutOptions.anchor: CharSequence?
    get() = text
    set(value) { text = value }
/**
 * Read on each apply call, so the anchor always follows the owner's latest text.
 */
private val PopupOwner.anchor get() = lastText
