package app.messages

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.ixnolor.android.AppDriver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import portal.DemoData

/** From the start: an opened message is marked read at the stand-in and leaves the unread count, and the reply is sent with its subject. */
@LazyApplication(LazyApplication.LazyLoad.ON)
@RunWith(RobolectricTestRunner::class)
class MessageReplyTest {
    private val app = AppDriver()

    @Before
    fun start() = app.start()

    @After
    fun stop() = app.stop()

    private fun View.all(): List<View> = if (this is ViewGroup) listOf(this) + (0 until childCount).flatMap { getChildAt(it).all() } else listOf(this)

    @Test
    fun openingMarksReadAndTheReplyIsSent() {
        app.signIn()
        app.tap("tab_messages")
        assertEquals(false, app.portal.inbox(DemoData.demoUserId)[0]["viewed"])
        app.tap("Welcome aboard")
        assertTrue(app.screen(), app.until { app.shows("Anna Authenticator") && app.shows("Welcome aboard") })
        // The message's page goes to the content's WebView.
        val page = shadowOf((app.find("message_single_expandable_html_view") as ViewGroup).all().filterIsInstance<WebView>().single())
        app.until { page.lastLoadDataWithBaseURL != null }
        assertTrue(page.lastLoadDataWithBaseURL.data.contains("Hello Dana, your courses are ready."))
        assertTrue(app.until { app.portal.inbox(DemoData.demoUserId)[0]["viewed"] == true })
        // An empty reply can't be sent.
        assertFalse(app.await("toolbar_attachment_send_button")!!.isEnabled)
        app.type("message_single_edit_text", "Thanks, Anna!")
        app.tap("Send")
        // Back on the list, the tab's badge no longer counts the message, and the inbox is loaded again.
        assertTrue(app.screen(), app.await("Sent") != null && app.until { !app.shows("tab_messages_badge") })
        app.until { app.portal.sent(DemoData.demoUserId).isNotEmpty() }
        // The inbox's first load, the reply's post and the inbox's load after it.
        assertTrue(app.portal.requested().toString(), app.until { app.portal.requested().count { it.endsWith("/messages") } == 3 })
        val reply = app.portal.sent(DemoData.demoUserId)[0]
        assertTrue(reply.toString(), (reply["title"] as String).contains("Welcome aboard") && (reply["body"] as String).contains("Thanks, Anna!"))
        // The sent reply is read without a reply box.
        app.tap("Sent")
        app.tap("Thanks, Anna!")
        assertTrue(app.screen(), app.until { app.shows("To: Anna Authenticator") && !app.shows("message_single_edit_text") })
    }
}
