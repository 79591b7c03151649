package app.discussions

import com.ixnolor.android.AppDriver
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/** From the start: the discussion list from the stand-in, its pull, its sorts, and New topic opening the editor. */
@LazyApplication(LazyApplication.LazyLoad.ON)
@RunWith(RobolectricTestRunner::class)
class DiscussionListTest {
    private val app = AppDriver()

    @Before
    fun start() = app.start()

    @After
    fun stop() = app.stop()

    /** Whether the topic titled first is listed above the one titled second. */
    private fun above(first: String, second: String) = app.screen().let { it.indexOf("\"$first\"") in 0 until it.indexOf("\"$second\"") }

    @Test
    fun listSortsAndOpensTheEditor() {
        app.signIn()
        app.tap("tab_discussions")
        assertTrue(app.screen(), app.until { app.shows("Last activity Just now by Anna Authenticator") && above("Lunch break ideas", "Introduce yourself") })
        // A pull asks the portal again, and the spinner stops with the load.
        val asked = app.portal.requested().size
        val list = app.pull("Introduce yourself")
        assertTrue(app.until { app.portal.requested().drop(asked).any { it.endsWith("discussions") } && !list.isRefreshing })
        app.tap("toolbar_top_left_button")
        app.tap("Most active ever")
        assertTrue(app.screen(), app.until { app.shows("Sorted by most active") && above("Introduce yourself", "Lunch break ideas") })
        app.tap("toolbar_top_right_button")
        assertTrue(app.screen(), app.until { app.shows("New topic") && app.shows("discussion_edit_title_input") })
        // An empty topic can't be sent.
        assertFalse(app.await("toolbar_attachment_send_button")!!.isEnabled)
    }

    @Test
    fun aListFirstOpenedOfflineShowsItsErrorAndLoadsOnceOnline() {
        app.signIn()
        app.network(false)
        app.tap("tab_discussions")
        assertTrue(app.screen(), app.until { app.seen("Could not load discussions") && app.seen("Retry") })
        app.network(true)
        app.tap("Retry")
        assertTrue(app.screen(), app.until { app.shows("Lunch break ideas") && !app.seen("Could not load discussions") })
    }
}
