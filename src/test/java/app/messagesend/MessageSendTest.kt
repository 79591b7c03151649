package app.messagesend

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

/** Job 41 (and the recipient search of job 38) from the start: a new message goes to the chosen recipients and shows in the sent folder. */
@LazyApplication(LazyApplication.LazyLoad.ON)
@RunWith(RobolectricTestRunner::class)
class MessageSendTest {
    private val app = AppDriver()

    @Before
    fun start() = app.start()

    @After
    fun stop() = app.stop()

    @Test
    fun aMessageGoesToTheChosenRecipients() {
        app.signIn()
        app.tap("tab_messages")
        app.tap("toolbar_top_right_button")
        // An empty message can't be sent.
        assertFalse(app.find("toolbar_attachment_send_button")!!.isEnabled)
        app.type("editTextSubject", "Safety question")
        app.type("editTextText", "Where is the checklist?")
        // Without a recipient the app says so and opens the search for one.
        app.tap("Send")
        assertTrue(app.screen(), app.shows("No recipients") && app.shows("edit_search"))
        app.tap("dialog_message_text")
        app.type("edit_search", "Safety")
        app.tap("Workplace Safety Basics")
        assertTrue(app.screen(), app.shows("Workplace Safety Basics") && app.shows("Safety question"))
        app.tap("Send")
        app.tap("Sent")
        assertTrue(app.screen(), app.await("Safety question") != null)
        val sent = app.portal.sent(DemoData.demoUserId)[0]
        assertEquals("Where is the checklist?", sent["body"])
        assertEquals(mapOf("users" to listOf("Anna Authenticator")), sent["recipients"])
    }
}
