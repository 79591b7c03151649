package com.ixnolor.android

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.media3.ui.PlayerView
import app.courses.testing.TestRepository
import app.di.KoinContext
import app.craft.web.CraftUnitViewModel
import app.html.ResultWrapper
import app.scorm.ScormViewModel
import app.unitdata.UnitDataViewModel
import com.ixnolor.android.application.R
import com.ixnolor.android.core.domain.entities.unit.CourseUnit
import com.ixnolor.android.core.platform.data.entities.generated.course.CourseJson
import io.reactivex.rxjava3.core.Observable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import portal.DemoData

/**
 * Jobs 22-24, 26-28 and 30: each unit of the demo courses opened after signing in, on the screen
 * that the unit page builds for it (UnitDataViewModel.fragmentFor, given the unit that the page's
 * loader asks the portal for), showing or playing what the portal holds for it.
 */
@LazyApplication(LazyApplication.LazyLoad.ON)
@RunWith(RobolectricTestRunner::class)
class UnitScreensTest {
    private val app = AppDriver()

    @Before
    fun start() = app.start()

    @After
    fun stop() = app.stop()

    /** Opens the unit's screen as its unit page does, with the unit the page's loader asks the portal for. */
    private fun open(courseId: Int, unitId: Int): View {
        val repository = GlobalContext.get().getOrNull<TestRepository>() ?: KoinContext.koinInstance.koin.get<TestRepository>()
        var loaded: Any? = null
        (repository.fetchCourseUnit(courseId, unitId, true, false) as Observable<*>).take(1).subscribe { loaded = it }
        while (loaded == null) app.pause(50)
        val unit = (loaded as ResultWrapper).value as CourseUnit
        val screen = UnitDataViewModel().fragmentFor(unit, CourseJson().apply { id = courseId }, null)
        app.activity.supportFragmentManager.beginTransaction().replace(android.R.id.content, screen).commitNow()
        app.pause(1000)
        return screen.requireView()
    }

    private fun webView(view: View): WebView? = view as? WebView
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { webView(group.getChildAt(it)) } }

    /** Signs in, then opens each unit in turn (one job each). */
    @Test
    fun eachUnitShowsWhatThePortalHoldsForIt() {
        app.signIn()

        // 22: a page unit's own HTML and a web unit's address load in the web view.
        val page = shadowOf(webView(open(DemoData.COURSE_BASICS, 101)))
        assertTrue(page.lastLoadDataWithBaseURL.data.contains("<h1>Welcome</h1>"))
        assertEquals(app.portal.url() + "pages/safety.html", shadowOf(webView(open(DemoData.COURSE_BASICS, 102))).lastLoadedUrl)

        // 23: the craft lesson loads, and the progress it reports through the page reaches submitunits.
        val craft = shadowOf(webView(open(DemoData.COURSE_BASICS, 103)))
        assertEquals(app.portal.url() + "pages/craft.html", craft.lastLoadedUrl)
        (craft.getJavascriptInterface("Android") as CraftUnitViewModel).updateCraftProgress("{\"status\":\"completed\"}")
        app.pause(1500)
        val crafted = app.portal.submissions().single { it["id"] == 103.0 }
        assertEquals("completed", crafted["status"])
        assertEquals(DemoData.COURSE_BASICS.toDouble(), crafted["course_id"])

        // 24: the SCORM package opens, and its lesson status reaches submitunits.
        val scorm = shadowOf(webView(open(DemoData.COURSE_BASICS, 104)))
        assertEquals(app.portal.url() + "scorm/104/index.html", scorm.lastLoadedUrl)
        (scorm.getJavascriptInterface("Android") as ScormViewModel).updateScormProgress("{\"lesson_status\":\"passed\"}")
        app.pause(1500)
        val sent = app.portal.submissions().single { it["id"] == 104.0 }
        assertEquals("passed", ((sent["extra"] as Map<*, *>)["scorm_extra"] as Map<*, *>)["lesson_status"])

        // 26: the YouTube player page is given the unit's video.
        assertTrue(shadowOf(webView(open(DemoData.COURSE_MEDIA, 201))).lastLoadDataWithBaseURL.data.contains("\"videoId\" : \"abcdefghijk\""))

        // 27: the player plays the unit's stream, at the speed chosen.
        val player = open(DemoData.COURSE_MEDIA, 202).findViewById<PlayerView>(R.id.player_container)!!.player!!
        assertEquals(app.portal.url() + "files/202/high.mp4", player.currentMediaItem!!.localConfiguration!!.uri.toString())
        app.tap("action_button")
        app.tap("1.5x")
        assertEquals(1.5f, player.playbackParameters.speed)

        // 28: the sessions are listed, and Book registers the user with the portal.
        open(DemoData.COURSE_MEDIA, 204)
        assertTrue(app.shows("Workshop, morning") && app.shows("0 / 20"))
        app.tap("Book")
        app.pause(1000)
        assertTrue(app.portal.iltRegistered(DemoData.demoUserId, 2041))

        // 30: the test's begin page shows the test and its questions.
        open(DemoData.COURSE_QUIZ, 301)
        assertTrue(app.shows("Final test") && app.shows("Total questions: 7"))
    }
}
