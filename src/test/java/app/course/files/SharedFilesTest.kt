/*
 * Drives the app under Robolectric through a course's Files tab. Each test starts the app before
 * it runs, stops it afterwards and signs in first. One test checks the listed files and opens one
 * in the file viewer. The other opens the tab offline, then pulls to load the files once the
 * connection is back.
 */
package app.course.files

import com.ixnolor.android.AppDriver
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/** From the start: a course's shared files (coursefiles) on its Files tab; a tapped file opens in the file viewer. */
@LazyApplication(LazyApplication.LazyLoad.ON)
@RunWith(RobolectricTestRunner::class)
class SharedFilesTest {
    private val app = AppDriver()

    @Before
    fun start() = app.start()

    @After
    fun stop() = app.stop()

    @Test
    fun theFilesTabListsTheCourseFilesAndOpensOne() {
        app.signIn()
        app.tap("Workplace Safety Basics")
        app.tap("Files")
        // await yields null if the row never appears, which fails the check; the file's size must
        // also show, and slides.pdf must not.
        assertTrue(app.screen(), app.await("checklist.pdf") != null && app.shows("25 kB") && !app.shows("slides.pdf"))
        app.tap("checklist.pdf")
        assertTrue(app.screen(), app.until { app.screen().contains("FileViewerFragment") && app.shows("checklist.pdf") })
    }

    @Test
    fun theFilesTabFirstShownOfflineShowsItsErrorAndLoadsOnAPullOnceOnline() {
        app.signIn()
        app.tap("Workplace Safety Basics")
        // The connection is cut after the course opens but before the tab, so the tab's first load
        // is the one that fails.
        app.network(false)
        app.tap("Files")
        assertTrue(app.screen(), app.until { app.seen("No files found") })
        app.network(true)
        // pull returns the list, kept so the check can wait for its refreshing to end.
        val list = app.pull("shared_files_recycler_view")
        assertTrue(app.screen(), app.until { app.shows("checklist.pdf") && !app.seen("No files found") && !list.isRefreshing })
    }
}
