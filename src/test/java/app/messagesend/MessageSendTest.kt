package app.messagesend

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
import java.io.File

/** From the start: a new message with an uploaded attachment goes to the chosen recipients and shows first in the sent folder, above the portal's earlier one. */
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
        assertFalse(app.await("toolbar_attachment_send_button")!!.isEnabled)
        app.type("editTextSubject", "Safety question")
        app.type("editTextText", "Where is the checklist?")
        // A document picked in the system's picker (the driver answers as a user who picks it) is uploaded at once.
        app.tap("toolbar_attachment_attach_button")
        app.pick(File(app.activity.cacheDir, "notes.pdf").apply { writeText("%PDF-1.4 notes") })
        assertTrue(app.portal.requested().toString(), app.until { app.portal.requested().any { it.endsWith("/uploadattachment") } })
        // The form shows the file by its name (the picked document answers it), in place of the attach button.
        assertTrue(app.screen(), app.until { app.shows("notes.pdf") && !app.shows("toolbar_attachment_attach_button") })
        // Without a recipient the app says so and opens the search for one; its note takes the touches until back closes it.
        app.tap("Send")
        assertTrue(app.screen(), app.until { app.shows("No recipients") && app.shows("edit_search") })
        app.back()
        app.type("edit_search", "Safety")
        app.tap("Workplace Safety Basics")
        assertTrue(app.screen(), app.until { app.shows("Workplace Safety Basics") && app.shows("Safety question") })
        // A tapped recipient row opens the search again, which finds people too.
        app.tap("Workplace Safety Basics")
        assertTrue(app.screen(), app.await("edit_search") != null)
        app.type("edit_search", "ben")
        app.tap("Ben Mailcode")
        assertTrue(app.screen(), app.until { app.shows("Ben Mailcode") && app.shows("Safety question") })
        app.tap("Send")
        app.tap("Sent")
        // The sent folder shows what the portal holds: the new message first, then the earlier one.
        assertTrue(app.screen(), app.until { app.shows("Safety question") && app.shows("Question about the test") })
        assertTrue(app.screen(), app.screen().indexOf("Safety question") < app.screen().indexOf("Question about the test"))
        val sent = app.portal.sent(DemoData.demoUserId)[0]
        assertEquals("Where is the checklist?", sent["body"])
        assertEquals(mapOf("users" to listOf("Ben Mailcode", "Anna Authenticator")), sent["recipients"])
        assertTrue(sent.toString(), (sent["attachment"] as Map<*, *>)["id"] is Int)
        // The sent message shows its file by name, and a tap opens it in the file viewer.
        app.tap("Safety question")
        assertTrue(app.screen(), app.until { (app.find("attachment_inline_text") as? TextView)?.text?.toString() == "notes.pdf " })
        app.tap("attachment_inline_text")
        assertTrue(app.screen(), app.until { app.screen().contains("FileViewerFragment") && app.shows("notes.pdf") })
    }
}
