package app.discussion2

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

/** From the start: a new topic with its title, text and an audience found by the search reaches the stand-in and the list; edited, its new title shows there; deleted from its menu, it leaves the list. */
@LazyApplication(LazyApplication.LazyLoad.ON)
@RunWith(RobolectricTestRunner::class)
class DiscussionEditTest {
    private val app = AppDriver()

    @Before
    fun start() = app.start()

    @After
    fun stop() = app.stop()

    @Test
    fun aNewTopicGoesToTheChosenAudience() {
        app.signIn()
        app.tap("tab_discussions")
        app.tap("toolbar_top_right_button")
        app.type("discussion_edit_body_input", "When is the next fire drill?")
        // A topic without a title can't be sent.
        assertFalse(app.await("toolbar_attachment_send_button")!!.isEnabled)
        app.type("discussion_edit_title_input", "Fire drill dates")
        app.tap("Choose audience")
        app.tap("action_sheet_audience")
        app.type("edit_search", "Quality")
        app.tap("Quality Quiz")
        assertTrue(app.screen(), app.shows("Quality Quiz") && app.shows("Course"))
        app.tap("Send")
        // The title stays in its input until the sent topic's answer closes the editor: wait for the list.
        assertTrue(app.screen(), app.until { app.shows("Fire drill dates") && app.shows("Discussions") })
        val topic = app.portal.discussions(DemoData.demoUserId).last()
        assertEquals("When is the next fire drill?", topic["body"])
        assertEquals("audience", topic["visibility_options"])
        assertEquals(DemoData.COURSE_QUIZ, ((topic["audience_options"] as Map<*, *>)["courses"] as List<*>).map { (it as Map<*, *>)["id"] }.single())
        // Edited from its menu, it opens with its title, and the list shows the new one.
        app.tap("Fire drill dates")
        app.tap("attachment_item_subtitle")
        app.tap("Edit")
        assertEquals("Fire drill dates", (app.await("discussion_edit_title_input") as TextView).text.toString())
        // It shows the topic's audience too, which goes out again with the edit.
        assertTrue(app.screen(), app.shows("Quality Quiz") && app.shows("Course"))
        app.type("discussion_edit_title_input", "Fire drill moved")
        app.tap("Send")
        assertTrue(app.screen(), app.until { app.shows("Fire drill moved") && !app.shows("discussion_edit_title_input") })
        assertEquals(DemoData.COURSE_QUIZ, ((app.portal.discussions(DemoData.demoUserId).last()["audience_options"] as Map<*, *>)["courses"] as List<*>).map { (it as Map<*, *>)["id"] }.single())
        app.back()
        assertTrue(app.screen(), app.until { app.shows("Fire drill moved") && app.shows("Discussions") && !app.shows("Fire drill dates") })
        // The user's own topic, deleted from its menu, leaves the list.
        app.tap("Fire drill moved")
        app.tap("attachment_item_subtitle")
        app.tap("Delete")
        assertTrue(app.screen(), app.await("Discussion deleted") != null && !app.shows("Fire drill moved"))
        assertEquals(listOf("Introduce yourself", "Lunch break ideas"), app.portal.discussions(DemoData.demoUserId).map { it["title"] })
    }
}
