package app.media

import android.view.View
import android.widget.TextView
import app.dialog.DialogMessageFragment
import com.ixnolor.android.TestKeyStore
import com.ixnolor.android.core.application.ui.MainActivity
import com.ixnolor.android.core.domain.entities.unit.UnitUpdateStatus
import com.ixnolor.android.core.platform.data.entities.generated.unit.UnitUpdateResponseJson
import app.ui.core.UnitUpdateStatusEvent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The store prompts from the start: the in-app update dialog (job 49) and the app-rating prompt with its feedback question (job 48). */
@LazyApplication(LazyApplication.LazyLoad.ON)
@RunWith(RobolectricTestRunner::class)
class AppPromptsTest {
    @Before
    fun installKeyStore() = TestKeyStore.install()

    @After
    fun stopKoin() {
        System.clearProperty("play.fakeUpdateVersion")
        System.clearProperty("play.fakeReview")
        GlobalContext.stopKoin()
        // The image loader's Picasso is set once a process (ServiceDefinitions); the next test's app sets it again.
        com.squareup.picasso.Picasso::class.java.getDeclaredField("singleton").apply { isAccessible = true }.set(null, null)
    }

    private fun start(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle(2)
        return activity
    }

    // The dialogs' Markdown texts are parsed off the main thread, then set on it.
    private fun idle(seconds: Long) {
        ShadowLooper.idleMainLooper(seconds, TimeUnit.SECONDS)
        repeat(10) {
            Thread.sleep(20)
            ShadowLooper.idleMainLooper()
        }
    }

    private fun dialog(activity: MainActivity) =
        activity.supportFragmentManager.fragments.filterIsInstance<DialogMessageFragment>().lastOrNull()

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> if (view.isShown && view.text.isNotEmpty()) listOf(view.text.toString()) else emptyList()
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun tap(view: View, text: String): Boolean = when (view) {
        is TextView -> view.text.toString() == text && view.performClick()
        is android.view.ViewGroup -> (0 until view.childCount).any { tap(view.getChildAt(it), text) }
        else -> false
    }

    @Test
    fun offeredUpdateShowsTheDialogAndUpdateOpensTheStore() {
        System.setProperty("play.fakeUpdateVersion", "99")
        val activity = start()

        val shown = dialog(activity)!!
        assertEquals(listOf("Update available", "A new version of the app is available on Google Play.", "Update", "Not now"), texts(shown.requireView()))
        tap(shown.requireView(), "Update")
        idle(0)

        assertEquals("com.android.vending", shadowOf(activity).nextStartedActivity.`package`)
        assertEquals(null, dialog(activity))
    }

    @Test
    fun threeCompletedUnitsInALongSessionBringThePromptAndNoAsksForFeedback() {
        System.setProperty("play.fakeReview", "true")
        val activity = start()
        val prompter = GlobalContext.get().get<AppRatingPrompter>(AppRatingPrompter::class)
        // The session began five minutes ago; each completed unit reaches the prompter as the unit screen sends it.
        prompter.sessionStartTime = System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(5)
        val done = UnitUpdateResponseJson().apply { success = true }
        repeat(2) {
            prompter.onUnitUpdate(UnitUpdateStatusEvent(UnitUpdateStatus.completed, done))
            idle(3)
        }
        assertEquals(null, dialog(activity))

        prompter.onUnitUpdate(UnitUpdateStatusEvent(UnitUpdateStatus.completed, done))
        idle(3)
        val prompt = dialog(activity)!!
        assertEquals(listOf("Rate us", "Are you enjoying the app?", "Yes", "No"), texts(prompt.requireView()))

        tap(prompt.requireView(), "No")
        idle(1)
        assertEquals(listOf("Send feedback", "Would you like to tell us how we can do better?", "Yes", "Not now"), texts(dialog(activity)!!.requireView()))
    }
}
