package app.coursedetails

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentManager
import app.binding.MultiViewBinding
import com.ixnolor.android.AppDriver
import course2.CourseCardBinder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import portal.DemoData
import stubs.billing.UnpaidBillingService

/**
 * From the start: a course's details, their tabs and options. The options' Course item asks
 * the course's content again; on mobile data (the test host's connection) the app warns first, and
 * only its confirming button (labelled "Request unlock") sends the request; Cancel sends none.
 * Back then leaves the course. The header shows the course's description, and a tap on it opens no
 * unit (the course's info sheet stays closed under the stand-in's course-access restriction). With
 * a purchase, which only this test's own call sets on the billing stand-in, the tap opens the sheet.
 * A course that becomes completed while its details are open shows the completion sheet, whose
 * button closes it. A restricted course's header bound before its views are attached shows the
 * course's progress all the same.
 */
@LazyApplication(LazyApplication.LazyLoad.ON)
@RunWith(RobolectricTestRunner::class)
class CourseDetailsTest {
    private val app = AppDriver()

    @Before
    fun start() = app.start()

    @After
    fun stop() {
        UnpaidBillingService.purchased = false
        app.stop()
    }

    private fun courseAsked() = app.portal.requested().count { it.endsWith("usercourses/id:1") }

    @Test
    fun theOptionsAskForTheCourseOnlyOnceTheWarningIsConfirmed() {
        app.signIn()
        app.tap("Workplace Safety Basics")
        assertTrue(app.screen(), app.until { app.shows("toolbar_top_title") && app.shows("Units") && app.shows("Rules") && app.shows("Files") })
        // The header shows the course's description; a tap on it opens no unit (the touch it hands
        // on to the pager falls above the list, which lies under the tabs).
        assertTrue(app.screen(), app.until { "What to wear, where the exits are and whom to call." in app.screen() })
        app.tap("course_details_appbar")
        app.pause(1500)
        assertTrue(app.screen(), app.shows("Units") && app.shows("Welcome page"))
        app.tap("toolbar_top_right_button")
        app.tap("Course")
        assertTrue(app.screen(), app.await("This content is not available") != null)
        val asked = courseAsked()
        app.tap("Cancel")
        assertEquals(asked, courseAsked())
        app.tap("toolbar_top_right_button")
        app.tap("Course")
        app.tap("Request unlock")
        assertTrue(app.until { courseAsked() > asked })
        // The options sheet was opened and closed: back leaves the course for the course list.
        app.back()
        assertTrue(app.screen(), app.until { !app.shows("Units") && app.shows("Media and Sessions") })
    }

    @Test
    fun withAPurchaseATapOnTheHeaderOpensTheCourseInfoSheet() {
        UnpaidBillingService.purchased = true
        app.signIn()
        app.tap("Workplace Safety Basics")
        assertTrue(app.screen(), app.until { app.shows("Units") })
        app.tap("course_details_appbar")
        app.pause(1500)
        // Bought, the course has no access restriction: the sheet shows the course's title and
        // description, with its Close.
        assertTrue(app.screen(), app.until { app.shows("sheet_close_button") && "What to wear, where the exits are and whom to call." in app.screen() })
    }

    @Test
    fun aHeaderBoundBeforeItsViewsAreAttachedShowsTheCoursesProgress() {
        app.signIn()
        app.tap("Workplace Safety Basics")
        assertTrue(app.screen(), app.until { "What to wear, where the exits are and whom to call." in app.screen() })
        val details = FragmentManager.findFragment<CourseDetailsFragment>(app.find("course_details_appbar")!!)
        val course = details.courseState.state.coursePlaceholder!!
        // The header's views, not yet in any window or screen: no lifecycle owner for the description.
        val context = details.requireContext()
        val percent = AppCompatTextView(context)
        val progress = ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal)
        val header = MultiViewBinding(FrameLayout(context), View(context), AppCompatImageView(context), AppCompatImageView(context),
            percent, progress, AppCompatTextView(context), 2)
        CourseCardBinder.bindCourseListItem(course, header)
        assertEquals("${course.progressPercent}%", percent.text.toString())
    }

    @Test
    fun aCourseCompletedWhileOpenShowsTheCompletionSheetWhoseButtonClosesIt() {
        app.signIn()
        app.tap("Quality Quiz")
        assertTrue(app.screen(), app.until { app.shows("Final test") })
        // Its three units done on the portal, the list's Reload brings the course back completed.
        for (unit in intArrayOf(301, 302, 307)) app.portal.addAttempt(DemoData.demoUserId, unit, "completed", 100f, emptyMap())
        app.tap("fab")
        val close = app.await("btClose") as ImageView?
        assertTrue(app.screen(), close?.drawable != null && close.width > 0)
        app.tap("btClose")
        assertTrue(app.screen(), app.until { !app.shows("btClose") })
    }
}
