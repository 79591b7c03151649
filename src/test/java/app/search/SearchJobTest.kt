package app.search

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.ixnolor.android.AppDriver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/** From the start: the unified search finds courses, units and files, per tab with counts, and keeps recent searches. */
@LazyApplication(LazyApplication.LazyLoad.ON)
@RunWith(RobolectricTestRunner::class)
class SearchJobTest {
    private val app = AppDriver()

    @Before
    fun start() = app.start()

    @After
    fun stop() = app.stop()

    private fun counts() = (app.find("tabLayout") as TabLayout).let { tabs -> (0..2).map { tabs.getTabAt(it)?.badge?.number } }

    // The units of a course are searched once they are stored: the course is opened first.
    private fun searchSafety() {
        app.signIn()
        app.tap("Workplace Safety Basics")
        app.await("Safety website")
        app.back()
        app.tap("tab_search")
        app.type("search_bar", "Safety")
    }

    @Test
    fun aQueryFindsCoursesUnitsAndFilesAndIsKeptAsARecentSearch() {
        searchSafety()
        assertTrue(app.screen(), app.await("Workplace Safety Basics") != null)
        app.tap("Units")
        assertTrue(app.screen(), app.await("Safety website") != null && app.shows("Safety handbook (PDF)"))
        app.until { counts() == listOf(1, 2, 0) }
        assertEquals(listOf(1, 2, 0), counts())
        // A query that finds nothing says so.
        app.type("search_bar", "qqzzxx")
        assertTrue(app.screen(), app.until { app.seen("No results") })
        app.type("search_bar", "checklist")
        app.tap("Files")
        // A found file names its type under its name.
        assertTrue(app.screen(), app.await("checklist.pdf") != null && app.shows("pdf"))
        app.until { counts() == listOf(0, 0, 1) }
        assertEquals(listOf(0, 0, 1), counts())
        // The Files tab says so too, and only while no file is found.
        val filesPage = generateSequence(app.find("checklist.pdf")) { it.parent as? View }.first { it is RecyclerView }.parent.parent as View
        fun filesSayNoResults() = ArrayList<View>().also { filesPage.findViewsWithText(it, "No results", View.FIND_VIEWS_WITH_TEXT) }
            .any { view -> generateSequence(view) { it.parent as? View }.takeWhile { it !== filesPage.parent }.all { it.alpha > 0f } }
        assertTrue(app.screen(), !filesSayNoResults())
        app.type("search_bar", "qqzzxx")
        assertTrue(app.screen(), app.until { filesSayNoResults() })
        // Too short a query searches nothing: the recent searches show instead.
        app.type("search_bar", "c")
        assertTrue(app.screen(), app.until { app.shows("Safety") && app.shows("checklist") && !app.shows("Files") })
        // A recent search's remove button forgets it; the others stay.
        app.tap("checklist > button")
        assertTrue(app.screen(), app.until { !app.shows("checklist") && app.shows("Safety") })
        // A recent search tapped searches again: on the Files tab, no file.
        app.tap("Safety")
        assertTrue(app.screen(), app.until { app.shows("Safety") && counts() == listOf(1, 2, 0) && app.seen("No results") })
    }

    @Test
    fun aUnitOpenedFromTheResultsOpensOnceAndOneBackLeavesIt() {
        searchSafety()
        app.tap("Units")
        app.tap("Safety handbook (PDF)")
        assertTrue(app.screen(), app.await("unit_next_button") != null)
        app.tap("toolbar_top_left_button")
        assertTrue(app.screen(), app.until { !app.shows("unit_next_button") && app.shows("Safety handbook (PDF)") })
        // The portal hears of the view once.
        fun views() = app.portal.received().count { "courseunitsviewed" in it && "\"unit_id\":105" in it }
        app.until { views() > 0 }
        app.pause(2000)
        assertEquals(1, views())
    }
}
