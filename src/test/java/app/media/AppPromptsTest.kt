package app.media

import android.widget.EditText
import app.ui.core.UnitUpdateStatusEvent
import com.instabug.bug.view.reporting.ReportingContainerActivity
import com.ixnolor.android.AppDriver
import com.ixnolor.android.core.domain.entities.unit.UnitUpdateStatus
import com.ixnolor.android.core.platform.data.entities.generated.unit.UnitUpdateResponseJson
import database.DatabaseManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import java.util.concurrent.TimeUnit

/**
 * The store prompts from the start: the in-app update dialog and the app-rating prompt with its feedback question, whose
 * "Send feedback" opens the reporting library's feedback form; its report reaches the library's server,
 * or, while the server can't be reached, stays stored.
 */
@LazyApplication(LazyApplication.LazyLoad.ON)
@RunWith(RobolectricTestRunner::class)
class AppPromptsTest {
    private val app = AppDriver()

    @After
    fun stop() {
        app.stop()
        System.clearProperty("play.fakeUpdateVersion")
        System.clearProperty("play.fakeReview")
    }

    @Test
    fun offeredUpdateShowsTheDialogAndUpdateOpensTheStore() {
        System.setProperty("play.fakeUpdateVersion", "99")
        app.start()

        // The dialog renders its message and title (Markdown) as each is ready: both are awaited.
        assertTrue(app.until { app.shows("A new version of the app is available on Google Play.") && app.shows("Update available") && app.shows("Not now") })
        app.tap("Update")

        assertEquals("com.android.vending", app.await { shadowOf(app.activity).nextStartedActivity }?.`package`)
        assertFalse(app.shows("Update available"))
    }

    @Test
    fun threeCompletedUnitsInALongSessionBringThePromptAndNoLeadsToTheFeedbackForm() {
        openFeedbackForm()
        app.tap("Send")
        assertEquals("Please write a message before sending.", (app.find("instabug_edit_text_message") as EditText).error)

        app.type("instabug_edit_text_email", "dana@example.com")
        app.type("instabug_edit_text_message", "The course list could sort by due date")
        app.tap("Send")
        val report = checkNotNull(app.await { app.portal.reported("bugs").firstOrNull() })
        assertEquals("The course list could sort by due date", report["title"])
        assertEquals("dana@example.com", report["email"])
        assertEquals("feedback", report["type"])
    }

    @Test
    fun feedbackSentWhileThePortalCantBeReachedStaysStored() {
        openFeedbackForm()
        app.network(false)
        app.type("instabug_edit_text_message", "The PDF unit takes long to open")
        app.tap("Send")
        app.pause(2000)

        assertTrue(app.portal.reported("bugs").isEmpty())
        val store = DatabaseManager.getInstance().openDatabase()
        val stored = store.rawQuery("SELECT message FROM bugs_table", null).use { rows -> generateSequence { if (rows.moveToNext()) rows.getString(0) else null }.toList() }
        store.close()
        assertEquals(listOf("The PDF unit takes long to open"), stored)
    }

    private fun openFeedbackForm() {
        System.setProperty("play.fakeReview", "true")
        app.start()
        val prompter = GlobalContext.get().get<AppRatingPrompter>(AppRatingPrompter::class)
        // The session began five minutes ago; each completed unit reaches the prompter as the unit screen sends it.
        prompter.sessionStartTime = System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(5)
        val done = UnitUpdateResponseJson().apply { success = true }
        repeat(2) {
            prompter.onUnitUpdate(UnitUpdateStatusEvent(UnitUpdateStatus.completed, done))
            app.pause(3000)
        }
        assertFalse(app.shows("Rate us"))

        prompter.onUnitUpdate(UnitUpdateStatusEvent(UnitUpdateStatus.completed, done))
        assertTrue(app.until { app.shows("Are you enjoying the app?") && app.shows("Rate us") && app.shows("Yes") })

        app.tap("No")
        assertTrue(app.until { app.shows("Would you like to tell us how we can do better?") && app.shows("Send feedback") && app.shows("Not now") })
        app.tap("Yes")

        // The library starts its report screen from the application's context.
        assertTrue(app.screen(), app.until { app.shown is ReportingContainerActivity && app.shows("instabug_edit_text_message") })
    }
}
