package app.discussions

import android.widget.CompoundButton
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

/** From the start: a discussion's posts, sorted; a like, an edit and a delete of the user's own reply reach the stand-in. */
@LazyApplication(LazyApplication.LazyLoad.ON)
@RunWith(RobolectricTestRunner::class)
class DiscussionSingleTest {
    private val app = AppDriver()

    @Before
    fun start() = app.start()

    @After
    fun stop() = app.stop()

    /** The replies of "Introduce yourself" at the stand-in, as the demo user sees them. */
    @Suppress("UNCHECKED_CAST")
    private fun replies() = app.portal.discussion(DemoData.discussionId, DemoData.demoUserId)["replies"] as List<Map<String, Any?>>

    @Test
    fun repliesAreSortedLikedEditedAndDeleted() {
        app.signIn()
        app.tap("tab_discussions")
        app.tap("Introduce yourself")
        assertTrue(app.screen(), app.until { app.shows("Anna Authenticator") && app.shows("Dana Demo") })
        // Most likes: Ben's reply, which anna likes, comes first.
        app.tap("toolbar_top_right_button")
        app.tap("Most likes")
        assertTrue(app.screen(), app.until { app.shows("Ben Mailcode") && !app.shows("Dana Demo") })
        app.tap("toolbar_top_right_button")
        app.tap("Most recent")
        app.tap("attachment_item_subvalue")
        app.await("1")
        app.until { replies()[0]["voted"] == true }
        assertEquals(true, replies()[0]["voted"])
        // Reopened, the topic shows the like as it was stored: the switch on and the count 1.
        app.back()
        app.tap("Introduce yourself")
        assertTrue(app.screen(), app.until {
            (app.find("Dana Demo > attachment_item_subvalue") as? CompoundButton)?.isChecked == true &&
                (app.find("attachment_item_value") as? TextView)?.text?.toString() == "1"
        })
        app.tap("attachment_item_subtitle")
        app.tap("Edit")
        // The reply's one field holds its text, and its hint says so.
        assertEquals("Message", (app.await("discussion_edit_title_input") as TextView).hint.toString())
        app.type("discussion_edit_title_input", " ")
        // An empty reply can't be sent.
        assertFalse(app.await("toolbar_attachment_send_button")!!.isEnabled)
        app.type("discussion_edit_title_input", "Hi, I am Dana from Leeds.")
        app.tap("Send")
        assertTrue(app.screen(), app.until { app.shows("Hi, I am Dana from Leeds.") && !app.shows("discussion_edit_title_input") })
        app.until { replies()[0]["body"] == "Hi, I am Dana from Leeds." }
        assertEquals("Hi, I am Dana from Leeds.", replies()[0]["body"])
        app.tap("attachment_item_subtitle")
        app.tap("Delete")
        assertTrue(app.screen(), app.until { app.shows("Ben Mailcode") && !app.shows("Dana Demo") })
        app.until { replies().size == 1 }
        assertEquals(listOf("Hello from Ben."), replies().map { it["body_simplified"] })
        // Back in the list, the topic counts the one reply left (Lunch break ideas has none).
        app.back()
        assertTrue(app.screen(), app.until { app.shows("Lunch break ideas") && app.shows("1") && !app.shows("2") })
    }
}
