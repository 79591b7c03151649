package app.unit2

import android.widget.ProgressBar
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

/** From the start: a unit opens in the pager from the unit list, next and previous move, the bar shows the position. */
@LazyApplication(LazyApplication.LazyLoad.ON)
@RunWith(RobolectricTestRunner::class)
class UnitPagerTest {
    private val app = AppDriver()

    @Before
    fun start() = app.start()

    @After
    fun stop() = app.stop()

    private fun progress() = (app.find("unit_progress") as ProgressBar).progress

    @Test
    fun unitsPageForwardAndBackAndTheLastOneShownIsReportedViewed() {
        app.signIn()
        app.tap("Workplace Safety Basics")
        app.tap("Welcome page")
        assertTrue(app.screen(), app.until { app.screen().contains("UnitFragment > UnitContainerFragment > EmptyUnitFragment") })
        // Six units: the first is one sixth of the way.
        assertEquals(16, progress())
        app.tap("unit_next_button")
        assertEquals(33, progress())
        app.tap("unit_next_button")
        app.tap("unit_previous_button")
        assertEquals(33, progress())
        app.back()
        assertTrue(app.until { app.portal.unitViewed(DemoData.demoUserId, 102) })
        assertTrue(app.screen(), app.shows("Welcome page"))
        // The web unit sends no result of its own: viewed, it counts as done, one unit of six.
        assertTrue(app.screen(), app.await("16%") != null)
    }
}
