package app.discussions

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixnolor.android.AppDriver
import com.ixnolor.android.application.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import portal.DemoData
import java.io.File

/** From the start: a reply to a discussion, with an uploaded attachment, is posted to the stand-in and shown under the topic; a reply to that reply goes under it and shows. */
@LazyApplication(LazyApplication.LazyLoad.ON)
@RunWith(RobolectricTestRunner::class)
class DiscussionReplyTest {
    private val app = AppDriver()

    @Before
    fun start() = app.start()

    @After
    fun stop() {
        RxJavaPlugins.reset()
        app.stop()
    }

    @Test
    fun aReplyIsPostedAndShown() {
        app.signIn()
        app.tap("tab_discussions")
        app.tap("Lunch break ideas")
        app.tap("discussion_single_child_view")
        // An empty reply can't be sent.
        assertFalse(app.await("toolbar_attachment_send_button")!!.isEnabled)
        app.type("comment_edit_text", "Soup at noon?")
        // The system's picker, closed by back, hands back no document: the form stays as it was and says that the
        // upload failed (the message closes with back).
        val errors = mutableListOf<Throwable>()
        RxJavaPlugins.setErrorHandler { errors.add(it) }
        app.tap("toolbar_attachment_attach_button")
        app.back()
        assertTrue(app.screen(), app.until { app.shows("Something went wrong") } && app.shows("Soup at noon?") && app.shows("toolbar_attachment_attach_button"))
        assertEquals(emptyList<Throwable>(), errors)
        app.back()
        // A document picked in the system's picker (the driver answers as a user who picks it) is uploaded at once.
        app.tap("toolbar_attachment_attach_button")
        app.pick(File(app.activity.cacheDir, "menu.pdf").apply { writeText("%PDF-1.4 menu") })
        assertTrue(app.portal.requested().toString(), app.until { app.portal.requested().any { it.endsWith("/uploadattachment") } })
        app.tap("Send")
        // The typed text stays in the input until the reply's answer closes the screen: wait for the reply under the topic.
        val shown = app.until { app.shows("Soup at noon?") && app.shows("Dana Demo") }
        assertTrue(app.screen(), shown && app.shows("Lunch break ideas"))
        // The reply's row shows its file by name.
        assertTrue(app.screen(), app.until { (app.find("attachment_inline_text") as? TextView)?.text?.toString() == "menu.pdf " })
        val topic = app.portal.discussions(DemoData.demoUserId).first { it["title"] == "Lunch break ideas" }
        @Suppress("UNCHECKED_CAST")
        val replies = app.portal.discussion(topic["id"] as Int, DemoData.demoUserId)["replies"] as List<Map<String, Any?>>
        assertEquals(listOf("Soup at noon?"), replies.map { it["body_simplified"] })
        assertTrue(replies.toString(), (replies[0]["attachment"] as Map<*, *>)["id"] is Int)
        // The discussion shown again is loaded once, not again and again.
        app.pause(1000)
        val loads = app.portal.requested().count { it.contains("/discussions/id:") }
        assertTrue("$loads loads", loads <= 2)
        // A tap on the reply's file opens it in the file viewer; back returns to the topic.
        app.tap("attachment_inline_text")
        assertTrue(app.screen(), app.until { app.screen().contains("FileViewerFragment") && app.shows("menu.pdf") })
        app.back()
        assertTrue(app.screen(), app.until { app.shows("Lunch break ideas") && app.shows("Reply") })
        // A reply to that reply shows it above the input, without attachments.
        app.tap("Reply")
        assertTrue(app.screen(), app.shows("New reply") && app.shows("post_preview_body") && !app.shows("toolbar_attachment_attach_button"))
        // A tap on its file there opens the file viewer; back returns to the form.
        app.tap("attachment_inline_text")
        assertTrue(app.screen(), app.until { app.screen().contains("FileViewerFragment") && app.shows("menu.pdf") })
        app.back()
        assertTrue(app.screen(), app.until { app.shows("New reply") && app.shows("post_preview_body") })
        app.type("comment_edit_text", "Noon works.")
        // The sent file's upload has ended: back on the typed form asks before it leaves, and Close keeps the form.
        app.back()
        assertTrue(app.screen(), app.until { app.shows("Leave without replying?") })
        app.tap("Close")
        app.tap("Send")
        // The discussion shown again is loaded anew and shows it too, under the first reply.
        assertTrue(app.screen(), app.await("Lunch break ideas") != null && app.until { !app.shows("comment_edit_text") && app.seek("Noon works.") != null })
        @Suppress("UNCHECKED_CAST")
        val thread = app.portal.discussion(topic["id"] as Int, DemoData.demoUserId)["replies"] as List<Map<String, Any?>>
        assertEquals(replies[0]["id"], thread.single { it["body_simplified"] == "Noon works." }["parent_id"])
        // Scrolled to the list's end, the reply to the reply shows its author, and the list stays there.
        (app.find("Noon works.")!!.parent.parent as RecyclerView).scrollBy(0, 10_000)
        app.pause(1500)
        val nested = app.find("Noon works.")?.parent as? ViewGroup
        assertTrue(app.screen(), nested != null && (0 until nested.childCount).any { (nested.getChildAt(it) as? TextView)?.let { it.isShown && it.text.toString() == "Dana Demo" } == true })
        // The list of topics counts the topic's replies as the topic does: one thread.
        app.back()
        assertTrue(app.screen(), app.until {
            val row = generateSequence(app.find("Lunch break ideas")) { it.parent as? View }.firstOrNull { it.parent is RecyclerView }
            row?.findViewById<TextView>(R.id.position_text)?.text?.toString() == "1"
        })
    }
}
