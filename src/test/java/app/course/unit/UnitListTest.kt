package app.course.unit

import androidx.recyclerview.widget.RecyclerView
import com.ixnolor.android.AppDriver
import com.ixnolor.android.core.platform.content.unit_content_downloader.impl.UnitStatusUpdateTask
import io.reactivex.rxjava3.subjects.ReplaySubject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import portal.DemoData

/**
 * From the start: a course's units in their sections, a divider unit heading the units after it;
 * the list's button loads them again. The options' download for offline use stores the units'
 * content (a document's and a SCORM package's files from the portal), and a stored unit's long press
 * offers to clear it. A unit's file is also fetched and stored as the unit opens, its progress shown meanwhile.
 * Clearing a unit with nothing stored deletes nothing and still ends.
 */
@LazyApplication(LazyApplication.LazyLoad.ON)
@RunWith(RobolectricTestRunner::class)
class UnitListTest {
    private val app = AppDriver()

    @Before
    fun start() = app.start { portal ->
        portal.addUnit(DemoData.COURSE_BASICS, 107, "Further reading", "Unit")
        portal.unit(107)["divider"] = true
        portal.addUnit(DemoData.COURSE_BASICS, 108, "Site checklist", "Webpage")
    }

    @After
    fun stop() = app.stop()

    @Test
    fun aDividerUnitIsShownAsTheSectionRowOfTheUnitsAfterIt() {
        app.signIn()
        app.tap("Workplace Safety Basics")
        val list = generateSequence(app.await("Welcome page")) { it.parent as? android.view.View }.first { it is RecyclerView } as RecyclerView
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        app.pause(300)
        assertEquals(app.screen(), "unit_list_title", app.find("Further reading")?.let { it.resources.getResourceEntryName(it.id) })
        assertTrue(app.screen(), app.find("Site checklist")?.let { it.resources.getResourceEntryName(it.id) } == "unit_item_title")
        // The list's button asks the portal for the course again.
        val asked = app.portal.requested().count { it.endsWith("usercourses/id:1") }
        app.tap("fab")
        assertTrue(app.until { app.portal.requested().count { it.endsWith("usercourses/id:1") } > asked })
        // Only a downloaded unit offers to clear its content (a long press): the options' download
        // (confirmed) stores the units, and clearing takes them off again. A stored unit's row shows its badge.
        fun row() = generateSequence(app.find("Welcome page")) { it.parent as? android.view.View }.first { it.isLongClickable }
        fun longPress() = row().performLongClick()
        fun badge() = row().findViewById<android.view.View>(com.ixnolor.android.application.R.id.unit_item_completed_badge).isShown
        list.scrollToPosition(0)
        app.pause(300)
        assertFalse(badge())
        assertFalse(longPress())
        app.tap("toolbar_top_right_button")
        app.tap("Course")
        app.tap("Request unlock")
        // The PDF unit's document and the SCORM unit's package come from the portal and are stored
        // (the package unpacked) in the course's folder.
        val folder = java.io.File(org.robolectric.RuntimeEnvironment.getApplication().filesDir, "unit-content/1")
        fun stored() = java.io.File(folder, "105.pdf").length() > 0 && java.io.File(folder, "104/index.html").exists()
        repeat(50) { if (!stored()) app.pause(200) }
        assertTrue(app.portal.requested().toString(), stored())
        assertTrue(app.portal.requested().containsAll(listOf("/files/105/handbook.pdf", "/files/104/package.zip")))
        // Downloaded, the course opens from the list with the connection gone: its stored units stay.
        app.steps("back\nnetwork off\ntap Workplace Safety Basics")
        app.pause(2000)
        assertTrue(app.screen(), app.shows("Welcome page"))
        app.network(true)
        app.tap("fab")
        app.pause(1000)
        assertTrue(badge())
        assertTrue(longPress())
        app.tap("Clear content")
        app.pause(1000)
        // The cleared unit is no longer offered, at once and once loaded again.
        assertFalse(badge() || longPress())
        app.tap("fab")
        app.pause(1000)
        assertFalse(longPress())
    }

    @Test
    fun clearingAUnitWithNothingStoredStillEnds() {
        app.signIn()
        app.tap("Workplace Safety Basics")
        assertTrue(app.screen(), app.await("Welcome page") != null)
        // The PDF unit was never downloaded: no stored record. The clear still answers once and completes.
        val downloader = dependencies.AppDependencies.INSTANCE.unitLoader.unitContentDownloader
        assertTrue(downloader.dbDownloads.getByUnit(105).isEmpty())
        val answers = ReplaySubject.create<Any>()
        UnitStatusUpdateTask(downloader, 105, answers, 0).run()
        assertTrue(answers.values.size == 1 && answers.hasComplete())
    }

    @Test
    fun reloadShowsTheBadgeOfAUnitDownloadedWhileTheListWasOpen() {
        app.signIn()
        app.tap("Workplace Safety Basics")
        // The document comes after the course's answers to the download's request: its row is bound not downloaded.
        app.portal.fileDelayMs = 1500
        app.tap("toolbar_top_right_button")
        app.tap("Course")
        app.tap("Request unlock")
        val downloader = dependencies.AppDependencies.INSTANCE.unitLoader.unitContentDownloader
        assertTrue(app.until(20_000) { "/files/105/handbook.pdf" in app.portal.requested() && downloader.activeDownloads.isEmpty() })
        val list = generateSequence(app.await("Welcome page")) { it.parent as? android.view.View }.first { it is RecyclerView } as RecyclerView
        val adapter = list.adapter as UnitListAdapter
        val pdf = adapter.items.first { it.title == "Safety handbook (PDF)" }
        list.scrollToPosition(adapter.items.indexOf(pdf))
        fun badge() = generateSequence(app.await("Safety handbook (PDF)")) { it.parent as? android.view.View }.first { it.isLongClickable }
            .findViewById<android.view.View>(com.ixnolor.android.application.R.id.unit_item_completed_badge).isShown
        assertFalse(badge())
        // Reload, the main thread busy until the course's two answers (stored, then synced) have both
        // marked the unit downloaded: the row takes its badge all the same.
        app.find("fab")!!.performClick()
        val end = System.currentTimeMillis() + 10_000
        while (pdf.previousDownloaded != true && System.currentTimeMillis() < end) Thread.sleep(10)
        assertTrue(app.until { badge() })
    }

    @Test
    fun aUnitsFileIsDownloadedAsTheUnitOpens() {
        app.signIn()
        app.tap("Workplace Safety Basics")
        app.portal.fileDelayMs = 1500
        app.tap("Safety handbook (PDF)")
        // The page shows the download's progress while the document comes, and the unit once it is stored.
        assertTrue(app.screen(), app.await("progress_view") != null)
        val stored = java.io.File(org.robolectric.RuntimeEnvironment.getApplication().filesDir, "unit-content/1/105.pdf")
        assertTrue(app.screen(), app.until { !app.shows("progress_view") })
        assertTrue(app.portal.requested().toString(), stored.length() > 0 && "/files/105/handbook.pdf" in app.portal.requested())
    }

    @Test
    fun theSheetsTransitionRunsItsCallbackAtItsEndNotWhenResumed() {
        // A transition still running is paused and resumed when another starts on the same layout:
        // the list's callback waits for its end.
        var runs = 0
        val listener = UnitTransitionListener { runs++ }
        val transition = androidx.transition.ChangeBounds()
        listener.onTransitionStart(transition)
        listener.onTransitionPause(transition)
        listener.onTransitionResume(transition)
        assertEquals(0, runs)
        listener.onTransitionEnd(transition)
        assertEquals(1, runs)
    }
}
