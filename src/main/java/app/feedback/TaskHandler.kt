/*
 * Bundles many unrelated callbacks into one object: the integer kind chosen at construction
 * decides what each interface method does, and target holds the object it acts on, such as a
 * fragment, cache, continuation, emitter or repository. A caller builds it with a matching kind
 * and target, then hands it to RxJava, Retrofit, the network layer, the accessibility framework or
 * a runnable queue. Each method casts target, and often its argument, to the type that its kind
 * expects, so a mismatched pair fails with ClassCastException only when the method runs. The two
 * fields are the only state, and neither changes after construction.
 */
package app.feedback

import access.AccessAllowed
import access.AccessStatus
import android.app.ActivityManager
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import app.courselist.AccessStatusAndCourse
import app.device.DeviceUtils
import app.courses.testing.DiscussionsRepository
import app.courses.testing.TestRepository
import app.discussion.single.DiscussionSingleFragment
import app.discussion2.DiscussionEditFragment
import app.dispatch5.ActionDispatcher
import app.html.HtmlEntities
import app.html.ResultWrapper
import app.login.LoginFragment
import app.network2.IxnoLorApi
import app.polling.CookieManager2
import app.profile.ProfileEventTrigger as ProfileCallback
import app.profile.ProfileFragment
import app.threading.DefaultSchedulerProvider
import app.unit2.RefreshParams
import app.unit2.UnitContainerFragment
import course.CourseInfo
import course2.UnitNavigationResult
import com.instabug.bug.extendedbugreport.`a$a`
import com.instabug.library.extendedbugreport.ExtendedBugReport
import com.instabug.library.networkv2.RequestResponse
import com.instabug.library.util.TimeUtils
import com.ixnolor.android.core.application.ui.two_factor_auth.step_up.TwoFactorStepUpTriggerSource
import com.ixnolor.android.core.domain.entities.discussion.DiscussionTopicVisibility
import com.ixnolor.android.core.platform.data.entities.generated.unit.CourseUnitJson
import com.ixnolor.android.core.platform.data.entities.generated.discussion.DiscussionTopicToPostJson as DiscussionTopic
import com.ixnolor.android.core.platform.data.entities.generated.discussion.DiscussionTopicAudienceOptionsJson as NullableIdPair
import io.reactivex.rxjava3.core.ObservableEmitter as i
import java.io.IOException
import mappers.TaskMapper
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import org.json.JSONException
import org.json.JSONObject
import screens.ClickableScreen
import sorting.SortOption
import updates.UpdateEvent

/**
 * run, perform, test, onResponse and onFailure ignore kind, so each expects target to have one
 * fixed type whatever kind the instance was built with.
 */
class TaskHandler :
    actions.RunAction,
    io.reactivex.rxjava3.functions.Function<Any, Any>,
    androidx.core.view.accessibility.AccessibilityViewCommand,
    io.reactivex.rxjava3.functions.Consumer<Any>,
    io.reactivex.rxjava3.functions.Predicate<Any>,
    retrofit2.Callback<Any?>,
    network.RequestCallbacks<Any?, Any?>,
    connections.ConnectionListener,
    androidx.core.view.accessibility.AccessibilityNodeProviderCompat {

    /**
     * Dispatch selector. accept branches on 0, 6, 9, 13, 17 and 23; apply branches on 1, 4, 5, 22
     * and 25; onFailed and onSucceeded branch on 11, 16 and 18. Every other value falls to the
     * else branch of each method.
     */
    val kind: Int
    /**
     * Supplied by the caller, or created by a constructor, and never reassigned afterwards; each
     * method casts it as it reads it.
     */
    val target: Any?

    constructor(kind: Int, target: Any?) {
        this.kind = kind
        this.target = target
    }

    /**
     * Kind 14 takes the compat `provider` (its API 26 form on API 26 and later). Every other kind gets a
     * fresh StringBuilder, which `yieldBlockIfBlank` relies on.
     */
    constructor(kind: Int) {
        this.kind = kind
        // Any kind except 14 gets the builder that yieldBlockIfBlank casts target to.
        when (kind) {
            14 -> this.target = if (Build.VERSION.SDK_INT >= 26) {
                provider
            } else {
                provider
            }

            else -> this.target = StringBuilder()
        }
    }

    /**
     * Kind 21 has no branch of its own in any method here, so this instance mainly carries the
     * cache built below in target.
     */
    constructor(context: Context) {
        this.kind = 21
        val am = context.getSystemService("activity") as ActivityManager
        // The memory class is in megabytes; the large class is used only when that bit of the
        // application flags is set.
        var heapLimit: Int = if ((context.getApplicationInfo().flags and 0x100000) != 0) {
            am.getLargeMemoryClass()
        } else {
            am.getMemoryClass()
        }
        // A seventh of the available heap, in bytes.
        var maxCacheSize: Int = (heapLimit * 1048576L / 7L).toInt()
        // Example: a memory class of 256 gives 256 * 1048576 / 7 = 38347922 bytes. Multiplying as
        // Long keeps classes of 2048 MB or more from overflowing Int before the division.
        this.target = com.squareup.picasso.LruCache(maxCacheSize)
    }

    // On a blank line the collected thread block is emitted and the builder starts over.
    suspend fun SequenceScope<String>.yieldBlockIfBlank(line: String) {
        // Lines that are not blank are ignored here, so whatever fills the builder must run before
        // this call for the block to contain anything.
        if (line.isBlank()) {
            val threadBlockBuilder = target as StringBuilder
            yield(threadBlockBuilder.toString())
            // Reusing the same builder after clearing it keeps the next block from being joined
            // onto the one just yielded.
            threadBlockBuilder.setLength(0)
        }
    }

    /**
     * A refresh that the user triggered always passes; any other refresh passes only while the
     * container view model's set of units that attempted to refresh is non-empty.
     */
    override fun test(it: Any): Boolean {
        val value = it as RefreshParams
        return if (value.triggeredByUser) {
            true
        } else {
            (target as UnitContainerFragment)
                .getContainerViewModel().unitsThatAttemptedToRefresh.hasEntries
        }
    }

    override fun run() {
        val target: ExtendedBugReport.State? = (target as ExtendedBugReport.State?)
        // A null state only logs a warning; nothing else is called and the stored state is left as
        // it was.
        if (target == null) {
            logging.AccessUtils.logWarning(
                "IBG-BR",
                "state object passed to BugReporting.setExtendedBugReportState() is null"
            )
            return
        }
        O6.a_2.x()
        // When O6.a_2.C() returns false, the method returns without logging or storing anything.
        if (!O6.a_2.C()) {
            return
        }

        logging.AccessUtils.logDebug(
            "IBG-BR",
            "setExtendedBugReportState: $target"
        )

        val state: `a$a`?

        when (target) {
            ExtendedBugReport.State.ENABLED_WITH_REQUIRED_FIELDS -> {
                state = `a$a`.ENABLED_WITH_REQUIRED_FIELDS
            }

            ExtendedBugReport.State.ENABLED_WITH_OPTIONAL_FIELDS -> {
                state = `a$a`.ENABLED_WITH_OPTIONAL_FIELDS
            }

            ExtendedBugReport.State.DISABLED -> {
                state = `a$a`.DISABLED
            }

            else -> {
                // Any value outside the three listed cases is stored as DISABLED.
                state = `a$a`.DISABLED
            }
        }

        // When getInstance() returns null, the safe call skips the assignment and nothing is
        // reported.
        sdk.SdkState.getInstance()?.extendedReportState = state
    }

    override fun perform(view: View, arguments: androidx.core.view.accessibility.AccessibilityViewCommand.CommandArguments?): Boolean {
        // The next index is read from the view passed in but applied to the pager in target, so
        // both should be the same pager. Example: current item 3 moves to 4 with a smooth scroll.
        val nextItem = (view as ViewPager2).getCurrentItem() + 1
        val pager = target as ViewPager2
        if (pager.isUserInputEnabled) {
            pager.setCurrentItem(nextItem, true)
        }
        // Returns true even when user input is disabled and the page did not move.
        return true
    }

    /**
     * Always returns null, so no node is ever supplied for any id.
     */
    fun b(id: Int): AccessibilityNodeInfoCompat? {
        return null
    }

    fun d(id: Int): AccessibilityNodeInfoCompat? {
        return null
    }

    /**
     * Always returns false for every request and result code.
     */
    fun o(requestCode: Int, resultCode: Int, data: Bundle?): Boolean {
        return false
    }

    /**
     * This and the following callbacks have empty bodies, so these events pass with no effect.
     */
    override fun onFinished() {
    }

    override fun onIoError(iOException: IOException) {
    }

    private fun clear() {
    }

    private fun close() {
    }

    private fun onUploadError(iOException: IOException) {
    }

    private fun onStartError(iOException: IOException) {
    }

    private fun onRetryError(iOException: IOException) {
    }

    private fun onSyncError(iOException: IOException) {
    }

    private fun reset() {
    }

    private fun release() {
    }

    /**
     * Each kind hands the error to its target's own error handler; the else branch only logs.
     */
    override fun onFailed(it: Any?) {
        when (kind) {
            18 -> {
                val error = it as Throwable
                (target as ba.a_2).b(error)
            }

            11 -> {
                // The error message is logged when present; a null message falls back to the fixed
                // text.
                val action1 = it as Throwable;

                logging.AccessUtils.logError("IBG-FR", action1.message
                    ?: "something went wrong while trying to add new comment", action1)

                (target as P6.h_2).onError(action1)
            }

            16 -> {
                val iOException = it as Throwable
                E.c_2.D(
                    iOException,
                    StringBuilder("uploading bug logs got error: "),
                    iOException,
                    0
                )
                logging.AccessUtils.logError("IBG-BR", "uploading bug logs got error", iOException)
                (target as A9.c_2).f0(iOException)
            }

            else -> {
                // This cast checks only the argument's type: any other type throws
                // ClassCastException before the log line, and the target is never used in this
                // branch.
                it as e3.a_2
                logging.AccessUtils.logError(
                    "IBG-CR",
                    "Something went wrong while uploading ANR attachments"
                )
            }
        }
    }


    /**
     * Kind 18 parses the announcement list, 16 reports the upload as done, 11 forwards the JSON
     * body, and every other kind handles the Boolean result of an attachment upload.
     */
    override fun onSucceeded(it: Any?) {
        val response: JSONObject?
        when (kind) {
            18 -> {
                response = it as JSONObject?
                val onServiceCallback = target as ba.a_2
                try {
                    // These two O6.a_2 calls run before any parsing, so they happen even when the
                    // response is null or malformed.
                    O6.a_2.o()
                    O6.a_2.n(
                        TimeUtils.currentTimeMillis()
                    )
                    if (response != null) {
                        val JSON_ARRAY_KEY_RESPONSE_RESULT_PUBLISHED = "published"
                        // getJSONArray throws JSONException when the key is missing or does not
                        // hold an array; the catch below routes that to the same error callback b.
                        val announcementsJsonArray = response.getJSONArray(
                            JSON_ARRAY_KEY_RESPONSE_RESULT_PUBLISHED
                        )
                        val created = ArrayList<announcements.Announcement>()
                        // Each element is turned back into a string and parsed by
                        // Announcement.fromJson. An empty array still reaches f, with an empty
                        // list.
                        for (i in 0 until announcementsJsonArray.length()) {
                            val announcementJsonArray = announcementsJsonArray.getJSONObject(i)
                            val surveyModel = announcements.Announcement()
                            surveyModel.fromJson(announcementJsonArray.toString())
                            created.add(surveyModel)
                        }
                        onServiceCallback.f(created)
                    } else {
                        // A null response goes down the error path as a NullPointerException, not
                        // as an empty list.
                        onServiceCallback.b(NullPointerException("json response is null"))
                    }
                } catch (e: JSONException) {
                    onServiceCallback.b(e)
                }
            }

            16 -> {
                val requestResponse = it as RequestResponse
                logging.AccessUtils.logVerbose(
                    "IBG-BR",
                    helpers.SdkHelpers.appendResponseCode(
                        requestResponse,
                        StringBuilder("uploading bug logs succeeded, Response code: "),
                        "IBG-BR",
                        "uploading bug logs onNext, Response body: "
                    ).append(requestResponse.responseBody).toString()
                )
                // Success is reported with a fixed true; the response code and body are only
                // logged.
                val success = true
                (target as A9.c_2).J(success)
            }

            11 -> {
                // A null response is dropped without calling h0 or any error method, so the target
                // hears nothing.
                response = it as JSONObject?
                if(response != null) {
                    (target as P6.h_2).h0(response)
                }
            }

            else -> {
                it as Boolean
                logging.AccessUtils.logDebug("IBG-CR", "Anr attachments uploaded successfully")

                val context = com.instabug.library.f_2.c()
                val anrCache = target as e3.a_2

                // With no context the state file is left in place and only an error is logged, but
                // the query at a6.a_2.a below still runs.
                if (context != null) {
                    H8.c_2.t(context, anrCache)
                } else {
                    logging.AccessUtils.logError(
                        "IBG-CR",
                        "unable to delete state file for ANR with id: " + anrCache.a + "due to null context reference"
                    )
                }

                val anrRepository = Y5.b_2.a()
                val queryParams = Z5.c_2(
                    u2.e_2(17),
                    "synced",
                    "sdk"
                )

                a6.a_2.a(queryParams)
            }
        }
    }


    /**
     * Bridges a Retrofit callback to the coroutine continuation in target. A 2xx with a body
     * resumes with that body, a 2xx with a null body resumes with KotlinNullPointerException, and
     * any other status resumes with HttpException.
     */
    override fun onResponse(call: retrofit2.Call<Any?>, response: retrofit2.Response<Any?>) {

        val delegate = target as kotlin.coroutines.Continuation<Any?>
        if (response.isSuccessful) {
            if (response.body() == null) {
                val request = call.request()
                // The !! requires the request to carry a Retrofit Invocation tag; without one the
                // callback throws NullPointerException and the continuation is never resumed.
                val invocation = request.tag(retrofit2.Invocation::class.java)!!
                // The message names the IxnoLorApi interface and the invoked method, so the
                // failure shows which endpoint returned an empty body.
                delegate.resumeWith(Result.failure<Any?>(KotlinNullPointerException(
                    "Response from " + IxnoLorApi::class.java.getName() + "." + invocation.method().getName() + " was null but response body type was declared " +
                            "as non-null"
                )))
            } else {
                delegate.resumeWith(Result.success(response.body()))
            }
        } else {
            delegate.resumeWith(Result.failure<Any?>(retrofit2.HttpException(response)))
        }
    }

    /**
     * Transport failures such as IOException resume the same continuation with failure; Retrofit
     * calls only one of onResponse or onFailure per call, so it is resumed once.
     */
    override fun onFailure(call: retrofit2.Call<Any?>, throwable: Throwable) {
        (target as kotlin.coroutines.Continuation<Any?>).resumeWith(Result.failure<Any?>(throwable))
    }

    override fun accept(it: Any) {
        when (kind) {
            // Profiler tick: battery, orientation and network are sampled only when the timestamp
            // is a multiple of 2000, while memory and CPU are sampled on every tick. Example: 4000
            // records all five, 4500 records only memory and CPU.
            0 -> {

                val timeStamp = it as Long
                val sessionProfilerCache = target as A9.c_2
                var error: OutOfMemoryError? = null
                try {
                    val app = com.instabug.library.f_2.c()
                    if (timeStamp % 2000L == 0L) {
                        if (app != null) {
                            val batteryLevel = DeviceUtils.getBatteryLevel(app)
                            // A null battery state does not equal "Unplugged", so it is recorded
                            // as charging.
                            var isCharging = !"Unplugged".equals(
                                DeviceUtils.getBatteryState(
                                    app
                                )
                            )
                            (sessionProfilerCache.c as B9.a_2).a.add(
                                B9.b_2(
                                    batteryLevel,
                                    isCharging
                                )
                            )
                        } else {
                            logging.AccessUtils.logError(
                                "IBG-Core",
                                "could attach battery state (Null app context)",
                            )
                        }
                        // Each sample checks the context separately, so a null context logs one
                        // error for each sample it skips.
                        if (app != null) {
                            val screenOrientation =
                                DeviceUtils.getOrientationName(app)
                            (sessionProfilerCache.c as B9.a_2).c.add(
                                B9.e_2(screenOrientation)
                            )
                        } else {
                            logging.AccessUtils.logError(
                                "IBG-Core",
                                "could attach screen orientation (Null app context)",
                            )
                        }
                        if (app != null) {
                            val networkAvailability = B9.c_2.d(app)
                            (sessionProfilerCache.c as B9.a_2).b.add(
                                networkAvailability
                            )
                        } else {
                            logging.AccessUtils.logError(
                                "IBG-Core",
                                "could attach network state (Null app context)",
                            )
                        }
                    }
                    if (app != null) {
                        val devicePhysicalMemory = DeviceUtils.getTotalMemoryMb(app)
                        val deviceAvailablePhysicalMemory = DeviceUtils.getFreeMemoryMb(app)
                        val memoryState = B9.d_2()
                        memoryState.b = devicePhysicalMemory
                        memoryState.c = deviceAvailablePhysicalMemory
                        (sessionProfilerCache.c as B9.a_2).d.add(memoryState)
                    } else {
                        logging.AccessUtils.logError(
                            "IBG-Core",
                            "could attach used memory (Null app context)",
                        )
                    }
                    // The CPU sample needs no context, so it is added even when app is null.
                    val cpuState = C5.d_2.O()
                    (sessionProfilerCache.c as B9.a_2).e.add(
                        B9.d_2(cpuState)
                    )
                    (sessionProfilerCache.c as B9.a_2).d()
                    // Returning here on success keeps the out-of-memory report below from running.
                    return
                } catch (e: OutOfMemoryError) {
                    // An OutOfMemoryError thrown at any step lands here; samples that were already
                    // added stay in their lists.
                    error = e
                }
                // The low-memory failure is reported only once.
                if (!(sessionProfilerCache.b as Boolean)) {
                    android.support.v4.media.session.NonFatalReporter.report(
                        "Couldn't capture session profiler. Device is low on memory ",
                        0,
                        error
                    )
                    sessionProfilerCache.b = true
                }
            }

            6 -> {
                // The Boolean is passed through unchanged to the emitter held in target.
                val criteria = it as Boolean
                (target as i<Any>).onNext(criteria)
            }

            9 -> {
                // The sort option is wrapped in ResultWrapper before it goes to the subject.
                val sort = it as SortOption
                (target as DiscussionSingleFragment).sortSubject.onNext(ResultWrapper(sort))
            }

            13 -> {
                // The Unit cast only checks the argument's type; the action ignores its value.
                it as Unit
                (target as LoginFragment).submitLogin()
            }

            17-> {
                it as Unit
                (target as ClickableScreen).handleClick()
            }

            23 -> {
                it as Unit
                val profile = target as ProfileFragment
                // The step-up request uses the profileSync trigger source and a ProfileCallback
                // built on this fragment with code 2.
                profile.stepUpCoordinator.requestStepUp(
                    TwoFactorStepUpTriggerSource.profileSync,
                    ProfileCallback(profile, 2)
                )
            }

            else -> {
                // Every kind not listed above, including 14 and 21, comes here and expects a
                // CourseUnitJson with a TestRepository target.
                val unit = it as CourseUnitJson;
                TestRepository.decryptUnitQuestion(target as TestRepository, (unit));
            }
        }
    }

    override fun apply(input: Any): Any {
        when (kind) {

            // Builds a topic from the edit form's state and inputs. When validation stops early,
            // the result is ResultWrapper(null).
            4 -> {
                input as Unit
                val fragment = target as DiscussionEditFragment
                val audience = fragment.viewModel.state.visibilityAndAudience
                val validate = fragment.isMainTopicPost()
                val recipient = audience?.audience
                val recipients: NullableIdPair? = if (recipient != null) {
                    // Recipient type ordinal 1 puts the id in upVotes, ordinal 2 puts it in
                    // downVotes, and any other ordinal leaves no audience options.
                    when (recipient.type.ordinal) {
                        1 -> NullableIdPair().apply { upVotes = recipient.id }
                        2 -> NullableIdPair().apply { downVotes = recipient.id }
                        else -> null
                    }
                } else {
                    null
                }
                val text = fragment.binding.bodyInput.getEditableText().toString()
                val attachments = fragment.binding.toolbarAttachment.attachments
                val title = fragment.binding.titleInput.getEditableText().toString()
                var visibility = audience?.visibility
                var topic: DiscussionTopic? = null
                // The labeled block lets return@validation leave before a topic is created, so
                // topic stays null.
                run validation@{
                    // Checks run only for a main topic post, in this order: missing visibility,
                    // empty decoded title, then audience visibility without a recipient. The first
                    // check that fails decides the outcome.
                    if (validate) {
                        if (visibility == null) {
                            fragment.openAudienceSelection(null)
                            return@validation
                        }
                        if (HtmlEntities.decode(title).length == 0) {
                            val dialogManager = fragment.dialogManager
                            val dialogTitle = fragment.getString(2131886895)
                            val message = fragment.getString(2131886912)
                            android.support.v4.media.session.DialogExtensions.showMessage(
                                dialogManager, message, dialogTitle, false, null, null, false, null,
                                null, null, 508
                            )
                            // Focus is requested only while the fragment is attached, since the
                            // dialog may be shown after it is detached.
                            if (fragment.isAdded) {
                                fragment.binding.titleInput.requestFocus()
                            }
                            return@validation
                        }
                        if (visibility == DiscussionTopicVisibility.audience && recipient == null) {
                            fragment.openAudienceSelection(null)
                            return@validation
                        }
                    }
                    // Reached by a post that is not a main topic post, or by one that passed the
                    // checks. A missing visibility becomes audience even though recipients may be
                    // null.
                    if (visibility == null) {
                        visibility = DiscussionTopicVisibility.audience
                    }
                    val created = DiscussionTopic()
                    created.title = title
                    created.visibility = visibility
                    created.audienceOptions = recipients
                    created.description = text
                    // Only the first attachment's id is kept; with no attachments it is null.
                    created.attachmentId = attachments.firstOrNull()?.id
                    topic = created
                }
                return ResultWrapper(topic)
            }

            5 -> {

                val url = (input as ResultWrapper).value as String?
                val lower = url?.lowercase()

                return if(lower != null && !lower.startsWith("http://") && !lower.startsWith("https://")) {
                    val accountName = (target as CookieManager2)
                    // Cookies that are already stored are used at once; with none stored, the user
                    // is synced first and the result is mapped by TaskMapper kind 5.
                    if(accountName.cookies.length > 0) {
                        io.reactivex.rxjava3.core.Observable.just(ResultWrapper(accountName.cookies))
                    } else {
                        accountName.usersRepository.syncUserWithFollowersAndFollowing(true)
                            .observeOn((accountName.schedulers as DefaultSchedulerProvider).getIo())
                            .map(TaskMapper(5, accountName))
                    }.subscribeOn((accountName.schedulers as DefaultSchedulerProvider).getIo())
                        .observeOn((accountName.schedulers as DefaultSchedulerProvider).getIo())
                        .flatMap(ActionDispatcher(accountName, 2, url) as io.reactivex.rxjava3.functions.Function<Any, io.reactivex.rxjava3.core.ObservableSource<Any>>)
                } else {
                    io.reactivex.rxjava3.core.Observable.just(ResultWrapper(url))
                }
            }

            25 -> {
                input as UpdateEvent
                // Kinds 25 and 22 check only the input's type and return the object held in
                // target.
                return target as io.reactivex.rxjava3.core.Observable<*>
            }

            22 -> {
                input as Unit
                return target as LinkedHashMap<*, *>
            }

            1 -> {
                val input = input as UnitNavigationResult

                val accessStatus: AccessStatus = input.accessStatus
                // Navigation runs only when access is AccessAllowed, but the returned pair always
                // carries the status with the target course.
                if(accessStatus == AccessAllowed) {
                    input.navigate.invoke()
                }
                return AccessStatusAndCourse(accessStatus, target as CourseInfo)
            }

            else -> {
                input as Unit
                // The Unit input only triggers the load; its value is not used.
                return (target as DiscussionsRepository).loadDiscussions()
            }
        }
    }
}

// Kind 13 acts on the login screen's login triggers: a login that can go (the login button is
// enabled while the form is valid) takes the login button (layoutListenerAdded), so the busy toggle
// leaves it to the login's own morphs until the result has been shown (LoginResultRetry kind 0).
fun LoginFragment.submitLogin() {
    // The flag is set only while the primary button is enabled, and it is never cleared here.
    if (binding15.primaryButton.isEnabled) {
        layoutListenerAdded = true
    }
}

// The recipients screen of the edit form opens on a recipients click (kind 4 opens it when the
// visibility or the audience is missing).
fun DiscussionEditFragment.openAudienceSelection(visibility: DiscussionTopicVisibility?) {
    // Emits Unit on bodySubject whatever argument is given; both calls in kind 4 of apply pass
    // null.
    bodySubject.onNext(Unit)
}

private fun UnitContainerFragment.getContainerViewModel(): app.unit2.UnitContentViewModel = containerViewModel

/**
 * True when the set has at least one element; test uses it for refreshes the user did not trigger.
 */
private val Set<*>.hasEntries: Boolean
    get() = isNotEmpty()
