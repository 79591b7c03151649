package com.ixnolor.android

import android.Manifest
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.webkit.WebView
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.unit2.UnitContainerFragment
import app.data.realm.UnitEntity
import app.ui.pdf.PdfUnitFragment
import com.github.barteksc.pdfviewer.PDFView
import com.ixnolor.android.core.domain.entities.unit.UnitDownloadStatusEnum
import com.ixnolor.android.core.platform.content.unit_content_downloader.impl.UnitContentDownloader
import dependencies.AppDependencies
import app.craft.web.CraftUnitViewModel
import app.craft.web.UnitEmptyFragment
import app.scorm.ScormUnitFragment
import app.scorm.ScormViewModel
import app.unit.empty.EmptyUnitFragment
import app.unit.youtube.YoutubeUnitFragment
import org.junit.After
import java.io.File
import kotlin.math.roundToInt
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import portal.DemoData
import portal.PortalServer
import app.sectionlist.IltUnitFragment
import app.data.realm.UnitDb
import app.dispatch4.CallbackDispatcher
import app.realm.RegistrationUpdateTransaction
import com.ixnolor.android.core.domain.entities.unit.ILTRegistrationAction
import com.ixnolor.android.core.domain.entities.unit.ILTRegistrationErrorType
import com.ixnolor.android.core.platform.data.entities.generated.unit.ILTRegistrationErrorJson
import com.ixnolor.android.core.platform.data.entities.generated.unit.ILTRegistrationResponseJson
import io.reactivex.rxjava3.core.Observable
import io.realm.Realm
import app.questions2.QuestionFillTheGapsFragment
import app.testreport.TestReportFragment
import app.units.assignment.AssignmentUnitFragment
import app.questions2.FillGapsBridge
import com.ixnolor.android.core.application.ui.questions.ExpandableHtmlView

/**
 * The unit jobs from the start, as a user reaches them: after signing in, a tapped course's tapped
 * unit opens in the unit pager, whose next button pages through the course; each unit's screen
 * loads or plays what the portal holds for it. One class a course, as each starts the app anew.
 */
abstract class UnitPagerJobs {
    protected val app = AppDriver()

    /** The unit screens each unit page has put up: a load puts up its unit from the stored course, then from the portal's. */
    private val screens = mutableMapOf<Fragment, Int>()

    /** Seeds the stand-in before the app starts (a class's own data beside the demo's). */
    protected open fun seed(portal: PortalServer) {}

    @Before
    fun start() {
        app.start(::seed)
        app.activity.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentCreated(fm: FragmentManager, f: Fragment, state: Bundle?) {
                f.parentFragment?.takeIf { it is UnitContainerFragment }?.let { screens[it] = (screens[it] ?: 0) + 1 }
            }
        }, true)
    }

    @After
    fun stop() = app.stop()

    private fun all(list: List<Fragment>): List<Fragment> = list.filter { it.isAdded }.flatMap { listOf(it) + all(it.childFragmentManager.fragments) }

    /** The unit screen of type T on the pager's current page, once its view is there and its page has the portal's unit. */
    protected fun <T : Fragment> shown(type: Class<T>): T = app.await {
        all(app.activity.supportFragmentManager.fragments).filterIsInstance(type)
            .firstOrNull { it.isResumed && it.view != null && (it.parentFragment !is UnitContainerFragment || loads(it.parentFragment) >= 2) }
    } ?: throw AssertionError("No ${type.simpleName} shown\n" + app.screen())

    /** The unit screens the unit page has put up (2 a load). */
    protected fun loads(page: Fragment?) = screens[page] ?: 0

    protected fun webView(view: View): WebView? = view as? WebView
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { webView(group.getChildAt(it)) } }

    protected fun web(type: Class<out Fragment>) = shadowOf(webView(shown(type).requireView()))

    protected fun next() = app.tap("unit_next_button")

    /** Signs in and opens the course's unit in the pager. */
    protected fun open(course: String, unit: String) {
        app.signIn()
        app.tap(course)
        app.tap(unit)
    }
}

/** Web, page, craft and SCORM units, and a unit that opens later. */
@LazyApplication(LazyApplication.LazyLoad.ON)
@RunWith(RobolectricTestRunner::class)
class UnitScreensTest : UnitPagerJobs() {
    @Test
    fun safetyBasicsUnitsLoadWhatThePortalHolds() {
        open("Workplace Safety Basics", "Welcome page")

        // 22: a page unit's own HTML and a web unit's address load in the web view.
        assertTrue(web(EmptyUnitFragment::class.java).lastLoadDataWithBaseURL.data.contains("<h1>Welcome</h1>"))
        // 21: back on the course, once the course has loaded again (the portal counts the viewed page), the page's row shows it completed.
        app.back()
        assertTrue(app.screen(), app.await("16%") != null)
        (generateSequence(app.await("unit_item_title")) { it.parent as? View }.first { it is androidx.recyclerview.widget.RecyclerView } as androidx.recyclerview.widget.RecyclerView).scrollToPosition(0)
        val completed = app.activity.getColor(com.ixnolor.android.application.R.color.unit_status_completed)
        assertTrue(app.screen(), app.until { (app.find("Welcome page") as? TextView)?.currentTextColor == completed })
        app.tap("Welcome page")
        next()
        assertEquals(app.portal.url() + "pages/safety.html", web(EmptyUnitFragment::class.java).lastLoadedUrl)

        // 23: the craft lesson loads, and the progress it reports through the page reaches submitunits.
        next()
        val craft = web(UnitEmptyFragment::class.java)
        assertEquals(app.portal.url() + "pages/craft.html", craft.lastLoadedUrl)
        (craft.getJavascriptInterface("Android") as CraftUnitViewModel).updateCraftProgress("{\"status\":\"completed\"}")
        app.until { app.portal.submissions().any { it["id"] == 103.0 } }
        val crafted = app.portal.submissions().single { it["id"] == 103.0 }
        assertEquals("completed", crafted["status"])
        assertEquals(DemoData.COURSE_BASICS.toDouble(), crafted["course_id"])

        // 24: the SCORM package opens, and its lesson status reaches submitunits.
        next()
        val scorm = web(ScormUnitFragment::class.java)
        assertEquals(app.portal.url() + "scorm/104/index.html", scorm.lastLoadedUrl)
        // Once the package's page has loaded, the unit's timer starts and the unit stays on screen.
        scorm.webViewClient.onPageFinished(webView(shown(ScormUnitFragment::class.java).requireView()), scorm.lastLoadedUrl)
        app.pause(300)
        assertTrue(app.screen(), app.screen().lines()[1].endsWith("ScormUnitFragment") && shown(ScormUnitFragment::class.java).getViewModel().countdownEnabled)
        (scorm.getJavascriptInterface("Android") as ScormViewModel).updateScormProgress("{\"lesson_status\":\"passed\"}")
        app.until { app.portal.submissions().any { it["id"] == 104.0 } }
        val sent = app.portal.submissions().single { it["id"] == 104.0 }
        assertEquals("passed", ((sent["extra"] as Map<*, *>)["scorm_extra"] as Map<*, *>)["lesson_status"])

        // 33: a unit that opens later shows its info message instead.
        next()
        next()
        assertTrue(app.screen(), app.await("Available in 2d 23h") != null)

        // 21: back on the course, its header shows the progress that the portal now counts (page, craft and SCORM, 3 of 6).
        app.back()
        assertTrue(app.screen(), app.await("50%") != null)
    }
}

/** A document that the course's download for offline use stored opens in the PDF viewer, its pages counted. */
@LazyApplication(LazyApplication.LazyLoad.ON)
@RunWith(RobolectricTestRunner::class)
class PdfUnitScreenTest : UnitPagerJobs() {
    @Test
    fun aStoredDocumentOpensWithItsPages() {
        app.signIn()
        app.steps("tap Workplace Safety Basics\ntap toolbar_top_right_button\ntap Course\ntap Request unlock")
        val records = AppDependencies.koinApplication.koin.get<UnitContentDownloader>().dbDownloads
        assertTrue(app.until(20_000) { (records.getByUnit(105).firstOrNull() as? UnitEntity)?.parseDownloadStatus() == UnitDownloadStatusEnum.completed })
        app.tap("Safety handbook (PDF)")
        val pdf = app.await { (shown(PdfUnitFragment::class.java).view as ViewGroup).children.filterIsInstance<PDFView>().firstOrNull { it.pageCount > 0 } }
        assertTrue(app.screen(), pdf?.pageCount == 1 && !app.shows("pdf_progress"))
    }
}

/** The PDF unit opened straight from the course's unit list fetches its document from the portal and shows its pages. */
@LazyApplication(LazyApplication.LazyLoad.ON)
@RunWith(RobolectricTestRunner::class)
class PdfUnitOpenTest : UnitPagerJobs() {
    @Test
    fun theOpenedUnitsDocumentShowsItsPages() {
        open("Workplace Safety Basics", "Safety handbook (PDF)")
        val pdf = app.await { (shown(PdfUnitFragment::class.java).view as ViewGroup).children.filterIsInstance<PDFView>().firstOrNull { it.pageCount > 0 } }
        assertTrue(app.screen(), pdf?.pageCount == 1 && !app.shows("pdf_progress") && "/files/105/handbook.pdf" in app.portal.requested())
    }
}

/** The YouTube, video and audio units play what the portal holds; sessions book; a reply is sent. */
@LazyApplication(LazyApplication.LazyLoad.ON)
@RunWith(RobolectricTestRunner::class)
class MediaUnitScreensTest : UnitPagerJobs() {
    /** Runs the step that sends the assignment's reply, then waits for the page to load the unit again, as it does once the portal has it. */
    private fun sent(step: () -> Unit) {
        val page = shown(AssignmentUnitFragment::class.java).parentFragment
        val before = loads(page)
        step()
        app.until { loads(page) >= before + 2 }
    }

    @Test
    fun mediaUnitsPlayAndSessionsBook() {
        open("Media and Sessions", "YouTube talk")

        // 26: the YouTube player page is given the unit's video.
        val youtube = web(YoutubeUnitFragment::class.java)
        assertTrue(youtube.lastLoadDataWithBaseURL.data.contains("\"videoId\" : \"abcdefghijk\""))
        // The player is told that the unit shows once its page has finished, not as it starts.
        val player = webView(shown(YoutubeUnitFragment::class.java).requireView())!!
        youtube.webViewClient.onPageStarted(player, youtube.lastLoadDataWithBaseURL.baseUrl, null)
        app.pause(200)
        assertEquals(null, youtube.lastEvaluatedJavascript)
        youtube.webViewClient.onPageFinished(player, youtube.lastLoadDataWithBaseURL.baseUrl)
        app.until { youtube.lastEvaluatedJavascript != null }
        assertEquals("unitIsDisplayed()", youtube.lastEvaluatedJavascript)

        // 27: the players ask the portal for the video's and the podcast's streams, each on its
        // page; the next page is the sessions.
        next()
        next()
        next()
        shown(IltUnitFragment::class.java)
        assertTrue(app.until { app.portal.requested().containsAll(listOf("/files/202/high.mp4", "/files/203/podcast.mp3")) })

        // 28: the sessions are listed; a full one can't be booked; Book registers the user, whose
        // row then counts them.
        assertTrue(app.screen(), app.await("Workshop, morning") != null && app.shows("0 / 20") && !app.find("Session full")!!.isEnabled)
        app.tap("Book")
        assertTrue(app.screen(), app.await("1 / 20") != null && !app.shows("Book"))
        assertTrue(app.portal.iltRegistered(DemoData.demoUserId, 2041))
        // A refused registration of another kind than a full session (here the afternoon's, expired)
        // leaves the stored sessions as they were: the booked morning stays booked.
        val refused = ILTRegistrationResponseJson().apply {
            success = false
            action = ILTRegistrationAction.register
            eventId = 2042
            unitId = 204
            _error = ILTRegistrationErrorJson().apply { type = ILTRegistrationErrorType.session_expired }
        }
        Observable.create(CallbackDispatcher(28, RegistrationUpdateTransaction(listOf(refused), null, 1))).blockingSubscribe()
        val morning = Realm.getDefaultInstance().use { realm ->
            realm.where(UnitDb::class.java).equalTo("id", 204).findFirst()!!.getScormConfig()!!.toMultisessions().first { it.id == 2041 }
                .let { it.toRegistration()?.registered to it.getRegisteredCount() }
        }
        assertEquals(true to 1, morning)
        // The booked session's link opens its join page, on the screen that booked it.
        app.tap("action_image")
        assertEquals(app.portal.url() + "webinar/2041", app.await { shadowOf(app.activity).nextStartedActivity }?.dataString)

        // 29: the assignment, opened from the unit list, shows its instructions, sends a typed reply to submitunits, then
        // a file picked in the system's picker (the driver answers as a user who picks it), uploaded first; the camera opens.
        app.back()
        app.tap("Write a short report")
        assertTrue(app.until { web(AssignmentUnitFragment::class.java).lastLoadDataWithBaseURL?.data?.contains("<p>Report one hazard you saw this week.</p>") == true })
        app.tap("Text reply")
        // A blank reply isn't sent: Submit leaves its sheet open.
        app.tap("Submit")
        app.type("assignment_edit_text", "My short report")
        sent { app.tap("Submit") }
        // The sent reply comes back on the unit and fills its editor opened again.
        app.tap("Text reply")
        assertEquals("My short report", (app.await("assignment_edit_text") as TextView).text.toString())
        app.back()
        // The sent reply's sheet loads its text and, once slid in, lays it out; back closes the sheet, and the assignment stays.
        app.tap("Your reply")
        assertTrue(app.screen(), app.until { (app.find("text_sheet_text") as? TextView)?.let { it.text.isNotEmpty() && it.height > 0 } == true })
        app.back()
        assertTrue(app.screen(), app.until { !app.shows("text_sheet_text") } && app.shows("File"))
        app.tap("File")
        // With no instructor's reply yet, Reply's sheet lies over the unit's Previous and Next, as the sent reply's does.
        app.tap("Reply")
        assertTrue(app.screen(), app.until { app.find("sheet_layout")?.let { Rect().apply { it.getGlobalVisibleRect(this) }.contains(Rect().apply { app.find("unit_previous_button")!!.getGlobalVisibleRect(this) }) } == true })
        app.back()
        app.tap("Choose a file")
        sent { app.pick(File(app.activity.cacheDir, "report.pdf").apply { writeText("%PDF-1.4 report") }) }
        val (text, file) = app.portal.submissions().filter { it["id"] == 205.0 }
        assertEquals("textbox" to "My short report", text["reply_type"] to text["reply"])
        assertTrue(file.toString(), file["reply_type"] == "file" && file["attachment_id"] is Double && app.portal.requested().any { it.endsWith("/uploadattachment") })
        // The sent file's Your reply shows it in the file viewer, on a sheet 70 % of the unit's height; back closes it, and the viewer goes.
        val unit = shown(AssignmentUnitFragment::class.java).parentFragment!!.requireView()
        app.tap("Your reply")
        assertTrue(app.screen(), app.until { app.activity.supportFragmentManager.findFragmentByTag("FragmentContentTag")?.view?.let { it.isShown && it.height == (unit.height * 0.7).roundToInt() && it.width > unit.width / 2 } == true })
        app.back()
        assertTrue(app.screen(), app.until { app.activity.supportFragmentManager.findFragmentByTag("FragmentContentTag") == null } && app.shows("File"))
        // The camera menu closes with back, before the reply's editing ends, and the assignment stays.
        app.tap("Photo")
        app.back()
        assertTrue(app.screen(), app.until { !app.shows("Take a photo") } && app.shows("File"))
        // A picture from the camera menu: the system's camera is asked to write it to the app's file.
        app.tap("Photo")
        app.tap("Take a photo")
        val camera = shadowOf(app.activity).peekNextStartedActivityForResult().intent
        assertTrue(camera.toString(), camera.action == MediaStore.ACTION_IMAGE_CAPTURE && camera.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT).toString().endsWith(".jpg"))
        // The camera's picture is uploaded and sent as the file reply.
        sent { app.pick(File(app.activity.cacheDir, "photo.jpg").apply { writeBytes(byteArrayOf(-1, -40, -1, -32)) }) }
        assertEquals("file", app.portal.submissions().filter { it["id"] == 205.0 }.last()["reply_type"])
        // A recording: the app asks for the microphone and the user allows it (the driver answers as the system's dialog does);
        // the reply then records through the app's recorder service, which the system binds (ShadowMediaRecorder is the
        // device's): Submit shows once the least length is recorded, the card's tap stops it (offering to delete it), Submit
        // uploads and sends it.
        app.tap("Audio")
        assertTrue(app.screen(), app.await("Submit", 15_000) != null && app.shows("player_recorder_time"))
        app.tap("ilt_sheet_button")
        assertTrue(app.screen(), app.until { app.shows("player_recorder_delete") })
        sent { app.tap("Submit") }
        val (_, _, photo, audio) = app.portal.submissions().filter { it["id"] == 205.0 }
        assertTrue(audio.toString(), audio["reply_type"] == "file" && audio["attachment_id"] != photo["attachment_id"] && app.portal.requested().count { it.endsWith("/uploadattachment") } == 3)
        // The recording's Your reply plays it on the viewer's sheet, its position above the viewer's buttons, and back closes
        // the sheet (the microphone's dialog was answered).
        app.tap("Your reply")
        val top = { name: String -> IntArray(2).also { app.find(name)!!.getLocationInWindow(it) }[1] }
        assertTrue(app.screen(), app.until { app.shows("exo_play_pause") && top("exo_position") + app.find("exo_position")!!.height <= top("button_open") })
        app.back()
        assertTrue(app.screen(), app.until { !app.shows("exo_play_pause") } && app.shows("File"))
        // The microphone taken back in the system's settings, then refused when the app asks again (the user doesn't allow
        // it in the system's dialog): the app offers its settings in the reply area's place.
        shadowOf(app.activity.application).denyPermissions(Manifest.permission.RECORD_AUDIO)
        app.allowPermissions = false
        app.tap("Audio")
        assertTrue(app.screen(), app.await("Open settings") != null && !app.shows("player_recorder_seek"))
    }
}

/** A first attempt: the begin page of a test never taken starts it, the portal is told, its questions show and the answers reach submitunits (offline, the submit's error shows); a survey's questions are submitted as a survey. */
@LazyApplication(LazyApplication.LazyLoad.ON)
@RunWith(RobolectricTestRunner::class)
class QuizUnitScreensTest : UnitPagerJobs() {
    override fun seed(portal: PortalServer) {
        portal.addUnit(DemoData.COURSE_QUIZ, 303, "Quick check", "Test")
        portal.addQuestion(303, 3031, "MultipleOne", "Which colour means go?", mapOf("1" to "Red", "2" to "Green"), mapOf("2" to "on"))
        portal.addQuestion(303, 3032, "FreeText", "Name one safety rule.", mapOf(), mapOf())
        portal.setQuestionOptions(3031, mapOf("allow_one_answer" to true))
        portal.unit(303)["requires_initialization"] = true
    }

    @Test
    fun testBeginPageStartsTheTest() {
        open("Quality Quiz", "Quick check")
        assertTrue(app.screen(), app.await("Total questions: 2") != null && !app.shows("test_button_camera_permission"))
        app.tap("unit_action_button")
        assertTrue(app.screen(), app.await("1/2") != null && app.shows("Which colour means go?"))
        assertEquals(listOf(303.0), app.portal.initiatedTests().map { it["id"] })
        // A question that takes one answer: Green replaces Red.
        app.tap("Red")
        app.tap("Green")
        app.tap("Submit answer")
        app.type("edit_text_view", "Wear a helmet")
        // Sent with the network off, the submit fails; its error shows over the last question, which stays.
        app.network(false)
        app.tap("Submit test")
        assertTrue(app.screen(), app.await("Connection lost") != null && app.shows("Submit test") && app.portal.submissions().isEmpty())
        app.back()
        app.network(true)
        app.tap("Submit test")
        assertTrue(app.until { app.portal.submissions().any { it["id"] == 303.0 } })
        assertEquals(listOf(mapOf("2" to "on"), mapOf("1" to "Wear a helmet")), (app.portal.submissions().single()["questions"] as List<*>).map { (it as Map<*, *>)["answers"] })
        // A survey's question's button reads "Submit survey".
        assertTrue(app.screen(), app.await("test_percent_text") != null)
        app.back()
        app.tap("Course survey")
        assertTrue(app.screen(), app.await("Total questions: 1") != null)
        app.tap("unit_action_button")
        assertTrue(app.screen(), app.await("Submit survey") != null)
    }
}

/** A fill-the-gaps question's page (its head, styles and script) goes to a web view, not shown as text. */
@LazyApplication(LazyApplication.LazyLoad.ON)
@RunWith(RobolectricTestRunner::class)
class QuizQuestionScreensTest : UnitPagerJobs() {
    override fun seed(portal: PortalServer) {
        portal.addUnit(DemoData.COURSE_QUIZ, 304, "Gaps", "Test")
        portal.addQuestion(304, 3041, "Match", "Wear a [helmet].", mapOf("1" to "helmet"), mapOf())
        portal.addAttempt(DemoData.demoUserId, 304, "failed", 0f, mapOf())
        portal.unit(304)["options"] = mapOf("repeatable" to true)
    }

    @Test
    fun aFillTheGapsQuestionShowsItsPage() {
        open("Quality Quiz", "Gaps")
        app.tap("Try again")
        app.tap("unit_action_button")
        assertTrue(app.screen(), app.await { web(QuestionFillTheGapsFragment::class.java).lastLoadDataWithBaseURL }?.data?.contains("<script>") == true)
    }
}

/** After an attempt: the end page shows its score, the report each answer and its result; a retake is sent and graded. */
@LazyApplication(LazyApplication.LazyLoad.ON)
@RunWith(RobolectricTestRunner::class)
class QuizAttemptScreensTest : UnitPagerJobs() {
    override fun seed(portal: PortalServer) {
        // The demo user failed the final test once: a wrong choice, a free-text answer, the rest left open.
        portal.addAttempt(DemoData.demoUserId, 301, "failed", 40f, mapOf(3011 to mapOf("2" to "on"), 3013 to mapOf("1" to "Wear a helmet")))
        portal.unit(301)["options"] = mapOf("repeatable" to true, "show_given_answers" to true, "show_score" to true, "show_indicator" to true)
        // A short test, failed once, to take again.
        portal.addUnit(DemoData.COURSE_QUIZ, 303, "Quick check", "Test")
        portal.addQuestion(303, 3031, "MultipleOne", "Which colour means go?", mapOf("1" to "Red", "2" to "Green"), mapOf("2" to "on"))
        portal.addQuestion(303, 3032, "FreeText", "Name one safety rule.", mapOf(), mapOf())
        portal.addQuestion(303, 3033, "Match", "Stop means [Red|Green].", mapOf(), mapOf("1" to "1"))
        portal.addAttempt(DemoData.demoUserId, 303, "failed", 0f, mapOf())
        portal.unit(303)["options"] = mapOf("repeatable" to true, "show_given_answers" to true)
    }

    @Test
    fun anAttemptShowsItsScoreAndReportAndARetakeIsGraded() {
        open("Quality Quiz", "Final test")
        // 30: the end page shows the attempt's score.
        assertTrue(app.screen(), app.await("40%") != null && app.shows("Try again"))

        // 32: the report shows each answered question with the user's answer and its result.
        app.tap("Show answers")
        val report = app.await { shown(TestReportFragment::class.java).viewModel.state.webView?.let { shadowOf(it).lastLoadDataWithBaseURL?.data } }!!
        val (choice, text) = report.split("class=\"report\"").drop(1)
        assertTrue(choice, choice.contains("Which colour means stop?") && choice.contains("icon-selected\"></span>Green") && choice.contains("indicator-incorrect"))
        assertTrue(text, text.contains("Name one safety rule.") && text.contains("Wear a helmet") && text.contains("indicator-correct"))

        // 31: a retake puts up the questions; Submit without a choice asks for one. The answers
        // reach submitunits, and the end page shows the stand-in's grading.
        app.back()
        app.back()
        app.tap("Quick check")
        // No answers to show yet.
        assertTrue(app.screen(), app.await("Try again") != null && !app.shows("Show answers"))
        app.tap("Try again")
        app.tap("unit_action_button")
        assertTrue(app.screen(), app.await("1/3") != null && app.shows("Red"))
        app.tap("Submit answer")
        assertTrue(app.screen(), app.await("Answer the question first") != null)
        app.tap("Green")
        app.tap("Submit answer")
        app.type("edit_text_view", "Wear a helmet")
        app.tap("Submit answer")
        // A gap tapped on the page opens the picker (the page's script calls the bridge).
        (app.await { (app.find("htmlView") as ExpandableHtmlView).webView }!!.let { shadowOf(it as WebView).getJavascriptInterface("Android") } as FillGapsBridge).openGap("{\"gap\":0}")
        app.tap("Red")
        app.tap("Submit test")
        // The end page shows the stand-in's grading at once: the free text, which has no rules, counts right, as the app's check takes it.
        assertTrue(app.screen(), app.await("100%") != null && !app.shows("Try again") && app.shows("Show answers"))
        val sent = app.portal.submissions().single { it["id"] == 303.0 }
        assertEquals(listOf(mapOf("2" to "on"), mapOf("1" to "Wear a helmet"), mapOf("1" to "1")), (sent["questions"] as List<*>).map { (it as Map<*, *>)["answers"] })
        // The app's own score and status agree with that grading (the questions carry their right answers from the first take on).
        assertEquals(100.0, sent["score"] as Double, 0.01)
        assertEquals("completed", sent["status"])
    }
}
