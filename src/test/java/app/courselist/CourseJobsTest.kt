package app.courselist

import com.ixnolor.android.AppDriver
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import portal.DemoData

/** Jobs 15 and 16 from the start: the main tabs and the course list, which opens a course with its units. */
@LazyApplication(LazyApplication.LazyLoad.ON)
@RunWith(RobolectricTestRunner::class)
class CourseJobsTest {
    private val app = AppDriver()

    @Before
    fun start() = app.start { portal -> portal.setPermission(DemoData.demoUserId, "discussion_view", false) }

    @After
    fun stop() = app.stop()

    /** The screens shown, outermost first ("MainTabsFragment > PlaceholderFragment > ..."). */
    private fun screens() = app.screen().lines()[1]

    @Test
    fun tabsOpenTheirScreensAndTheCourseListOpensACourse() {
        app.signIn()
        assertTrue(app.screen(), screens().contains("CourseListFragment") && app.shows("Media and Sessions")
                && app.shows("Quality Quiz") && app.shows("0%"))
        app.tap("tab_search")
        assertTrue(app.screen(), screens().contains("SearchFragment"))
        app.tap("tab_profile")
        assertTrue(app.screen(), screens().contains("ProfileFragment"))
        // The stand-in denies discussions: that tab shows the course list instead.
        app.tap("tab_discussions")
        assertTrue(app.screen(), screens().contains("CourseListFragment") && !screens().contains("DiscussionListFragment"))
        app.tap("Workplace Safety Basics")
        assertTrue(app.screen(), screens().contains("CourseDetailsFragment") && app.shows("Units") && app.shows("Rules")
                && app.shows("Files") && app.shows("Welcome page") && app.shows("Safety website"))
    }
}
