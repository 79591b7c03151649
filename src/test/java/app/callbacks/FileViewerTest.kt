package app.callbacks

import com.ixnolor.android.AppDriver
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import app.ui.player.DeepLinkHandler
import org.robolectric.annotation.experimental.LazyApplication
import portal.DemoData

/** From the start: a found file opens in the file viewer, and one it can't show gives its error screen; back closes it. */
@LazyApplication(LazyApplication.LazyLoad.ON)
@RunWith(RobolectricTestRunner::class)
class FileViewerTest {
    private val app = AppDriver()

    @Before
    fun start() = app.start { portal -> portal.addFile(DemoData.COURSE_BASICS, 950, "checklist.xyz", "other", 2_048) }

    @After
    fun stop() = app.stop()

    /** The screens shown, outermost first. */
    private fun screens() = app.screen().lines()[1]

    @Test
    fun aFileOpensInTheViewerAndOneItCantShowGivesItsErrorScreen() {
        app.signIn()
        app.tap("tab_search")
        app.type("search_bar", "checklist")
        app.tap("Files")
        app.tap("checklist.pdf")
        assertTrue(app.screen(), app.until { screens().contains("FileViewerFragment > WebViewFragment") && app.shows("checklist.pdf")
                && app.shows("button_download") })
        // Downloaded, then left: the banner's end reaches the left viewer (its download callback), which takes it quietly.
        app.tap("button_download")
        app.back()
        assertTrue(app.screen(), app.until { app.shows("Download started") && !screens().contains("FileViewerFragment") })
        assertTrue(app.screen(), app.until { !app.shows("Download started") })
        app.tap("checklist.xyz")
        assertTrue(app.screen(), app.until { screens().contains("FileViewerFragment > ErrorMessageFragment") && app.shows("checklist.xyz")
                && app.shows("Download") })
        // The device's back key closes the viewer, as its close button does.
        app.back()
        assertTrue(app.screen(), app.until { !screens().contains("FileViewerFragment") })
        // A link tapped in a text (LinkClickMovementMethod) opens in the in-app web page, whose button closes it.
        DeepLinkHandler.instance.handle("https://www.example.com/help")
        app.tap("Close")
        assertTrue(app.screen(), app.until { !screens().contains("SelfContainedWebviewFragment") })
    }

    @Test
    fun aDownloadFromTheErrorScreenLeavesNoSpinnerShown() {
        app.signIn()
        app.tap("tab_search")
        app.type("search_bar", "checklist")
        app.tap("Files")
        app.tap("checklist.xyz")
        assertTrue(app.screen(), app.until { screens().contains("FileViewerFragment > ErrorMessageFragment") && app.shows("primary_button") })
        // The download ends the viewer's loading state: the error screen's spinner stays hidden.
        app.tap("primary_button")
        app.pause(2000)
        assertTrue(app.screen(), !app.shows("loading_indicator"))
    }
}
