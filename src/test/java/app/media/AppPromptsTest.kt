package app.media

import app.ui.core.UnitUpdateStatusEvent
import com.ixnolor.android.AppDriver
import com.ixnolor.android.core.domain.entities.unit.UnitUpdateStatus
import com.ixnolor.android.core.platform.data.entities.generated.unit.UnitUpdateResponseJson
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

/** The store prompts from the start: the in-app update dialog (job 49) and the app-rating prompt with its feedback question (job 48). */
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

        assertTrue(app.await("A new version of the app is available on Google Play.") != null)
        assertTrue(app.shows("Update available") && app.shows("Not now"))
        app.tap("Update")

        assertEquals("com.android.vending", shadowOf(app.activity).nextStartedActivity.`package`)
        assertFalse(app.shows("Update available"))
    }

    @Test
    fun threeCompletedUnitsInALongSessionBringThePromptAndNoAsksForFeedback() {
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
        assertTrue(app.await("Are you enjoying the app?") != null)
        assertTrue(app.shows("Rate us") && app.shows("Yes"))

        app.tap("No")
        assertTrue(app.await("Would you like to tell us how we can do better?") != null)
        assertTrue(app.shows("Send feedback") && app.shows("Not now"))
    }
}
