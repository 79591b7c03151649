package app.courselist

import android.widget.TextView
import com.ixnolor.android.AppDriver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import portal.DemoData

/**
 * From the start: the main tabs and the course list (grid or list, pulled down to ask the
 * portal again, sorted from its menu), which opens a course with its units.
 */
@LazyApplication(LazyApplication.LazyLoad.ON)
@RunWith(RobolectricTestRunner::class)
class CourseJobsTest {
    private val app = AppDriver()

    @Before
    fun start() = app.start { portal ->
        portal.setPermission(DemoData.demoUserId, "discussion_view", false)
        // Welcome page done (Workplace Safety Basics started) and every Quality Quiz unit done (that course completed).
        for (unit in intArrayOf(101, 301, 302, 307)) portal.addAttempt(DemoData.demoUserId, unit, "completed", 100f, emptyMap())
    }

    @After
    fun stop() = app.stop()

    /** The screens shown, outermost first ("MainTabsFragment > PlaceholderFragment > ..."). */
    private fun screens() = app.screen().lines()[1]

    private fun top(text: String) = IntArray(2).also { app.find(text)!!.getLocationOnScreen(it) }[1]

    @Test
    fun tabsOpenTheirScreensAndTheCourseListOpensACourse() {
        app.signIn()
        app.await("Quality Quiz")
        assertTrue(app.screen(), screens().contains("CourseListFragment") && app.shows("Media and Sessions")
                && app.shows("Quality Quiz") && app.shows("0%"))
        // Each card's status word comes from its course.
        assertTrue(app.screen(), app.shows("Not started") && app.shows("In progress") && app.shows("Completed"))
        app.tap("toolbar_top_right_button")
        assertEquals(app.screen(), top("Media and Sessions"), top("Quality Quiz"))
        val asked = app.portal.requested().count { it.endsWith("usercourses") }
        app.pull("Quality Quiz")
        // At least the pull's request: the sign-in's second (the list asks twice while nothing is stored) can come late.
        assertTrue(app.until { app.portal.requested().count { it.endsWith("usercourses") } > asked })
        // The sort button opens the sort menu; the sort chosen there is named in the toolbar.
        app.tap("toolbar_top_left_button")
        app.tap("sort_completion")
        assertTrue(app.screen(), app.until { (app.find("toolbar_top_subtitle") as TextView).text.toString() == "Sorted by status" })
        // By category: the demo's courses have none, and their header says so.
        app.tap("sort_category")
        assertTrue(app.screen(), app.until { (app.find("title_only_title") as? TextView)?.text.toString() == "Uncategorized" })
        app.back()
        app.tap("tab_search")
        assertTrue(app.screen(), app.until { screens().contains("SearchFragment") })
        app.tap("tab_profile")
        assertTrue(app.screen(), app.until { screens().contains("ProfileFragment") })
        // The stand-in denies discussions: that tab shows the course list instead.
        app.tap("tab_discussions")
        assertTrue(app.screen(), app.until { screens().contains("CourseListFragment") && !screens().contains("DiscussionListFragment") })
        app.tap("Workplace Safety Basics")
        assertTrue(app.screen(), app.until { screens().contains("CourseDetailsFragment") && app.shows("Units") && app.shows("Rules")
                && app.shows("Files") && app.shows("Welcome page") && app.shows("Safety website") })
    }
}
