package app.dialog

import app.network.OfflineError
import app.ui.core.ErrorMessageMapper
import com.ixnolor.android.AppDriver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowLooper

/** A failed request's error dialog: shown over the activity with the mapped title and message, closed by a tap outside the text. */
@LazyApplication(LazyApplication.LazyLoad.ON)
@RunWith(RobolectricTestRunner::class)
class DialogManagerTest {
    private val app = AppDriver()

    @Before
    fun start() = app.start()

    @After
    fun stop() = app.stop()

    @Test
    fun errorDialogShowsTheMappedMessageAndClosesOnTap() {
        val activity = app.activity
        val manager = GlobalContext.get().get<DialogManager>(DialogManager::class)

        val dialog = manager.buildErrorDialog(OfflineError)
        val expected = ErrorMessageMapper(activity).toErrorMessage(OfflineError)
        // The texts are parsed as Markdown off the main thread, then set on it.
        app.await(expected.message.toString())
        app.until { dialog.binding.subtitle.text.toString() == expected.title.toString() }
        assertTrue(dialog.isAdded)
        assertEquals(expected.message.toString(), dialog.binding.title.text.toString())
        assertEquals(expected.title.toString(), dialog.binding.subtitle.text.toString())

        dialog.binding.root.performClick()
        ShadowLooper.idleMainLooper()
        assertNull(activity.supportFragmentManager.findFragmentByTag(dialog.tag))
    }
}
