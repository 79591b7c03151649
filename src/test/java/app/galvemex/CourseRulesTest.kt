/*
 * Seeds the portal with completion rules for the basics course before the app starts. The test
 * then signs in and checks that the course's Rules tab shows them.
 */
package app.galvemex

import com.ixnolor.android.AppDriver
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import portal.DemoData

/** From the start: a course's completion rules, as the stand-in gives them, on its Rules tab. */
@LazyApplication(LazyApplication.LazyLoad.ON)
@RunWith(RobolectricTestRunner::class)
class CourseRulesTest {
    private val app = AppDriver()

    @Before
    fun start() = app.start { portal -> portal.setRules(DemoData.COURSE_BASICS, "certain_units", true, "tests_only", 103) }

    @After
    fun stop() = app.stop()

    @Test
    fun theRulesTabShowsTheOrderTheRuleItsUnitsAndTheScore() {
        app.signIn()
        app.tap("Workplace Safety Basics")
        app.tap("Rules")
        // await waits for the first line of text, and the remaining lines are then expected on the
        // same screen.
        assertTrue(app.screen(), app.await("Units must be taken in order") != null && app.shows("Complete the units below")
                && app.shows("Craft lesson") && app.seek("Score from tests only") != null)
    }
}
