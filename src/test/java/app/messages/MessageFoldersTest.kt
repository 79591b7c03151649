package app.messages

import android.widget.TextView
import com.ixnolor.android.AppDriver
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

/** From the start: the inbox and sent folders from the stand-in, the unread one counted, a pull asks again, and a swipe deletes a message there. */
@LazyApplication(LazyApplication.LazyLoad.ON)
@RunWith(RobolectricTestRunner::class)
class MessageFoldersTest {
    private val app = AppDriver()

    @Before
    fun start() = app.start()

    @After
    fun stop() = app.stop()

    @Test
    fun foldersMarkUnreadAndASwipeDeletes() {
        app.signIn()
        app.tap("tab_messages")
        // One unread message: the tab's badge counts it.
        app.until { (app.find("tab_messages_badge") as? TextView)?.text?.toString() == "1" }
        assertEquals("1", (app.await("tab_messages_badge") as TextView).text.toString())
        assertTrue(app.screen(), app.await("Welcome aboard") != null)
        // A pull asks the portal again, and the spinner stops with the load.
        val asked = app.portal.requested().size
        val list = app.pull("Welcome aboard")
        assertTrue(app.until { app.portal.requested().drop(asked).any { it.endsWith("messages") } && !list.isRefreshing })
        app.tap("Sent")
        assertTrue(app.screen(), app.await("Question about the test") != null && !app.shows("Welcome aboard"))
        app.swipe("Question about the test")
        app.press("Question about the test")
        app.until { !app.shows("Question about the test") && app.portal.sent(DemoData.demoUserId).isEmpty() }
        assertFalse(app.screen(), app.shows("Question about the test"))
        assertTrue(app.portal.sent(DemoData.demoUserId).isEmpty())
        // The only unread message deleted from the inbox: the badge goes with it.
        app.tap("Inbox")
        app.swipe("Welcome aboard")
        app.press("Welcome aboard")
        app.until { !app.shows("Welcome aboard") && !app.shows("tab_messages_badge") }
        assertFalse(app.screen(), app.shows("tab_messages_badge"))
    }
}
